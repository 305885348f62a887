/*
 * Binds the order tracking activity's nine view fields and its detail-button click from a root
 * view, which is the window's decor view when only the activity is given. The button keeps its own
 * reference so unbind can detach the listener as well as clear the fields. unbind can run only
 * once per binding.
 */
package com.lorvotia.tormero.view.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class OrderTrackActivity_ViewBinding implements Unbinder {
    private OrderTrackActivity target;

    /**
     * Held separately from the fields so unbind can remove the click listener it installed.
     */
    private View btnDetailView;

    public OrderTrackActivity_ViewBinding(OrderTrackActivity target) {
        // Only valid once the activity's content view is set, because views are searched under the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderTrackActivity_ViewBinding(final OrderTrackActivity target, View source) {
        this.target = target;

        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.rvTrack = Utils.findRequiredViewAsType(source, R.id.rv_track, "field 'rvTrack'", RecyclerView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        // This lookup checks only that the view exists, since the button is used for its click and
        // never stored on the activity.
        btnDetailView = Utils.findRequiredView(source, R.id.btn_detail, "method 'toOrderDetail'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so a quick double tap does not open the detail screen twice.
        btnDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toOrderDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderTrackActivity target = this.target;
        // Calling unbind again after the target is cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
        target.tvOrderNo = null;
        target.rvTrack = null;
        target.tvBrand = null;
        target.tvColor = null;
        target.tvPay = null;
        target.tvDate = null;
        target.tvPrice = null;
        target.tvPayMoney = null;

        // Removing the listener drops the anonymous class's reference to the activity as well as
        // the view reference.
        btnDetailView.setOnClickListener(null);
        btnDetailView = null;
    }
}
