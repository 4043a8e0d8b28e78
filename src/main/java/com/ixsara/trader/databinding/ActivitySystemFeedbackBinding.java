/*
 * Exposes the views of the activity_system_feedback layout as final fields. These are the toolbar
 * binding, a radio group holding complaint, suggestion and consult buttons, a length-indicating
 * edit text, an image upload layout, a send button, a type label and a plain View named line.
 * Static factories inflate that layout or bind an existing view through androidx data binding,
 * using DataBindingUtil's default component when the caller supplies none. The concrete subclass
 * fills the fields and handles rebinding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonTextLengthIndicatorEditText;
import com.ixsara.basic.widget.imageview.CommonUploadImageLayout;
import com.ixsara.trader.R;

public abstract class ActivitySystemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RadioButton complaint;

  @NonNull
  public final RadioButton consult;

  @NonNull
  public final CommonUploadImageLayout feedbackPics;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton suggestion;

  @NonNull
  public final CommonTextLengthIndicatorEditText systemFeedbackEdit;

  @NonNull
  public final TextView systemFeedbackType;

  /**
   * Three parameters share the RadioButton type, so the compiler cannot catch swapped arguments.
   * The subclass must pass them in exactly this order: complaint, consult, then suggestion after
   * line.
   */
  public ActivitySystemFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, Button btnSend, RadioButton complaint,
      RadioButton consult, CommonUploadImageLayout feedbackPics, RadioGroup group, View line,
      RadioButton suggestion, CommonTextLengthIndicatorEditText systemFeedbackEdit,
      TextView systemFeedbackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.btnSend = btnSend;
    this.complaint = complaint;
    this.consult = consult;
    this.feedbackPics = feedbackPics;
    this.group = group;
    this.line = line;
    this.suggestion = suggestion;
    this.systemFeedbackEdit = systemFeedbackEdit;
    this.systemFeedbackType = systemFeedbackType;
  }

  @NonNull
  public static ActivitySystemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return inflateInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemFeedbackBinding inflateInRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemFeedbackBinding>inflateInternal(inflater, R.layout.activity_system_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemFeedbackBinding>inflateInternal(inflater, R.layout.activity_system_feedback, null, false, component);
  }

  public static ActivitySystemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from activity_system_feedback; the cast assumes DataBindingUtil
    // resolves that layout id to this binding type.
    return (ActivitySystemFeedbackBinding)bind(component, view, R.layout.activity_system_feedback);
  }
}
