/*
 * Gives typed access to the chart inside a layout whose root is a LinearLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds the chart by id, wraps root and
 * chart in a new binding, and throws when the chart is absent.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;
import com.ixsara.basic.widget.quotation.BelbeNorChart;

/**
 * Exposes the BelbeNorChart from view_goods_source_chart.
 */
public final class ViewBelbeNorChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BelbeNorChart chart;

  private ViewBelbeNorChartBinding(@NonNull LinearLayout rootView,
      @NonNull BelbeNorChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBelbeNorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBelbeNorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attachment, if asked
    // for, happens next, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_goods_source_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBelbeNorChartBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to one shared error path, where id still names
    // the view that was not found.
    missingId: {
      id = R.id.chart;
      BelbeNorChart chart = (BelbeNorChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ViewBelbeNorChartBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
