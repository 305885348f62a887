/*
 * Lays items out in wrapping flex rows, but returning false from both checks means the list never
 * scrolls itself in either direction, whatever its content size.
 */
package com.lorvotia.common.custom;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Flexbox 布局管理器，不能滚动（列表在外层滚动视图中整体显示）
 */
public class DisableScrollManager extends FlexboxLayoutManager {

    public DisableScrollManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
