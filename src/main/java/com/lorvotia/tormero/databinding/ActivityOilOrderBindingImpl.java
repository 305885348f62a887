/*
 * Binds a layout made of a root LinearLayout and one RecyclerView, with no variables or observed
 * fields. Construction maps the views, passes both to the base class, tags the root and marks the
 * binding dirty. Each rebind only clears the flags.
 */
package com.lorvotia.tormero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvotia.tormero.R;

public class ActivityOilOrderBindingImpl extends ActivityOilOrderBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root and the list takes slot 1, which gives the two slots that mapBindings
		// is asked for.
		sViewsWithIds.put(R.id.rvList, 1);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityOilOrderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this (bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ActivityOilOrderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.rootView.setTag(null);
		setRootTag(root);
		// Schedules a first pass, which only resets the dirty flags.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			// There is nothing to bind, so clearing the flags ends the pending state that
			// hasPendingBindings reports.
			mDirtyFlags = 0;
		}
	}
}
