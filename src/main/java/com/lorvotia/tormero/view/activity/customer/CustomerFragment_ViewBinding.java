/*
 * Binds CustomerFragment's rvCustomer field to the rv_customer view under the given source view,
 * and unbind sets it back to null. A second unbind throws IllegalStateException.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomer = null;
  }
}
