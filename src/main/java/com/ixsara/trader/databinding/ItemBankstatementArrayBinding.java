/*
 * View binding for item_bankstatement_array. It looks up the bank_statement_layout container and
 * the title text beneath a LinearLayout root, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ItemBankstatementArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final TextView title;

  private ItemBankstatementArrayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankStatementLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bankStatementLayout = bankStatementLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankstatementArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankstatementArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_bankstatement_array, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankstatementArrayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; title is checked only after bank_statement_layout is found.
    missingId: {
      id = R.id.bank_statement_layout;
      LinearLayout bankStatementLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankStatementLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast fails with a ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ItemBankstatementArrayBinding((LinearLayout) rootView, bankStatementLayout, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
