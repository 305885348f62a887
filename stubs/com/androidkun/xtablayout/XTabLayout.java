/*
 * Stand-in for XTabLayout (com.androidkun:XTabLayout, not served by Maven Central): hands the work
 * to Material's TabLayout. In layout XML use TabLayout's own attributes (app:tabMode,
 * app:tabIndicatorColor, app:tabSelectedTextColor, ...).
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    /** Tab type of this layout: every tab it makes (newTab, setupWithViewPager) is one. */
    public static class Tab extends TabLayout.Tab {
        @Override
        public Tab setText(CharSequence text) {
            super.setText(text);
            return this;
        }

        @Override
        public Tab setText(int resId) {
            super.setText(resId);
            return this;
        }
    }

    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<Tab> {
        @Override
        void onTabSelected(Tab tab);

        @Override
        void onTabUnselected(Tab tab);

        @Override
        void onTabReselected(Tab tab);
    }

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    /** Replaces the listener set before (listeners added with addOnTabSelectedListener stay). */
    @SuppressWarnings("deprecation")
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        super.setOnTabSelectedListener(listener);
    }
}
