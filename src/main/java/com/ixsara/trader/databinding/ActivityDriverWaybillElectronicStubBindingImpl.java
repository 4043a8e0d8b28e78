/*
 * Wires the electronic waybill stub layout to its binding fields. The static tables put the root
 * at slot 0, the toolbar include at slot 1 and four widget ids at slots 2 to 5 of a six-entry
 * array. mapBindings fills that array, and the constructor casts the slots into the superclass. No
 * variables are declared. mDirtyFlags records only a toolbar change (bit 0) or a full invalidation
 * (bit 1), under the object's lock, and executeBindings clears it and runs the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverWaybillElectronicStubBindingImpl extends ActivityDriverWaybillElectronicStubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, toolbar and four ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 1 receives the common_tool_bar include's binding and becomes appbar.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // The slots must match the casts in the constructor; for example, distance at 4 is cast to
        // WaybillRouteDistanceView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.pay_info_layout, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.route_info, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.distance, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_info_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDriverWaybillElectronicStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-slot array from root in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDriverWaybillElectronicStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order, not slot order, so bindings[4] and bindings[5] come
        // before bindings[2]. The 1 is the toolbar as the single observed field.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.waybill.WaybillRouteDistanceView) bindings[4]
            , (com.ixsara.basic.widget.GoodsInfoLayout) bindings[5]
            , (com.ixsara.basic.widget.waybill.WaybillPayInfoLayout) bindings[2]
            , (com.ixsara.basic.widget.waybill.WaybillRouteInfoView) bindings[3]
            );
        // Makes this binding the toolbar's container, so its rebinds route through here.
        setContainedBinding(this.appbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, dropping bit 0; the toolbar is invalidated
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit, or pending toolbar work, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Layout has no variables, so the call stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar, id 0, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding AppbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves bit 1, so a pending 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeros the flags atomically with respect to the other flag writers.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Evaluates the toolbar's bindings; none exist at this level.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
