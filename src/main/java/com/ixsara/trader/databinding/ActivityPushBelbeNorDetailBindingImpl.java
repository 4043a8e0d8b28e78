/*
 * Concrete binding for activity_push_goods_source_detail. It maps the inflated tree into an array
 * of views and passes the typed entries to the abstract parent. Invalidation, the lifecycle owner
 * and binding execution are all forwarded to the included toolbar binding. A long bitmask,
 * mDirtyFlags, records pending work under this object's lock: invalidateAll sets it to 0x2, a
 * toolbar change adds 0x1, and executeBindings clears it before running the toolbar's own
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.belbeNor.BelbeNorBottomView;
import com.ixsara.trader.R;

public class ActivityPushBelbeNorDetailBindingImpl extends ActivityPushBelbeNorDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 6 matches the array size given to mapBindings. Include index 0 is the root view, which
    // holds the common_tool_bar include stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_tool_bar"},
        new int[] {1},
        new int[] {R.layout.common_tool_bar});
    // Maps view ids to array slots 2 to 5, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.small_banner_view, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
    sViewsWithIds.put(R.id.bottom_view, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPushBelbeNorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPushBelbeNorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count: the toolbar binding is the one observed field, handled as
      // local field 0 in onFieldChange.
      super(bindingComponent, root, 1
          , (BelbeNorBottomView) bindings[5]
          , (RecyclerView) bindings[4]
          , (SmartRefreshLayout) bindings[3]
          , (View) bindings[2]
          , (CommonToolBarBinding) bindings[1]
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      // Clears the tag that marked the root while mapping; setRootTag below then attaches this
      // binding to the root.
      this.mboundView0.setTag(null);
      // Links the toolbar binding to this one as its container before invalidateAll reaches into
      // topTool.
      setContainedBinding(this.topTool);
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Marks this binding dirty, invalidates the toolbar too and schedules a rebind, so both are
   * refreshed on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    topTool.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The mask is read under the same lock that invalidateAll and onTopToolChanged write under;
    // the toolbar is queried outside it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topTool.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables of its own; every id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down keeps the toolbar binding on the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.topTool.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTopToolChanged((CommonToolBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means the whole toolbar changed: bit 0x1 is ORed in and true is returned so a
   * rebind follows. Example: right after construction the mask is 0x2, a toolbar change makes it
   * 0x3, and executeBindings resets it to 0. Other field ids return false.
   */
  private boolean onTopToolChanged(CommonToolBarBinding TopTool, int fieldId) {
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
    // The mask is snapshotted and cleared under the lock, so changes arriving during execution set
    // fresh bits for the next pass; the actual work is delegated to the toolbar.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(topTool);
  }
}
