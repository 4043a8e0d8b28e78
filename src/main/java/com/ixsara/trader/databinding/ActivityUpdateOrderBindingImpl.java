/*
 * Binds the update-order screen's views for Android data binding. The static tables tell
 * mapBindings which of 23 slots each view fills, and the constructor casts those slots into the
 * typed fields of the parent binding. The included toolbar binding in slot 1 is the one observed
 * local field. Rebinding is driven by mDirtyFlags, where bit 0 marks a toolbar change and bit 1 a
 * full invalidation. executeBindings clears the flags and only runs the toolbar's own bindings,
 * since the layout binds no variables or expressions of its own.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateOrderBindingImpl extends ActivityUpdateOrderBinding {

    /**
     * The root layout at index 0 contains one include, common_tool_bar, whose binding mapBindings
     * places in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 23 to match the slot count passed to mapBindings: root 0, toolbar 1, and views
        // with ids 2 through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are filled from the
        // root and the include instead of from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.sliding_tabs, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.info_scroll_view, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.choose_car, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.weight_vol_view, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_weight, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_vol, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.location_view, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.start_location, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.middle_location, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.end_location, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_price_info, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.distance, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.time, 14);
        sViewsWithIds.put(com.ixsara.trader.R.id.price_suggest_view, 15);
        sViewsWithIds.put(com.ixsara.trader.R.id.price, 16);
        sViewsWithIds.put(com.ixsara.trader.R.id.add_middle_location, 17);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_name, 18);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_time, 19);
        sViewsWithIds.put(com.ixsara.trader.R.id.price_input, 20);
        sViewsWithIds.put(com.ixsara.trader.R.id.sendOrder, 21);
        sViewsWithIds.put(com.ixsara.trader.R.id.all_car, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[23] in which slot n holds the view or
        // binding registered for n; for example, sliding_tabs lands in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, as local id 0.
        // Casts follow the parent constructor's parameter order, not slot order, so the first
        // argument is slot 17 (add_middle_location) and the last is slot 5 (weight_vol_view).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.trader.client.createOrder.view.CreateOrderChooseCarView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.ixsara.trader.client.updateOrder.UpdateOrderAddressView) bindings[11]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[18]
            , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[19]
            , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.ixsara.trader.client.updateOrder.UpdateOrderAddressView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Registers the toolbar binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.appBar);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the mapped root view once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Starts with the all flag set and a first bind pass queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0 is replaced by bit 1, the
                // all flag. The toolbar is invalidated separately below, so it still rebinds.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Schedules a pass instead of binding at once, so several invalidations collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The check runs under the same lock that writers take,
            // so a flag set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, pending work in the included toolbar still counts.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is dropped; the result is true even for an unknown
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed: it sets bit 0 and returns true to
        // request a rebind. A change to a single property returns false.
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
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // marks a fresh one. The copy is never read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, rather than waiting for its
        // own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
