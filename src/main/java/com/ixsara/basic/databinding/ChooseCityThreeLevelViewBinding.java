/*
 * Binds the choose_city_three_level_view layout, a LinearLayout root holding three RecyclerViews,
 * to typed fields. inflate() builds the tree and passes its root to bind(). bind() finds each list
 * by id and returns the binding only when all three exist; otherwise it throws with the resource
 * name of the first missing id. The field names are kept exactly as the layout ids spell them.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ChooseCityThreeLevelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityView;

  @NonNull
  public final RecyclerView distrinctView;

  @NonNull
  public final RecyclerView provenceView;

  /**
   * The constructor is private, so instances come only from bind(), and every field is non-null
   * once a binding exists.
   */
  private ChooseCityThreeLevelViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityView, @NonNull RecyclerView distrinctView,
      @NonNull RecyclerView provenceView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.distrinctView = distrinctView;
    this.provenceView = provenceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityThreeLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityThreeLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but not permission to attach.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_city_three_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityThreeLevelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order city_view, distrinct_view, provence_view. The first one absent ends
    // the block with id still holding its value, so a layout missing both of the last two reports
    // distrinct_view.
    missingId: {
      id = R.id.city_view;
      RecyclerView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.distrinct_view;
      RecyclerView distrinctView = ViewBindings.findChildViewById(rootView, id);
      if (distrinctView == null) {
        break missingId;
      }

      id = R.id.provence_view;
      RecyclerView provenceView = ViewBindings.findChildViewById(rootView, id);
      if (provenceView == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ChooseCityThreeLevelViewBinding((LinearLayout) rootView, cityView, distrinctView,
          provenceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
