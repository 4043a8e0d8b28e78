/*
 * Binds the common detail layout into the fields of ActivityCommonDetailBinding. The layout has a
 * LinearLayout root holding an included toolbar, a banner view, a refresh layout, a list and a
 * bottom button. The public constructor resolves all views into a six-slot array, and the private
 * one casts each slot into the superclass and then marks everything dirty. Change tracking is one
 * long of flag bits guarded by the instance lock: invalidateAll and the toolbar callback set bits,
 * hasPendingBindings reads them, and executeBindings clears them and rebinds only the included
 * toolbar.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommonDetailBindingImpl extends ActivityCommonDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the included toolbar and 2 to 5 for the id-mapped views
        // below. This count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The common_tool_bar include sits under the root (index 0) and is placed in bindings slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.small_banner_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.button_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; for example, the button with
        // id button_bottom lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included toolbar at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag below tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.topTool);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 (0x2) leaves the flags non-zero, so hasPendingBindings reports
                // work until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        topTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts too, even when this binding's flags are zero.
        if (topTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so any id is reported as handled and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        topTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.ixsara.basic.databinding.CommonToolBarBinding TopTool, int fieldId) {
        // Only field id 0 on the toolbar marks this binding dirty (bit 0x1); any other id returns
        // false and flags nothing.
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
        // Flags are read and reset together under the lock, so a flag set after this point is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout binds no expressions of its own.
        executeBindingsOn(topTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTool
        flag 1 (0x2L): null
    flag mapping end*/
}
