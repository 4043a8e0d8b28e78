/*
 * Concrete binding for activity_splash with no included layouts. mapBindings fills four slots: the
 * ConstraintLayout root at 0 and the three TextViews at 1 to 3. It watches no observable fields,
 * so onFieldChange always returns false. The dirty mask is set to 0x2 by invalidateAll and cleared
 * by executeBindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;
import com.ixsara.trader.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // sIncludes is null because this layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_tip, 1);
    sViewsWithIds.put(R.id.top_tips, 2);
    sViewsWithIds.put(R.id.bottom_tip, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0: nothing is observed. The casts follow the parent's argument order, so
      // slot 3 (bottom_tip) is passed first.
      super(bindingComponent, root, 0
          , (TextView) bindings[3]
          , (TextView) bindings[1]
          , (TextView) bindings[2]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used here; with no observed fields, no other bit is ever set.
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
    // Returns true only for the viewModel id; any other id returns false, telling the caller the
    // variable is not part of this layout.
    boolean variableSet = true;
      // 4 is the generated id of the viewModel variable
      if (4 == variableId) {
          setViewModel((SplashViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    // The reference goes into the parent's @Bindable field, where getViewModel reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is reset under the lock, which makes hasPendingBindings return false after a pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
