/*
 * Concrete binding for the choose-goods-classify layout. Its constructor maps the inflated views
 * into an array, hands the two RecyclerViews and the included toolbar binding to the parent
 * constructor, and schedules a first pass. With no variables declared, the only tracked state is a
 * dirty-flag word: bit 0x1 for toolbar changes and bit 0x2 for a full invalidation.
 * executeBindings resets those flags and runs the toolbar's own pending bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetActivityChooseGoodsClassifyBindingImpl extends WidgetActivityChooseGoodsClassifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the 4 given to mapBindings: index 0 the root LinearLayout, 1 the
        // included toolbar, 2 and 3 the RecyclerViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view at index 0, and its binding, inflated from
        // common_tool_bar, is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have ids but no expressions to their array slots, which the private
        // constructor reads.
        sViewsWithIds.put(com.ixsara.trader.R.id.first_recycle, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.second_recycle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetActivityChooseGoodsClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the Object array that the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetActivityChooseGoodsClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the toolbar is local field 0, which onFieldChange routes
        // below.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit; the toolbar is invalidated on its own in the
                // next step.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included toolbar does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, matching the count of 1 passed in the constructor.
                return onChangeToolbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsara.basic.databinding.CommonToolBarBinding Toolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, the toolbar flag; returning true asks the base class to
                    // schedule a rebind.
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
            // Read and reset under the lock, so a change arriving during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included toolbar has work; this layout has no binding expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
