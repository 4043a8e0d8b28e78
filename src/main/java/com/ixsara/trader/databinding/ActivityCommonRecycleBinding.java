/*
 * Wraps the activity_common_recycle layout, a LinearLayout root with an included toolbar and a
 * RecyclerView, in typed fields. inflate creates the view tree without attaching it, adds it to
 * the parent only on request, and hands it to bind, which looks up each required child by id and
 * throws if one is absent.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public final class ActivityCommonRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityCommonRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolBarBinding appbar, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned and can be passed to
    // bind. Attaching is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_common_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonRecycleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view is an include, so it is wrapped in its own CommonToolBarBinding rather
      // than stored as a plain view.
      CommonToolBarBinding binding_appbar = CommonToolBarBinding.bind(appbar);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityCommonRecycleBinding((LinearLayout) rootView, binding_appbar, recycleView
          );
    }
    // id names the lookup that failed; for example, it is recycle_view if the toolbar was found
    // but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
