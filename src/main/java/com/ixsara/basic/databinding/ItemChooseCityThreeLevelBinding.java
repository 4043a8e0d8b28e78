/*
 * Wraps the item_choose_city_three_level layout in typed references: a LinearLayout root holding a
 * circular icon and a title text view. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the two children by id and throws, naming the first one not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseCityThreeLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter titleTv matches the R.id.title_tv lookup in bind, but it is stored in the field
   * titleView.
   */
  private ItemChooseCityThreeLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView icon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleView = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // addView below therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_city_three_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityThreeLevelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This step runs only after icon was found. If title_tv is absent, id now holds it, so the
      // error names title_tv and not icon.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that has both children but is not
      // a LinearLayout therefore fails here with ClassCastException.
      return new ItemChooseCityThreeLevelBinding((LinearLayout) rootView, icon, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
