/*
 * Binds the change-login-password layout by mapping its views into typed fields and forwarding
 * rebinding to the included toolbar. A static table gives each view id a fixed slot. mapBindings
 * fills a 22-slot array from the root's view tree, and the constructor hands the typed views to
 * the superclass and keeps the included toolbar as a child binding. Rebinding is driven by
 * mDirtyFlags under the instance lock: invalidateAll and whole-object changes of the toolbar set
 * bits, hasPendingBindings checks them together with the toolbar's own state, and executeBindings
 * clears them and runs the toolbar's pending work.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeLoginPasswordBindingImpl extends ActivityChangeLoginPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 0 (the root LinearLayout) contains the common_tool_bar include, whose
        // binding lands in slot 1; this is why the constructor casts bindings[1] to
        // CommonToolBarBinding rather than to a View.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Each id gets a fixed index in the bindings array, and the constructor's casts read these
        // same indices. For example, button_finish at 21 becomes the Button argument bindings[21],
        // so an index changed here must change in the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.small_banner_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.sliding_tabs, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.contain_layout, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.contain_view, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.old_password_view, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.origin_password_img, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.title, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.old_password, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.line1, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.phone_code_view, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.verify_image, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.code_title, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.phone_code_et, 14);
        sViewsWithIds.put(com.ixsara.trader.R.id.line4, 15);
        sViewsWithIds.put(com.ixsara.trader.R.id.phone_code, 16);
        sViewsWithIds.put(com.ixsara.trader.R.id.new_password_img, 17);
        sViewsWithIds.put(com.ixsara.trader.R.id.title1, 18);
        sViewsWithIds.put(com.ixsara.trader.R.id.change_password, 19);
        sViewsWithIds.put(com.ixsara.trader.R.id.line2, 20);
        sViewsWithIds.put(com.ixsara.trader.R.id.button_finish, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills all 22 slots from the two static
        // tables, so the private constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange sees as local field 0. The view arguments follow the superclass
        // constructor's order, not the slot order.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[21]
            , (com.ixsara.basic.widget.edittextview.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.ixsara.basic.widget.edittextview.ClearEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixsara.basic.widget.PhoneCodeView) bindings[16]
            , (com.ixsara.basic.widget.edittextview.ClearEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            );
        // Registers the toolbar as a child binding so its changes report back through
        // onFieldChange and its rebinds run under this binding.
        this.setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root LinearLayout; setRootTag then stores this binding on
        // the root view so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass now that all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag tied to no field; setting it replaces the initial all-ones
                // value, marks a rebind pending and leaves the toolbar bit 0x1 clear.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only forwards to it and would
        // otherwise find nothing pending there.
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
        // Pending work in the included toolbar counts as pending here, so callers waiting on this
        // binding also wait for the toolbar.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, matching flag 0x1 in the mapping below; any other
                // field id returns false.
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets the dirty bit; a change to a
        // single toolbar property returns false and schedules nothing here.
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
            // The flags are read and reset in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only view work in this pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
