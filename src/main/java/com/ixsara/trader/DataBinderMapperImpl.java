/*
 * Maps layout ids and root-view tags to the binding classes that wrap inflated views, implementing
 * the DataBinderMapper contract from androidx data binding. getDataBinder turns an incoming layout
 * id into a dense internal number from 1 to 63 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag names the same layout, and passes the number to one of two switch methods that
 * construct the matching binding. getLayoutId runs the other way, turning a tag string back into a
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a small variable id into
 * its name through InnerBrLookup. In this file the lookup tables are written only in static
 * initializers, so instances carry no state of their own. collectDependencies hands back two
 * further mappers from other packages.
 */
package com.ixsara.trader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.databinding.ActivityAboutUsBindingImpl;
import com.ixsara.trader.databinding.ActivityBankStatementHistoryBindingImpl;
import com.ixsara.trader.databinding.ActivityBankUploadQualificationBindingImpl;
import com.ixsara.trader.databinding.ActivityChangeLoginPasswordBindingImpl;
import com.ixsara.trader.databinding.ActivityChooseCityBindingImpl;
import com.ixsara.trader.databinding.ActivityChooseGoodsnameBindingImpl;
import com.ixsara.trader.databinding.ActivityClientChooseAddressBindingImpl;
import com.ixsara.trader.databinding.ActivityClientQualificationBindingImpl;
import com.ixsara.trader.databinding.ActivityClientQualificationInfoBindingImpl;
import com.ixsara.trader.databinding.ActivityClientWaitingPayBindingImpl;
import com.ixsara.trader.databinding.ActivityClientWaybillElectronicStubBindingImpl;
import com.ixsara.trader.databinding.ActivityClientWaybillHistoryBindingImpl;
import com.ixsara.trader.databinding.ActivityClientWaybillTransferringDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityCommonDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverCarTrackBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverPaidSuccessBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverQualificationBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverQualificationInfoBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverWaitingPayBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverWaybillElectronicStubBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverWaybillHistoryBindingImpl;
import com.ixsara.trader.databinding.ActivityDriverWaybillTransferringDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityBelbeNorDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityBelbeNorPushSettingBindingImpl;
import com.ixsara.trader.databinding.ActivityBelbeNorPushSettingListBindingImpl;
import com.ixsara.trader.databinding.ActivityInterestPushBelbeNorBindingImpl;
import com.ixsara.trader.databinding.ActivityLoginNavigationBindingImpl;
import com.ixsara.trader.databinding.ActivityMoneyOutBindingImpl;
import com.ixsara.trader.databinding.ActivityNetbankStatementHistoryBindingImpl;
import com.ixsara.trader.databinding.ActivityOrderDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityOrderHistoryBindingImpl;
import com.ixsara.trader.databinding.ActivityOrderPlatformDriverBindingImpl;
import com.ixsara.trader.databinding.ActivityPushBelbeNorDetailBindingImpl;
import com.ixsara.trader.databinding.ActivityRouteLayoutBindingImpl;
import com.ixsara.trader.databinding.ActivitySplashBindingImpl;
import com.ixsara.trader.databinding.ActivitySwitchFragmentViewPagerBindingImpl;
import com.ixsara.trader.databinding.ActivitySystemFeedbackBindingImpl;
import com.ixsara.trader.databinding.ActivityUpdateOrderBindingImpl;
import com.ixsara.trader.databinding.ActivityUpdateWaybillBindingImpl;
import com.ixsara.trader.databinding.ActivityUploadWaybillImageBindingImpl;
import com.ixsara.trader.databinding.FragmentClientMineBindingImpl;
import com.ixsara.trader.databinding.FragmentClientOrderListBindingImpl;
import com.ixsara.trader.databinding.FragmentClientWaybillBindingImpl;
import com.ixsara.trader.databinding.FragmentCreateOrderBindingImpl;
import com.ixsara.trader.databinding.FragmentDriverBelbeNorBindingImpl;
import com.ixsara.trader.databinding.FragmentDriverMineBindingImpl;
import com.ixsara.trader.databinding.FragmentDriverPushSourceMainBindingImpl;
import com.ixsara.trader.databinding.FragmentDriverQuotationMainBindingImpl;
import com.ixsara.trader.databinding.FragmentDriverWaybillBindingImpl;
import com.ixsara.trader.databinding.FragmentFeedbackBindingImpl;
import com.ixsara.trader.databinding.FragmentForgetPwdBindingImpl;
import com.ixsara.trader.databinding.FragmentLoginPwdBindingImpl;
import com.ixsara.trader.databinding.FragmentOrderQuotationBindingImpl;
import com.ixsara.trader.databinding.FragmentPhoneAuthLoginBindingImpl;
import com.ixsara.trader.databinding.FragmentPhoneCodeLoginBindingImpl;
import com.ixsara.trader.databinding.FragmentPhoneCodeVerifyLoginBindingImpl;
import com.ixsara.trader.databinding.FragmentQuotedPriceBindingImpl;
import com.ixsara.trader.databinding.FragmentUserRegisterBindingImpl;
import com.ixsara.trader.databinding.LoginFragmentNavigationPageBindingImpl;
import com.ixsara.trader.databinding.PopPushBelbeNorRecycleBindingImpl;
import com.ixsara.trader.databinding.PopViewBelbeNorEmptyPushBindingImpl;
import com.ixsara.trader.databinding.PopViewBelbeNorPushBindingImpl;
import com.ixsara.trader.databinding.WidgetActivityChooseGoodsClassifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the static tables the class holds no fields, so every instance answers every call
 * identically and creating extra copies costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 and run without gaps to 63. getDataBinder treats 0 as
   * unregistered, because SparseIntArray.get returns 0 for a missing key, and it derives the
   * dispatch group from the number itself. Reusing 0, or leaving a value without a case in the
   * switch methods, makes that layout resolve to null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBANKSTATEMENTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYBANKUPLOADQUALIFICATION = 3;

  private static final int LAYOUT_ACTIVITYCHANGELOGINPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEGOODSNAME = 6;

  private static final int LAYOUT_ACTIVITYCLIENTCHOOSEADDRESS = 7;

  private static final int LAYOUT_ACTIVITYCLIENTQUALIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCLIENTQUALIFICATIONINFO = 9;

  private static final int LAYOUT_ACTIVITYCLIENTWAITINGPAY = 10;

  private static final int LAYOUT_ACTIVITYCLIENTWAYBILLELECTRONICSTUB = 11;

  private static final int LAYOUT_ACTIVITYCLIENTWAYBILLHISTORY = 12;

  private static final int LAYOUT_ACTIVITYCLIENTWAYBILLTRANSFERRINGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMMONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYDRIVERCARTRACK = 15;

  private static final int LAYOUT_ACTIVITYDRIVERPAIDSUCCESS = 16;

  private static final int LAYOUT_ACTIVITYDRIVERQUALIFICATION = 17;

  private static final int LAYOUT_ACTIVITYDRIVERQUALIFICATIONINFO = 18;

  private static final int LAYOUT_ACTIVITYDRIVERWAITINGPAY = 19;

  private static final int LAYOUT_ACTIVITYDRIVERWAYBILLELECTRONICSTUB = 20;

  private static final int LAYOUT_ACTIVITYDRIVERWAYBILLHISTORY = 21;

  private static final int LAYOUT_ACTIVITYDRIVERWAYBILLTRANSFERRINGDETAIL = 22;

  /**
   * This number and 24, 25 and 26 belong to goods_source layouts, but their switch cases construct
   * the BelbeNor binding classes. The constant names follow the layout file names, not the binding
   * class names, so follow the number when tracing which class a layout produces.
   */
  private static final int LAYOUT_ACTIVITYGOODSSOURCEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTING = 24;

  private static final int LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTINGLIST = 25;

  private static final int LAYOUT_ACTIVITYINTERESTPUSHGOODSSOURCE = 26;

  private static final int LAYOUT_ACTIVITYLOGINNAVIGATION = 27;

  private static final int LAYOUT_ACTIVITYMONEYOUT = 28;

  private static final int LAYOUT_ACTIVITYNETBANKSTATEMENTHISTORY = 29;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 31;

  private static final int LAYOUT_ACTIVITYORDERPLATFORMDRIVER = 32;

  private static final int LAYOUT_ACTIVITYPUSHGOODSSOURCEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYROUTELAYOUT = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSWITCHFRAGMENTVIEWPAGER = 36;

  private static final int LAYOUT_ACTIVITYSYSTEMFEEDBACK = 37;

  private static final int LAYOUT_ACTIVITYUPDATEORDER = 38;

  private static final int LAYOUT_ACTIVITYUPDATEWAYBILL = 39;

  private static final int LAYOUT_ACTIVITYUPLOADWAYBILLIMAGE = 40;

  private static final int LAYOUT_FRAGMENTCLIENTMINE = 41;

  private static final int LAYOUT_FRAGMENTCLIENTORDERLIST = 42;

  private static final int LAYOUT_FRAGMENTCLIENTWAYBILL = 43;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 44;

  /**
   * Number 45 is also a goods_source layout whose case returns FragmentDriverBelbeNorBindingImpl,
   * not a class named after the layout file.
   */
  private static final int LAYOUT_FRAGMENTDRIVERGOODSSOURCE = 45;

  private static final int LAYOUT_FRAGMENTDRIVERMINE = 46;

  private static final int LAYOUT_FRAGMENTDRIVERPUSHSOURCEMAIN = 47;

  private static final int LAYOUT_FRAGMENTDRIVERQUOTATIONMAIN = 48;

  private static final int LAYOUT_FRAGMENTDRIVERWAYBILL = 49;

  /**
   * 50 is the last number handled by bindingFromFirstGroup, since (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and is therefore handled by bindingFromSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 50;

  /**
   * First number of the second dispatch group. Its case must be in bindingFromSecondGroup; a case
   * for it in the first switch would never be reached, and getDataBinder would return null for
   * this layout.
   */
  private static final int LAYOUT_FRAGMENTFORGETPWD = 51;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 52;

  private static final int LAYOUT_FRAGMENTORDERQUOTATION = 53;

  private static final int LAYOUT_FRAGMENTPHONEAUTHLOGIN = 54;

  private static final int LAYOUT_FRAGMENTPHONECODELOGIN = 55;

  private static final int LAYOUT_FRAGMENTPHONECODEVERIFYLOGIN = 56;

  private static final int LAYOUT_FRAGMENTQUOTEDPRICE = 57;

  private static final int LAYOUT_FRAGMENTUSERREGISTER = 58;

  private static final int LAYOUT_LOGINFRAGMENTNAVIGATIONPAGE = 59;

  /**
   * Numbers 60 to 62 are the goods_source popup layouts, and their cases also return BelbeNor
   * binding classes.
   */
  private static final int LAYOUT_POPPUSHGOODSSOURCERECYCLE = 60;

  private static final int LAYOUT_POPVIEWGOODSSOURCEEMPTYPUSH = 61;

  private static final int LAYOUT_POPVIEWGOODSSOURCEPUSH = 62;

  /**
   * Highest internal number, equal to the starting capacity of 63 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 64, and since
   * (64 - 1) / 50 = 1 its case belongs in bindingFromSecondGroup; number 101 would need a third
   * group method and a matching branch in getDataBinder's switch.
   */
  private static final int LAYOUT_WIDGETACTIVITYCHOOSEGOODSCLASSIFY = 63;

  /**
   * Translates the layoutId argument of getDataBinder into the internal numbers above.
   * SparseIntArray keeps its int keys sorted and finds them by binary search without boxing. The
   * 63 passed here is only a starting capacity, so the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put binds one external layout id to one internal number. The order of the puts does not
    // matter. If two layouts shared an external id, the later put would overwrite the earlier one
    // and the first layout could no longer be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_statement_history, LAYOUT_ACTIVITYBANKSTATEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_upload_qualification, LAYOUT_ACTIVITYBANKUPLOADQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_login_password, LAYOUT_ACTIVITYCHANGELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_goodsname, LAYOUT_ACTIVITYCHOOSEGOODSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_choose_address, LAYOUT_ACTIVITYCLIENTCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_qualification, LAYOUT_ACTIVITYCLIENTQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_qualification_info, LAYOUT_ACTIVITYCLIENTQUALIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_waiting_pay, LAYOUT_ACTIVITYCLIENTWAITINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_waybill_electronic_stub, LAYOUT_ACTIVITYCLIENTWAYBILLELECTRONICSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_waybill_history, LAYOUT_ACTIVITYCLIENTWAYBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_waybill_transferring_detail, LAYOUT_ACTIVITYCLIENTWAYBILLTRANSFERRINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_detail, LAYOUT_ACTIVITYCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_car_track, LAYOUT_ACTIVITYDRIVERCARTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_paid_success, LAYOUT_ACTIVITYDRIVERPAIDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_qualification, LAYOUT_ACTIVITYDRIVERQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_qualification_info, LAYOUT_ACTIVITYDRIVERQUALIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_waiting_pay, LAYOUT_ACTIVITYDRIVERWAITINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_waybill_electronic_stub, LAYOUT_ACTIVITYDRIVERWAYBILLELECTRONICSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_waybill_history, LAYOUT_ACTIVITYDRIVERWAYBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_waybill_transferring_detail, LAYOUT_ACTIVITYDRIVERWAYBILLTRANSFERRINGDETAIL);
    // The goods_source layouts registered on this line and the next three resolve to internal
    // numbers 23 to 26.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_source_detail, LAYOUT_ACTIVITYGOODSSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_source_push_setting, LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_source_push_setting_list, LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_push_goods_source, LAYOUT_ACTIVITYINTERESTPUSHGOODSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_navigation, LAYOUT_ACTIVITYLOGINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_out, LAYOUT_ACTIVITYMONEYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netbank_statement_history, LAYOUT_ACTIVITYNETBANKSTATEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_platform_driver, LAYOUT_ACTIVITYORDERPLATFORMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_goods_source_detail, LAYOUT_ACTIVITYPUSHGOODSSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_layout, LAYOUT_ACTIVITYROUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_fragment_view_pager, LAYOUT_ACTIVITYSWITCHFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_feedback, LAYOUT_ACTIVITYSYSTEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_order, LAYOUT_ACTIVITYUPDATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_waybill, LAYOUT_ACTIVITYUPDATEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_waybill_image, LAYOUT_ACTIVITYUPLOADWAYBILLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_mine, LAYOUT_FRAGMENTCLIENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_order_list, LAYOUT_FRAGMENTCLIENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_waybill, LAYOUT_FRAGMENTCLIENTWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    // The goods_source fragment layout resolves to 45, whose case builds
    // FragmentDriverBelbeNorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_goods_source, LAYOUT_FRAGMENTDRIVERGOODSSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_mine, LAYOUT_FRAGMENTDRIVERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_push_source_main, LAYOUT_FRAGMENTDRIVERPUSHSOURCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_quotation_main, LAYOUT_FRAGMENTDRIVERQUOTATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_waybill, LAYOUT_FRAGMENTDRIVERWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_quotation, LAYOUT_FRAGMENTORDERQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_auth_login, LAYOUT_FRAGMENTPHONEAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code_login, LAYOUT_FRAGMENTPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code_verify_login, LAYOUT_FRAGMENTPHONECODEVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quoted_price, LAYOUT_FRAGMENTQUOTEDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_register, LAYOUT_FRAGMENTUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_navigation_page, LAYOUT_LOGINFRAGMENTNAVIGATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_push_goods_source_recycle, LAYOUT_POPPUSHGOODSSOURCERECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_view_goods_source_empty_push, LAYOUT_POPVIEWGOODSSOURCEEMPTYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_view_goods_source_push, LAYOUT_POPVIEWGOODSSOURCEPUSH);
    // Final entry. There are 63 puts in total, one for each internal constant, so every number
    // from 1 to 63 can be reached from exactly one external id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_activity_choose_goods_classify, LAYOUT_WIDGETACTIVITYCHOOSEGOODSCLASSIFY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * single string that the layout's root is expected to carry, and constructs the binding only on
   * an exact match. A mismatch throws instead of falling through, so a view whose tag names a
   * different layout is not wrapped by this layout's binding class. A number with no case here
   * reaches the final return null.
   */
  private final ViewDataBinding bindingFromFirstGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // With the string literal on the left of equals, the comparison cannot throw on a null
        // tag: a null tag gives false and reaches the throw below. getDataBinder already rejects
        // null tags before it calls this method.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the tag that was received. For example, a view tagged
        // "layout/fragment_feedback_0" passed with the about_us layout id can be identified from
        // the exception alone.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKSTATEMENTHISTORY: {
        if ("layout/activity_bank_statement_history_0".equals(tag)) {
          return new ActivityBankStatementHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_statement_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKUPLOADQUALIFICATION: {
        if ("layout/activity_bank_upload_qualification_0".equals(tag)) {
          return new ActivityBankUploadQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_upload_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELOGINPASSWORD: {
        if ("layout/activity_change_login_password_0".equals(tag)) {
          return new ActivityChangeLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEGOODSNAME: {
        if ("layout/activity_choose_goodsname_0".equals(tag)) {
          return new ActivityChooseGoodsnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_goodsname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTCHOOSEADDRESS: {
        if ("layout/activity_client_choose_address_0".equals(tag)) {
          return new ActivityClientChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTQUALIFICATION: {
        if ("layout/activity_client_qualification_0".equals(tag)) {
          return new ActivityClientQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTQUALIFICATIONINFO: {
        if ("layout/activity_client_qualification_info_0".equals(tag)) {
          return new ActivityClientQualificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_qualification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTWAITINGPAY: {
        if ("layout/activity_client_waiting_pay_0".equals(tag)) {
          return new ActivityClientWaitingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_waiting_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTWAYBILLELECTRONICSTUB: {
        if ("layout/activity_client_waybill_electronic_stub_0".equals(tag)) {
          return new ActivityClientWaybillElectronicStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_waybill_electronic_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTWAYBILLHISTORY: {
        if ("layout/activity_client_waybill_history_0".equals(tag)) {
          return new ActivityClientWaybillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_waybill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENTWAYBILLTRANSFERRINGDETAIL: {
        if ("layout/activity_client_waybill_transferring_detail_0".equals(tag)) {
          return new ActivityClientWaybillTransferringDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_waybill_transferring_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONDETAIL: {
        if ("layout/activity_common_detail_0".equals(tag)) {
          return new ActivityCommonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERCARTRACK: {
        if ("layout/activity_driver_car_track_0".equals(tag)) {
          return new ActivityDriverCarTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_car_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERPAIDSUCCESS: {
        if ("layout/activity_driver_paid_success_0".equals(tag)) {
          return new ActivityDriverPaidSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_paid_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERQUALIFICATION: {
        if ("layout/activity_driver_qualification_0".equals(tag)) {
          return new ActivityDriverQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERQUALIFICATIONINFO: {
        if ("layout/activity_driver_qualification_info_0".equals(tag)) {
          return new ActivityDriverQualificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_qualification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERWAITINGPAY: {
        if ("layout/activity_driver_waiting_pay_0".equals(tag)) {
          return new ActivityDriverWaitingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_waiting_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERWAYBILLELECTRONICSTUB: {
        if ("layout/activity_driver_waybill_electronic_stub_0".equals(tag)) {
          return new ActivityDriverWaybillElectronicStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_waybill_electronic_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERWAYBILLHISTORY: {
        if ("layout/activity_driver_waybill_history_0".equals(tag)) {
          return new ActivityDriverWaybillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_waybill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERWAYBILLTRANSFERRINGDETAIL: {
        if ("layout/activity_driver_waybill_transferring_detail_0".equals(tag)) {
          return new ActivityDriverWaybillTransferringDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_waybill_transferring_detail is invalid. Received: " + tag);
      }
      // The layout activity_goods_source_detail is matched by its own tag string, but the object
      // returned is an ActivityBelbeNorDetailBindingImpl. The same split between layout name and
      // binding class name holds for the other goods_source cases in both group methods.
      case  LAYOUT_ACTIVITYGOODSSOURCEDETAIL: {
        if ("layout/activity_goods_source_detail_0".equals(tag)) {
          return new ActivityBelbeNorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_source_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTING: {
        if ("layout/activity_goods_source_push_setting_0".equals(tag)) {
          return new ActivityBelbeNorPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_source_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSSOURCEPUSHSETTINGLIST: {
        if ("layout/activity_goods_source_push_setting_list_0".equals(tag)) {
          return new ActivityBelbeNorPushSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_source_push_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTPUSHGOODSSOURCE: {
        if ("layout/activity_interest_push_goods_source_0".equals(tag)) {
          return new ActivityInterestPushBelbeNorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_push_goods_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNAVIGATION: {
        if ("layout/activity_login_navigation_0".equals(tag)) {
          return new ActivityLoginNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYOUT: {
        if ("layout/activity_money_out_0".equals(tag)) {
          return new ActivityMoneyOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETBANKSTATEMENTHISTORY: {
        if ("layout/activity_netbank_statement_history_0".equals(tag)) {
          return new ActivityNetbankStatementHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_netbank_statement_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPLATFORMDRIVER: {
        if ("layout/activity_order_platform_driver_0".equals(tag)) {
          return new ActivityOrderPlatformDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_platform_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHGOODSSOURCEDETAIL: {
        if ("layout/activity_push_goods_source_detail_0".equals(tag)) {
          return new ActivityPushBelbeNorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_goods_source_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTELAYOUT: {
        if ("layout/activity_route_layout_0".equals(tag)) {
          return new ActivityRouteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHFRAGMENTVIEWPAGER: {
        if ("layout/activity_switch_fragment_view_pager_0".equals(tag)) {
          return new ActivitySwitchFragmentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_fragment_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMFEEDBACK: {
        if ("layout/activity_system_feedback_0".equals(tag)) {
          return new ActivitySystemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEORDER: {
        if ("layout/activity_update_order_0".equals(tag)) {
          return new ActivityUpdateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEWAYBILL: {
        if ("layout/activity_update_waybill_0".equals(tag)) {
          return new ActivityUpdateWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWAYBILLIMAGE: {
        if ("layout/activity_upload_waybill_image_0".equals(tag)) {
          return new ActivityUploadWaybillImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_waybill_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTMINE: {
        if ("layout/fragment_client_mine_0".equals(tag)) {
          return new FragmentClientMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTORDERLIST: {
        if ("layout/fragment_client_order_list_0".equals(tag)) {
          return new FragmentClientOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTWAYBILL: {
        if ("layout/fragment_client_waybill_0".equals(tag)) {
          return new FragmentClientWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDER: {
        if ("layout/fragment_create_order_0".equals(tag)) {
          return new FragmentCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
      }
      // Tag fragment_driver_goods_source is accepted here, and the binding built is
      // FragmentDriverBelbeNorBindingImpl.
      case  LAYOUT_FRAGMENTDRIVERGOODSSOURCE: {
        if ("layout/fragment_driver_goods_source_0".equals(tag)) {
          return new FragmentDriverBelbeNorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_goods_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERMINE: {
        if ("layout/fragment_driver_mine_0".equals(tag)) {
          return new FragmentDriverMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERPUSHSOURCEMAIN: {
        if ("layout/fragment_driver_push_source_main_0".equals(tag)) {
          return new FragmentDriverPushSourceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_push_source_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERQUOTATIONMAIN: {
        if ("layout/fragment_driver_quotation_main_0".equals(tag)) {
          return new FragmentDriverQuotationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_quotation_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERWAYBILL: {
        if ("layout/fragment_driver_waybill_0".equals(tag)) {
          return new FragmentDriverWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_waybill is invalid. Received: " + tag);
      }
      // Case 50 is the highest number getDataBinder sends to this method. It sends numbers from 51
      // up to bindingFromSecondGroup.
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, for example 0 or any number from 51 to 63.
    return null;
  }

  /**
   * Uses the same check-the-tag-then-construct pattern as bindingFromFirstGroup for internal
   * numbers 51 to 63. getDataBinder sends a number here whenever (number - 1) / 50 equals 1, which
   * holds for 51 through 100, but only 51 to 63 have cases.
   */
  private final ViewDataBinding bindingFromSecondGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the smallest value for which (51 - 1) / 50 reaches 1, which makes this the first
      // case of the group.
      case  LAYOUT_FRAGMENTFORGETPWD: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          return new FragmentForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPWD: {
        if ("layout/fragment_login_pwd_0".equals(tag)) {
          return new FragmentLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERQUOTATION: {
        if ("layout/fragment_order_quotation_0".equals(tag)) {
          return new FragmentOrderQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEAUTHLOGIN: {
        if ("layout/fragment_phone_auth_login_0".equals(tag)) {
          return new FragmentPhoneAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_auth_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECODELOGIN: {
        if ("layout/fragment_phone_code_login_0".equals(tag)) {
          return new FragmentPhoneCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECODEVERIFYLOGIN: {
        if ("layout/fragment_phone_code_verify_login_0".equals(tag)) {
          return new FragmentPhoneCodeVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_code_verify_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTEDPRICE: {
        if ("layout/fragment_quoted_price_0".equals(tag)) {
          return new FragmentQuotedPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quoted_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTER: {
        if ("layout/fragment_user_register_0".equals(tag)) {
          return new FragmentUserRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENTNAVIGATIONPAGE: {
        if ("layout/login_fragment_navigation_page_0".equals(tag)) {
          return new LoginFragmentNavigationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment_navigation_page is invalid. Received: " + tag);
      }
      // The three popup layouts at 60, 61 and 62 return BelbeNor binding classes, while their tags
      // keep the goods_source file names.
      case  LAYOUT_POPPUSHGOODSSOURCERECYCLE: {
        if ("layout/pop_push_goods_source_recycle_0".equals(tag)) {
          return new PopPushBelbeNorRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_push_goods_source_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEWGOODSSOURCEEMPTYPUSH: {
        if ("layout/pop_view_goods_source_empty_push_0".equals(tag)) {
          return new PopViewBelbeNorEmptyPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_view_goods_source_empty_push is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEWGOODSSOURCEPUSH: {
        if ("layout/pop_view_goods_source_push_0".equals(tag)) {
          return new PopViewBelbeNorPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_view_goods_source_push is invalid. Received: " + tag);
      }
      // Case 63 is the highest registered number. The order of cases inside the switch has no
      // effect on which one runs; only the constant's value decides.
      case  LAYOUT_WIDGETACTIVITYCHOOSEGOODSCLASSIFY: {
        if ("layout/widget_activity_choose_goods_classify_0".equals(tag)) {
          return new WidgetActivityChooseGoodsClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_activity_choose_goods_classify is invalid. Received: " + tag);
      }
    }
    // Reached for any internal number without a case here. A constant moved across the 50 boundary
    // without also moving its case makes getDataBinder return null for that layout.
    return null;
  }

  /**
   * Resolves the binding for a single root view. The path runs from the external layout id,
   * through its internal number in INTERNAL_LAYOUT_ID_LOOKUP, to the tag check, then to the group
   * method chosen by (number - 1) / 50, and finally to the constructor. An unknown layout id
   * returns null without reading the view. A known id with an untagged view throws
   * RuntimeException, and a known id whose tag names another layout throws
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not registered, which is why the internal
    // numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value means this mapper owns the layout. A 0 sends control straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so root views of layouts this table does not
      // list are never inspected here.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked against its expected tag
      // string, so the call fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, fragment_feedback maps to 50, and (50 - 1) / 50 = 0 selects the first group.
      // fragment_forget_pwd maps to 51, and (51 - 1) / 50 = 1 selects the second.
      // widget_activity_choose_goods_classify maps to 63, and (63 - 1) / 50 = 1 also selects the
      // second. Integer division truncates, so subtracting 1 is what keeps 50 in group 0 rather
      // than group 1.
      switch(methodIndex) {
        case 0:
          return bindingFromFirstGroup(component, view, localizedLayoutId, tag);
        case 1:
          return bindingFromSecondGroup(component, view, localizedLayoutId, tag);
        // A methodIndex of 2 or more needs an internal number above 100. No such number exists
        // now, and one would fall through to return null.
        default:
          break;
      }
    }
    // Returned for unregistered layout ids and for the default branch. A null here signals that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload taking an array of root views. A null or empty array returns null before any lookup
   * is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a layout id missing from the table yields 0 and skips the
    // tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A missing tag on it throws the same RuntimeException as the
      // single-view overload, and tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for registered and
    // unregistered layout ids alike.
    return null;
  }

  /**
   * Takes a tag string such as "layout/fragment_feedback_0" and returns the external layout id
   * registered for it in InnerLayoutIdLookup. getDataBinder can then resolve that id to internal
   * number 50. A result of 0 means unknown, which matches how getDataBinder treats an unregistered
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a tag not in the table, for example one with a suffix other than
    // _0. Returning that null from an int method would throw NullPointerException on unboxing, so
    // the next line turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Ids 0 to 4 are the only ones
   * registered. SparseArray.get returns null for any other id, and that null is passed to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call returns a new list holding new instances of two mappers: the androidx base-adapters
   * mapper and the com.ixsara.basic mapper, in that order. This method only creates them and does
   * not consult either one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixsara.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from small integer ids to variable names, filled once in the static block. The field is
   * public and mutable, but this file writes it only during class initialization. The private
   * constructor below keeps the class from being instantiated; only the static field is used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all". The names at ids 3 and 4 differ only in letter case, and each id keeps
      // its own spelling.
      sKeys.put(0, "_all");
      sKeys.put(1, "editView");
      sKeys.put(2, "phone");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. Each key is the same literal that the matching
   * case in the group methods compares against, so a tag accepted by getLayoutId also passes
   * getDataBinder's tag check for that layout. Changing a literal in one place but not the other
   * breaks that round trip.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 63 entries, one for each internal constant. The values are boxed Integers, unlike the
     * SparseIntArray in the outer class, because the keys here are strings.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Every key follows the pattern layout/<layout file name>_0, the same string the view's tag
      // must equal in the group methods.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_bank_statement_history_0", R.layout.activity_bank_statement_history);
      sKeys.put("layout/activity_bank_upload_qualification_0", R.layout.activity_bank_upload_qualification);
      sKeys.put("layout/activity_change_login_password_0", R.layout.activity_change_login_password);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_choose_goodsname_0", R.layout.activity_choose_goodsname);
      sKeys.put("layout/activity_client_choose_address_0", R.layout.activity_client_choose_address);
      sKeys.put("layout/activity_client_qualification_0", R.layout.activity_client_qualification);
      sKeys.put("layout/activity_client_qualification_info_0", R.layout.activity_client_qualification_info);
      sKeys.put("layout/activity_client_waiting_pay_0", R.layout.activity_client_waiting_pay);
      sKeys.put("layout/activity_client_waybill_electronic_stub_0", R.layout.activity_client_waybill_electronic_stub);
      sKeys.put("layout/activity_client_waybill_history_0", R.layout.activity_client_waybill_history);
      sKeys.put("layout/activity_client_waybill_transferring_detail_0", R.layout.activity_client_waybill_transferring_detail);
      sKeys.put("layout/activity_common_detail_0", R.layout.activity_common_detail);
      sKeys.put("layout/activity_driver_car_track_0", R.layout.activity_driver_car_track);
      sKeys.put("layout/activity_driver_paid_success_0", R.layout.activity_driver_paid_success);
      sKeys.put("layout/activity_driver_qualification_0", R.layout.activity_driver_qualification);
      sKeys.put("layout/activity_driver_qualification_info_0", R.layout.activity_driver_qualification_info);
      sKeys.put("layout/activity_driver_waiting_pay_0", R.layout.activity_driver_waiting_pay);
      sKeys.put("layout/activity_driver_waybill_electronic_stub_0", R.layout.activity_driver_waybill_electronic_stub);
      sKeys.put("layout/activity_driver_waybill_history_0", R.layout.activity_driver_waybill_history);
      sKeys.put("layout/activity_driver_waybill_transferring_detail_0", R.layout.activity_driver_waybill_transferring_detail);
      // The goods_source tags map to the goods_source layout ids. The BelbeNor naming appears only
      // in the binding classes that these layouts produce.
      sKeys.put("layout/activity_goods_source_detail_0", R.layout.activity_goods_source_detail);
      sKeys.put("layout/activity_goods_source_push_setting_0", R.layout.activity_goods_source_push_setting);
      sKeys.put("layout/activity_goods_source_push_setting_list_0", R.layout.activity_goods_source_push_setting_list);
      sKeys.put("layout/activity_interest_push_goods_source_0", R.layout.activity_interest_push_goods_source);
      sKeys.put("layout/activity_login_navigation_0", R.layout.activity_login_navigation);
      sKeys.put("layout/activity_money_out_0", R.layout.activity_money_out);
      sKeys.put("layout/activity_netbank_statement_history_0", R.layout.activity_netbank_statement_history);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_order_platform_driver_0", R.layout.activity_order_platform_driver);
      sKeys.put("layout/activity_push_goods_source_detail_0", R.layout.activity_push_goods_source_detail);
      sKeys.put("layout/activity_route_layout_0", R.layout.activity_route_layout);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_fragment_view_pager_0", R.layout.activity_switch_fragment_view_pager);
      sKeys.put("layout/activity_system_feedback_0", R.layout.activity_system_feedback);
      sKeys.put("layout/activity_update_order_0", R.layout.activity_update_order);
      sKeys.put("layout/activity_update_waybill_0", R.layout.activity_update_waybill);
      sKeys.put("layout/activity_upload_waybill_image_0", R.layout.activity_upload_waybill_image);
      sKeys.put("layout/fragment_client_mine_0", R.layout.fragment_client_mine);
      sKeys.put("layout/fragment_client_order_list_0", R.layout.fragment_client_order_list);
      sKeys.put("layout/fragment_client_waybill_0", R.layout.fragment_client_waybill);
      sKeys.put("layout/fragment_create_order_0", R.layout.fragment_create_order);
      sKeys.put("layout/fragment_driver_goods_source_0", R.layout.fragment_driver_goods_source);
      sKeys.put("layout/fragment_driver_mine_0", R.layout.fragment_driver_mine);
      sKeys.put("layout/fragment_driver_push_source_main_0", R.layout.fragment_driver_push_source_main);
      sKeys.put("layout/fragment_driver_quotation_main_0", R.layout.fragment_driver_quotation_main);
      sKeys.put("layout/fragment_driver_waybill_0", R.layout.fragment_driver_waybill);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_login_pwd_0", R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_order_quotation_0", R.layout.fragment_order_quotation);
      sKeys.put("layout/fragment_phone_auth_login_0", R.layout.fragment_phone_auth_login);
      sKeys.put("layout/fragment_phone_code_login_0", R.layout.fragment_phone_code_login);
      sKeys.put("layout/fragment_phone_code_verify_login_0", R.layout.fragment_phone_code_verify_login);
      sKeys.put("layout/fragment_quoted_price_0", R.layout.fragment_quoted_price);
      sKeys.put("layout/fragment_user_register_0", R.layout.fragment_user_register);
      sKeys.put("layout/login_fragment_navigation_page_0", R.layout.login_fragment_navigation_page);
      sKeys.put("layout/pop_push_goods_source_recycle_0", R.layout.pop_push_goods_source_recycle);
      sKeys.put("layout/pop_view_goods_source_empty_push_0", R.layout.pop_view_goods_source_empty_push);
      sKeys.put("layout/pop_view_goods_source_push_0", R.layout.pop_view_goods_source_push);
      // Last of the 63 entries. A new layout needs four things kept consistent: a key here, a put
      // in INTERNAL_LAYOUT_ID_LOOKUP, a constant, and a case in the group method its number
      // selects.
      sKeys.put("layout/widget_activity_choose_goods_classify_0", R.layout.widget_activity_choose_goods_classify);
    }

    /**
     * A private constructor, because the class exists only to carry its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
