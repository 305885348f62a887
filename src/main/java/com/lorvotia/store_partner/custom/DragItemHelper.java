/*
 * Adds drag-to-reorder to a RecyclerView and is handed to an ItemTouchHelper. As the user drags,
 * it moves entries inside the shared data list, tells the adapter about each move, and enlarges
 * the held item until it is released. Swiping is off, so only drags reach it. data must be the
 * same list the adapter shows, or the screen and the list drift apart.
 */
package com.lorvotia.store_partner.custom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class DragItemHelper extends ItemTouchHelper.Callback {
    private List<? extends Object> data;
    private RecyclerView.Adapter adapter;

    public DragItemHelper(RecyclerView.Adapter adapter, List<? extends Object> data) {
        this.adapter = adapter;
        this.data = data;
    }

    //设置支持的拖放和滑动的方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag, swipeFlag;
        // Grid layouts can drag in all four directions; every other layout manager drags only up
        // and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //grid形式支持的方向
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlag = 0;
        } else {
            //list形式支持的方向
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlag = 0;
        }
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    //当拖放的过程中回调
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePosition = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        // Adjacent swaps carry the dragged entry one slot at a time, so the items in between shift
        // by one, which matches notifyItemMoved. Example: [A,B,C,D] moving from 1 to 3 swaps (1,2)
        // then (2,3), giving [A,C,D,B].
        if (sourcePosition < targetPosition) {
            for (int i = sourcePosition; i < targetPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = sourcePosition; i > targetPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }

        adapter.notifyItemMoved(sourcePosition, targetPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }


    //当长按选中么一个item的时候回调
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The guard also skips the null holder that ItemTouchHelper passes when selection returns
        // to idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    //当手指松开的时候
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the 1.2 enlargement once the drag ends.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }
}
