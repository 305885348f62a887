// Stands in for the touch-based click listeners of BaseRecyclerViewAdapterHelper 2.x
// (com.github.CymChad), which Maven Central does not serve (only the incompatible 3.x is).
// Written from this project's callers. Added to a RecyclerView with addOnItemTouchListener, it
// watches the touches without taking them, and on a single tap reports the tapped row of the
// RecyclerView's BaseQuickAdapter: onItemChildClick when the tap lies inside one of the row's
// views registered with BaseViewHolder.addOnClickListener, onItemClick otherwise.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(row);
        if (!(vh instanceof BaseViewHolder) || vh.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW) return;
        int position = vh.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        BaseViewHolder holder = (BaseViewHolder) vh;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && child.isShown() && contains(child, e.getRawX(), e.getRawY())) {
                onItemChildClick(adapter, child, position);
                return;
            }
        }
        onItemClick(adapter, row, position);
    }

    private static boolean contains(View view, float rawX, float rawY) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return rawX >= loc[0] && rawX < loc[0] + view.getWidth()
                && rawY >= loc[1] && rawY < loc[1] + view.getHeight();
    }

    /** A tap on a row, outside its registered child views. */
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /** A tap on a view registered with BaseViewHolder.addOnClickListener. */
    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
