/*
 * Concrete binding for the waybill image upload screen. It maps the layout's views into an
 * eight-slot array, wraps the included toolbar as a child binding, and tracks pending work in a
 * dirty-flag bitmask. Toolbar changes reach this object through onFieldChange, which sets bit 0x1,
 * while invalidateAll sets bit 0x2 and cascades to the toolbar. executeBindings clears the mask
 * under the object lock and re-executes only the toolbar binding.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUploadWaybillImageBindingImpl extends ActivityUploadWaybillImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, and index 1 is the toolbar included from
        // common_tool_bar inside that root. Indices 2 to 7 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Maps view ids to slot indices so mapBindings can place each view. The constructor reads
        // the same indices; for example, goods_pic lands in slot 5 and is passed on as goodsPic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.operation_layout, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.load_pics, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.unload_pics, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.goods_pic, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.image_layout, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.selected_image, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUploadWaybillImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadWaybillImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar, matching the single case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.imageview.CommonUploadImageLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixsara.basic.widget.imageview.CommonUploadImageLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.ixsara.basic.widget.imageview.CommonUploadImageLayout) bindings[4]
            );
        // Registers the toolbar as a child binding, so its changes are reported back here and it
        // executes along with this binding.
        setContainedBinding(this.toolBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the mask ends as 0x2 and a first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty with bit 0x1 and returns true to request a rebind.
     * Any other id leaves the mask unchanged.
     */
    private boolean onChangeToolBar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during execution sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
