/*
 * Fills the base class's view fields from a single walk over the inflated tree and forwards
 * rebinding work to the included tool-bar binding. The static tables tell mapBindings which slot
 * of the bindings array each view or include lands in, and the private constructor casts each slot
 * to its field type. mDirtyFlags records pending work and is read and written while synchronized
 * on this instance. invalidateAll and onChangeAppBar set bits in it, hasPendingBindings tests it,
 * and executeBindings clears it and runs the tool bar's pending bindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDriverPushSourceMainBindingImpl extends FragmentDriverPushSourceMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 is the included tool bar, and 2 to 12 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include under the root (slot 0) is named common_tool_bar; it goes into slot 1 and is
        // bound as that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Each put maps a view id to a slot, for example R.id.map to 2, so bindings[2] later
        // becomes the mapView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.map, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.location_tag, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.tag_view, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.wave, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.location_focus, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.card_view, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.button, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.interest_card, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.interest_goods, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.setting_card, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.setting, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDriverPushSourceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 13-element array filled from the view tags,
        // the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDriverPushSourceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with slot 0 observing the tool-bar binding. Each cast
        // must match the view type the layout places at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.loadingButton.LoadingButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixsara.basic.widget.wave.WaveView) bindings[5]
            );
        // Makes this binding the container of the tool-bar binding, so rebinds that binding
        // requests are run from here.
        setContainedBinding(this.appBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root; setRootTag then links root
        // to this binding so bind() on it can find the instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is distinct from the 0x1 bit set by onChangeAppBar; either one makes the
                // flags nonzero.
                mDirtyFlags = 0x2L;
        }
        // The tool bar is invalidated as well, so its views rebind in the same pass.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are set or if the included tool bar still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true is returned
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the tool bar's observers follow the same lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tool-bar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixsara.basic.databinding.CommonToolBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the tool bar as changed; returning true tells the base class the
            // change matters and a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set during this pass is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the tool bar's pending bindings, since this layout has no expressions of its own to
        // apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
