package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;

/**
 * Base type for the activity_oil_order layout. It declares no variables, only the two views that
 * have ids.
 */
public abstract class ActivityOilOrderBinding extends ViewDataBinding {

	/**
	 * rootView and rvList are set once in the constructor and never reassigned.
	 */
	public final LinearLayout rootView;
	public final RecyclerView rvList;

	protected ActivityOilOrderBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootView, final RecyclerView rvList) {
		super(bindingComponent, root, localFieldCount);
		this.rootView = rootView;
		this.rvList = rvList;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityOilOrderBinding for the View.
	 */

	public static ActivityOilOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Delegates with the process-wide default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityOilOrderBinding for the View.
	 */
	@Deprecated
	public static ActivityOilOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                              final boolean attachToParent, @Nullable final Object component) {
		// The cast holds because the layout id passed here is the one this class binds.
		return (ActivityOilOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_order, parent, attachToParent, component);
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityOilOrderBinding for the View.
	 */

	public static ActivityOilOrderBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityOilOrderBinding for the View.
	 */
	@Deprecated
	public static ActivityOilOrderBinding inflate(@NonNull final LayoutInflater inflater,
	                                              @Nullable final Object component) {
		// Inflates without a parent, so the root is returned detached.
		return (ActivityOilOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_order,
				null, false, component);
	}

	/**
	 * @param root The view for which the ActivityOilOrderBinding is bound
	 * @return The ActivityOilOrderBinding for the View.
	 */

	public static ActivityOilOrderBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param root The view for which the ActivityOilOrderBinding is bound
	 * @return The ActivityOilOrderBinding for the View.
	 */
	@Deprecated
	public static ActivityOilOrderBinding bind(@NonNull final View root, @Nullable final Object component) {
		// root must be the root of an activity_oil_order hierarchy.
		return (ActivityOilOrderBinding) bind(component, root, R.layout.activity_oil_order);
	}
}
