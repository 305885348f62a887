package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;
import com.lorvotia.store_partner.ui.wallet.viewmodel.ChargeWithdrawViewMode;

/**
 * Base type for the activity_charge layout. It holds the views that have ids and the bound view
 * model.
 */
public abstract class ActivityChargeBinding extends ViewDataBinding {

	public final TextView btnCharge;
	public final LinearLayout rootView;
	public final TextView tvWechat;
	/**
	 * Null until setVm is called. While it is null, the amount input is bound to null text and
	 * typed input is not written anywhere.
	 */
	@Bindable protected ChargeWithdrawViewMode mVm;

	protected ActivityChargeBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView btnCharge, final LinearLayout rootView, final TextView tvWechat) {
		super(bindingComponent, root, localFieldCount);
		this.btnCharge = btnCharge;
		this.rootView = rootView;
		this.tvWechat = tvWechat;
	}
	/**
	 * Implementations must store the value in mVm and schedule a rebind, because getVm only
	 * returns the field.
	 */
	public abstract void setVm(@Nullable ChargeWithdrawViewMode vm);

	/**
	 * Returns the last value passed to setVm, or null before any call.
	 */
	@Nullable
	public ChargeWithdrawViewMode getVm() {
		return mVm;
	}
	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityChargeBinding for the View.
	 */

	public static ActivityChargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityChargeBinding for the View.
	 */
	@Deprecated
	public static ActivityChargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                            final boolean attachToParent, @Nullable final Object component) {
		// The cast holds because the layout id passed here is the one this class binds.
		return (ActivityChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge, parent, attachToParent, component);
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityChargeBinding for the View.
	 */

	public static ActivityChargeBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityChargeBinding for the View.
	 */
	@Deprecated
	public static ActivityChargeBinding inflate(@NonNull final LayoutInflater inflater,
	                                            @Nullable final Object component) {
		// Inflates without a parent, so the root is returned detached.
		return (ActivityChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge,
				null, false, component);
	}

	/**
	 * @param root The view for which the ActivityChargeBinding is bound
	 * @return The ActivityChargeBinding for the View.
	 */

	public static ActivityChargeBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param root The view for which the ActivityChargeBinding is bound
	 * @return The ActivityChargeBinding for the View.
	 */
	@Deprecated
	public static ActivityChargeBinding bind(@NonNull final View root, @Nullable final Object component) {
		// root must be the root of an activity_charge hierarchy.
		return (ActivityChargeBinding) bind(component, root, R.layout.activity_charge);
	}
}
