/*
 * Binds the transferring detail layout. A slot table and mapBindings turn the inflated tree into a
 * seven-element array, and the private constructor passes those slots up to the abstract parent.
 * appBar, the toolbar include, is the only observed field. Every state change therefore either
 * flips a bit in this class's mDirtyFlags under its monitor or is forwarded to appBar, and
 * executeBindings does nothing more than run appBar's pending bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverWaybillTransferringDetailBindingImpl extends ActivityDriverWaybillTransferringDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the common_tool_bar include, and 2 to 6 are the
        // id-tagged views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: waybill_top_layout is slot 2, yet it is the last constructor argument, because
        // it fills waybillTopLayout.
        sViewsWithIds.put(com.ixsara.trader.R.id.waybill_top_layout, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.map, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.to_load_location, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.to_unload_location, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.waybill_bottom_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverWaybillTransferringDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDriverWaybillTransferringDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers appBar at local field id 0. Slots are read in the
        // order 1, 3, 4, 5, 6, 2.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[3]
            , (com.ixsara.basic.widget.DrawableTextView) bindings[4]
            , (com.ixsara.basic.widget.DrawableTextView) bindings[5]
            , (com.ixsara.basic.widget.waybill.WaybillOperationBottomLayout) bindings[6]
            , (com.ixsara.basic.widget.waybill.WaybillTraderInfoLayout) bindings[2]
            );
        // Makes appBar a child binding, so its rebind requests are routed through this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is set, because it reaches appBar. It leaves mDirtyFlags at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-binding bit, which stays set until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appBar alone makes this return true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to assign: any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps appBar on the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Other ids fall through to false.
                return onChangeAppBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixsara.basic.databinding.CommonToolBarBinding AppBar, int fieldId) {
        // Field id 0 stands for a change to all of appBar's properties. It marks bit 0x1, and the
        // true result makes the parent class request a rebind.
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
            // The flags are copied and reset in one locked step, so bits set later are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, running appBar's bindings is the whole pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
        flag mapping end*/
}
