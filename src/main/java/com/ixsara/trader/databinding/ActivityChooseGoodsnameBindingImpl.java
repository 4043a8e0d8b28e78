/*
 * Binds the goods-name selection screen by unpacking one mapBindings pass over the inflated tree
 * into the parent's view fields and the included toolbar binding. The toolbar is the only observed
 * local field, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own flags and then forward to the toolbar. Rebinding is deferred:
 * requestRebind schedules executeBindings, which takes and clears the flags under the instance
 * lock.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

/**
 * 选择货物名称
 */
public class ActivityChooseGoodsnameBindingImpl extends ActivityChooseGoodsnameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 10 covers indices 0 to 9. setIncludes(0, ...) says the root at slot 0
        // holds the common_tool_bar include, whose binding object, not a plain view, lands at slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {              1},
            new int[] {              R.layout.common_tool_bar});
        // Each id maps to a unique slot below 10. The constructor casts each slot to a fixed type,
        // so remapping an id here without changing the matching cast there can throw
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.history_header, 4);
        sViewsWithIds.put(R.id.history_group, 5);
        sViewsWithIds.put(R.id.hot_header, 6);
        sViewsWithIds.put(R.id.hot_group, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChooseGoodsnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChooseGoodsnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0 in onFieldChange, which holds
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.ixsara.basic.widget.group.CommonHorizonSortViewGroup) bindings[5]
            , (com.ixsara.basic.widget.group.CommonSectionHeaderView) bindings[4]
            , (com.ixsara.basic.widget.group.CommonHorizonSortViewGroup) bindings[7]
            , (com.ixsara.basic.widget.group.CommonSectionHeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, so setRootTag can then store this
        // binding on root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Instance initializers run right after super(), so every flag bit is already set here;
        // invalidateAll narrows that to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.ixsara.basic.databinding.CommonToolBarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit, and returning true lets the framework request a
        // rebind. Any other id changes nothing and returns false.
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
        // The flags are swapped to 0 inside the lock, so a bit set by another thread afterwards
        // schedules a fresh pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
