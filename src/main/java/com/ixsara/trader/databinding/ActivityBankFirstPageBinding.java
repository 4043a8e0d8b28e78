/*
 * View binding for activity_bank_first_page. bind looks up ten child views by id under a root that
 * must be a LinearLayout. Once all ten are found, it wraps them with the root in an immutable
 * holder whose fields callers read directly. inflate builds the view tree first, attaches it to
 * the parent only when asked, and then goes through bind, so every path checks the same ids. A
 * lookup that finds nothing ends in a NullPointerException naming the resource instead of a null
 * field.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ActivityBankFirstPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final LinearLayout constraintView;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ConstraintLayout secondConstraintView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout secondImageView;

  @NonNull
  public final TextView secondTransactionDetail;

  @NonNull
  public final TextView secondTransactionType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBankFirstPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CheckBox checkboxAgree, @NonNull LinearLayout constraintView,
      @NonNull ConstraintLayout indicator, @NonNull TextView protocolText,
      @NonNull ConstraintLayout secondConstraintView, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout secondImageView, @NonNull TextView secondTransactionDetail,
      @NonNull TextView secondTransactionType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkboxAgree = checkboxAgree;
    this.constraintView = constraintView;
    this.indicator = indicator;
    this.protocolText = protocolText;
    this.secondConstraintView = secondConstraintView;
    this.secondImage = secondImage;
    this.secondImageView = secondImageView;
    this.secondTransactionDetail = secondTransactionDetail;
    this.secondTransactionType = secondTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: layout parameters from the XML root are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root gets layout parameters from it without
    // being added; otherwise inflate would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bank_first_page, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankFirstPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the one that failed.
    // If protocol_text is absent, for example, the first four lookups succeed and the message
    // names protocol_text.
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.constraint_view;
      LinearLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ConstraintLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.second_constraint_view;
      ConstraintLayout secondConstraintView = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintView == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ConstraintLayout secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.second_transaction_detail;
      TextView secondTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondTransactionDetail == null) {
        break missingId;
      }

      id = R.id.second_transaction_type;
      TextView secondTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (secondTransactionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after all ten views are found.
      return new ActivityBankFirstPageBinding((LinearLayout) rootView, btnSure, checkboxAgree,
          constraintView, indicator, protocolText, secondConstraintView, secondImage,
          secondImageView, secondTransactionDetail, secondTransactionType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
