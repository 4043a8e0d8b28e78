/*
 * Gives typed access to the single ImageView textLogo inside the activity_mi_push layout, whose
 * root must be a LinearLayout. inflate creates the view tree, attaches it to the parent only when
 * asked, and passes it to bind. bind finds the ImageView by id or throws a NullPointerException
 * naming the missing id.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ActivityMiPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView textLogo;

  private ActivityMiPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView textLogo) {
    this.rootView = rootView;
    this.textLogo = textLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_mi_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiPushBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With only one lookup, reaching the code after this block means text_logo was not found under
    // rootView.
    missingId: {
      id = R.id.text_logo;
      ImageView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      return new ActivityMiPushBinding((LinearLayout) rootView, textLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
