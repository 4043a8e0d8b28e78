/*
 * Binds item_notification, whose root is a ConstraintLayout, to five children found by id and to a
 * sixth reference, constraintView, which is the root itself. inflate builds the tree and calls
 * bind. bind searches for the children in order and throws, naming the first one missing, or
 * constructs the binding. getRoot and constraintView return the same object.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Holds the same object as rootView, filled by a cast in bind rather than by a search.
   */
  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView transactionDetail;

  @NonNull
  public final TextView transactionType;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout constraintView, @NonNull CircleImageView image,
      @NonNull TextView time, @NonNull TextView transactionDetail,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.constraintView = constraintView;
    this.image = image;
    this.time = time;
    this.transactionDetail = transactionDetail;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment follows the caller's flag; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order, with id set before each one, so a failure reports exactly the
   * view that was not found and skips all later lookups.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so this step cannot take the missing-id path,
      // and id still holds R.id.bottom_line from the previous step.
      ConstraintLayout constraintView = (ConstraintLayout) rootView;

      id = R.id.image;
      // image must be a CircleImageView in the layout, because the lookup result is assigned to
      // that type.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transaction_detail;
      TextView transactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetail == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as constraintView, and both
      // casts require it to be a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, bottomLine, constraintView,
          image, time, transactionDetail, transactionType);
    }
    // Only reached by a break, so id always holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
