/*
 * Binds the views of the widget_item_choose_goods_name_search layout. inflate loads the layout,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up three TextView
 * children by ID and keeps them in public fields next to the LinearLayout root. Lookups run in the
 * order add_value, right_icon, value, and bind throws a NullPointerException naming the first ID
 * it cannot find.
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

public final class WidgetItemChooseGoodsNameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addValue;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView value;

  private WidgetItemChooseGoodsNameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addValue, @NonNull TextView rightIcon, @NonNull TextView value) {
    this.root = rootView;
    this.addValue = addValue;
    this.rightIcon = rightIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetItemChooseGoodsNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemChooseGoodsNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. It is added with addView only when attachToParent is true, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.widget_item_choose_goods_name_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemChooseGoodsNameSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the labelled block, id still holds
    // the ID that was not found. For example, if add_value matches but right_icon is absent, the
    // message names right_icon.
    missingId: {
      id = R.id.add_value;
      TextView addValue = ViewBindings.findChildViewById(rootView, id);
      if (addValue == null) {
        break missingId;
      }

      id = R.id.right_icon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view of any other type fails here with a
      // ClassCastException.
      return new WidgetItemChooseGoodsNameSearchBinding((LinearLayout) rootView, addValue,
          rightIcon, value);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
