/*
 * Concrete data binding for the waybill history screen. The static tables place the included
 * toolbar in slot 1, and the timer container, timer, refresh layout and list in slots 2 to 5.
 * mapBindings fills a six-slot array, which the private constructor passes to the superclass.
 * setVariable routes variable id 4 to setViewModel, which only stores the model. Toolbar changes
 * arrive through onFieldChange and set flag 0, and executeBindings clears the flags and rebinds
 * the toolbar.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClientWaybillHistoryBindingImpl extends ActivityClientWaybillHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, toolbar at 1, and the four id-mapped views at 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.timer_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.timer, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClientWaybillHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClientWaybillHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at id 0. The arguments follow the superclass
        // order, so slot 5 (the list) precedes slot 4.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixsara.basic.widget.ChooseTimerPickerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.appbar);
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest flag, the 'null' entry in the mapping. It replaces earlier
                // bits, while the toolbar is invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag left set, or any pending toolbar work, means this binding is not yet up to
            // date.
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
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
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
                return onChangeAppbar(((com.ixsara.basic.databinding.CommonToolBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is the appbar; true tells the caller a rebind is due.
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
            // Reads and clears in one lock so that changes made during the bind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
