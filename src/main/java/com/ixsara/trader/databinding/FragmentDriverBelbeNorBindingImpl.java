/*
 * Concrete binding for the driver listing layout: three view ids map to slots 1 to 3 of a
 * four-slot array, slot 0 being the root, and the constructor casts each slot into the parent's
 * fields. The only variable is the view model, accepted through setVariable or setViewModel. No
 * field is observed, and executeBindings applies nothing to the views beyond clearing the dirty
 * flags.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel;

public class FragmentDriverBelbeNorBindingImpl extends FragmentDriverBelbeNorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings resolves only plain views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 1);
    sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 2);
    sViewsWithIds.put(com.ixsara.trader.R.id.filter_view, 3);
  }
  /**
   * Starts at -1L so every bit is set; invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDriverBelbeNorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDriverBelbeNorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view after the root's layout tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Starts as true and is cleared only when the id is not the view model's.
    boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException for any non-null object that is not a
            // BelbeNorViewModel.
            setViewModel((BelbeNorViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BelbeNorViewModel ViewModel) {
        // Only assigns the field; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing the flags under the lock makes hasPendingBindings report false
    // afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
