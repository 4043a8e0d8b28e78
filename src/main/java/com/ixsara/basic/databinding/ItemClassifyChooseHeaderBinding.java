/*
 * Exposes the item_classify_choose_header layout as a LinearLayout root plus a single header text
 * view. The inflate overloads inflate the layout and route the root through bind. bind requires
 * the header_title child and throws, naming that id, when it is missing.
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

public final class ItemClassifyChooseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, resolved by R.id.header_title. Binding fails if the layout lacks it.
   */
  @NonNull
  public final TextView headerTitle;

  private ItemClassifyChooseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyChooseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and attaching is done separately below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_classify_choose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyChooseHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new ItemClassifyChooseHeaderBinding((LinearLayout) rootView, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
