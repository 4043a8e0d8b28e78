/*
 * Concrete binding for activity_route_layout. mapBindings fills a three-slot array: the root
 * LinearLayout at 0, the toolbar include at 1 and the MapView at 2. The constructor hands these
 * slots to the parent, links the toolbar as a contained binding and invalidates everything. The
 * dirty mask follows the same cycle as in the other data bindings: invalidateAll sets 0x2, toolbar
 * changes OR in 0x1, and executeBindings clears it and runs the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public class ActivityRouteLayoutBindingImpl extends ActivityRouteLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in all; include index 0 is the root, whose common_tool_bar include lands in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_tool_bar"},
        new int[] {1},
        new int[] {R.layout.common_tool_bar});
    sViewsWithIds = new SparseIntArray();
    // Only the map needs an id lookup, into slot 2; slot 1 is filled by the include mapping above.
    sViewsWithIds.put(R.id.map, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRouteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityRouteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1: the toolbar binding is the single observed field, id 0 in
      // onFieldChange.
      super(bindingComponent, root, 1
          , (MapView) bindings[2]
          , (CommonToolBarBinding) bindings[1]
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Registers the toolbar binding as contained before invalidateAll touches it.
      setContainedBinding(this.toolbar);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The mask is written under the lock before the toolbar is invalidated, so hasPendingBindings
    // sees this binding as dirty even while the toolbar call runs.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar alone is enough to report pending bindings here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout; the id and value are ignored and true is
    // returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar binding on the same lifecycle owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((CommonToolBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) is recorded, as bit 0x1; true asks for a rebind. Any
   * other fieldId returns false and leaves the mask untouched.
   */
  private boolean onToolbarChanged(CommonToolBarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all fields
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask under the lock before delegating means a change during execution is kept
    // for the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
