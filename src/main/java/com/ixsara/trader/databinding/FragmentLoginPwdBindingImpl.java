/*
 * Concrete binding for fragment_login_pwd. mapBindings places the root ScrollView at slot 0 and
 * the thirteen views with ids at slots 1 to 13, and the constructor casts each slot into a
 * superclass field. The only dirty bit is 0x2, which invalidateAll sets. setViewModel stores the
 * view model, and executeBindings clears the flags without writing to any view.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.trader.R;
import com.ixsara.trader.login.LoginViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes.
    sIncludes = null;
    // Each id maps to its array slot. The root is not listed because it always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.phone_login, 2);
    sViewsWithIds.put(R.id.pwd, 3);
    sViewsWithIds.put(R.id.pwd_input_view, 4);
    sViewsWithIds.put(R.id.password_show_view, 5);
    sViewsWithIds.put(R.id.password_show_img, 6);
    sViewsWithIds.put(R.id.verify_code_view, 7);
    sViewsWithIds.put(R.id.phone_pic_code, 8);
    sViewsWithIds.put(R.id.iv_yzm, 9);
    sViewsWithIds.put(R.id.checkbox_agree, 10);
    sViewsWithIds.put(R.id.text_license, 11);
    sViewsWithIds.put(R.id.button_login, 12);
    sViewsWithIds.put(R.id.forget_pwd, 13);
  }

  // bit 1: full rebind pending
  private long mDirtyFlags = -1L;

  public FragmentLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: the root plus the thirteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because no observable values are tracked; this is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (TextView) bindings[12]
      , (CheckBox) bindings[10]
      , (TextView) bindings[13]
      , (ImageView) bindings[9]
      , (CircleImageView) bindings[1]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[5]
      , (CommonHorizonInputView) bindings[2]
      , (CommonHorizonInputView) bindings[8]
      , (ConstraintLayout) bindings[3]
      , (CommonHorizonInputView) bindings[4]
      , (ScrollView) bindings[0]
      , (TextView) bindings[11]
      , (LinearLayout) bindings[7]
      );
    // The root view is scrollContainer itself (slot 0), so its tag is cleared here.
    this.scrollContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit, making hasPendingBindings true until executeBindings clears
        // it.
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
    // Id 4 is the only variable this binding accepts; any other id returns false, which tells the
    // caller the variable was not taken.
    if (4 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. No view expressions depend on the flags, so clearing
        // them only ends the pending state.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
