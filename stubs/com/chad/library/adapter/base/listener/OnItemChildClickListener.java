// Stands in for listener.OnItemChildClickListener of BaseRecyclerViewAdapterHelper 2.x
// (com.github.CymChad), which Maven Central does not serve (only the incompatible 3.x is).
// Written from this project's callers: rv.addOnItemTouchListener(new OnItemChildClickListener() {
// onSimpleItemChildClick(adapter, view, position) }) reports taps on the row views registered
// with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
