/*
 * Spaces the cells of a grid with num columns. Each cell takes half of spaceH on each inner side
 * and 0 on the outer edges. It also takes half of spaceV above and below, except that first-row
 * cells get no top offset.
 */
package com.lorvotia.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PyqGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceH;
    private int spaceV;
    private int num;
    private int row;

    public PyqGridItemDecoration(int spaceH, int spaceV, int num) {
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.num = num;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildLayoutPosition(view);
        row = index / num;
        int maxIndex = num - 1;

        // Example with num 3 and spaceH 20: index 0 gets left 0 and right 10, index 1 gets 10 and
        // 10, and index 2 gets 10 and 0. Every inner gap is therefore 20, and both outer edges
        // touch the parent.
        if (row == 0) {//第一行
            // In row 0 an index equals its column, so comparing index itself to 0 and maxIndex
            // matches the index % num test used below.
            if (index == 0) {
                outRect.left = 0;
                outRect.right = spaceH / 2;
            } else if (index == maxIndex) {
                outRect.left = spaceH / 2;
                outRect.right = 0;
            } else {
                outRect.left = spaceH / 2;
                outRect.right = spaceH / 2;
            }
            outRect.bottom = spaceV / 2;
        } else {
            if (index % num == 0) {//第一列
                outRect.left = 0;
                outRect.right = spaceH / 2;
            } else if (index % num == maxIndex) {//最后一列
                outRect.left = spaceH / 2;
                outRect.right = 0;
            } else {
                outRect.left = spaceH / 2;
                outRect.right = spaceH / 2;
            }
            outRect.bottom = spaceV / 2;
            outRect.top = spaceV / 2;
        }
    }
}
