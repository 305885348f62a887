// Stands in for listener.OnItemClickListener of BaseRecyclerViewAdapterHelper 2.x
// (com.github.CymChad), which Maven Central does not serve (only the incompatible 3.x is).
// Written from this project's callers: rv.addOnItemTouchListener(new OnItemClickListener() {
// onSimpleItemClick(adapter, view, position) }) reports taps on rows.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
