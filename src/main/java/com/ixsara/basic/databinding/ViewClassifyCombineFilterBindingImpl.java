/*
 * Concrete binding for view_classify_combine_filter. It maps the tagged views once at
 * construction, passes them to the parent class's fields, and afterwards keeps only a word of
 * dirty flags. setVariable ignores its input, onFieldChange reports no change, and executeBindings
 * touches no view: it only clears the flag that invalidateAll set. The flags are read and written
 * under the instance lock.
 */
package com.ixsara.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.basic.R;

public class ViewClassifyCombineFilterBindingImpl extends ViewClassifyCombineFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_action_view, 1);
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.item4, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.tree_level_view, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.clear_btn, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewClassifyCombineFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids above. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewClassifyCombineFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no fields to watch.
        // Each cast takes the slot listed for that view; for example, bottom_view sits at slot 5
        // and becomes bottomView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.ixsara.basic.widget.classifySection.ClassifyFilterActionView) bindings[2]
            , (com.ixsara.basic.widget.classifySection.ClassifyFilterActionView) bindings[3]
            , (com.ixsara.basic.widget.classifySection.ClassifyFilterActionView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixsara.basic.widget.popview.cityPopView.ChooseCityThreeLevelView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit and replaces the all-ones starting value, so after
                // construction the flags equal 1 until executeBindings clears them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any dirty bit is still set; this becomes false once
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and the value are ignored, and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so an invalidateAll that runs after
            // this point sets the flag again and is not lost. The copied value is not used
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
