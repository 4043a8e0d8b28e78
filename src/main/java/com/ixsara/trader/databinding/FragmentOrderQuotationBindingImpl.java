/*
 * Concrete binding for fragment_order_quotation. mapBindings fills four slots: the root
 * ConstraintLayout at 0 and, through sViewsWithIds, the refresh layout, the list and the filter at
 * slots 1 to 3. The constructor casts these into the superclass fields. invalidateAll sets the
 * single dirty bit 0x2, and executeBindings clears it. setViewModel, reached directly or through
 * setVariable with id 3, only stores the model.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView;
import com.ixsara.trader.R;
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel;

public class FragmentOrderQuotationBindingImpl extends FragmentOrderQuotationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes the constructor casts: 1 is the refresh layout, 2 the
    // list, 3 the filter.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.filter_view, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 1: full rebind pending
  private long mDirtyFlags = -1L;

  public FragmentOrderQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOrderQuotationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (ClassifyCombineFilterView) bindings[3]
      , (RecyclerView) bindings[2]
      , (SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit; it stays set until executeBindings runs.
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
    boolean variableSet = true;
    // Id 3 is the only variable accepted; any other id returns false.
    if (3 == variableId) {
      setViewModel((QuotationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuotationViewModel ViewModel) {
    // Stores the reference only; no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock; nothing in this layout reads the flags afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
