/*
 * Shows a titled block with a three-column grid of picture, video or file tiles, configured from
 * XML attributes. initView inflates the header and grid and reads the cp_ attributes; setData
 * replaces the tiles, and setOnItemChildClickListener routes taps on a tile's add, image or close
 * view to an OnItemChildClickListener. Tiles with a null url render as add buttons and the rest as
 * previews.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.bean.PictureFiles;

import java.util.ArrayList;
import java.util.List;

public class PictureView extends LinearLayout {
    private Context context;
    private PicAdapter picAdapter;
    public RecyclerView rv;

    private String title, hint;
    private Drawable icon;
    private boolean star;

    /**
     * Only the XML constructors call initView; with this one rv and picAdapter stay null, so
     * setData and setOnItemChildClickListener throw NullPointerException.
     */
    public PictureView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
    }

    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        initView(attrs);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        initView(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(AttributeSet attrs) {
        // Passing this as root attaches the layout and returns this view itself, so the next line
        // sets PictureView's own layout params to full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_picture_view, this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Without attributes icon, title and hint stay null and star stays false, so the star
        // marker is hidden.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PictureView);
            icon = ta.getDrawable(R.styleable.PictureView_cp_icon);
            title = ta.getString(R.styleable.PictureView_cp_title);
            star = ta.getBoolean(R.styleable.PictureView_cp_star, false);
            hint = ta.getString(R.styleable.PictureView_cp_hint);
            ta.recycle();
        }

        ImageView v1 = view.findViewById(R.id.imv1);
        v1.setImageDrawable(icon);

        TextView tv1 = view.findViewById(R.id.title1);
        tv1.setText(title);

        // The local names star and hint shadow the fields, hence this.star and this.hint below.
        View star = view.findViewById(R.id.star1);
        star.setVisibility(this.star ? VISIBLE : GONE);

        TextView hint = view.findViewById(R.id.hint1);
        hint.setText(this.hint);

        rv = view.findViewById(R.id.rv_pic);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        this.picAdapter = new PicAdapter(new ArrayList<>());
        rv.setAdapter(picAdapter);
    }

    /**
     * Returns this so calls can be chained; the list passed becomes the adapter's data.
     */
    public PictureView setData(ArrayList<PictureFiles> data) {
        picAdapter.replaceData(data);
        return this;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener itemChildClickListener) {
        // One adapter listener dispatches on the id of the tapped child: add asks for a new file,
        // the image previews the tile at position, and close passes position to removePic.
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.imv_add:
                    itemChildClickListener.getPic();
                    break;
                case R.id.imv:
                    // 预览视频/图片
                    PictureFiles pictureFiles = (PictureFiles) adapter.getData().get(position);
                    itemChildClickListener.previewPic(pictureFiles);
                    break;
                case R.id.imv_close:
                    itemChildClickListener.removePic(position);
                    break;
            }
        });
    }

    /**
     * Callbacks for the three tile actions; position is the tile's index in the adapter's data.
     */
    public interface OnItemChildClickListener {
        void getPic();

        void removePic(int position);

        void previewPic(PictureFiles pictureFiles);
    }

    private class PicAdapter extends BaseQuickAdapter<PictureFiles, BaseViewHolder> {

        public PicAdapter(List<PictureFiles> data) {
            super(R.layout.item_picture_view_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PictureFiles item) {
            // Registers the three child ids on every bind so the adapter's child click listener
            // fires for them.
            helper.addOnClickListener(R.id.imv_add);
            helper.addOnClickListener(R.id.imv_close);
            helper.addOnClickListener(R.id.imv);
            // A null url marks a placeholder that shows only the add icon; otherwise the preview
            // and close button show, plus the play mark for type 2.
            helper.setVisible(R.id.imv, item.url != null);
            helper.setVisible(R.id.imv_add, item.url == null);
            helper.setVisible(R.id.imv_close, item.url != null);
            helper.setVisible(R.id.imv_play, item.url != null && item.type == 2);

            if (item.url == null) {
                // The placeholder's icon depends on type 1, 2 or 3; other types set no icon here.
                switch (item.type) {
                    case 1:
                        helper.setImageResource(R.id.imv_add, R.drawable.img_add_pic);
                        break;
                    case 2:
                        helper.setImageResource(R.id.imv_add, R.drawable.img_add_video);
                        break;
                    case 3:
                        helper.setImageResource(R.id.imv_add, R.drawable.img_add_file);
                        break;
                }
            } else {
                switch (item.type) {
                    case 1:
                    case 3:
                        Glide.with(mContext).load(item.url).into((ImageView) helper.getView(R.id.imv));
                        break;
                    case 2:
                        helper.setVisible(R.id.imv_play, true);
                        // A video tile uses its videoCover when that starts with "http", and
                        // otherwise loads url into the preview.
                        if (item.videoCover.startsWith("http")) {
                            Glide.with(mContext).load(item.videoCover).into((ImageView) helper.getView(R.id.imv));
                        } else {
                            Glide.with(mContext).load(item.url).into((ImageView) helper.getView(R.id.imv));
                        }
                        break;
                }
            }
        }
    }

}
