/*
 * Connects the driver waiting-pay layout to its binding fields. A static include table and id map
 * give the toolbar slot 1 and six widgets slots 2 to 7 of an eight-entry array, with the root in
 * slot 0. mapBindings fills the array, and the constructor casts each slot into the superclass.
 * The binding declares no variables. It tracks only whether the toolbar reported a change (bit 0)
 * or everything was invalidated (bit 1), in mDirtyFlags, which is guarded by the object's lock.
 * executeBindings clears those bits and then runs the toolbar's pending bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverWaitingPayBindingImpl extends ActivityDriverWaitingPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight entries: root 0, toolbar 1 and the six mapped ids 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The common_tool_bar include becomes slot 1 and is passed as appbar.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Slot numbers must agree with the casts below; for example, phone_layout at 6 is cast to
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.pay_info_layout, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.route_info, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.distance_view, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_info_layout, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.phone_layout, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.sign_bottom_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDriverWaitingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the eight-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDriverWaitingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[4] (distance_view) precedes
        // bindings[2] (pay_info_layout). The 1 counts the toolbar as the single observed field.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.waybill.WaybillRouteDistanceView) bindings[4]
            , (com.ixsara.basic.widget.GoodsInfoLayout) bindings[5]
            , (com.ixsara.basic.widget.waybill.WaybillPayInfoLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixsara.basic.widget.waybill.WaybillRouteInfoView) bindings[3]
            , (com.ixsara.basic.widget.waybill.WaybillSignBottomLayout) bindings[7]
            );
        // Links appbar to this container, so toolbar rebinds run through this binding.
        setContainedBinding(this.appbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding for later lookup by view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces any earlier flags, and the toolbar
                // is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when own flags are nonzero or the toolbar still has pending work.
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
        // No layout variables exist, so nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id yields false.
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
                    // Adds bit 0 without clearing bit 1, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so later changes are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run here.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
