/*
 * Declares typed references to the views of the activity_choose_goodsname layout, with the
 * included toolbar held as its own CommonToolBarBinding, plus the static inflate and bind entry
 * points. Every overload reaches the data binding library with this layout id and uses the default
 * binding component when the caller passes none. The library then constructs the concrete
 * subclass, which supplies the views to the constructor. The fields are final and assigned only
 * there.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.group.CommonHorizonSortViewGroup;
import com.ixsara.basic.widget.group.CommonSectionHeaderView;
import com.ixsara.trader.R;

public abstract class ActivityChooseGoodsnameBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CommonHorizonSortViewGroup historyGroup;

  @NonNull
  public final CommonSectionHeaderView historyHeader;

  @NonNull
  public final CommonHorizonSortViewGroup hotGroup;

  @NonNull
  public final CommonSectionHeaderView hotHeader;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchView;

  /**
   * This is a nested binding, not a View: the toolbar's views are reached through its own fields,
   * and its root view through its getRoot.
   */
  @NonNull
  public final CommonToolBarBinding toolbar;

  /**
   * Arguments arrive in the order the subclass passes them, and the base stores them without any
   * null check.
   */
  public ActivityChooseGoodsnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, CommonHorizonSortViewGroup historyGroup,
      CommonSectionHeaderView historyHeader, CommonHorizonSortViewGroup hotGroup,
      CommonSectionHeaderView hotHeader, RecyclerView recycleView, EditText searchEt,
      LinearLayout searchView, CommonToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.historyGroup = historyGroup;
    this.historyHeader = historyHeader;
    this.hotGroup = hotGroup;
    this.hotHeader = hotHeader;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseGoodsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload, using the default component, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseGoodsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityChooseGoodsnameBinding>inflateInternal(inflater, R.layout.activity_choose_goodsname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGoodsnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseGoodsnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The call passes no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityChooseGoodsnameBinding>inflateInternal(inflater, R.layout.activity_choose_goodsname, null, false, component);
  }

  public static ActivityChooseGoodsnameBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChooseGoodsnameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_choose_goodsname, since the base bind
    // resolves the binding by that layout id.
    return (ActivityChooseGoodsnameBinding)bind(component, view, R.layout.activity_choose_goodsname);
  }
}
