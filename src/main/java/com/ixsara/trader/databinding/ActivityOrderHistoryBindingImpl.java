/*
 * Connects the inflated order-history layout to its binding. The constructor maps the root, the
 * included toolbar and four views with IDs into an array, hands them to the base class, tags the
 * root and then schedules a first bind. Pending work is a long of dirty bits guarded by this
 * object's lock: invalidateAll and onFieldChange set bits, hasPendingBindings reads them and
 * executeBindings clears them. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner also reach the toolbar binding, so the two are rebound together.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderHistoryBindingImpl extends ActivityOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar and 2 to 5 the views listed below; the
        // same count goes to mapBindings.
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

    public ActivityOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed as in sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The casts follow the base constructor's
        // parameter order, not the index order; for example, the RecyclerView at index 5 comes
        // second.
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
        // Instance field initializers run after super(...) returns, so mDirtyFlags is all ones
        // here; this call narrows it to 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        // The flags are set before the rebind is requested, so the scheduled pass sees them.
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
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.ixsara.trader.client.order.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.client.order.OrderHistoryViewModel ViewModel) {
        // Only assigns the field declared in the base class.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is handled. It sets bit 0x1 and returns true, which
        // makes the base class request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every bit is cleared before the toolbar's pending bindings run, so a change flagged
        // during that run stays pending for the next pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
