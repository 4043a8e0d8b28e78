/*
 * Wraps the activity_common_web_view layout, exposing a LinearLayout root, an inner LinearLayout
 * found under id continer and stored as container, and a ProgressWebView. inflate creates the tree
 * unattached and adds it to the parent only on request. bind then finds each required child by id,
 * or fails with the resource name of the one that is missing.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.widget.ProgressWebView;
import com.ixsara.trader.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressWebView progressView;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout continer, @NonNull ProgressWebView progressView) {
    this.rootView = rootView;
    // The parameter continer, named after the layout id, is stored in the field named container.
    this.container = continer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first so the failure path below reports which view was missing.
      id = R.id.continer;
      LinearLayout continer = ViewBindings.findChildViewById(rootView, id);
      if (continer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressWebView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ActivityCommonWebViewBinding((LinearLayout) rootView, continer, progressView);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name,
    // such as that of continer or progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
