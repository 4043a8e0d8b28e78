/*
 * Fills the fields of ViewOrderAddressInfoAddBinding from a single pass over the inflated layout
 * and tracks a dirty-flag word for pending rebinds. The constructor maps 13 identified views plus
 * the root into an array and passes them in superclass order. It then tags the root with this
 * binding and schedules a first bind. Because no variables or observed fields exist, the
 * overridden binding methods change only mDirtyFlags, under synchronized(this).
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public class ViewOrderAddressInfoAddBindingImpl extends ViewOrderAddressInfoAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 go to identified views and slot 0 is the root ConstraintLayout, so the
        // array built by mapBindings needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tip_title, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.user_view, 4);
        sViewsWithIds.put(R.id.account_img, 5);
        sViewsWithIds.put(R.id.account_name, 6);
        sViewsWithIds.put(R.id.middle1, 7);
        sViewsWithIds.put(R.id.phone_img, 8);
        sViewsWithIds.put(R.id.account_phone, 9);
        sViewsWithIds.put(R.id.contract, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.address_img, 12);
        sViewsWithIds.put(R.id.address, 13);
    }

    public ViewOrderAddressInfoAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewOrderAddressInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear shuffled. For
        // example, accountImg comes first from slot 5 and address fourth from slot 13.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[13]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (View) bindings[3]
            , (View) bindings[11]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (WidgetCornerBgTextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        // Drops the tag the root carried for binding lookup now that mapping is done.
        this.containerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
