/*
 * Binds fragment_client_order_list and wires the included common_tool_bar as a child binding that
 * follows this one's lifecycle owner, invalidation and execution. mapBindings fills a five-slot
 * array: the root LinearLayout goes in slot 0, the include table supplies slot 1, and the id table
 * supplies slots 2 to 4. Dirty bits in one long, guarded by this, record a toolbar binding change
 * (0x1) and a full invalidation (0x4). executeBindings clears those bits and then runs the
 * toolbar's pending bindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public class FragmentClientOrderListBindingImpl extends FragmentClientOrderListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idViewMap;
    static {
        // 5 is the slot count; setIncludes(0, ...) says the root in slot 0 holds an include tagged
        // common_tool_bar, whose binding, built from R.layout.common_tool_bar, goes into slot 1.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {R.layout.common_tool_bar});
        // Slots 2 to 4 follow the include, and each must match an index cast in the private
        // constructor.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.small_banner_view, 2);
        idViewMap.put(R.id.refresh_layout, 3);
        idViewMap.put(R.id.recycle_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentClientOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idViewMap));
    }
    private FragmentClientOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; onFieldChange treats local field 0 as the appbar
        // binding.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.appbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this replaces it with 0x4, the
                // full-invalidation bit above the 0x1 toolbar-change bit; the toolbar is
                // invalidated too so both rebind.
                dirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so waiting on this binding also
        // covers the include.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the view model; any other id returns false so the
        // caller knows it was not set.
        if (3 == variableId) {
            setViewModel((com.ixsara.trader.client.order.OrderListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.client.order.OrderListModel ViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding observes the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appbar; any other id falls through to false.
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(CommonToolBarBinding Appbar, int fieldId) {
        // Only field id 0 sets the 0x1 bit and returns true; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the toolbar runs, so a change raised while it executes sets
        // fresh bits for the next pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
