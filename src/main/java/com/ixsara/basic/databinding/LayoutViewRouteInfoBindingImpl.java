/*
 * Builds the route-info binding: it finds the three ids in the inflated tree, passes them to the
 * abstract parent and keeps a dirty flag for pending rebinds. The constructor maps the views, tags
 * the root, then calls invalidateAll, which sets the flag and schedules a rebind. executeBindings
 * later clears the flag. The layout declares no variables or observable fields, so setVariable and
 * onFieldChange keep no state.
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.waybill.WaybillRouteSingleView;

public class LayoutViewRouteInfoBindingImpl extends LayoutViewRouteInfoBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id gets a slot in the bindings array. Slot 0 is the root, so the slots run
    // start_view→1, middle→2, end_view→3.
    viewIdMap.put(R.id.start_view, 1);
    viewIdMap.put(R.id.middle, 2);
    viewIdMap.put(R.id.end_view, 3);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LayoutViewRouteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private LayoutViewRouteInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order: bindings[3] (end_view) comes first
    // and bindings[1] (start_view) last.
    super(bindingComponent, root, 0
        , (WaybillRouteSingleView) bindings[3]
        , (LinearLayout) bindings[2]
        , (WaybillRouteSingleView) bindings[1]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then stores this binding on the root so it can be found from
    // the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the instance lock because executeBindings reads and clears it
        // under the same lock, possibly on another thread.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting to 0 is what makes hasPendingBindings return false after a rebind has run.
      mDirtyFlags = 0;
    }
  }
}
