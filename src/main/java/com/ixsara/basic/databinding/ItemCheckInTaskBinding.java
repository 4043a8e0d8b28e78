/*
 * Holds typed references to the views of the item_check_in_task layout, so callers can use them
 * without doing their own id lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind resolves each required child by id and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * that failed. All fields are final, so an instance stays tied to one view tree for its whole
 * life.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCheckInTaskBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the incoming view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * a child, so this field can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final CircleImageView taskIcon;

  @NonNull
  public final TextView taskStatus;

  private ItemCheckInTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout constraintView, @NonNull ConstraintLayout imageView,
      @NonNull TextView rewardDetail, @NonNull TextView rewardName,
      @NonNull CircleImageView taskIcon, @NonNull TextView taskStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.constraintView = constraintView;
    this.imageView = imageView;
    this.rewardDetail = rewardDetail;
    this.rewardName = rewardName;
    this.taskIcon = taskIcon;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false stops it from
    // attaching the root. Attaching happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_in_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInTaskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block, so later
      // views are never searched.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // No id is set for this step because no lookup happens. A failure here is a
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintView = (ConstraintLayout) rootView;

      id = R.id.image_view;
      ConstraintLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reward_detail;
      TextView rewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetail == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.task_icon;
      CircleImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      return new ItemCheckInTaskBinding((ConstraintLayout) rootView, bottomLine, constraintView,
          imageView, rewardDetail, rewardName, taskIcon, taskStatus);
    }
    // Turns the last id tried into its resource name. For example, a failed task_icon lookup
    // reports the package-qualified name of R.id.task_icon, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
