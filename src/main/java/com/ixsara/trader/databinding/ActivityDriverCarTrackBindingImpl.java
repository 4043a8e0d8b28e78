/*
 * Concrete data binding for activity_driver_car_track. It maps the layout's 19 views into an array
 * once, casts each slot into the matching ActivityDriverCarTrackBinding field, and registers the
 * included toolbar as its single observed child. Pending work is tracked in one long of flag bits
 * under the instance lock: invalidateAll and toolbar changes set bits, and hasPendingBindings also
 * consults the toolbar. executeBindings clears the bits and runs only the toolbar's bindings,
 * since this layout has no expressions of its own.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverCarTrackBindingImpl extends ActivityDriverCarTrackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 the included toolbar, 2 to 18 the id-mapped views below. This
        // count must agree with the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits directly under the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout order, e.g. timer_view is slot 2 and last_location is
        // slot 18.
        sViewsWithIds.put(com.ixsara.trader.R.id.timer_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.map, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.sliding_tabs, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_no_view, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_no, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.line1, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_time_view, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_time, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.line2, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.query_btn, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.bottom_view, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_img, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.car_no_tv, 14);
        sViewsWithIds.put(com.ixsara.trader.R.id.last_time_tip, 15);
        sViewsWithIds.put(com.ixsara.trader.R.id.last_time, 16);
        sViewsWithIds.put(com.ixsara.trader.R.id.last_location_tip, 17);
        sViewsWithIds.put(com.ixsara.trader.R.id.last_location, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverCarTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the view tree, so each view is resolved once
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDriverCarTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, which differs from slot order:
        // bottomView is bindings[12] and carImg bindings[13], while timerView, slot 2, comes last.
        // The 1 declares one observed field.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag below puts this binding on the root.
        this.mboundView0.setTag(null);
        // From here on, the toolbar's changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.appbar);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit; while it is set the flags stay non-zero
                // until executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both bindings rebind together.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work on the toolbar counts even when this binding's own flags are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // With no declared variables, every id is reported as handled without storing the
            // value.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar observing with the same lifecycle owner as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, the appbar registered in the constructor;
                // any other id returns false.
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // Only field id 0 sets bit 0x1. For example, fieldId 0 turns flags 0 into 1 and returns
        // true, so a rebind follows.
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
            // Reading and clearing happen in one locked step, so a flag set while binding runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings; nothing else in this layout is
        // bound.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
