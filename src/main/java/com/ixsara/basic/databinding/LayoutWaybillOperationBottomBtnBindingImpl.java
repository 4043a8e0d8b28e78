/*
 * Builds the operation-bar binding: it maps ten ids to array slots, casts them for the parent's
 * public fields and tracks a pending-rebind flag. The constructor maps the views, clears the
 * root's layout tag, stores the binding on the root and calls invalidateAll to request a rebind.
 * executeBindings resets the flag under the instance lock. No variables or observable fields are
 * tracked, so setVariable and onFieldChange hold no state.
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.DrawableTextView;

public class LayoutWaybillOperationBottomBtnBindingImpl extends LayoutWaybillOperationBottomBtnBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots follow layout order from 1; slot 0 is the root. For example, btn_first→2 and
    // btn_fifth→7, so bindings[7] is the first argument passed to the parent.
    viewIdMap.put(R.id.operation_layout, 1);
    viewIdMap.put(R.id.btn_first, 2);
    viewIdMap.put(R.id.btn_second, 3);
    viewIdMap.put(R.id.btn_third, 4);
    viewIdMap.put(R.id.btn_fourth, 5);
    viewIdMap.put(R.id.five_view, 6);
    viewIdMap.put(R.id.btn_fifth, 7);
    viewIdMap.put(R.id.log_layout, 8);
    viewIdMap.put(R.id.latest_transaction_info, 9);
    viewIdMap.put(R.id.more, 10);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LayoutWaybillOperationBottomBtnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 covers the root and the ten ids. The highest slot, more→10, needs index 10 to exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private LayoutWaybillOperationBottomBtnBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters: bindings[7] (btn_fifth) comes first
    // and bindings[1] (operation_layout) last.
    super(bindingComponent, root, 0
        , (DrawableTextView) bindings[7]
        , (DrawableTextView) bindings[2]
        , (DrawableTextView) bindings[5]
        , (DrawableTextView) bindings[3]
        , (DrawableTextView) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[1]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag used for mapping, then makes the binding retrievable from the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks work pending. It is written under the lock shared with
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that writers use, so a value set on another thread is
      // seen.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing here ends the pending state, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
