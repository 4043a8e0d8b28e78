/*
 * Builds the single-route binding: it maps nine ids to slots of a bindings array, casts each slot
 * to its view type for the abstract parent, and tracks whether a rebind is pending. The
 * constructor maps the views, clears the root's layout tag, stores the binding on the root and
 * calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind. executeBindings
 * later resets the flag under the same lock. The class has no variables or observable fields.
 */
package com.ixsara.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView;

public class LayoutViewRouteSingleBindingImpl extends LayoutViewRouteSingleBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers start at 1 because slot 0 holds the root LinearLayout. For example, tag_tv→5,
    // so bindings[5] becomes tagTv.
    viewIdMap.put(R.id.content, 1);
    viewIdMap.put(R.id.guideline, 2);
    viewIdMap.put(R.id.top_line, 3);
    viewIdMap.put(R.id.bottom_line, 4);
    viewIdMap.put(R.id.tag_tv, 5);
    viewIdMap.put(R.id.top_title, 6);
    viewIdMap.put(R.id.bottom_title, 7);
    viewIdMap.put(R.id.phone_view, 8);
    viewIdMap.put(R.id.title, 9);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LayoutViewRouteSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 10 covers the root plus the nine mapped ids; a smaller size would leave no room
    // for slot 9 (title).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private LayoutViewRouteSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects the views in alphabetical order, so the slots come out of order. For
    // example bottomLine is bindings[4] and topTitle is bindings[6]. A wrong index gives the wrong
    // view or a ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[2]
        , (LinearLayout) bindings[8]
        , (WidgetCornerBgTextView) bindings[5]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[6]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that the mapping read, then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock so a concurrent executeBindings cannot miss or overwrite the new
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set and stores nothing.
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
      // After this hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
