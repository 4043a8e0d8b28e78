/*
 * Binds the address-picking screen: the constructor maps the whole tree into fifteen slots and
 * hands them to the parent binding, with slot 0, the root, becoming the container field. No layout
 * is included and no field is observed, so the dirty flags only track full invalidation and
 * onFieldChange always returns false. The view model arrives through setVariable or setViewModel
 * and is only stored.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

/**
 * 选择地址
 */
public class ActivityClientChooseAddressBindingImpl extends ActivityClientChooseAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include. Slots 1 to 14 come from the id table below, and
        // slot 0 is the root itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.location_view, 4);
        sViewsWithIds.put(R.id.locatoin, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.location_focus, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.mark_view, 9);
        sViewsWithIds.put(R.id.mark_title, 10);
        sViewsWithIds.put(R.id.bottom_view, 11);
        sViewsWithIds.put(R.id.address_info, 12);
        sViewsWithIds.put(R.id.bottom_btn, 13);
        sViewsWithIds.put(R.id.search_recycle, 14);
    }

    public ActivityClientChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest id slot, 14, which leaves slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClientChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches the empty switch in
        // onFieldChange. Slot 0, the root, is passed as container.
        super(bindingComponent, root, 0
            , (com.ixsara.basic.widget.address.OrderAddressInfoAddView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixsara.basic.widget.edittextview.ClearEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // container is the root, so clearing its tag and then calling setRootTag leaves this
        // binding as the root's tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is forwarded to setViewModel; a value that is not
        // a BasicViewModel throws ClassCastException. Any other id returns false, which tells
        // callers the value was not applied.
        if (3 == variableId) {
            setViewModel((com.ixsara.trader.basic.BasicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.basic.BasicViewModel ViewModel) {
        // Stores the reference in the bindable field that getViewModel returns.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so hasPendingBindings does not
        // report work that this pass has already taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
