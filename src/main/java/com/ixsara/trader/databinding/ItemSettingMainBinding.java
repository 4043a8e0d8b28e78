/*
 * Binds item_setting_main, whose root is a LinearLayout, to its two required TextViews,
 * right_arrow and title, looked up by bind after inflate, which throws naming the first one
 * missing.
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

public final class ItemSettingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the arrow is shown through text or drawables on that view rather than
   * through an image view.
   */
  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView title;

  private ItemSettingMainBinding(@NonNull LinearLayout rootView, @NonNull TextView rightArrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup; if title is absent after right_arrow is found, the break leaves
   * id as R.id.title, and that name goes into the exception.
   */
  @NonNull
  public static ItemSettingMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.right_arrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new ItemSettingMainBinding((LinearLayout) rootView, rightArrow, title);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
