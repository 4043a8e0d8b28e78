/*
 * Gives typed access to the four required views of the activity_upload_qualification_success
 * layout through Android view binding. The inflate overloads load the layout, optionally add it to
 * a parent, and hand the root to bind. bind checks each child id in turn and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUploadQualificationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CircleImageView emptyImg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityUploadQualificationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogin, @NonNull CircleImageView emptyImg, @NonNull TextView tips,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.emptyImg = emptyImg;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadQualificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadQualificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_upload_qualification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadQualificationSuccessBinding bind(@NonNull View rootView) {
    // Tracks the current id so the error below reports the first view not found.
    int id;
    // Any lookup that returns null breaks out to the throw and skips construction.
    missingId: {
      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.empty_img;
      CircleImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUploadQualificationSuccessBinding((LinearLayout) rootView, buttonLogin,
          emptyImg, tips, tipsTitle);
    }
    // The resource name gives a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
