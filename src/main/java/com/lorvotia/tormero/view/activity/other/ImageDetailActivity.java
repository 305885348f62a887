/*
 * Full-screen image browser. Two static launchers put either a URL list with a start position, or
 * one URL with a single-image flag, into the intent. initView turns both forms into imageList and
 * mCurrentPosition. If the list is non-empty, initConfig attaches a pager adapter that loads each
 * URL with Glide into a ZoomImageView, and a page listener keeps a "current/total" indicator up to
 * date. Tapping any image closes the activity.
 */
package com.lorvotia.tormero.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.image.ImageBrowserViewPager;
import com.lorvotia.tormero.custom.image.ZoomImageView;
import com.lorvotia.tormero.view.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览
 */

public class ImageDetailActivity extends BaseActivity{
    /**
     * These intent keys are shared between the launchers and initView.
     */
    private static final String IMAGE_LIST = "imageList";
    private static final String IMAGE_POSITION = "currentPosition";
    private static final String IMAGE_URL = "imageUrl";
    private static final String IS_SINGLE_IMAGE = "isSingleImage";

    private ImageBrowserViewPager viewPager;
    private TextView tvIndicator;

    private List<String> imageList;
    private int mCurrentPosition = 0;
    private boolean isSingleImage = false;
    private String mImageUrl = "";

    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList, or the cast throws.
     */
    public static void toImageDetailActivity(Context context, List<String> imageList, int currentPosition) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra(IMAGE_LIST, (Serializable) imageList);
        intent.putExtra(IMAGE_POSITION, currentPosition);
        context.startActivity(intent);
    }

    /**
     * If isSingleImage is false here, no list extra is sent, imageList ends up null and initView
     * shows nothing.
     */
    public static void toImageDetailActivity(Context context, String imageUrl, boolean isSingleImage) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        intent.putExtra(IS_SINGLE_IMAGE, isSingleImage);
        context.startActivity(intent);
    }

    @Override
    public int setContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initView() {
        viewPager =  findViewById(R.id.viewPager_img);
        tvIndicator  = findViewById(R.id.tv_indicator);

        isSingleImage = getIntent().getBooleanExtra(IS_SINGLE_IMAGE, false);
        mImageUrl = getIntent().getStringExtra(IMAGE_URL);
        List<String> imageList = (List<String>) getIntent().getSerializableExtra(IMAGE_LIST);
        int currentPosition = getIntent().getIntExtra(IMAGE_POSITION, 0);

        // The fresh list is kept only in the single-image branch; otherwise it is replaced by the
        // list extra, which may be null.
        this.imageList = new ArrayList<>();
        if (isSingleImage) {
            this.imageList.add(mImageUrl);
            mCurrentPosition = 0;
        } else {
            this.imageList = imageList;
            mCurrentPosition = currentPosition;
        }
        // With a null or empty list no adapter is set and the indicator is left untouched.
        if (this.imageList != null && this.imageList.size() > 0) {
            initConfig();
        }
    }

    private void initConfig() {
        ImageAdapter imageAdapter = new ImageAdapter();
        viewPager.setAdapter(imageAdapter);
        // The page listener is attached only after this jump, so the indicator for the starting
        // page is set explicitly on the next line.
        viewPager.setCurrentItem(mCurrentPosition);

        setIndicator(mCurrentPosition);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setIndicator(int position) {
        // Positions are zero-based, so position 0 of 4 images shows "1/4".
        tvIndicator.setText((position +1) + "/" + imageList.size());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Also guards a null list, although the adapter is only created after the non-empty
            // check in initView.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new zoom view is created for each page ViewPager asks for, and destroyItem removes
            // it again when the page leaves the kept range.
            final ZoomImageView imageView = new ZoomImageView(ImageDetailActivity.this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.placeholder(R.drawable.icon_img_default);
            imageView.reSetState();

            // centerInside scales the image down to fit the view without cropping and does not
            // enlarge smaller images.
            Glide.with(ImageDetailActivity.this).load(imageList.get(position)).centerInside().into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, layoutParams);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
