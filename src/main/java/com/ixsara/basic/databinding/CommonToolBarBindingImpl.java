/*
 * Binds common_tool_bar, a layout with no variables or expressions, so its only state is a dirty
 * flag. A new binding starts with every flag bit set. invalidateAll sets the flag to 1 and asks
 * for a rebind. executeBindings just clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.ixsara.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonToolBarBindingImpl extends CommonToolBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the toolbar and its title are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array mapBindings fills: 0 is the root, and 1 and 2 go to the
        // views with these ids.
        sViewsWithIds.put(com.ixsara.basic.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixsara.basic.R.id.toolbar_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Only root[0] becomes the binding's root, and mapBindings fills three slots from the
        // views in the array.
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind() calls for this view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
