/*
 * Declares the views of the client qualification screen: two qualification image views, two
 * horizontal inputs, a button and several layout views, plus the included toolbar as a nested
 * binding in appbar. Static inflate and bind overloads tie these to the
 * activity_client_qualification layout. They fill in DataBindingUtil's default component when none
 * is given and return the binding the framework creates for that layout.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.basic.widget.imageview.CommonQualificationImageView;
import com.ixsara.trader.R;

public abstract class ActivityClientQualificationBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view: the included toolbar layout, whose own views are reached
   * through it and whose changes the subclass observes.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommonHorizonInputView idCardNoInput;

  @NonNull
  public final ConstraintLayout idCardArea;

  @NonNull
  public final CommonQualificationImageView idCardBack;

  @NonNull
  public final TextView idCardBackTitle;

  @NonNull
  public final TextView idCardMainTitle;

  @NonNull
  public final CommonQualificationImageView idCardUp;

  @NonNull
  public final CommonHorizonInputView nameInput;

  @NonNull
  public final View smallBannerView;

  /**
   * The parameter order is fixed and must match the subclass's call. _localFieldCount sizes the
   * base class's table of observed fields, and the subclass passes 1 for appbar.
   */
  public ActivityClientQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, Button btnSure, Guideline guideline,
      CommonHorizonInputView idCardNoInput, ConstraintLayout idCardArea,
      CommonQualificationImageView idCardBack, TextView idCardBackTitle, TextView idCardMainTitle,
      CommonQualificationImageView idCardUp, CommonHorizonInputView nameInput,
      View smallBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSure = btnSure;
    this.guideline = guideline;
    this.idCardNoInput = idCardNoInput;
    this.idCardArea = idCardArea;
    this.idCardBack = idCardBack;
    this.idCardBackTitle = idCardBackTitle;
    this.idCardMainTitle = idCardMainTitle;
    this.idCardUp = idCardUp;
    this.nameInput = nameInput;
    this.smallBannerView = smallBannerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * also added to it.
   */
  @NonNull
  public static ActivityClientQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientQualificationBinding>inflateInternal(inflater, R.layout.activity_client_qualification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not resolved against any
   * parent.
   */
  @NonNull
  public static ActivityClientQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientQualificationBinding>inflateInternal(inflater, R.layout.activity_client_qualification, null, false, component);
  }

  /**
   * The view must come from activity_client_qualification, because that layout id decides which
   * binding class the base bind creates.
   */
  public static ActivityClientQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout id selecting this binding type.
    return (ActivityClientQualificationBinding)bind(component, view, R.layout.activity_client_qualification);
  }
}
