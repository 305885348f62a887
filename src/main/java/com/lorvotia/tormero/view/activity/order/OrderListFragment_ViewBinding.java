/*
 * Binds the order list fragment's recycler view from the given root view, and unbind clears the
 * reference so the fragment no longer holds the view.
 */
package com.lorvotia.tormero.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // Fails at bind time if rv_order is missing from the root or is not a RecyclerView.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        // Unbinding twice throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
    }
}
