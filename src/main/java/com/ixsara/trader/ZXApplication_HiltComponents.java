/*
 * Builds the tree of Dagger components that Hilt uses for injection, one nested class per
 * lifetime, from the whole application down to a view inside a fragment. Each component gets a
 * class's injection method by implementing that class's injector interface, so injecting a new
 * activity, fragment or view means adding to the matching implements list. Same-named client and
 * driver injectors are told apart by fully qualified names. Parents hand out child builders
 * through entry points: SingletonC for retained and service, ActivityRetainedC for activity,
 * ActivityC for fragment and view, FragmentC for view-with-fragment. The modules at the end bind
 * each child's Builder to the interface those entry points return.
 */
package com.ixsara.trader;


import com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView_GeneratedInjector;
import com.ixsara.trader.client.ClientMainActivity_GeneratedInjector;
import com.ixsara.trader.client.carTrack.DriverCarTrackActivity_GeneratedInjector;
import com.ixsara.trader.client.createOrder.CreateOrderFragment_GeneratedInjector;
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity_GeneratedInjector;
import com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyActivit_GeneratedInjector;
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity_GeneratedInjector;
import com.ixsara.trader.client.createOrder.map.ChooseCityActivity_GeneratedInjector;
import com.ixsara.trader.client.insurance.InsuranceActivity_GeneratedInjector;
import com.ixsara.trader.client.invoice.InvoiceAddActivity_GeneratedInjector;
import com.ixsara.trader.client.invoice.InvoiceManagerActivity_GeneratedInjector;
import com.ixsara.trader.client.mine.MineFragment_GeneratedInjector;
import com.ixsara.trader.client.notification.ClientNoticeActivity_GeneratedInjector;
import com.ixsara.trader.client.notification.NoticeFragment_GeneratedInjector;
import com.ixsara.trader.client.notification.NotificationFragment_GeneratedInjector;
import com.ixsara.trader.client.order.DispatchActivity_GeneratedInjector;
import com.ixsara.trader.client.order.OrderDetailActivity_GeneratedInjector;
import com.ixsara.trader.client.order.OrderHistoryActivity_GeneratedInjector;
import com.ixsara.trader.client.qualification.ClientQualificationInfoActivity_GeneratedInjector;
import com.ixsara.trader.client.qualification.ClientQualificationManageActivity_GeneratedInjector;
import com.ixsara.trader.client.updateOrder.UpdateOrderActivity_GeneratedInjector;
import com.ixsara.trader.client.updateWaybill.UpdateWaybillActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.AdvertisingDetailsActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.HistoryWaybillActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillClosedActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillClosingActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillElectronicStubActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillTransferringDetailActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity_GeneratedInjector;
import com.ixsara.trader.client.waybill.waybillMain.WaybillMainFragment_GeneratedInjector;
import com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragment_GeneratedInjector;
import com.ixsara.trader.commonRole.about.AboutUsActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.checkin.CheckInActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.checkin.CheckInConsumedFragment_GeneratedInjector;
import com.ixsara.trader.commonRole.checkin.CheckInGainedFragment_GeneratedInjector;
import com.ixsara.trader.commonRole.checkin.CheckInTaskFragment_GeneratedInjector;
import com.ixsara.trader.commonRole.checkin.CoinsOutActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackListActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.BankQualificationUploadActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.PaidSuccessActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.netbank.UploadBankQualificationSuccessActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.setting.AccountSecurityActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.setting.SettingActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.DigitalSignActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackFragment_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity_GeneratedInjector;
import com.ixsara.trader.commonRole.waybill.WaybillImageViewActivity_GeneratedInjector;
import com.ixsara.trader.driver.DriverMainActivity_GeneratedInjector;
import com.ixsara.trader.driver.notification.DriverNoticeActivity_GeneratedInjector;
import com.ixsara.trader.driver.pushSource.InterestPushBelbeNorActivity_GeneratedInjector;
import com.ixsara.trader.driver.pushSource.PushSourceFragment_GeneratedInjector;
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity_GeneratedInjector;
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity_GeneratedInjector;
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity_GeneratedInjector;
import com.ixsara.trader.driver.quotation.QuotationMainFragment_GeneratedInjector;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorDetailActivity_GeneratedInjector;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFragment_GeneratedInjector;
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationFragment_GeneratedInjector;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingActivity_GeneratedInjector;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity_GeneratedInjector;
import com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceFragment_GeneratedInjector;
import com.ixsara.trader.driver.waybill.WayBillPaidSuccessActivity_GeneratedInjector;
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity_GeneratedInjector;
import com.ixsara.trader.driver.waybill.WaybillWaitingPayActivity_GeneratedInjector;
import com.ixsara.trader.login.LoginActivity_GeneratedInjector;
import com.ixsara.trader.login.NavigationPageActivity_GeneratedInjector;
import com.ixsara.trader.login.NavigationPageFragment_GeneratedInjector;
import com.ixsara.trader.login.PasswordForgetFragment_GeneratedInjector;
import com.ixsara.trader.login.PasswordLoginFragment_GeneratedInjector;
import com.ixsara.trader.login.PhoneCodeLoginFragment_GeneratedInjector;
import com.ixsara.trader.login.PhoneVerifyLoginFragment_GeneratedInjector;
import com.ixsara.trader.login.UserRegisterFragment_GeneratedInjector;
import com.ixsara.trader.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The Hilt components of the application.
 */
public final class ZXApplication_HiltComponents {
  /**
   * The outer class only groups the nested component classes and modules. The private constructor,
   * together with final, means no instance is ever made and nothing can extend it, so callers use
   * the nested types by qualified name, for example
   * ZXApplication_HiltComponents.ActivityC.Builder.
   */
  private ZXApplication_HiltComponents() {
  }

  /**
   * An Hilt component that is available in {@link Singleton @Singleton} scope.
   *
   * <p>Destroyed when the Application class is destroyed.
   */
  @Singleton
  @dagger.Component
  public abstract static class SingletonC implements ZXApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * An Hilt component with the lifetime of a {@link androidx.lifecycle.ViewModel}.
   *
   * <p>Destroyed when the {@link androidx.lifecycle.ViewModel} is destroyed.
   */
  @dagger.Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ViewModelComponentBuilder} for {@link ViewModelC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of a View.
   *
   * <p>Destroyed when the View is destroyed.
   */
  @dagger.Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ClassifyCombineFilterView_GeneratedInjector,
      ViewComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ViewComponentBuilder} for {@link ViewC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of a Fragment.
   *
   * <p>Destroyed when the Fragment is destroyed.
   */
  @dagger.Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements CreateOrderFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      NoticeFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      WaybillMainFragment_GeneratedInjector,
      WaybillStatusFragment_GeneratedInjector,
      CheckInConsumedFragment_GeneratedInjector,
      CheckInGainedFragment_GeneratedInjector,
      CheckInTaskFragment_GeneratedInjector,
      WaybillFeedbackFragment_GeneratedInjector,
      com.ixsara.trader.driver.mine.MineFragment_GeneratedInjector,
      com.ixsara.trader.driver.notification.NoticeFragment_GeneratedInjector,
      com.ixsara.trader.driver.notification.NotificationFragment_GeneratedInjector,
      PushSourceFragment_GeneratedInjector,
      QuotationMainFragment_GeneratedInjector,
      BelbeNorFragment_GeneratedInjector,
      QuotationFragment_GeneratedInjector,
      QuotedPriceFragment_GeneratedInjector,
      com.ixsara.trader.driver.waybill.waybillMain.WaybillMainFragment_GeneratedInjector,
      com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment_GeneratedInjector,
      NavigationPageFragment_GeneratedInjector,
      PasswordForgetFragment_GeneratedInjector,
      PasswordLoginFragment_GeneratedInjector,
      PhoneCodeLoginFragment_GeneratedInjector,
      PhoneVerifyLoginFragment_GeneratedInjector,
      UserRegisterFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link FragmentComponentBuilder} for {@link FragmentC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of a View inside a Fragment.
   */
  @dagger.Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ViewWithFragmentComponentBuilder} for {@link ViewWithFragmentC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of an {@link android.app.Activity}.
   *
   * <p>Destroyed when the {@link android.app.Activity} is destroyed.
   */
  @dagger.Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ClientMainActivity_GeneratedInjector,
      DriverCarTrackActivity_GeneratedInjector,
      ChooseGoodsNameActivity_GeneratedInjector,
      WidgetChooseGoodsClassifyActivit_GeneratedInjector,
      ChooseAddressActivity_GeneratedInjector,
      ChooseCityActivity_GeneratedInjector,
      InsuranceActivity_GeneratedInjector,
      InvoiceAddActivity_GeneratedInjector,
      InvoiceManagerActivity_GeneratedInjector,
      ClientNoticeActivity_GeneratedInjector,
      DispatchActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      OrderHistoryActivity_GeneratedInjector,
      ClientQualificationInfoActivity_GeneratedInjector,
      ClientQualificationManageActivity_GeneratedInjector,
      UpdateOrderActivity_GeneratedInjector,
      UpdateWaybillActivity_GeneratedInjector,
      AdvertisingDetailsActivity_GeneratedInjector,
      HistoryWaybillActivity_GeneratedInjector,
      WaybillClosedActivity_GeneratedInjector,
      WaybillClosingActivity_GeneratedInjector,
      WaybillElectronicStubActivity_GeneratedInjector,
      WaybillTransferringDetailActivity_GeneratedInjector,
      WaybillWaitingBalanceActivity_GeneratedInjector,
      WaybillWaitingDispatchActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      BankStatementActivity_GeneratedInjector,
      NetBankStatementActivity_GeneratedInjector,
      CheckInActivity_GeneratedInjector,
      CoinsOutActivity_GeneratedInjector,
      SystemFeedbackActivity_GeneratedInjector,
      SystemFeedbackListActivity_GeneratedInjector,
      BankQualificationUploadActivity_GeneratedInjector,
      ChangeLoginPasswordActivity_GeneratedInjector,
      NetBankMoneyOutActivity_GeneratedInjector,
      NetBankMoneyOutResultActivity_GeneratedInjector,
      NetBankWithdrawActivity_GeneratedInjector,
      PaidSuccessActivity_GeneratedInjector,
      UploadBankQualificationSuccessActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      DigitalDisplayActivity_GeneratedInjector,
      DigitalSignActivity_GeneratedInjector,
      WaybillFeedbackActivity_GeneratedInjector,
      WaybillImageUploadActivity_GeneratedInjector,
      WaybillImageViewActivity_GeneratedInjector,
      DriverMainActivity_GeneratedInjector,
      DriverNoticeActivity_GeneratedInjector,
      InterestPushBelbeNorActivity_GeneratedInjector,
      PushGoodsDetailActivity_GeneratedInjector,
      DriverQualificationInfoActivity_GeneratedInjector,
      DriverQualificationSettingActivity_GeneratedInjector,
      BelbeNorDetailActivity_GeneratedInjector,
      BelbeNorPushSettingActivity_GeneratedInjector,
      BelbeNorPushSettingListActivity_GeneratedInjector,
      com.ixsara.trader.driver.waybill.HistoryWaybillActivity_GeneratedInjector,
      WayBillPaidSuccessActivity_GeneratedInjector,
      com.ixsara.trader.driver.waybill.WaybillClosingActivity_GeneratedInjector,
      com.ixsara.trader.driver.waybill.WaybillElectronicStubActivity_GeneratedInjector,
      WaybillPriceMakeUpActivity_GeneratedInjector,
      com.ixsara.trader.driver.waybill.WaybillTransferringDetailActivity_GeneratedInjector,
      com.ixsara.trader.driver.waybill.WaybillWaitingBalanceActivity_GeneratedInjector,
      WaybillWaitingPayActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NavigationPageActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ActivityComponentBuilder} for {@link ActivityC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of an {@link android.app.Activity}, including configuration changes.
   *
   * <p>Destroyed when the {@link android.app.Activity} is finished.
   */
  @dagger.Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ActivityRetainedComponentBuilder} for {@link ActivityRetainedC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * An Hilt component with the lifetime of a {@link android.app.Service}.
   *
   * <p>Destroyed when the {@link android.app.Service} is destroyed.
   */
  @dagger.Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * A {@link ServiceComponentBuilder} for {@link ServiceC}.
     */
    @dagger.Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Hilt Module responsible for binding itself the {@link ViewWithFragmentComponentBuilder}.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Dagger implements this abstract binding by handing back its argument, so a request for
     * ViewWithFragmentComponentBuilder is met by ViewWithFragmentC.Builder. The subcomponents
     * attribute puts ViewWithFragmentC under whichever component includes this module.
     * DisableInstallInCheck lifts Hilt's demand for an InstallIn annotation, so the module has
     * effect only where it is named explicitly. FragmentC asks for this builder through its
     * ViewWithFragmentComponentBuilderEntryPoint, which places these views under a fragment's
     * bindings.
     */
    @dagger.Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link FragmentComponentBuilder}.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder onto the FragmentComponentBuilder type that ActivityC returns through
     * its FragmentComponentBuilderEntryPoint. Each FragmentC built this way is a child of one
     * ActivityC, so every fragment listed in FragmentC can receive the activity's bindings as well
     * as its own FragmentScoped objects. Dropping this binding would leave that entry point with
     * no builder to return, and every fragment injector would lose its component.
     */
    @dagger.Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link ViewComponentBuilder}.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Supplies ViewC.Builder wherever ViewComponentBuilder is requested, reached through
     * ActivityC's ViewComponentBuilderEntryPoint. ViewC therefore sits directly under an activity,
     * not a fragment. A ViewScoped binding gives one instance per ViewC, and the only member
     * injector ViewC lists is ClassifyCombineFilterView's.
     */
    @dagger.Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link ViewModelComponentBuilder}.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder as the ViewModelComponentBuilder, the type from which each
     * ViewModelC is made. ViewModelC is marked ViewModelScoped, so a binding with that scope
     * yields one shared instance inside a single ViewModelC and a fresh one in the next.
     * ViewModelC's own implements list holds only Hilt's ViewModelComponent and factory entry
     * point, so this builder serves the ViewModel factory path, not member injection of any listed
     * class.
     */
    @dagger.Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link ActivityComponentBuilder}.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Makes ActivityC.Builder the answer to ActivityComponentBuilder, which ActivityRetainedC
     * exposes through ActivityComponentBuilderEntryPoint. ActivityC holds the injection methods
     * for the client, driver, shared and login activities, so all of them are built from this one
     * builder. ActivityScoped bindings live in one ActivityC, and because FragmentC and ViewC are
     * its children, fragments and views of that activity reach the same instances.
     */
    @dagger.Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link ActivityRetainedComponentBuilder}.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as the ActivityRetainedComponentBuilder that SingletonC
     * returns through its ActivityRetainedComponentBuilderEntryPoint. Since ActivityC is built
     * from a retained component, a fresh ActivityC made for the same activity can still see the
     * same ActivityRetainedScoped objects while the retained component lives. ActivityRetainedC
     * also exposes the retained lifecycle entry point, through which that lifetime can be tracked.
     */
    @dagger.Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Hilt Module responsible for binding itself the {@link ServiceComponentBuilder}.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as the ServiceComponentBuilder that SingletonC exposes through
     * ServiceComponentBuilderEntryPoint, so each service component is a direct child of the
     * application component and sees its Singleton bindings. ServiceC implements no injector
     * interface of its own, so no service class has an injection method here; one would have to be
     * added to ServiceC's implements list.
     */
    @dagger.Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
