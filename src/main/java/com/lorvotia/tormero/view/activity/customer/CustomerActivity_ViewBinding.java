/*
 * Binds CustomerActivity's pager, tab layout and four counter text views to the layout, and sends
 * clicks on btn_add_customer to addCustomer. Each lookup throws an exception naming the field when
 * its view is missing or has the wrong type. unbind nulls every bound field and removes the button
 * listener. Because the target is cleared first, a second call throws IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvotia.tormero.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View addCustomerView;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.vpCustomer = Utils.findRequiredViewAsType(source, R.id.vp_customer, "field 'vpCustomer'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'addCustomer'");
    // Kept so unbind can remove the listener.
    addCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is nulled so the activity's view fields can still be
    // cleared below.
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCustomer = null;
    target.tabLayout = null;
    target.tvAll = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvLastMonth = null;

    addCustomerView.setOnClickListener(null);
    addCustomerView = null;
  }
}
