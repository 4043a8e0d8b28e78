/*
 * Gives typed access to four views of the activity_money_out_result layout, three TextViews and a
 * CircleImageView, under a LinearLayout root. inflate builds the tree without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind looks up the four ids in a
 * fixed order and builds the binding only when all are found. If a lookup fails, a
 * NullPointerException names that id and the later ids are never checked.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMoneyOutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CircleImageView emptyImg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tips;

  private ActivityMoneyOutResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogin, @NonNull CircleImageView emptyImg, @NonNull TextView money,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.emptyImg = emptyImg;
    this.money = money;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyOutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyOutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the layout's own view, which bind needs
    // because it casts root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_money_out_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyOutResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is assigned before its lookup; for example, if button_login and empty_img are found
    // but money is not, id still holds R.id.money when the block is left.
    missingId: {
      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.empty_img;
      CircleImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new ActivityMoneyOutResultBinding((LinearLayout) rootView, buttonLogin, emptyImg,
          money, tips);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
