/*
 * Feeds a banner carousel with one image page per URL string. Each page is inflated from
 * layout_banner_image and forced to fill the banner. The URL is wrapped in MyGlideUrl and loaded
 * with Glide.
 */
package com.lorvotia.store_partner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.utils.MyGlideUrl;
import com.lorvotia.store_partner.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A null root drops the XML layout params of the page root, which is why the next line
        // sets them again.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_image, null);
        // MATCH_PARENT in both directions makes each page fill the banner instead of shrinking to
        // its content.
        view.findViewById(R.id.container).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        MyGlideUrl myGlideUrl = new MyGlideUrl(data);
        // Glide is given the application context, so the load follows the app's lifecycle. It is
        // not cancelled when the screen holding the banner stops.
        Glide.with(AppContext.get()).load(myGlideUrl).into(holder.imageView);
    }

    /**
     * Keeps the page's ImageView so each bind only starts a load.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imv);
        }
    }
}
