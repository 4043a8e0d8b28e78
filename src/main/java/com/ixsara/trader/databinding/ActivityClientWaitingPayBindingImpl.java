/*
 * Concrete binding for the waiting-pay layout. The constructor maps the inflated tree into 13
 * slots, casts them into the parent's fields, makes the toolbar binding a child and schedules a
 * first pass. A 64-bit dirty mask, read and written under synchronized(this), records invalidation
 * and toolbar changes until executeBindings clears it. With no layout variables, every pass only
 * runs the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public class ActivityClientWaitingPayBindingImpl extends ActivityClientWaitingPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the included toolbar and 2 to 12 the views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Under the root view in slot 0, the include tagged common_tool_bar is placed in slot 1
        // and inflated from R.layout.common_tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {R.layout.common_tool_bar});
        // Slot numbers here must agree with the casts in the private constructor; e.g. recycleView
        // reads slot 11, filled from R.id.recycle_view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.route_info, 3);
        sViewsWithIds.put(R.id.distance_view, 4);
        sViewsWithIds.put(R.id.goods_info_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.chart_view, 7);
        sViewsWithIds.put(R.id.client_price_title, 8);
        sViewsWithIds.put(R.id.client_price, 9);
        sViewsWithIds.put(R.id.gray_line, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.sign_bottom_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityClientWaitingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the superclass constructor runs, so it is built as an
        // argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClientWaitingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as local field count, for the toolbar binding watched as local field 0;
        // argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.quotation.BelbeNorChartView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.ixsara.basic.widget.waybill.WaybillRouteDistanceView) bindings[4]
            , (com.ixsara.basic.widget.GoodsInfoLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ixsara.basic.widget.waybill.WaybillRouteInfoView) bindings[3]
            , (com.ixsara.basic.widget.waybill.WaybillSignBottomLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Links appBar to this binding so its pending work runs in this binding's passes.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag left by mapping is cleared, then setRootTag records this binding on the
        // root view so bind on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier bits; the toolbar is invalidated too before
                // requestRebind schedules the pass.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this mask is non-zero or, checked after the lock is released, when the toolbar
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id reports success and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes data under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixsara.basic.databinding.CommonToolBarBinding AppBar, int fieldId) {
        // Only field id 0 marks flag 0x1 and returns true; other field ids change nothing.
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
        // The swap under the lock stops a concurrent change from being lost; the pass itself only
        // runs appBar's bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
