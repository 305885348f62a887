/*
 * Keeps a decimal input view in two-way sync with the view model's charge amount string. setVm and
 * changes to the observed ObservableField set dirty bits and request a rebind. executeBindings
 * reads the field, registers it as local field 0 and writes its text into the view, while the
 * inverse listener writes typed text back into the same field. Dirty bits are 0b1 when the field
 * changes, 0b10 when the view model is replaced and 0b100 after invalidateAll; only a full
 * invalidation attaches the text watcher.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvotia.tormero.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_wechat, 2);
		// Slot 1 holds the input view, which is not listed in this map; slots 2 and 3 come from
		// it, and slot 0 is the root.
		sViewsWithIds.put(R.id.btn_charge, 3);
	}
	// views
	private final com.lorvotia.common.custom.NumberDecimalInputView mboundView1;
	// writes the entered text back into vm.getChargeAmount()
	private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of vm.getChargeAmount()
			//         is vm.getChargeAmount().set((String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
			// vm
			com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode vm = mVm;
			// vm.getChargeAmount() != null
			boolean vmChargeAmountJavaLangObjectNull = false;
			// vm != null
			boolean vmJavaLangObjectNull = false;
			// vm.getChargeAmount()
			androidx.databinding.ObservableField<java.lang.String> vmChargeAmount = null;
			// If either the view model or its charge field is null, the typed text is dropped and
			// nothing is written.
			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {
				vmChargeAmount = vm.getChargeAmount();
				vmChargeAmountJavaLangObjectNull = (vmChargeAmount) != (null);
				if (vmChargeAmountJavaLangObjectNull) {
					// Setting the field fires onChangeVmChargeAmount, which sets bit 0b1 and
					// rebinds. TextViewBindingAdapter.setText then finds the same text and leaves
					// the view as it is.
					vmChargeAmount.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * All bits start set, but the constructor's invalidateAll overwrites this with 0b100 before
	 * any bind runs.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityChargeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this (bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityChargeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// A local field count of 1 gives one observable slot, index 0, used for the charge amount
		// field.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[3]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView1 = (com.lorvotia.common.custom.NumberDecimalInputView) bindings[1];
		this.mboundView1.setTag(null);
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 0b100, so the next executeBindings both pushes the text and
				// installs the text watcher.
				mDirtyFlags = 0b100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// 129 is the id that setVm passes to notifyPropertyChanged. Any other id returns false, so
		// callers know the variable is not held here.
		if (129 == variableId) {
			setVm((com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setVm(@Nullable final com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode Vm) {
		this.mVm = Vm;
		synchronized(this) {
			mDirtyFlags |= 0b10L;
		}
		// A null view model is accepted: on the next bind vmChargeAmountGet stays null, and
		// setText receives null.
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the charge amount field that executeBindings registers.
				return onChangeVmChargeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmChargeAmount(androidx.databinding.ObservableField<java.lang.String> VmChargeAmount, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, meaning the whole field changed, marks the binding dirty.
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0b1L;
					}
					return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshots the flags and clears them under the lock, so a change made during binding
			// sets fresh bits and schedules another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmChargeAmountGet = null;
		com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode vm = mVm;
		androidx.databinding.ObservableField<java.lang.String> vmChargeAmount = null;

		if ((dirtyFlags & 0b111L) != 0) {

				// read vm != null
				boolean vmJavaLangObjectNull = (vm) != (null);
				// read vm.getChargeAmount() != null
				boolean vmChargeAmountJavaLangObjectNull = false;
				if (vmJavaLangObjectNull) {
					vmChargeAmount = vm.getChargeAmount();
				}
				// Points local field 0 at the current field, or at null when there is no view
				// model. Once a view model is swapped out, its old field no longer triggers
				// rebinds.
				updateRegistration(0, vmChargeAmount);

				vmChargeAmountJavaLangObjectNull = (vmChargeAmount) != (null);
				if (vmChargeAmountJavaLangObjectNull) {
					// read vm.getChargeAmount().get()
					vmChargeAmountGet = vmChargeAmount.get();
				}
		}
		// For example, after only setVm, dirtyFlags is 0b10: the text is refreshed, but the
		// watcher block below is skipped.
		if ((dirtyFlags & 0b111L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmChargeAmountGet);
		}
		// The watcher is attached only on a full invalidation, and the same listener instance is
		// reused each time.
		if ((dirtyFlags & 0b100L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1
				, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
				, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
				, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
				, (androidx.databinding.InverseBindingListener) mboundView1androidTextAttrChanged);
		}
	}
}
