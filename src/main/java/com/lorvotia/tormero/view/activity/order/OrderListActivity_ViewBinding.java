/*
 * Binds the order list screen's views to its activity. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches a given root; both fill the
 * pager and tab fields from layout ids. unbind releases them, and it can run only once per
 * binding.
 */
package com.lorvotia.tormero.view.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Uses the window's decor view as the search root, so it must be called after the content view
     * is set.
     */
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view has a
        // different type.
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpOrder = null;
        target.tabLayout = null;
    }
}
