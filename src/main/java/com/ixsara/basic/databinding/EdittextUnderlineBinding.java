/*
 * Holds direct references to the seven views of the edittext_underline layout plus one bindable
 * UnderLineEditTextView variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.edittext_underline, so callers receive whatever concrete
 * binding the data binding library creates for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view fields are filled once in the constructor
 * and never change, while the variable is written only through setEditView, which a subclass must
 * implement.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixsara.basic.R;
import com.ixsara.basic.widget.edittextview.UnderLineEditTextView;

public abstract class EdittextUnderlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomTip;

  /**
   * Starts as null and is written only by a subclass's setEditView; getEditView returns it
   * unchanged.
   */
  @Bindable
  public UnderLineEditTextView mEditView;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView rightTip;

  /**
   * The super call must come first; the views arrive already looked up, in the order the subclass
   * pulls them out of its bindings array.
   */
  public EdittextUnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View bottomLine, TextView bottomTip, TextInputEditText edittext,
      TextView leftTip, TextView required, TextView rightTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.bottomTip = bottomTip;
    this.edittext = edittext;
    this.leftTip = leftTip;
    this.required = required;
    this.rightTip = rightTip;
  }

  /**
   * Left abstract so the concrete binding decides what writing the variable triggers.
   */
  public abstract void setEditView(@Nullable UnderLineEditTextView editView);

  @Nullable
  public UnderLineEditTextView getEditView() {
    return mEditView;
  }

  @NonNull
  public static EdittextUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EdittextUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and added to it only when attachToRoot is true.
    return ViewDataBinding.<EdittextUnderlineBinding>inflateInternal(inflater, R.layout.edittext_underline, root, attachToRoot, component);
  }

  @NonNull
  public static EdittextUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EdittextUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned binding's root view stands alone
    // until the caller adds it somewhere.
    return ViewDataBinding.<EdittextUnderlineBinding>inflateInternal(inflater, R.layout.edittext_underline, null, false, component);
  }

  public static EdittextUnderlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EdittextUnderlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // edittext_underline.
    return (EdittextUnderlineBinding)bind(component, view, R.layout.edittext_underline);
  }
}
