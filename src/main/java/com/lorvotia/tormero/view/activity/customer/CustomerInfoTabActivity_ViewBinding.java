/*
 * Wires the two tab views of CustomerInfoTabActivity to its goBaseInfo and goMortgageInfo methods
 * through debouncing click listeners. It keeps each tab view in a field so that unbind can detach
 * its listener. unbind clears the target first and throws IllegalStateException if it was already
 * cleared.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class CustomerInfoTabActivity_ViewBinding implements Unbinder {
  private CustomerInfoTabActivity target;

  private View view2131297673;

  private View view2131297682;

  /**
   * The decor view roots the id lookup at the whole activity window.
   */
  public CustomerInfoTabActivity_ViewBinding(CustomerInfoTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoTabActivity_ViewBinding(final CustomerInfoTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_base, "method 'goBaseInfo'");
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBaseInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mortgage, "method 'goMortgageInfo'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMortgageInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerInfoTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops taps from reaching the activity after unbind.
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
  }
}
