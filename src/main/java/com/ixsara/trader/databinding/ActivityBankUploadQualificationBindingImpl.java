/*
 * Builds the concrete binding for activity_bank_upload_qualification: mapBindings fills an
 * eighteen-slot array from the static include and id tables, and the private constructor hands the
 * slots to the parent in its parameter order. A single dirty-flag word guarded by
 * synchronized(this) tracks pending work: invalidateAll sets 0x4 and a toolbar change ORs in 0x1.
 * executeBindings clears the word and only runs the included toolbar's bindings. setVariable
 * routes the view-model id to setViewModel, which just stores the reference.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBankUploadQualificationBindingImpl extends ActivityBankUploadQualificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 through 17 the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        // Each id maps to a slot; e.g. bank_account is put at 9, and the constructor passes
        // bindings[9] as bankAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.small_banner_view, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.idcard_up, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.idcard_main_title, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.idcard_back, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.idcard_back_title, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_name, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_id_number, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_account, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.take_photo_button, 10);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_phone, 11);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_region_layout, 12);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_region, 13);
        sViewsWithIds.put(com.ixsara.trader.R.id.right_arrow, 14);
        sViewsWithIds.put(com.ixsara.trader.R.id.right_arrow_text, 15);
        sViewsWithIds.put(com.ixsara.trader.R.id.bank_detail_address, 16);
        sViewsWithIds.put(com.ixsara.trader.R.id.btn_sure, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankUploadQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBankUploadQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order (bankAccount from slot 9,
        // bankDetailAddress from 16), so a new view needs a matching slot here and in the id
        // table.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[9]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[16]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[8]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[7]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[11]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[17]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            );
        // Links the toolbar binding so a rebind it requests is passed up to this binding.
        setContainedBinding(this.appbar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the map below; assignment drops a pending 0x1 rather than
                // keeping it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too because executeBindings only forwards to it.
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
        // Pending toolbar work counts as pending here even with this binding's own flags at zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel) variable);
        }
        else {
            // Other ids leave the binding untouched and return false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so both observe under one lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORing keeps earlier bits; e.g. with invalidateAll's 0x4 still pending
                        // the word becomes 0x5.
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
        synchronized(this) {
            // Reading and clearing under the lock lets changes made during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
