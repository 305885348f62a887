/*
 * Connects OrderUploadInfoActivity's view fields to the views of a layout and wires its two
 * buttons. The constructor looks up each view by id, stores it in the activity's field, and sets
 * debouncing click listeners that call uploadInfo and toOrderDetail. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once per instance.
 */
package com.lorvotia.tormero.view.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class OrderUploadInfoActivity_ViewBinding implements Unbinder {
    private OrderUploadInfoActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0900b7;
    private View view7f0900bd;

    @UiThread
    public OrderUploadInfoActivity_ViewBinding(OrderUploadInfoActivity target) {
        // Without a given source view, lookups run against the activity's window decor view, which
        // contains the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderUploadInfoActivity_ViewBinding(final OrderUploadInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
        // btn_confirm is both a field and a click target, so it is looked up once as a plain View
        // and then cast; the description string names both uses in the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'uploadInfo'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        view7f0900b7 = view;
        // The debouncing listener drops a second click that arrives right after one it has just
        // handled, so a double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadInfo();
            }
        });
        target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFiles'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'toOrderDetail'");
        view7f0900bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOrderDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderUploadInfoActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
        target.tvOrderNo = null;
        target.tvBrand = null;
        target.tvColor = null;
        target.tvPay = null;
        target.tvDate = null;
        target.tvPrice = null;
        target.tvPayMoney = null;
        target.editNote = null;
        target.btnConfirm = null;
        target.rvFiles = null;

        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0900bd.setOnClickListener(null);
        view7f0900bd = null;
    }
}
