/*
 * Binds the net-bank statement history screen: the static tables tell mapBindings which slot of a
 * six-element array gets the included toolbar and each view with an id, and the constructors cast
 * those slots into the base binding's fields. The layout has no variables, so the dirty-flag
 * methods only pass work on to the toolbar's own binding.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNetbankStatementHistoryBindingImpl extends ActivityNetbankStatementHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the month picker row,
        // 3 the picker, 4 the refresh layout and 5 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes common_tool_bar once, and the toolbar's binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // These views are only referenced by id: mapBindings finds each id in the tree and stores
        // the view in the paired slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.timer_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.timer, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNetbankStatementHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the slot count in the tables above, or a slot index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNetbankStatementHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the toolbar binding as field 0. Slots
        // are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixsara.basic.widget.ChooseTimerPickerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Makes this binding the toolbar's container, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.appbar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the general rebind bit. Assigning it rather than or-ing also
                // drops a pending toolbar flag, which appbar.invalidateAll below covers.
                mDirtyFlags = 0x2L;
        }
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is ignored yet reported as set.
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
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole toolbar binding changed: flag 0 (0x1) is set, and
            // returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // pass set fresh flags for the next one. No view here reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
