/*
 * Binds the detail layout in three steps. The static tables record which view sits in which slot,
 * mapBindings walks the inflated tree once to fill a six-slot array, and the private constructor
 * hands those slots to the abstract parent. The included toolbar binding is the only observed
 * field. Invalidation, pending-binding checks, the lifecycle owner and binding execution are each
 * forwarded to it after this class updates its own mDirtyFlags under its monitor.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBelbeNorDetailBindingImpl extends ActivityBelbeNorDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. Slot 0 is the root, slot 1 holds the common_tool_bar
        // include, and slots 2 to 5 are the id-tagged views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.small_banner_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.bottom_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBelbeNorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBelbeNorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the toolbar binding, at local field id 0, is
        // observed. Slot order differs from parameter order, so bindings[5] becomes bottomView and
        // bindings[1] becomes topToolBar.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.widget.belbeNor.BelbeNorBottomView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topToolBar);
        setRootTag(root);
        // Runs last so that topToolBar, which it touches, is already assigned. It also replaces
        // the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. Any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        topToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variable fields, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopToolBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopToolBar(com.ixsara.basic.databinding.CommonToolBarBinding TopToolBar, int fieldId) {
        // Field id 0 signals that all of the toolbar's properties changed. Setting bit 0x1 and
        // returning true tells the parent class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so any change flagged while bindings
            // run sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is to run the toolbar's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topToolBar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topToolBar
        flag 1 (0x2L): null
        flag mapping end*/
}
