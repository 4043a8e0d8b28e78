/*
 * Concrete binding for the system feedback screen. mapBindings walks the root view and fills an
 * eleven-slot array using a static table of the toolbar include and nine views with ids, and the
 * constructor casts each slot into the matching parent field. Pending work lives in a long of
 * dirty bits guarded by synchronizing on this. invalidateAll and toolbar change callbacks set
 * bits, hasPendingBindings reports them together with the toolbar's own state, and executeBindings
 * clears them and runs the toolbar's bindings, the only binding work this layout does.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySystemFeedbackBindingImpl extends ActivitySystemFeedbackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root LinearLayout, 1 for the common_tool_bar include inside it,
        // and 2 to 10 for the views listed below.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {com.ixsara.trader.R.layout.common_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixsara.trader.R.id.system_feedback_type, 2);
        sViewsWithIds.put(com.ixsara.trader.R.id.line, 3);
        sViewsWithIds.put(com.ixsara.trader.R.id.group, 4);
        sViewsWithIds.put(com.ixsara.trader.R.id.complaint, 5);
        sViewsWithIds.put(com.ixsara.trader.R.id.suggestion, 6);
        sViewsWithIds.put(com.ixsara.trader.R.id.consult, 7);
        sViewsWithIds.put(com.ixsara.trader.R.id.system_feedback_edit, 8);
        sViewsWithIds.put(com.ixsara.trader.R.id.feedback_pics, 9);
        sViewsWithIds.put(com.ixsara.trader.R.id.btn_send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivitySystemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySystemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, not from the parameter order. For example,
        // bindings[10] is btn_send yet goes in the second view argument, and bindings[5], [7] and
        // [6] feed complaint, consult and suggestion.
        super(bindingComponent, root, 1
            , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (com.ixsara.basic.widget.imageview.CommonUploadImageLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (com.ixsara.basic.widget.edittextview.CommonTextLengthIndicatorEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them. The toolbar is invalidated as
                // well, so the executeBindingsOn call in the next pass has work to do.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar alone is enough to report pending work here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixsara.basic.databinding.CommonToolBarBinding Appbar, int fieldId) {
        // field id 0 means every property of the included binding changed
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
        com.ixsara.basic.databinding.CommonToolBarBinding.executeBindingsOn(appBar);
    }
}
