/*
 * Concrete binding for activity_xiaojujiayou: the constructor picks out one view, the root
 * LinearLayout, clears its tag and marks the binding dirty so that a first rebind is requested.
 * The layout has no variables or observed fields. So setVariable accepts any id, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags. hasPendingBindings is true
 * from invalidateAll until executeBindings runs.
 */
package com.lorvotia.store_partner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityXiaojujiayouBindingImpl extends ActivityXiaojujiayouBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the invalidateAll call in the constructor narrows it to the single
   * bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityXiaojujiayouBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityXiaojujiayouBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root view before setRootTag puts this binding's tag on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, but stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
