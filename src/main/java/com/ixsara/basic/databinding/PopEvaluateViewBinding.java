/*
 * Binds the pop_evaluate_view layout, whose root is a ScrollView, to a Button btn_sure, a TextView
 * close_btn and two EvaluateSingleView children, server_evaluate and trader_evaluate. inflate
 * creates the tree and passes its root to bind. bind finds the four children in order and throws
 * naming the first one missing.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.EvaluateSingleView;

public final class PopEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final EvaluateSingleView serverEvaluate;

  @NonNull
  public final EvaluateSingleView traderEvaluate;

  /**
   * serverEvaluate and traderEvaluate share a type and are passed positionally; bind supplies them
   * in that order, so swapping arguments here would swap them silently.
   */
  private PopEvaluateViewBinding(@NonNull ScrollView rootView, @NonNull Button btnSure,
      @NonNull TextView closeBtn, @NonNull EvaluateSingleView serverEvaluate,
      @NonNull EvaluateSingleView traderEvaluate) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.closeBtn = closeBtn;
    this.serverEvaluate = serverEvaluate;
    this.traderEvaluate = traderEvaluate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, so bind
    // receives the ScrollView. The parent only supplies layout params, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.pop_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEvaluateViewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.server_evaluate;
      EvaluateSingleView serverEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (serverEvaluate == null) {
        break missingId;
      }

      id = R.id.trader_evaluate;
      EvaluateSingleView traderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (traderEvaluate == null) {
        break missingId;
      }

      // Casting to ScrollView ties this binding to a layout whose top-level element is a
      // ScrollView; any other root type throws ClassCastException here.
      return new PopEvaluateViewBinding((ScrollView) rootView, btnSure, closeBtn, serverEvaluate,
          traderEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
