/*
 * Binds the item_sign_date layout, exposing a LinearLayout, two TextViews and the root
 * ConstraintLayout. The root appears twice: as the private root returned by getRoot and as the
 * public constraintLayout field. inflate builds the view tree and passes it to bind, which
 * resolves the children by id in field order and throws on the first one absent.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class ItemSignDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInImage;

  @NonNull
  public final TextView checkInStateIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvWeek;

  private ItemSignDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInImage, @NonNull TextView checkInStateIndicator,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.checkInImage = checkInImage;
    this.checkInStateIndicator = checkInStateIndicator;
    this.constraintLayout = constraintLayout;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it picks up that parent's
    // layout params; addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.check_in_image;
      LinearLayout checkInImage = ViewBindings.findChildViewById(rootView, id);
      if (checkInImage == null) {
        break missingId;
      }

      id = R.id.check_in_state_indicator;
      TextView checkInStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkInStateIndicator == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing check_in_image or check_in_state_indicator is
      // reported before a wrong root type is detected, but a missing tvWeek only after it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemSignDateBinding((ConstraintLayout) rootView, checkInImage,
          checkInStateIndicator, constraintLayout, tvWeek);
    }
    // id still holds whichever of the three ids failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
