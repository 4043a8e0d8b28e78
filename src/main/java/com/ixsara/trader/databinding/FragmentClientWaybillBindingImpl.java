/*
 * Binds fragment_client_waybill. mapBindings fills a four-slot array with the root LinearLayout in
 * slot 0 and three id-mapped views in slots 1 to 3, which the private constructor casts into the
 * parent's fields. Pending work is tracked by dirty bits in one long guarded by this;
 * invalidateAll sets them to 0x2 and executeBindings clears them. setVariable routes variable id 3
 * to setViewModel.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsara.trader.R;

public class FragmentClientWaybillBindingImpl extends FragmentClientWaybillBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idViewMap;
    static {
        // Null, so mapBindings has no included layouts to bind.
        includedLayouts = null;
        idViewMap = new SparseIntArray();
        // Slot numbers must match the constructor casts; for example, refresh_layout in slot 2
        // becomes refreshLayout.
        idViewMap.put(R.id.small_banner_view, 1);
        idViewMap.put(R.id.refresh_layout, 2);
        idViewMap.put(R.id.recycle_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentClientWaybillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idViewMap));
    }
    private FragmentClientWaybillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the inflation tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment replaces it with only 0x2,
                // the full-invalidation bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false, telling the caller the variable does not belong to
        // this binding.
        if (3 == variableId) {
            setViewModel((com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel ViewModel) {
        // Stores the model only; no dirty bit is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock invalidateAll uses, so an
        // invalidation after this point sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
