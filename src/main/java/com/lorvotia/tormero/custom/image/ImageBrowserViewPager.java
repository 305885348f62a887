package com.lorvotia.tormero.custom.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image browser. A pinch on a page can hand ViewPager a pointer index it no longer
 * knows (IllegalArgumentException); such an event is dropped instead of crashing.
 */
public class ImageBrowserViewPager extends ViewPager {

    public ImageBrowserViewPager(Context context) {
        super(context);
    }

    public ImageBrowserViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
