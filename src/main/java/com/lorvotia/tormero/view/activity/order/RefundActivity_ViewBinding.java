/*
 * Connects RefundActivity's bound fields to views found by id under a source view and attaches a
 * TextWatcher that forwards each card-number text change to onTextChanged(). unbind() undoes this
 * by clearing the fields and detaching the watcher, and it may run only once.
 */
package com.lorvotia.tormero.view.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.SpaceEditText;

public class RefundActivity_ViewBinding implements Unbinder {
    private RefundActivity target;

    /**
     * Holds the card view so unbind can remove the watcher from the same view after
     * target.editCardNo has been cleared.
     */
    private View view7f09019b;
    private TextWatcher cardNoTextWatcher;

    public RefundActivity_ViewBinding(RefundActivity target) {
        // When built from the activity alone, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is the wrong type, and
        // the quoted description names the field in that error.
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'tvBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_btn_ensure, "field 'btnConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.payment_btn_ensure, "field 'btnConfirm'", TextView.class);
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_account, "field 'editCardNo' and method 'onTextChanged'");
        target.editCardNo = Utils.castView(view, R.id.edit_account, "field 'editCardNo'", SpaceEditText.class);
        // The raw view is kept apart from the typed field so the listener can be detached later.
        view7f09019b = view;
        cardNoTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the "during change" callback forwards to the activity; the before and after
                // callbacks are left empty.
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(cardNoTextWatcher);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    }

    @Override
    public void unbind() {
        RefundActivity target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBank = null;
        target.btnConfirm = null;
        target.editReason = null;
        target.editCardNo = null;
        target.editName = null;
        target.editAmount = null;
        ((TextView)view7f09019b).removeTextChangedListener(cardNoTextWatcher);
        cardNoTextWatcher = null;
        view7f09019b = null;
    }
}
