/*
 * Draws 27 index characters stacked in equal bands down the view and turns the y position of a
 * touch into one of them. Down and move events report a character only when it differs from the
 * last one reported, which is tracked in lastIndex. Up or cancel clears lastIndex and reports null
 * so that a shown hint can be hidden.
 */
package com.lorvotia.tormero.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 竖排的 A-Z、# 字母索引条：按住或滑到一个字母时通知它，松手时通知 null。
 */
public class CharIndexView extends View {

    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener listener;
    private int lastIndex = -1;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / CHARS.length;
        for (int i = 0; i < CHARS.length; i++) {
            // Each baseline sits a quarter band above the bottom of its band; for example, a
            // height of 540 gives bands of 20, so 'A' is drawn at y 20 - 5 = 15.
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps y to a band: y 105 in a view 540 high gives 105 / 540 * 27 = 5.25, which truncates
        // to index 5, 'F'. A zero height gives index 0 instead of dividing by zero.
        int index = getHeight() == 0 ? 0 : (int) (event.getY() / getHeight() * CHARS.length);
        // Clamps the index because a finger dragged above or below the view produces a y outside
        // 0..height, which would give an index of -1 or 27.
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Both callbacks fire only when the band changes, so a finger held still triggers
                // them just once.
                if (index != lastIndex) {
                    lastIndex = index;
                    if (listener != null) {
                        listener.onCharIndexChanged(CHARS[index]);
                        listener.onCharIndexSelected(String.valueOf(CHARS[index]));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset to -1 so that the next touch down reports its character even if it is the
                // same one as before.
                lastIndex = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnCharIndexChangedListener {
        /** 选中的字母变了 */
        void onCharIndexChanged(char c);

        /** 要提示的字母；null 表示松手，隐藏提示 */
        void onCharIndexSelected(String s);
    }
}
