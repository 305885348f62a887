package com.lorvotia.tormero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.tormero.R;

/**
 * Base type for the activity_car_loan_insurance_list layout. Callers hold this type, and the Impl
 * subclass maps the views and runs rebinds.
 */
public abstract class ActivityCarLoanInsuranceListBinding extends ViewDataBinding {

	/**
	 * Both lists are assigned once in the constructor and never reassigned, so they refer to this
	 * inflated hierarchy for its whole life.
	 */
	public final RecyclerView rvLoaned;
	public final RecyclerView rvToloan;

	protected ActivityCarLoanInsuranceListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView rvLoaned, final RecyclerView rvToloan) {
		super(bindingComponent, root, localFieldCount);
		this.rvLoaned = rvLoaned;
		this.rvToloan = rvToloan;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */

	public static ActivityCarLoanInsuranceListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Delegates with the process-wide default component, so callers do not have to supply one.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @param parent Optional view to be the parent of the generated hierarchy.
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */
	@Deprecated
	public static ActivityCarLoanInsuranceListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                                          final boolean attachToParent, @Nullable final Object component) {
		// The cast holds because the layout id passed here is the one this class binds.
		return (ActivityCarLoanInsuranceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_loan_insurance_list, parent, attachToParent, component);
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */

	public static ActivityCarLoanInsuranceListBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param inflater The LayoutInflater used to inflate the view.
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */
	@Deprecated
	public static ActivityCarLoanInsuranceListBinding inflate(@NonNull final LayoutInflater inflater,
	                                                          @Nullable final Object component) {
		// No parent is given, so the root is returned unattached and gets no layout params from a
		// parent.
		return (ActivityCarLoanInsuranceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_loan_insurance_list,
				null, false, component);
	}

	/**
	 * @param root The view for which the ActivityCarLoanInsuranceListBinding is bound
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */

	public static ActivityCarLoanInsuranceListBinding bind(@NonNull final View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object.
	 * @param root The view for which the ActivityCarLoanInsuranceListBinding is bound
	 * @return The ActivityCarLoanInsuranceListBinding for the View.
	 */
	@Deprecated
	public static ActivityCarLoanInsuranceListBinding bind(@NonNull final View root,
	                                                       @Nullable final Object component) {
		// root must be the root of an activity_car_loan_insurance_list hierarchy, since the layout
		// id passed here selects which binding is created.
		return (ActivityCarLoanInsuranceListBinding) bind(component, root, R.layout.activity_car_loan_insurance_list);
	}
}
