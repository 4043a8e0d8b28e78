/*
 * Holds direct references to the views of the activity_coins_out layout using view binding rather
 * than data binding, so there is no observation or rebind state. inflate builds the tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and wraps the included
 * toolbar in its own binding. The first id not found ends the lookup and is reported in a
 * NullPointerException.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public final class ActivityCoinsOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button moneyBtn;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final AppCompatEditText moneyOutEt;

  @NonNull
  public final TextView moneyWithdrawTitle;

  @NonNull
  public final CommonToolBarBinding toolbarLayout;

  private ActivityCoinsOutBinding(@NonNull LinearLayout rootView, @NonNull Button moneyBtn,
      @NonNull TextView moneyLeft, @NonNull AppCompatEditText moneyOutEt,
      @NonNull TextView moneyWithdrawTitle, @NonNull CommonToolBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.moneyBtn = moneyBtn;
    this.moneyLeft = moneyLeft;
    this.moneyOutEt = moneyOutEt;
    this.moneyWithdrawTitle = moneyWithdrawTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself. A true attachToParent
    // therefore needs a non-null parent, and passing parent still lets it supply layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_coins_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsOutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.money_btn;
      Button moneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (moneyBtn == null) {
        break missingId;
      }

      id = R.id.money_left;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.money_out_et;
      AppCompatEditText moneyOutEt = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutEt == null) {
        break missingId;
      }

      id = R.id.money_withdraw_title;
      TextView moneyWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is the root of an included layout, which is bound next
      // through CommonToolBarBinding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolBarBinding binding_toolbarLayout = CommonToolBarBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCoinsOutBinding((LinearLayout) rootView, moneyBtn, moneyLeft, moneyOutEt,
          moneyWithdrawTitle, binding_toolbarLayout);
    }
    // Example: if money_left is absent, id is R.id.money_left, and its full resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
