/*
 * Gives typed access to the views of the activity_about_us layout for data binding. The
 * constructor stores each view it is handed in a public final field. The static inflate and bind
 * methods create the concrete instance through ViewDataBinding. Each short entry point forwards to
 * its component-taking variant with DataBindingUtil's default component. The three paths differ
 * only in inflating into a parent, inflating detached, or binding an existing view.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.trader.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSlogan;

  @NonNull
  public final TextView appVersion;

  /**
   * The included toolbar is held as its own binding rather than as a view, so its child views are
   * reached through appbar.
   */
  @NonNull
  public final CommonToolBarBinding appbar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView servicesHotline;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is handed to ViewDataBinding
   * as the number of observed local fields.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView appSlogan, TextView appVersion, CommonToolBarBinding appbar,
      ImageView imageIcon, TextView phone, RecyclerView recycleView, TextView servicesHotline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appSlogan = appSlogan;
    this.appVersion = appVersion;
    this.appbar = appbar;
    this.imageIcon = imageIcon;
    this.phone = phone;
    this.recycleView = recycleView;
    this.servicesHotline = servicesHotline;
  }

  @NonNull
  public static ActivityAboutUsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated but still the path that inflate-with-parent relies on; component may be null.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters declared on the XML root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id; the cast assumes view is the root of an inflated
    // activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
