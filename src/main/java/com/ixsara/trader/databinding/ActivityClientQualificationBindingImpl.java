/*
 * Binds the client qualification screen. One mapBindings pass over the tree fills twelve slots:
 * slot 1 holds the included toolbar binding, the others views, and the constructor hands them to
 * the parent in its declared order. The toolbar is the sole observed field, so invalidation,
 * pending checks, lifecycle ownership and execution all cover appbar as well as this binding's own
 * flags. A toolbar change with field id 0 sets bit 0x1 and lets the framework schedule
 * executeBindings, which clears the flags under the lock and runs the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

public class ActivityClientQualificationBindingImpl extends ActivityClientQualificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots cover indices 0 to 11. The include sits inside the root view at slot 0, and
        // its binding is stored at slot 1, which matches the appbar cast below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {              1},
            new int[] {              R.layout.common_tool_bar});
        // Slots 2 to 11 come from these ids, and each must stay aligned with the cast at the same
        // index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.small_banner_view, 2);
        sViewsWithIds.put(R.id.idcard_area, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.idcard_up, 5);
        sViewsWithIds.put(R.id.idcard_main_title, 6);
        sViewsWithIds.put(R.id.idcard_back, 7);
        sViewsWithIds.put(R.id.idcard_back_title, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.id_card_no, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityClientQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClientQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed slot, used by appbar as local field 0.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ixsara.basic.widget.imageview.CommonQualificationImageView) bindings[5]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonInputView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Marks appbar as contained in this binding, so rebinds it requests go through this one.
        // It must run after super() has assigned appbar.
        setContainedBinding(this.appbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit. invalidateAll resets them to 0x2 and
        // invalidates appbar, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are clear.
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
        // Forwards the owner so the toolbar's observers follow the same lifecycle as the screen.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.ixsara.basic.databinding.CommonToolBarBinding appbar, int fieldId) {
        // Field id 0 sets bit 0x1. Any other id returns false, which leaves the flags unchanged
        // and schedules nothing from here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs appbar's pending bindings right away within this pass rather than leaving them to a
        // separate schedule.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
