/*
 * Shows a construction-process timeline. There is one row per ConstructionProcess, showing its
 * explanation, time and a three-column photo grid, followed by a single trailing "add" row with an
 * introduction field and a grid of images picked for a new entry. getItemViewType and getItemCount
 * together put the add row at index list.size(), so a null or empty list leaves it as the only
 * row. Binding the add row stores its EditText and image RecyclerView in fields that
 * getInputIntroduction and initSelectedImageList then use, so those calls depend on the add row
 * having been bound. Taps in either kind of grid go to the one OnItemClickListener.
 */
package com.lorvotia.store_partner.adapter.workorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.utils.ScreenUtil;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.bean.ConstructionProcess;
import com.lorvotia.store_partner.custom.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructionProcessAdapter extends RecyclerView.Adapter {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_ADD = 2;

    private List<ConstructionProcess> mConstructionProcessList;
    private Context mContext;
    /**
     * Images shown in the add row's grid; replaced only by a non-null argument to
     * initSelectedImageList and applied again each time the add row binds.
     */
    private List<String> mSelectedImages = new ArrayList<>();

    /**
     * Both fields point at views of the most recently bound add row and stay null until that row
     * is first bound.
     */
    EditText etIntroduction;
    RecyclerView rv_selected_image;

    public ConstructionProcessAdapter(Context context, List<ConstructionProcess> constructionProcessList) {
        this.mContext = context;
        this.mConstructionProcessList = constructionProcessList;
    }

    /**
     * Returns the trimmed text, or an empty string while no add row has been bound yet.
     */
    public String getInputIntroduction() {
        return etIntroduction != null ? etIntroduction.getText().toString().trim() : "";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_IMAGE) {
            VHolder vHolder = (VHolder) holder;
            // Safe to index here because TYPE_IMAGE is returned only for positions below the list
            // size.
            ConstructionProcess constructionProcess = mConstructionProcessList.get(position);
            List<String> photos = constructionProcess.photo;
            vHolder.tv_instruction.setText(constructionProcess.explain);
            vHolder.tv_date.setText(constructionProcess.createTime);
            if (photos != null && photos.size() > 0) {
                vHolder.rv_process_images.setVisibility(View.VISIBLE);
                // A new read-only grid adapter (no add tile) is built on every bind.
                ImageAdapter imageAdapter = new ImageAdapter(photos, false);
                vHolder.rv_process_images.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Recycled holders keep their decorations, so adding one only when none exists
                // stops the spacing from stacking on each rebind.
                if (vHolder.rv_process_images.getItemDecorationCount() == 0) {
                    vHolder.rv_process_images.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(mContext, 10), false));
                }
                vHolder.rv_process_images.setAdapter(imageAdapter);
            } else {
                vHolder.rv_process_images.setVisibility(View.GONE);
            }
        } else if (type == TYPE_ADD) {
            AHolder aHolder = (AHolder) holder;
            etIntroduction = aHolder.et_introduction;
            rv_selected_image = aHolder.rv_selected_image;
            // Reapplies the current selected images to the freshly bound grid, so a recycled add
            // row shows the same picks.
            initSelectedImageList(mSelectedImages);
            // The vertical line shows only when there are no process entries above the add row.
            if (mConstructionProcessList != null && mConstructionProcessList.size() > 0) {
                aHolder.ll_vertical_line.setVisibility(View.GONE);
            } else {
                aHolder.ll_vertical_line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null argument keeps the previous list. Either way, the grid gets a new adapter in add
     * mode, built on rv_selected_image as captured by the add-row bind.
     */
    public void initSelectedImageList(List<String> photos) {
        if (photos != null) {
            this.mSelectedImages = photos;
        }
        ImageAdapter imageAdapter = new ImageAdapter(mSelectedImages, true);
        rv_selected_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_selected_image.setAdapter(imageAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // With no list every position is the add row; getItemCount reports exactly one in that
        // case.
        if (mConstructionProcessList == null) return TYPE_ADD;

        if (position == mConstructionProcessList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_IMAGE) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_construction_process_list, parent, false);
            holder = new VHolder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_construction_process_add, parent, false);
            holder = new AHolder(itemView);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        if (mConstructionProcessList != null) {
            return mConstructionProcessList.size() + 1;
        } else {
            return 1;
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_instruction;
        RecyclerView rv_process_images;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_instruction = itemView.findViewById(R.id.tv_instruction);
            rv_process_images = itemView.findViewById(R.id.rv_process_images);
        }
    }

    class AHolder extends RecyclerView.ViewHolder {
        EditText et_introduction;
        RecyclerView rv_selected_image;
        LinearLayout ll_vertical_line;

        public AHolder(@NonNull View itemView) {
            super(itemView);
            et_introduction = itemView.findViewById(R.id.et_introduction);
            rv_selected_image = itemView.findViewById(R.id.rv_selected_image);
            ll_vertical_line = itemView.findViewById(R.id.ll_vertical_line);
        }
    }

    /**
     * Inner grid adapter that uses the outer adapter's context and click listener. In add mode it
     * appends an add tile after the photos.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
        List<String> photos;
        boolean isAddView;

        public ImageAdapter(List<String> photos, boolean isAddView) {
            this.photos = photos;
            this.isAddView = isAddView;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout params from the item's root are not applied
            // against the grid.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_construction_process_image, null, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // In add mode the tile at index photos.size() is the add button, e.g. with 2 photos
            // positions 0 and 1 are images and 2 is the add tile.
            if (isAddView && position == photos.size()) {
                Glide.with(mContext).load(R.drawable.icon_add_image).into(holder.image);
            } else {
                Glide.with(mContext).load(photos.get(position))
                        .error(R.drawable.icon_img_default)
                        .into(holder.image);
            }
            // The position used by the click is the one captured at bind time.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        if (isAddView && position == photos.size()) {
                            mOnItemClickListener.onAddImageButtonClick();
                        } else {
                            mOnItemClickListener.onImageClick(position, photos);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // At most 9 tiles. With 8 photos in add mode, count 8 is below 9 so 9 tiles are shown,
            // the last being the add tile. With 9 or more photos the result is 9, and no position
            // equals photos.size(), so the add tile disappears even in add mode.
            int count = photos == null ? 0 : photos.size();
            if (count < 9) {
                return isAddView ? count + 1 : count;
            } else {
                return 9;
            }
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            ImageView image;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv);
            }

        }
    }

    /**
     * One listener shared by every ImageAdapter this adapter creates, in both process rows and the
     * add row.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * onAddImageButtonClick fires for the add tile; onImageClick gets the tapped index and the
     * whole list backing that grid.
     */
    public interface OnItemClickListener {
        void onAddImageButtonClick();

        void onImageClick(int position, List<String> photos);
    }
}
