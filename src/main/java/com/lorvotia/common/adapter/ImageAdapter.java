/*
 * Banner adapter that shows each string in its list as a full-size, center-cropped image loaded by
 * Glide.
 */
package com.lorvotia.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.base.AppContext;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    //创建的就是Holder & ViewType 我们只需创建具体的viewholder，然后利用父类的封装好的holder即可
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView that fills the parent in both directions, and no layout is
        // inflated.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide is tied to the application context from AppContext.get rather than to the view's
        // activity, so the request follows the application lifecycle. data goes straight to load,
        // so it must be something Glide can resolve, such as a URL.
        Glide.with(AppContext.get())
          .load(data)
          .into(holder.imageView);
    }

    //创建的Holder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
