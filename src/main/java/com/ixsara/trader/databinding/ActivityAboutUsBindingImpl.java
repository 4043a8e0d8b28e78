/*
 * Concrete binding for activity_about_us. The static block records that slot 0 includes
 * common_tool_bar at slot 1 and maps seven ids to slots 2 to 8. mapBindings fills a nine-element
 * array from the root, and the private constructor casts those slots into the parent's fields. The
 * layout declares no variables, so the only tracked change comes from the included toolbar.
 * Invalidation, pending checks and the lifecycle owner are forwarded to appbar. Dirty state lives
 * in mDirtyFlags, read and written while synchronized on this.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.BR;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root LinearLayout, 1 for the included toolbar, and 2 to 8 for the
        // id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.image_icon, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.app_name, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.app_slogan, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.app_version, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.recycle_view, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.services_hotline, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view in the slot given by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, appbar, watched as field 0. Each index must
        // agree with the static block; for example, bindings[3] is app_name and bindings[8] is
        // phone.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root LinearLayout; setRootTag below then tags root
        // with this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the container of appbar, so the toolbar's rebinds are driven from
        // here.
        setContainedBinding(this.appbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag map ties to no variable; it marks the binding
                // dirty so that requestRebind schedules a pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Work pending in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is ignored and the method still
        // reports true.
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
        // Local field 0 is appbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(CommonToolBarBinding Appbar, int fieldId) {
        // Only a change of all fields (BR._all) on the toolbar sets bit 0x1; a single-field change
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are captured and reset to zero under the lock, so a change arriving during
        // this pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs appbar's pending bindings as part of this pass, keeping the toolbar in step with
        // the rest of the layout.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
