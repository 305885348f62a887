/*
 * Reserves height px under each item in getItemOffsets and paints a rectangle of the paint's
 * colour into that space in onDraw. Both ask hasDivider, so the reserved space and the painted
 * rectangle always agree. The rectangle spans the list's width inside its padding and the two
 * margins.
 */
package com.lorvotia.common.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider below each item of a vertical list: height px of colour, indented by marginLeft and
 * marginRight px. setDrawLastItem(false) leaves the last item without one.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final int marginLeft;
    private final int marginRight;
    private boolean drawLastItem = true;

    public RecycleViewDivider(int color, int height) {
        this(color, height, 0, 0);
    }

    public RecycleViewDivider(int color, int height, int marginLeft, int marginRight) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    /**
     * Takes effect at the next layout and draw; this method does not invalidate the list itself.
     */
    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    /**
     * An item whose view has no adapter position, such as one whose item has just been removed,
     * gets no divider, and neither does any item when there is no adapter. With drawLastItem false
     * and 10 items, position 9 is skipped.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return drawLastItem || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the translation makes the divider sit in the space
            // reserved below the margin and follow the item while it animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
