/*
 * Binds a layout holding two RecyclerViews, with no bound variables or observed fields. The
 * constructor maps the views into a bindings array, hands the two lists to the base class, tags
 * the root and marks the binding dirty. Each later rebind only clears the dirty flags, because
 * nothing is bound.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;

public class ActivityCarLoanInsuranceListBindingImpl extends ActivityCarLoanInsuranceListBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the two
	 * lists take slots 1 and 2.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.rvLoaned, 1);
		sViewsWithIds.put(R.id.rvToloan, 2);
	}
	// views
	private final android.widget.LinearLayout mboundView0;
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityCarLoanInsuranceListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Three slots in all: the root plus the two id-mapped lists.
		this (bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityCarLoanInsuranceListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One dirty bit is enough here because no variable or field feeds the views.
				mDirtyFlags = 0b1L;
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
		// Returns true for every id and keeps no value.
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Called when an observed field changes; this layout observes none.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole bind, so hasPendingBindings turns false.
			mDirtyFlags = 0;
		}
	}
}
