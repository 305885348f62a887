/*
 * Binds user comments into a feed showing the author, company and address details, the linked car
 * model, the text, view and like counts, and an optional image grid. Each optional field hides
 * both its value and its title label when the source field is empty, so rows shrink for sparse
 * comments. Taps on the car model open the product page and taps on a picture open the image
 * viewer directly. Like taps go, with the comment and its position, to the listener set through
 * setOnItemClickListener.
 */
package com.lorvotia.tormero.view.adapter.homepage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.CommentList;
import com.lorvotia.tormero.custom.image.MultiImageView;
import com.lorvotia.tormero.utils.TextUtil;
import com.lorvotia.tormero.view.activity.other.ImageDetailActivity;
import com.lorvotia.tormero.view.activity.product.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.VHolder> {
    private Context mContext;
    private List<CommentList.Comment> mCommentList;

    public CommentAdapter(Context context, List<CommentList.Comment> commentList) {
        mContext = context;
        mCommentList = commentList;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_comment_list, null);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        final CommentList.Comment content = mCommentList.get(position);
        // A missing or empty nickname falls back to a fixed label.
        if (TextUtil.isEmpty(content.nickName)) {
            holder.tv_comment_name.setText("未知");
        } else {
            holder.tv_comment_name.setText(content.nickName);
        }
        //公司名
        holder.tv_comment_storeName.setText(TextUtil.isEmpty(content.company) ? "" : content.company);
        //公司地址
        holder.tv_comment_storeAddress.setText(TextUtil.isEmpty(content.city) ? "" : content.province + content.city + content.district + content.companyAddress);
        // The fallback text is set, but the view is hidden a few lines below whenever the address
        // is empty. Only a real address ever shows.
        holder.tv_user_address.setText(TextUtil.isEmpty(content.address) ? "未知" : content.address);
        Glide.with(mContext).load(content.headImgUrl).error(R.drawable.man).into(holder.iv_comment_header);
        // Joins brand, series, year and product name with no separator: brand "A", series "B",
        // year "2020" and product "C" give "AB2020C".
        holder.tv_car_model_desc.setText(content.brandName + content.seriesName + content.year + content.productName);
        // The description and its title depend only on productName, and the store address title
        // only on city, the same field that chose the address text above.
        holder.tv_car_model_desc.setVisibility(TextUtil.isEmpty(content.productName) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeName.setVisibility(TextUtil.isEmpty(content.company) ? View.GONE : View.VISIBLE);
        holder.tv_user_address.setVisibility(TextUtil.isEmpty(content.address) ? View.GONE : View.VISIBLE);
        holder.tv_car_model_desc_title.setVisibility(TextUtil.isEmpty(content.productName) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeName_title.setVisibility(TextUtil.isEmpty(content.company) ? View.GONE : View.VISIBLE);
        holder.tv_comment_storeAddress_title.setVisibility(TextUtil.isEmpty(content.city) ? View.GONE : View.VISIBLE);
        // productId is turned into a string by concatenation before it is passed to the product
        // page.
        holder.tv_car_model_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.toProductDetailActivity(mContext, content.productId + "", true);
            }
        });
        // Both branches set visibility because a recycled holder keeps the state of the comment it
        // showed before.
        if (TextUtil.isEmpty(content.comment)) {
            holder.tv_comment_content.setVisibility(View.GONE);
        } else {
            holder.tv_comment_content.setVisibility(View.VISIBLE);
            holder.tv_comment_content.setText(content.comment);
        }
        holder.tv_count_view.setText("浏览" + content.browserTimes + "次");
        holder.tv_like_count.setText(content.likenum + "");
        // Only the string "1" counts as liked. Any other value, including null, shows the normal
        // icon and the grey count.
        if ("1".equals(content.likeStatus)) {
            holder.iv_like_img.setImageResource(R.drawable.icon_like_clicked);
            holder.tv_like_count.setTextColor(Color.parseColor("#F29308"));
        } else {
            holder.iv_like_img.setImageResource(R.drawable.icon_like_normal);
            holder.tv_like_count.setTextColor(Color.parseColor("#888888"));
        }

        // The adapter does not change the like state itself. For the icon and count to update, the
        // caller has to change the comment and rebind the row.
        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLike(content, position);
                }
            }
        });

        // A null or empty image list hides the grid. Otherwise the URL strings are copied out of
        // their wrapper objects in order, and the grid and the viewer share that one list.
        final List<CommentList.Comment.ImageUrl> imageUrl = content.imageUrl;
        if (imageUrl != null && imageUrl.size() > 0) {
            final List<String> imageList = new ArrayList<>();
            for (int j = 0; j < imageUrl.size(); j++) {
                imageList.add(imageUrl.get(j).imageUrl);
            }
            holder.ll_images.setVisibility(View.VISIBLE);
            holder.ll_images.setList(imageList);
            holder.ll_images.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int photoPosition) {
                    // The viewer receives the whole URL list and the tapped index, so tapping the
                    // second of three images opens it at index 1.
                    ImageDetailActivity.toImageDetailActivity(mContext, imageList,photoPosition);
                }
            });
        } else {
            holder.ll_images.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCommentList == null ? 0 : mCommentList.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        MultiImageView ll_images;
        TextView tv_comment_name;
        TextView tv_car_model_desc;
        TextView tv_comment_storeName;
        TextView tv_comment_storeName_title;
        TextView tv_comment_storeAddress;
        TextView tv_comment_storeAddress_title;
        TextView tv_car_model_desc_title;
        TextView tv_comment_content;
        TextView tv_count_view;
        TextView tv_like_count;
        TextView tv_user_address;
        ImageView iv_like_img;
        ImageView iv_comment_header;
        LinearLayout ll_like;

        /**
         * Looks each child view up once per holder, so binding does no lookups.
         */
        public VHolder(View itemView) {
            super(itemView);
            ll_images = itemView.findViewById(R.id.ll_images);
            iv_comment_header = itemView.findViewById(R.id.iv_comment_header);
            tv_user_address = itemView.findViewById(R.id.tv_user_address);
            tv_comment_name = itemView.findViewById(R.id.tv_comment_name);
            tv_comment_storeName = itemView.findViewById(R.id.tv_comment_storeName);
            tv_comment_storeAddress = itemView.findViewById(R.id.tv_comment_storeAddress);
            tv_car_model_desc = itemView.findViewById(R.id.tv_car_model_desc);
            tv_comment_storeName_title = itemView.findViewById(R.id.tv_comment_storeName_title);
            tv_comment_storeAddress_title = itemView.findViewById(R.id.tv_comment_storeAddress_title);
            tv_car_model_desc_title = itemView.findViewById(R.id.tv_car_model_desc_title);
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            tv_count_view = itemView.findViewById(R.id.tv_count_view);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            iv_like_img = itemView.findViewById(R.id.iv_like_img);
            ll_like = itemView.findViewById(R.id.ll_like);
        }

    }

    /**
     * Null until set; like taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onLike(CommentList.Comment content, int position);
    }
}
