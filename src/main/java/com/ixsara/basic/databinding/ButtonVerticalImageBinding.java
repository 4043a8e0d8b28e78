/*
 * Binds the button_vertical_image layout, a LinearLayout root with an image child and a text
 * child, to typed fields. inflate() builds the view tree and passes its root to bind(). bind()
 * looks up each child by id and then either returns a binding with every field set or throws an
 * exception naming the first view it could not find.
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

public final class ButtonVerticalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final TextView btnText;

  /**
   * The constructor is private, so only bind() creates instances, and a binding exists only once
   * both children were found.
   */
  private ButtonVerticalImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImage,
      @NonNull TextView btnText) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonVerticalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonVerticalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while the false flag
    // holds back attaching until the explicit addView. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.button_vertical_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonVerticalImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id of the view
    // that was absent. For example, a layout without btn_text throws with the resource name of
    // R.id.btn_text.
    missingId: {
      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new ButtonVerticalImageBinding((LinearLayout) rootView, btnImage, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
