/*
 * Concrete binding for edittext_underline that locates its views once and tracks pending work in a
 * single dirty-flag word. The constructor runs mapBindings over the root, using sViewsWithIds to
 * put each identified view in a fixed slot of an eight-entry array, passes those slots to the base
 * constructor, tags the root and then calls invalidateAll. The flags are read and written only
 * inside blocks synchronized on this, and executeBindings clears them without updating any view,
 * so hasPendingBindings turns false once it has run.
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.BR;

public class EdittextUnderlineBindingImpl extends EdittextUnderlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root layout, so the seven named views take slots 1 to 7 and mapBindings
        // is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.required, 1);
        sViewsWithIds.put(R.id.left_tip, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.right_tip, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.bottom_tip, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public EdittextUnderlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EdittextUnderlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: arrow sits in slot 5 but
        // is the first view argument, and required sits in slot 1 but is the sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for BR.editView; any other id changes nothing and returns false.
        if (BR.editView == variableId) {
            setEditView((com.ixsara.basic.widget.edittextview.UnderLineEditTextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditView(@Nullable com.ixsara.basic.widget.edittextview.UnderLineEditTextView EditView) {
        // Only stores the reference; no dirty bit is set, and executeBindings reads no variable.
        this.mEditView = EditView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable is registered and no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock is the whole effect: no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
