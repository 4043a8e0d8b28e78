/*
 * Concrete binding for the qualification info layout. Its constructor maps the inflated tree into
 * a 20-slot array, casts each slot into the parent's fields and registers the included toolbar
 * binding as a child. Changes are tracked in a 64-bit dirty mask guarded by synchronized(this):
 * invalidateAll and onChangeAppBar set bits, hasPendingBindings reads them, and executeBindings
 * clears them and forwards to the toolbar. The layout declares no variables, so the only rebinding
 * work is delegating to appBar.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public class ActivityClientQualificationInfoBindingImpl extends ActivityClientQualificationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 19 the views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the view in slot 0; its tag common_tool_bar is resolved to slot 1
        // and inflated from R.layout.common_tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {R.layout.common_tool_bar});
        // Maps view ids to slots for views found by id; each id must match the layout for its slot
        // to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.small_banner_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.empty_img, 5);
        sViewsWithIds.put(R.id.tips, 6);
        sViewsWithIds.put(R.id.person_info, 7);
        sViewsWithIds.put(R.id.personal_info, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.id_card_no, 10);
        sViewsWithIds.put(R.id.company_info, 11);
        sViewsWithIds.put(R.id.business_certification_title, 12);
        sViewsWithIds.put(R.id.business_certification_image, 13);
        sViewsWithIds.put(R.id.company_credit_code, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.company_name, 16);
        sViewsWithIds.put(R.id.change_view, 17);
        sViewsWithIds.put(R.id.change_tips, 18);
        sViewsWithIds.put(R.id.bottom_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityClientQualificationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built here and passed on, because Java allows no statement before
        // this(...) and the super call needs the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClientQualificationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, observed as local field 0; each index
        // must match the put calls above, e.g. bottomBtn comes from slot 19, filled by
        // R.id.bottom_btn.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Makes appBar a child of this binding so its bindings are run from this binding's pass.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag used during mapping, then setRootTag stores this binding on root
        // so a later bind on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with flag 0x2, which the flag mapping lists without a
        // variable; the toolbar is invalidated as well before a rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this mask is non-zero or the toolbar has its own pending work; the appBar
        // check runs outside the lock.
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
        // This layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the toolbar too, so data it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixsara.basic.databinding.CommonToolBarBinding AppBar, int fieldId) {
        // Field id 0 sets flag 0x1 and reports a change; other field ids are ignored.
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
        // Reading and clearing the mask under the lock lets changes made during the pass set fresh
        // bits; no view of this layout is set here, only the toolbar's bindings run.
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
