/*
 * Reserves a header strip above the first item of each letter group and paints the letters over
 * the list. getItemOffsets pushes group starts down by headerHeight. onDrawOver pins the top
 * visible item's letter at the top, then draws a header above every other visible group start.
 * Sizes come lazily from display density on first use, because the constructor has no access to
 * resources.
 */
package com.lorvotia.tormero.custom.cn;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在每个字母组的第一项上面留出一条，画出组的首字母；列表顶端始终显示当前组的字母。
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final ContactAdapter adapter;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until measure runs, so it also marks the not-yet-measured state.
     */
    private int headerHeight;

    public StickyHeaderDecoration(ContactAdapter adapter) {
        this.adapter = adapter;
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
    }

    private void measure(RecyclerView parent) {
        if (headerHeight == 0) {
            float density = parent.getResources().getDisplayMetrics().density;
            // 28dp, which is 84px at density 3.
            headerHeight = (int) (28 * density);
            textPaint.setTextSize(14 * density);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        measure(parent);
        int position = parent.getChildAdapterPosition(view);
        // The size check skips positions beyond the data list.
        if (position != RecyclerView.NO_POSITION && position < adapter.getData().size() && adapter.isGroupStart(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        measure(parent);
        if (parent.getChildCount() == 0 || adapter.getData().isEmpty()) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) return;
        // 当前组的字母固定在顶端；下一组到来时被推上去
        int top = 0;
        // When the next item starts a new group and the first child's bottom is above
        // headerHeight, the pinned header slides up with it: bottom 20 and height 84 give top -64.
        if (position + 1 < adapter.getData().size() && adapter.isGroupStart(position + 1) && first.getBottom() < headerHeight) {
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, parent, top, adapter.getItem(position).getFirstChar());
        // Starts at 1 because the header of child 0 is the pinned one drawn above.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && p < adapter.getData().size() && adapter.isGroupStart(p)) {
                drawHeader(c, parent, child.getTop() - headerHeight, adapter.getItem(p).getFirstChar());
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, char letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically; fm.top is negative, so height 84, top -30 and bottom 8 put
        // the baseline 53 below top.
        float baseline = top + (headerHeight - fm.bottom - fm.top) / 2;
        // The letter is indented by half the header height.
        c.drawText(String.valueOf(letter), parent.getPaddingLeft() + headerHeight / 2f, baseline, textPaint);
    }
}
