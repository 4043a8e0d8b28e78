/*
 * Binds common_type_layout, which has no variables. mapBindings collects its root and three id'd
 * views into four slots. The dirty flag goes from all bits set, to 1 on invalidateAll, to 0 when
 * executeBindings runs.
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.gridlayout.widget.GridLayout;
import com.ixsara.basic.R;

public class CommonTypeLayoutBindingImpl extends CommonTypeLayoutBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is the root; these ids take slots 1 to 3 in the array mapBindings returns.
    viewIdMap.put(R.id.type_title, 1);
    viewIdMap.put(R.id.type_tip, 2);
    viewIdMap.put(R.id.type_layout, 3);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final View rootLayout;

  public CommonTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private CommonTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GridLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );

    this.rootLayout = (View) bindings[0];
    // Clears the root's binding tag after mapping, and setRootTag then ties this binding to the
    // root view.
    this.rootLayout.setTag(null);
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
      // True until executeBindings has run since the last invalidation.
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
    // No observed fields exist, so no change ever leads to a rebind.
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and cleared under the same lock that invalidateAll takes.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
