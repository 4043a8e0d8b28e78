/*
 * Gives typed access to the eleven child views of the item_feedback layout: the feedback text
 * fields, a responseArea container, the response text fields and a status view. inflate creates
 * the views and hands the root to bind, which looks every view up by id in declaration order. bind
 * returns a binding only when all are present. A missing view ends the search at once and raises a
 * NullPointerException naming its id, so the layout and this class must be changed together.
 */
package com.ixsara.trader.databinding;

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

import com.ixsara.trader.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final TextView feedbackContentTitle;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackType;

  /**
   * Hiding this view, or any other, still lets bind find it, since lookup by id ignores
   * visibility; removing it from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout responseArea;

  @NonNull
  public final TextView responseContent;

  @NonNull
  public final TextView responseContentTitle;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final TextView status;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView feedbackContent, @NonNull TextView feedbackContentTitle,
      @NonNull TextView feedbackTime, @NonNull TextView feedbackTitle,
      @NonNull TextView feedbackType, @NonNull ConstraintLayout responseArea,
      @NonNull TextView responseContent, @NonNull TextView responseContentTitle,
      @NonNull TextView responseTime, @NonNull TextView status) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.feedbackContent = feedbackContent;
    this.feedbackContentTitle = feedbackContentTitle;
    this.feedbackTime = feedbackTime;
    this.feedbackTitle = feedbackTitle;
    this.feedbackType = feedbackType;
    this.responseArea = responseArea;
    this.responseContent = responseContent;
    this.responseContentTitle = responseContentTitle;
    this.responseTime = responseTime;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens separately below and
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent. addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id first and then looks it up, so when a lookup returns null the break
      // leaves id naming that view for the error below.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_content_title;
      TextView feedbackContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentTitle == null) {
        break missingId;
      }

      id = R.id.feedback_time;
      TextView feedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTime == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.response_area;
      // The assignment casts the found view to ConstraintLayout; a view of another class under
      // this id throws ClassCastException here rather than the missing-id error.
      ConstraintLayout responseArea = ViewBindings.findChildViewById(rootView, id);
      if (responseArea == null) {
        break missingId;
      }

      id = R.id.response_content;
      TextView responseContent = ViewBindings.findChildViewById(rootView, id);
      if (responseContent == null) {
        break missingId;
      }

      id = R.id.response_content_title;
      TextView responseContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseContentTitle == null) {
        break missingId;
      }

      id = R.id.response_time;
      TextView responseTime = ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      // With response_time missing, control breaks at the step above and this status lookup is
      // never made.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or a subclass.
      return new ItemFeedbackBinding((LinearLayout) rootView, bottomLine, feedbackContent,
          feedbackContentTitle, feedbackTime, feedbackTitle, feedbackType, responseArea,
          responseContent, responseContentTitle, responseTime, status);
    }
    // getResourceName returns the full "package:type/entry" name, such as
    // "com.ixsara.trader:id/status", so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
