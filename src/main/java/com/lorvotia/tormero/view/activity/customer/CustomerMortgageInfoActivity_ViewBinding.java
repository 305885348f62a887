/*
 * Binds a CustomerMortgageInfoActivity to its layout. It finds the RecyclerView and the confirm
 * button under a source view and stores them in the activity's fields. Debounced clicks on the
 * button are routed to uploadInfo. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.lorvotia.tormero.view.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;

public class CustomerMortgageInfoActivity_ViewBinding implements Unbinder {
  private CustomerMortgageInfoActivity target;

  /**
   * Keeps the button so that unbind can take its click listener off again.
   */
  private View view2131296439;

  public CustomerMortgageInfoActivity_ViewBinding(CustomerMortgageInfoActivity target) {
    // Uses the window's decor view as the search root, so both lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMortgageInfoActivity_ViewBinding(final CustomerMortgageInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    // The button is looked up once and used twice: it is cast into the btnConfirm field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'uploadInfo'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerMortgageInfoActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfo = null;
    target.btnConfirm = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
