/*
 * The concrete binding for activity_order_detail. The static tables give five slots: the root
 * LinearLayout in 0, the included common_tool_bar binding in 1, and the route info, distance and
 * goods views in 2 to 4. mapBindings fills an array in that order, and the constructor passes its
 * entries to the base class. The toolbar is the only observed field, and executeBindings only runs
 * the toolbar's pending bindings, since this class binds nothing else.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.route_info, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.distance_view, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_info_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the base constructor's parameter order: slot 3 goes to
        // distanceView, slot 4 to goodsInfoLayout and slot 2 to routeInfo.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.waybill.WaybillRouteDistanceView) bindings[3]
            , (com.ixsara.basic.widget.GoodsInfoLayout) bindings[4]
            , (com.ixsara.basic.widget.waybill.WaybillRouteInfoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.appbar);
        setRootTag(root);
        // Marks the binding dirty at creation, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1 (0x2), which replaces rather than adds to a pending toolbar
                // flag. The toolbar is then invalidated on its own.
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
        // Pending work inside the toolbar counts as well, because executeBindings forwards to it.
        if (appbar.hasPendingBindings()) {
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
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 sets flag 0. Any other pair returns false and leaves the
        // flags unchanged.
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
        // Clears the flags without reading them, since the pass does the same work whatever was
        // dirty.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
