/*
 * Binds the driver qualification info layout to typed fields. A static table maps the included
 * toolbar layout and thirteen view ids to slots 1 to 14 of a fifteen-entry array, and slot 0 holds
 * the root. mapBindings fills that array from the root view, and the private constructor passes
 * the slots to the superclass. The binding has no variables of its own. Its only state is
 * mDirtyFlags: bit 0 marks a change reported by the toolbar binding, and bit 1 marks a full
 * invalidation. invalidateAll, onChangeAppbar and executeBindings read and write that field under
 * the object's lock, and executeBindings clears it before running the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverQualificationInfoBindingImpl extends ActivityDriverQualificationInfoBinding {

    /**
     * Include table: for the view in slot 0 it names the included layout and gives the slot its
     * binding lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 15 matches the bindings array: root at 0, toolbar at 1 and the mapped ids at 2 to
        // 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include named common_tool_bar is stored at slot 1, which the constructor casts to
        // CommonToolBarBinding and passes as appbar.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Each id maps to a fixed slot, and the constructor's casts depend on these numbers; for
        // example, R.id.vin at 11 becomes the last argument, cast to CommonHorizonItemView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.small_banner_view, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.empty_view, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.empty_img, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.tips, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.container, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.name, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.id_card_no, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.plate_number, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.vin, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.change_view, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.change_tips, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.qulification_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDriverQualificationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled Object[15] that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDriverQualificationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the toolbar, which
        // onFieldChange sees as local field id 0. The arguments follow the superclass parameter
        // order, not slot order, so bindings[13] (change_tips) comes second.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[9]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[8]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[11]
            );
        // Makes this binding the container of appbar, so the toolbar's rebind requests are
        // scheduled through this one.
        setContainedBinding(this.appbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty at once, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the full-invalidation bit and drops any pending 0x1. The
                // toolbar is then invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any own flag is set, and otherwise defers to the toolbar. For
        // example, own flags 0 with a pending toolbar change still returns true.
        synchronized(this) {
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
        // This layout declares no variables, so both arguments are ignored and the call reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; every other id reports no change.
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
                    // OR keeps a pending full invalidation. For example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
