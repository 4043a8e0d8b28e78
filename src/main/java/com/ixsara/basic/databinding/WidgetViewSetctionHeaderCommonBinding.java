/*
 * Binds a section-header layout, whose root is a LinearLayout, to typed fields for its three
 * TextViews. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent when asked, and then pass the root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one missing. The resulting object holds the root and the three
 * views.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class WidgetViewSetctionHeaderCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftIcon;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private WidgetViewSetctionHeaderCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftIcon, @NonNull TextView rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewSetctionHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewSetctionHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so bind always receives the
    // layout root itself and the parent still supplies the layout params; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.widget_view_setction_header_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewSetctionHeaderCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed,
    // so the exception below can name it; for example, a layout without right_title reports that
    // id.
    missingId: {
      id = R.id.left_icon;
      TextView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetViewSetctionHeaderCommonBinding((LinearLayout) rootView, leftIcon,
          rightTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
