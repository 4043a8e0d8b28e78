/*
 * Concrete binding for fragment_forget_pwd that maps the inflated tree into a seven-slot array and
 * casts each slot into the superclass fields. The toolbar include fills slot 1 through sIncludes,
 * and the views with ids fill slots 2 to 6 through sViewsWithIds. The toolbar binding is
 * registered as a child, and invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it. mDirtyFlags is read and written under this object's lock: bit 0 marks a
 * toolbar change, and bit 1 marks a full rebind.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.PhoneCodeView;
import com.ixsara.basic.widget.edittextview.CommonBaseLineEditText;
import com.ixsara.trader.R;

public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root LinearLayout at 0, the include at 1 and five views with ids at 2 to 6;
    // this must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the view at slot 0, and its binding is stored at slot 1, which the
    // constructor casts to CommonToolBarBinding.
    sIncludes.setIncludes(0, 
            new String[] {"common_tool_bar"},
            new int[] {1},
            new int[] {R.layout.common_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_valid_code, 3);
    sViewsWithIds.put(R.id.send_valid_code, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.button_finish, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0: included app bar changed, bit 1: full rebind pending
  private long mDirtyFlags = -1L;

  public FragmentForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns the seven-slot array that the private constructor
    // indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar; it arrives as localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (CommonToolBarBinding) bindings[1]
      , (Button) bindings[6]
      , (CommonBaseLineEditText) bindings[5]
      , (CommonBaseLineEditText) bindings[2]
      , (CommonBaseLineEditText) bindings[3]
      , (PhoneCodeView) bindings[4]
      );
    // Registers appBar as a child binding of this one, so the toolbar takes part in this binding's
    // updates.
    setContainedBinding(this.appBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's tag after mapBindings has consumed it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind(view) call can find it.
    setRootTag(root);
    // Marks everything dirty at construction, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces any pending bit 0; the value stays non-zero, so
        // hasPendingBindings is true until execution.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so the next pass rebinds both.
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
    // Reports pending work if either this binding or the included toolbar has any.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id; this layout declares no variables to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // localFieldId 0 is the toolbar registered in the constructor.
            return onChangeAppBar((CommonToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(CommonToolBarBinding AppBar, int fieldId) {
    // Field id 0 means the whole object changed; that sets bit 0 and returns true. Any other field
    // id returns false.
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
        // Takes a snapshot and clears it under the lock, so a flag set later in this pass triggers
        // another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(appBar);
  }
}
