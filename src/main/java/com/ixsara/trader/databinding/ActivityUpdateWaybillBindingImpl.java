/*
 * Concrete data binding for the update-waybill layout. mapBindings fills an 18-slot array in which
 * the root ConstraintLayout is slot 0, the included toolbar binding is slot 1, and the views with
 * ids are slots 2 to 17. The constructor hands those slots to the parent's typed fields. The
 * toolbar binding is the single observed local field: its changes set bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1. executeBindings clears the flags and only runs the toolbar's bindings,
 * as this layout binds no variables or expressions.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateWaybillBindingImpl extends ActivityUpdateWaybillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count given to mapBindings. The include entry for root index 0 puts
        // common_tool_bar in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // One slot per id, 2 to 17; for example, unload_time goes to slot 16 and ends up in the
        // unloadTime field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.info_scroll_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.weight_vol_view, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_weight, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_vol, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.location_view, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.start_location, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.middle_location, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.end_location, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_price_info, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.distance, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.time, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.add_middle_location, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_name, 14);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_time, 15);
        sViewsWithIds.put(com.ixsara.trader.R.id.unload_time, 16);
        sViewsWithIds.put(com.ixsara.trader.R.id.sendOrder, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateWaybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the view tree yields an Object[18], with slot n holding whatever was
        // registered for n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateWaybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding. The casts follow the parent's
        // alphabetical parameter list, so they jump around the slots: add_middle_location from 13
        // first, appbar from 1 second, weight_vol_view from 3 last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.ixsara.trader.client.updateOrder.UpdateOrderAddressView) bindings[9]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[14]
            , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[15]
            , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.ixsara.trader.client.updateOrder.UpdateOrderAddressView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Links the toolbar binding to this one so its rebind requests are routed upward.
        setContainedBinding(this.appbar);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the mapped root is cleared; setRootTag below records this binding on root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with the all flag set and a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with the all flag 0x2; the toolbar is invalidated
                // on its own next.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that writers take; a nonzero value means this binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise, pending work in the toolbar counts as this binding's.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle owner in step with this binding's.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0 and asks for a rebind.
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
            // Swapped under the lock so flags raised during the pass survive for the next one; the
            // copied value is otherwise unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings synchronously within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
