/*
 * Completes ActivityMoneyOutBinding. The layout's views and its included common_tool_bar layout
 * are mapped into a ten-slot array and handed to the base constructor. The toolbar binding is
 * linked to this one, invalidated, checked for pending work, given the lifecycle owner and
 * executed together with it. A dirty-flag field records pending rebinds: a change reported by the
 * toolbar sets a bit in it, and executeBindings clears it and then runs the toolbar's bindings.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

public class ActivityMoneyOutBindingImpl extends ActivityMoneyOutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots: the root LinearLayout at 0, the included toolbar at 1 and eight views mapped by
    // id at 2 to 9; setIncludes places the common_tool_bar include, found inside the view at slot
    // 0, into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_tool_bar"},
        new int[] {1},
        new int[] {R.layout.common_tool_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.bankcard_info, 3);
    sViewsWithIds.put(R.id.money_out_et, 4);
    sViewsWithIds.put(R.id.money_left, 5);
    sViewsWithIds.put(R.id.money_freeze, 6);
    sViewsWithIds.put(R.id.withdraw_all, 7);
    sViewsWithIds.put(R.id.tips, 8);
    sViewsWithIds.put(R.id.money_btn, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMoneyOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMoneyOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single case, localFieldId 0 for the toolbar binding,
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
        , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[3]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Links the toolbar binding before invalidateAll runs below, since invalidateAll also calls
    // appbar.invalidateAll.
    setContainedBinding(this.appbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the toolbar too keeps both bindings pending together, so the next
    // executeBindings refreshes both.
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
    // Pending work in the included toolbar counts as pending for this binding even when its own
    // flags are 0.
    if (appbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted and routed to setViewModel; any other id returns false so the
    // caller knows the variable does not belong to this layout.
    if (4 == variableId) {
      setViewModel((com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included toolbar so both bindings observe data under one
    // lifecycle.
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
    // Only fieldId 0 from the toolbar marks this binding dirty and returns true; any other field
    // reports no change.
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
    // Taking and clearing the flags under the lock means a change arriving during execution leaves
    // fresh flags for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The toolbar's bindings run after this binding's own flags have been cleared.
    executeBindingsOn(appbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
