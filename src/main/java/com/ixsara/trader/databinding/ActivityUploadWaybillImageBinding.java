/*
 * Declares typed references to the views of the activity_upload_waybill_image layout and the
 * static entry points that build them. Each inflate overload either takes the default binding
 * component or a given one, and ends in ViewDataBinding.inflateInternal with this layout id. bind
 * attaches to an already inflated view through ViewDataBinding.bind. The concrete subclass
 * resolves each view from the layout and passes them to the constructor. The constructor stores
 * them in final fields, so callers reach the views without lookups.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.imageview.CommonUploadImageLayout;
import com.ixsara.trader.R;

public abstract class ActivityUploadWaybillImageBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the constructor
   * argument that fills it is named appbar.
   */
  @NonNull
  public final CommonToolBarBinding toolBar;

  @NonNull
  public final CommonUploadImageLayout goodsPic;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final CommonUploadImageLayout loadPics;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final CommonUploadImageLayout unloadPics;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding,
   * then stores the seven resolved views. The argument order must match the order in which the
   * subclass supplies them.
   */
  public ActivityUploadWaybillImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding appbar, CommonUploadImageLayout goodsPic,
      LinearLayout imageLayout, CommonUploadImageLayout loadPics, LinearLayout operationLayout,
      ImageView selectedImage, CommonUploadImageLayout unloadPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = appbar;
    this.goodsPic = goodsPic;
    this.imageLayout = imageLayout;
    this.loadPics = loadPics;
    this.operationLayout = operationLayout;
    this.selectedImage = selectedImage;
    this.unloadPics = unloadPics;
  }

  @NonNull
  public static ActivityUploadWaybillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers that don't configure one still reach the
    // same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadWaybillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadWaybillImageBinding>inflateInternal(inflater, R.layout.activity_upload_waybill_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadWaybillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadWaybillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree is neither attached to a
    // container nor given layout parameters from one.
    return ViewDataBinding.<ActivityUploadWaybillImageBinding>inflateInternal(inflater, R.layout.activity_upload_waybill_image, null, false, component);
  }

  public static ActivityUploadWaybillImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadWaybillImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts the result to this
    // type.
    return (ActivityUploadWaybillImageBinding)bind(component, view, R.layout.activity_upload_waybill_image);
  }
}
