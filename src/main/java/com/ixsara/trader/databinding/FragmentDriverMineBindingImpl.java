/*
 * Concrete binding for the driver profile layout: fifteen view ids map to slots 1 to 15 of a
 * sixteen-slot array, with the LinearLayout root in slot 0, and the private constructor casts each
 * slot into the parent's fields. There are no includes, variables or observed fields, so the dirty
 * flag only records whether a rebind was requested, and executeBindings has nothing to apply
 * beyond clearing it.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDriverMineBindingImpl extends FragmentDriverMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the constructor's casts; for example R.id.toolbar maps to 1 and
    // bindings[1] becomes toolbar, while R.id.transaction maps to 15 and becomes transaction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixsara.trader.R.id.toolbar, 1);
    sViewsWithIds.put(com.ixsara.trader.R.id.right_btn, 2);
    sViewsWithIds.put(com.ixsara.trader.R.id.refresh_layout, 3);
    sViewsWithIds.put(com.ixsara.trader.R.id.user_info, 4);
    sViewsWithIds.put(com.ixsara.trader.R.id.check_in, 5);
    sViewsWithIds.put(com.ixsara.trader.R.id.user_image, 6);
    sViewsWithIds.put(com.ixsara.trader.R.id.name, 7);
    sViewsWithIds.put(com.ixsara.trader.R.id.trading_volume, 8);
    sViewsWithIds.put(com.ixsara.trader.R.id.evaluate_rate, 9);
    sViewsWithIds.put(com.ixsara.trader.R.id.account_status, 10);
    sViewsWithIds.put(com.ixsara.trader.R.id.ent_name, 11);
    sViewsWithIds.put(com.ixsara.trader.R.id.bank_status_layout, 12);
    sViewsWithIds.put(com.ixsara.trader.R.id.banner_view, 13);
    sViewsWithIds.put(com.ixsara.trader.R.id.system, 14);
    sViewsWithIds.put(com.ixsara.trader.R.id.transaction, 15);
  }
  /**
   * Starts with every bit set; invalidateAll sets the single bit 0x1 used here.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDriverMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 covers the root plus the fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentDriverMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ixsara.basic.widget.DrawableTextView) bindings[10]
        , (com.ixsara.basic.widget.NetBankStatusLayout) bindings[12]
        , (com.ixsara.basic.widget.BannerView) bindings[13]
        , (com.ixsara.basic.widget.DrawableTextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.ixsara.basic.widget.MineItemLayout) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[8]
        , (com.ixsara.basic.widget.MineItemLayout) bindings[15]
        , (com.ixsara.basic.widget.imageview.RoundImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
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

  /**
   * Returns true for any id and value without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so change notifications never mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock leaves hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
