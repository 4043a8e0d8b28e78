/*
 * Abstract view binding for the activity_driver_qualification form layout. It exposes 32
 * identified children as final fields: input rows, image pickers, titles, guidelines, a button and
 * the included toolbar binding. The static inflate and bind factories all hand
 * R.layout.activity_driver_qualification to the data binding runtime, which creates the concrete
 * subclass and passes every view through the constructor. No data variables are declared, so
 * callers read and write the views directly.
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

public abstract class ActivityDriverQualificationBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, held as its own binding object rather than a view.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  /**
   * The only Button among this binding's fields.
   */
  @NonNull
  public final Button btnSure;

  /**
   * One of eleven CommonHorizonInputView fields from the shared basic widget package:
   * carAllWeight, carLong, carType, carWeight, the two driverLicense inputs, the two idLicense
   * inputs, plateColor, plateNumber and vin.
   */
  @NonNull
  public final CommonHorizonInputView carAllWeight;

  @NonNull
  public final CommonHorizonInputView carLong;

  /**
   * One of four ...RightArrowText TextViews, each named after the input with the same prefix:
   * plateNumber, carType, carLong and plateColor.
   */
  @NonNull
  public final TextView carLongRightArrowText;

  @NonNull
  public final CommonHorizonInputView carType;

  @NonNull
  public final TextView carTypeRightArrowText;

  @NonNull
  public final CommonHorizonInputView carWeight;

  /**
   * One of five CommonQualificationImageView fields: driverLicense, drivingLicensePicFirst,
   * drivingLicensePicSecond, idcardBack and idcardUp.
   */
  @NonNull
  public final CommonQualificationImageView driverLicense;

  @NonNull
  public final CommonHorizonInputView driverLicenseIdNo;

  @NonNull
  public final CommonHorizonInputView driverLicenseName;

  @NonNull
  public final TextView driverLicenseTitle;

  @NonNull
  public final TextView drivingLicenseBackTitle;

  @NonNull
  public final CommonQualificationImageView drivingLicensePicFirst;

  @NonNull
  public final CommonQualificationImageView drivingLicensePicSecond;

  @NonNull
  public final TextView drivingLicenseUpTitle;

  /**
   * A ConstraintLayout Guideline, which has no content of its own.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CommonHorizonInputView idLicenseIdNo;

  @NonNull
  public final CommonHorizonInputView idLicenseName;

  /**
   * The only layout container exposed as a field.
   */
  @NonNull
  public final ConstraintLayout idcardArea;

  @NonNull
  public final CommonQualificationImageView idcardBack;

  @NonNull
  public final TextView idcardBackTitle;

  @NonNull
  public final TextView idcardMainTitle;

  @NonNull
  public final CommonQualificationImageView idcardUp;

  @NonNull
  public final TextView kg1;

  @NonNull
  public final TextView kg2;

  @NonNull
  public final CommonHorizonInputView plateColor;

  @NonNull
  public final TextView plateColorRightArrowText;

  @NonNull
  public final CommonHorizonInputView plateNumber;

  @NonNull
  public final TextView plateNumberRightArrowText;

  @NonNull
  public final CommonHorizonInputView vin;

  /**
   * The concrete subclass passes all 32 views by position, so adding, removing or reordering a
   * parameter here must be matched by its argument list.
   */
  public ActivityDriverQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, Button btnSure,
      CommonHorizonInputView carAllWeight, CommonHorizonInputView carLong,
      TextView carLongRightArrowText, CommonHorizonInputView carType, TextView carTypeRightArrowText,
      CommonHorizonInputView carWeight, CommonQualificationImageView driverLicense,
      CommonHorizonInputView driverLicenseIdNo, CommonHorizonInputView driverLicenseName,
      TextView driverLicenseTitle, TextView drivingLicenseBackTitle,
      CommonQualificationImageView drivingLicensePicFirst,
      CommonQualificationImageView drivingLicensePicSecond, TextView drivingLicenseUpTitle,
      Guideline guideline1, Guideline guideline2, CommonHorizonInputView idLicenseIdNo,
      CommonHorizonInputView idLicenseName, ConstraintLayout idcardArea,
      CommonQualificationImageView idcardBack, TextView idcardBackTitle, TextView idcardMainTitle,
      CommonQualificationImageView idcardUp, TextView kg1, TextView kg2,
      CommonHorizonInputView plateColor, TextView plateColorRightArrowText,
      CommonHorizonInputView plateNumber, TextView plateNumberRightArrowText,
      CommonHorizonInputView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSure = btnSure;
    this.carAllWeight = carAllWeight;
    this.carLong = carLong;
    this.carLongRightArrowText = carLongRightArrowText;
    this.carType = carType;
    this.carTypeRightArrowText = carTypeRightArrowText;
    this.carWeight = carWeight;
    this.driverLicense = driverLicense;
    this.driverLicenseIdNo = driverLicenseIdNo;
    this.driverLicenseName = driverLicenseName;
    this.driverLicenseTitle = driverLicenseTitle;
    this.drivingLicenseBackTitle = drivingLicenseBackTitle;
    this.drivingLicensePicFirst = drivingLicensePicFirst;
    this.drivingLicensePicSecond = drivingLicensePicSecond;
    this.drivingLicenseUpTitle = drivingLicenseUpTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.idLicenseIdNo = idLicenseIdNo;
    this.idLicenseName = idLicenseName;
    this.idcardArea = idcardArea;
    this.idcardBack = idcardBack;
    this.idcardBackTitle = idcardBackTitle;
    this.idcardMainTitle = idcardMainTitle;
    this.idcardUp = idcardUp;
    this.kg1 = kg1;
    this.kg2 = kg2;
    this.plateColor = plateColor;
    this.plateColorRightArrowText = plateColorRightArrowText;
    this.plateNumber = plateNumber;
    this.plateNumberRightArrowText = plateNumberRightArrowText;
    this.vin = vin;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityDriverQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_driver_qualification through the base class; with attachToRoot
   * true, the new views are also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityDriverQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverQualificationBinding>inflateInternal(inflater, R.layout.activity_driver_qualification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the same path with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityDriverQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverQualificationBinding>inflateInternal(inflater, R.layout.activity_driver_qualification, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists, using the default component.
   */
  public static ActivityDriverQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime returning the binding class registered for this layout id.
    return (ActivityDriverQualificationBinding)bind(component, view, R.layout.activity_driver_qualification);
  }
}
