/*
 * Gives typed access to the id-bearing views of the client qualification info screen and to its
 * included toolbar binding, so callers need not look views up by id. Every inflate and bind
 * factory ends in ViewDataBinding, which inflates or maps activity_client_qualification_info and
 * builds the subclass that fills these fields through the constructor. The fields are final and
 * set once, so a binding stays tied to the view tree it was made for; a new tree needs a new
 * binding.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsara.basic.databinding.CommonToolBarBinding;
import com.ixsara.basic.widget.edittextview.CommonHorizonItemView;
import com.ixsara.basic.widget.imageview.CommonQualificationImageView;
import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the rebinding methods of ViewDataBinding are implemented in
 * ActivityClientQualificationInfoBindingImpl.
 */
public abstract class ActivityClientQualificationInfoBinding extends ViewDataBinding {
  /**
   * A binding of the included common_tool_bar layout rather than a View, so toolbar views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonToolBarBinding appBar;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final CommonQualificationImageView businessCertificationImage;

  @NonNull
  public final TextView businessCertificationTitle;

  @NonNull
  public final TextView changeTips;

  @NonNull
  public final LinearLayout changeView;

  @NonNull
  public final CommonHorizonItemView companyCreditCode;

  @NonNull
  public final ConstraintLayout companyInfo;

  @NonNull
  public final CommonHorizonItemView companyName;

  @NonNull
  public final CircleImageView emptyImg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CommonHorizonItemView idCardNo;

  @NonNull
  public final View line;

  /**
   * Holds the view whose id is name, so searching for a field named after the id will not find it.
   */
  @NonNull
  public final CommonHorizonItemView nameView;

  @NonNull
  public final ConstraintLayout personInfo;

  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View smallBannerView;

  @NonNull
  public final TextView tips;

  public ActivityClientQualificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBarBinding Appbar, TextView bottomBtn,
      CommonQualificationImageView businessCertificationImage,
      TextView businessCertificationTitle, TextView changeTips, LinearLayout changeView,
      CommonHorizonItemView companyCreditCode, ConstraintLayout companyInfo,
      CommonHorizonItemView companyName, CircleImageView emptyImg, LinearLayout emptyView,
      CommonHorizonItemView idCardNo, View line, CommonHorizonItemView name,
      ConstraintLayout personInfo, LinearLayout personalInfo, SmartRefreshLayout refreshLayout,
      View smallBannerView, TextView tips) {
    // The base constructor records the component, root view and count of observed fields before
    // any view is assigned; the Impl subclass passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = Appbar;
    this.bottomBtn = bottomBtn;
    this.businessCertificationImage = businessCertificationImage;
    this.businessCertificationTitle = businessCertificationTitle;
    this.changeTips = changeTips;
    this.changeView = changeView;
    this.companyCreditCode = companyCreditCode;
    this.companyInfo = companyInfo;
    this.companyName = companyName;
    this.emptyImg = emptyImg;
    this.emptyView = emptyView;
    this.idCardNo = idCardNo;
    this.line = line;
    // The constructor parameter name lands in nameView, unlike the other parameters, which match
    // their fields.
    this.nameView = name;
    this.personInfo = personInfo;
    this.personalInfo = personalInfo;
    this.refreshLayout = refreshLayout;
    this.smallBannerView = smallBannerView;
    this.tips = tips;
  }

  @NonNull
  public static ActivityClientQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the inflated root view.
    return ViewDataBinding.<ActivityClientQualificationInfoBinding>inflateInternal(inflater, R.layout.activity_client_qualification_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientQualificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientQualificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means layout params declared on the layout's root view are not
    // applied by the inflater.
    return ViewDataBinding.<ActivityClientQualificationInfoBinding>inflateInternal(inflater, R.layout.activity_client_qualification_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set as an activity's content.
   */
  public static ActivityClientQualificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientQualificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base method which binding to build for the view, and the cast is
    // needed because it returns the general ViewDataBinding type.
    return (ActivityClientQualificationInfoBinding)bind(component, view, R.layout.activity_client_qualification_info);
  }
}
