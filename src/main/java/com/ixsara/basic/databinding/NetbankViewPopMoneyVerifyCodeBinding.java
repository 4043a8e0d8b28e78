/*
 * Binds the netbank_view_pop_money_verify_code layout to sixteen typed child views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child ID in a fixed order and builds the binding only once all sixteen are found; otherwise it
 * throws with the resource name of the first one missing. The binding holds no state beyond these
 * references, so callers read and drive the views directly through the public fields.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.PhoneCodeView;
import com.ixsara.basic.widget.edittextview.CommonHorizonInputView;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;

public final class NetbankViewPopMoneyVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView moneyValue;

  @NonNull
  public final View mybankLine;

  @NonNull
  public final LinearLayout netbank;

  @NonNull
  public final CheckBox netbankBox;

  @NonNull
  public final TextView payNumberTitle;

  @NonNull
  public final LinearLayout phoneCode;

  @NonNull
  public final CommonHorizonInputView phoneCodeInputView;

  @NonNull
  public final PhoneCodeView phoneCodeView;

  @NonNull
  public final CommonHorizonItemView transferAccount;

  @NonNull
  public final LinearLayout verifyCodeArea;

  @NonNull
  public final LinearLayout weixin;

  @NonNull
  public final CheckBox weixinBox;

  @NonNull
  public final View weixinLine;

  @NonNull
  public final TextView yuan;

  /**
   * Only bind calls this, after every lookup succeeded, so each public field refers to a view
   * inside rootView's tree.
   */
  private NetbankViewPopMoneyVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSubmit, @NonNull TextView closeBtn, @NonNull TextView moneyValue,
      @NonNull View mybankLine, @NonNull LinearLayout netbank, @NonNull CheckBox netbankBox,
      @NonNull TextView payNumberTitle, @NonNull LinearLayout phoneCode,
      @NonNull CommonHorizonInputView phoneCodeInputView, @NonNull PhoneCodeView phoneCodeView,
      @NonNull CommonHorizonItemView transferAccount, @NonNull LinearLayout verifyCodeArea,
      @NonNull LinearLayout weixin, @NonNull CheckBox weixinBox, @NonNull View weixinLine,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.closeBtn = closeBtn;
    this.moneyValue = moneyValue;
    this.mybankLine = mybankLine;
    this.netbank = netbank;
    this.netbankBox = netbankBox;
    this.payNumberTitle = payNumberTitle;
    this.phoneCode = phoneCode;
    this.phoneCodeInputView = phoneCodeInputView;
    this.phoneCodeView = phoneCodeView;
    this.transferAccount = transferAccount;
    this.verifyCodeArea = verifyCodeArea;
    this.weixin = weixin;
    this.weixinBox = weixinBox;
    this.weixinLine = weixinLine;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbankViewPopMoneyVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbankViewPopMoneyVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent, which is what
    // bind expects; parent is used only for layout params. When attachToParent is true the root is
    // added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.netbank_view_pop_money_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbankViewPopMoneyVerifyCodeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    // Each step stores the ID being searched in id before the lookup, so when a lookup returns
    // null and the block is left, id still holds that ID. Example: if button_submit through
    // phone_code are found but phone_code_input_view is not, control exits there. The message then
    // names phone_code_input_view, even if later views are also absent.
    missingId: {
      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.money_value;
      TextView moneyValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyValue == null) {
        break missingId;
      }

      id = R.id.mybank_line;
      // mybankLine and weixinLine are typed as plain View, so any view class carrying these IDs is
      // accepted without a cast failure.
      View mybankLine = ViewBindings.findChildViewById(rootView, id);
      if (mybankLine == null) {
        break missingId;
      }

      id = R.id.netbank;
      LinearLayout netbank = ViewBindings.findChildViewById(rootView, id);
      if (netbank == null) {
        break missingId;
      }

      id = R.id.netbank_box;
      CheckBox netbankBox = ViewBindings.findChildViewById(rootView, id);
      if (netbankBox == null) {
        break missingId;
      }

      id = R.id.pay_number_title;
      TextView payNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (payNumberTitle == null) {
        break missingId;
      }

      id = R.id.phone_code;
      LinearLayout phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_code_input_view;
      CommonHorizonInputView phoneCodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInputView == null) {
        break missingId;
      }

      id = R.id.phone_code_view;
      PhoneCodeView phoneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeView == null) {
        break missingId;
      }

      id = R.id.transfer_account;
      CommonHorizonItemView transferAccount = ViewBindings.findChildViewById(rootView, id);
      if (transferAccount == null) {
        break missingId;
      }

      id = R.id.verify_code_area;
      LinearLayout verifyCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeArea == null) {
        break missingId;
      }

      id = R.id.weixin;
      LinearLayout weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_box;
      CheckBox weixinBox = ViewBindings.findChildViewById(rootView, id);
      if (weixinBox == null) {
        break missingId;
      }

      id = R.id.weixin_line;
      View weixinLine = ViewBindings.findChildViewById(rootView, id);
      if (weixinLine == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all sixteen children were found.
      return new NetbankViewPopMoneyVerifyCodeBinding((ConstraintLayout) rootView, buttonSubmit,
          closeBtn, moneyValue, mybankLine, netbank, netbankBox, payNumberTitle, phoneCode,
          phoneCodeInputView, phoneCodeView, transferAccount, verifyCodeArea, weixin, weixinBox,
          weixinLine, yuan);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so a missing yuan view
    // yields a NullPointerException whose message ends in id/yuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
