/*
 * Binds the view_choose_timer layout, a LinearLayout root containing an ImageView and a TextView,
 * to the two public fields. Both inflate overloads inflate without attaching, add the root to the
 * parent when asked, and pass it to bind. bind returns an instance only when push_down_image and
 * time_tv are both found.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ViewChooseTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushDownImage;

  @NonNull
  public final TextView timeTv;

  private ViewChooseTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView pushDownImage,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.pushDownImage = pushDownImage;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_choose_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseTimerBinding bind(@NonNull View rootView) {
    int id;
    // If push_down_image is missing, the break happens with id still set to it and time_tv is
    // never searched, so the thrown message names push_down_image.
    missingId: {
      id = R.id.push_down_image;
      ImageView pushDownImage = ViewBindings.findChildViewById(rootView, id);
      if (pushDownImage == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ViewChooseTimerBinding((LinearLayout) rootView, pushDownImage, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
