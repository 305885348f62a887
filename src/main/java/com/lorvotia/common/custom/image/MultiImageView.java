/*
 * setList replaces the children with one ImageView per URL, loaded by Glide and set to report its
 * index. onMeasure gives every child the same square cell and sets the height to fit the rows.
 * onLayout places the children row by row, using a cell size recomputed from the actual width. The
 * width is taken straight from the measure spec, so an unspecified width gives zero-size cells.
 */
package com.lorvotia.common.custom.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvotia.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图展示：images in a grid of square cells, 3 to a row with a 5dp gap; a tap reports the image's
 * position.
 */
public class MultiImageView extends ViewGroup {

    private static final int COLUMNS = 3;

    private final int gap;
    private final List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = ScreenUtil.dp2px(context, 5);
    }

    /**
     * Replaces the images shown; null or empty shows none.
     */
    public void setList(List<String> urls) {
        list.clear();
        if (urls != null) {
            list.addAll(urls);
        }
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Java lambdas can capture only effectively final locals, so the index is copied, and
            // each listener keeps its own value.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after setList still applies.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(list.get(i)).into(imageView);
        }
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int cellSize(int width) {
        // Padding and the two gaps between three columns come off the width before dividing. For
        // 330 px with no padding and a 15 px gap, (330 − 30) / 3 = 100 px cells. A width too small
        // for that clamps to 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rows round up: 4 images need (4 + 2) / 3 = 2 rows, giving a height of two cells plus one
        // gap.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
