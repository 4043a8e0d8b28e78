/*
 * Concrete binding for the driver qualification form. A static table assigns the root, the
 * included toolbar and 31 identified views to slots 0 to 32. The constructor resolves those slots
 * in one pass over the view tree and feeds them, cast, into the parent's fields. State is a
 * dirty-flag word: bit 0x1 is set when the toolbar binding reports a change and bit 0x2 by
 * invalidateAll. executeBindings clears both and only rebinds the toolbar, because the form itself
 * has no bound expressions.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

public class ActivityDriverQualificationBindingImpl extends ActivityDriverQualificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 32
        // are the identified views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {R.layout.common_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are the indexes the private constructor reads. For example,
        // R.id.btn_sure maps to 32, which becomes btnSure, the first view argument after appbar.
        sViewsWithIds.put(R.id.driver_license, 2);
        sViewsWithIds.put(R.id.driver_license_title, 3);
        sViewsWithIds.put(R.id.driver_license_name, 4);
        sViewsWithIds.put(R.id.driver_license_id_no, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.driving_license_pic_first, 7);
        sViewsWithIds.put(R.id.driving_license_up_title, 8);
        sViewsWithIds.put(R.id.driving_license_pic_second, 9);
        sViewsWithIds.put(R.id.driving_license_back_title, 10);
        sViewsWithIds.put(R.id.plate_number, 11);
        sViewsWithIds.put(R.id.plate_number_right_arrow_text, 12);
        sViewsWithIds.put(R.id.car_all_weight, 13);
        sViewsWithIds.put(R.id.kg1, 14);
        sViewsWithIds.put(R.id.car_weight, 15);
        sViewsWithIds.put(R.id.kg2, 16);
        sViewsWithIds.put(R.id.car_type, 17);
        sViewsWithIds.put(R.id.car_type_right_arrow_text, 18);
        sViewsWithIds.put(R.id.car_long, 19);
        sViewsWithIds.put(R.id.car_long_right_arrow_text, 20);
        sViewsWithIds.put(R.id.plate_color, 21);
        sViewsWithIds.put(R.id.plate_color_right_arrow_text, 22);
        sViewsWithIds.put(R.id.vin, 23);
        sViewsWithIds.put(R.id.idcard_area, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.idcard_up, 26);
        sViewsWithIds.put(R.id.idcard_main_title, 27);
        sViewsWithIds.put(R.id.idcard_back, 28);
        sViewsWithIds.put(R.id.idcard_back_title, 29);
        sViewsWithIds.put(R.id.id_license_name, 30);
        sViewsWithIds.put(R.id.id_license_id_no, 31);
        sViewsWithIds.put(R.id.btn_sure, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every slot in one walk of the tree and returns a 33-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDriverQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the toolbar binding. The casts follow the
        // parent's parameter order, not slot order: carAllWeight is the third argument but reads
        // slot 13, and vin is last but reads slot 23.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[32]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[13]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[15]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[2]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[5]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[7]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[31]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[23]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind pending, which also invalidates the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2 instead of ORing into it.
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
        // A dirty toolbar alone makes this binding report pending work, even when its own flags
        // are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and ignores the value, because this class holds no variable
            // fields.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the toolbar binding, so the cast
                // matches the object registered there.
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding AppbarOld, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the flags hold 0x2 after construction and become 0x3 when the
                    // toolbar reports field 0; executeBindings then resets them to 0.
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
            // Reads and resets under the same lock that the flag setters use, so a change that
            // arrives during a rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bind step is to run the toolbar binding's pending work.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
