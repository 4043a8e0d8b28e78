/*
 * Binds the push-setting screen's layout: a ConstraintLayout root holding an included toolbar
 * binding, a segment tab bar, location and date rows, three period buttons and a send view. The
 * static tables tell mapBindings which of twelve slots each view lands in, the private constructor
 * hands those slots to the superclass fields, and invalidateAll schedules the first pass. Bits in
 * mDirtyFlags, read and written under this object's lock, record pending work. executeBindings
 * clears them and rebinds only the included toolbar, since no expressions are bound here.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBelbeNorPushSettingBindingImpl extends ActivityBelbeNorPushSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the included toolbar binding, and 2 through 11 the views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes common_tool_bar, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot the constructor casts; sliding_tabs lands in slot 2 and becomes
        // the SegmentTabLayout argument.
        sViewsWithIds.put(com.ixsara.trader.R.id.sliding_tabs, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.location_view, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_location, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.unload_location, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.date_view, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_time, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.btn_day, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.btn_week, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.btn_month, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.sendOrder, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBelbeNorPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBelbeNorPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the toolbar binding, known as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[4]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[5]
            );
        // Makes this binding the toolbar's container, so toolbar rebinds run through this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 toolbar bit, which the full
                // rebind covers.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and returns true for any variable id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // Field 0 means the whole toolbar changed; for example, flags of 0x2 after invalidateAll
        // become 0x3.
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
        // Reads and clears under the lock, so changes that arrive during the pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
