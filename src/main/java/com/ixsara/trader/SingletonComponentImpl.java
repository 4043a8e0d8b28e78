/*
 * Builds and holds the app's object graph for Hilt. One root component is created from the
 * application context module. Nested component classes for retained activities, activities,
 * fragments, views, view models and services each keep references to their parents and read the
 * root's providers directly. Shared objects are created lazily: each provider field resolves
 * through a numbered switch to a factory method, and most are wrapped so the first instance is
 * reused from then on. The network chain runs from stored user data and Gson through UserManager,
 * an interceptor and one OkHttpClient into three API services. View models reach those services
 * through a repository built fresh for each view model. Activities, fragments and one custom view
 * receive the shared UserManager through their inject methods, and two fragments also receive a
 * section factory.
 */
package com.ixsara.trader;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixsara.basic.data.network.APIService;
import com.ixsara.basic.data.source.remote.RemoteDataSource;
import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.storage.UserStorage;
import com.ixsara.basic.data.user.UserDataRepository;
import com.ixsara.basic.data.user.UserManager;
import com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView;
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel;
import com.ixsara.trader.client.ClientMainActivity;
import com.ixsara.trader.client.ClientMainViewModel;
import com.ixsara.trader.client.carTrack.DriverCarTrackActivity;
import com.ixsara.trader.client.carTrack.DriverCarTrackViewModel;
import com.ixsara.trader.client.createOrder.CreateOrderFragment;
import com.ixsara.trader.client.createOrder.CreateOrderViewModel;
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameActivity;
import com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel;
import com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyActivit;
import com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel;
import com.ixsara.trader.client.createOrder.map.ChooseAddressActivity;
import com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel;
import com.ixsara.trader.client.createOrder.map.ChooseCityActivity;
import com.ixsara.trader.client.insurance.InsuranceActivity;
import com.ixsara.trader.client.insurance.InsuranceViewModel;
import com.ixsara.trader.client.invoice.InvoiceAddActivity;
import com.ixsara.trader.client.invoice.InvoiceAddViewModel;
import com.ixsara.trader.client.invoice.InvoiceManagerActivity;
import com.ixsara.trader.client.invoice.InvoiceViewModel;
import com.ixsara.trader.client.mine.MineFragment;
import com.ixsara.trader.client.mine.MineViewModel;
import com.ixsara.trader.client.notification.ClientNoticeActivity;
import com.ixsara.trader.client.notification.NoticeFragment;
import com.ixsara.trader.client.notification.NoticeViewModel;
import com.ixsara.trader.client.notification.NotificationFragment;
import com.ixsara.trader.client.notification.NotificationViewModel;
import com.ixsara.trader.client.order.DispatchActivity;
import com.ixsara.trader.client.order.DispatchDriverViewModel;
import com.ixsara.trader.client.order.DispatchViewModel;
import com.ixsara.trader.client.order.OrderDetailActivity;
import com.ixsara.trader.client.order.OrderHistoryActivity;
import com.ixsara.trader.client.order.OrderHistoryViewModel;
import com.ixsara.trader.client.order.OrderListModel;
import com.ixsara.trader.client.order.OrderPriceViewModel;
import com.ixsara.trader.client.qualification.ClientQualificationInfoActivity;
import com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel;
import com.ixsara.trader.client.qualification.ClientQualificationManageActivity;
import com.ixsara.trader.client.qualification.ClientQualificationManageViewModel;
import com.ixsara.trader.client.updateOrder.UpdateOrderActivity;
import com.ixsara.trader.client.updateOrder.UpdateOrderViewModel;
import com.ixsara.trader.client.updateWaybill.UpdateWaybillActivity;
import com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel;
import com.ixsara.trader.client.waybill.AdvertisingDetailsActivity;
import com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel;
import com.ixsara.trader.client.waybill.HistoryWaybillActivity;
import com.ixsara.trader.client.waybill.WaybillClosedActivity;
import com.ixsara.trader.client.waybill.WaybillClosingActivity;
import com.ixsara.trader.client.waybill.WaybillElectronicStubActivity;
import com.ixsara.trader.client.waybill.WaybillTransferringDetailActivity;
import com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity;
import com.ixsara.trader.client.waybill.WaybillWaitingDispatchActivity;
import com.ixsara.trader.client.waybill.waybillMain.ClientWaybillSectionFactory;
import com.ixsara.trader.client.waybill.waybillMain.WaybillMainFragment;
import com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragment;
import com.ixsara.trader.commonRole.about.AboutUsActivity;
import com.ixsara.trader.commonRole.about.AboutUsViewModel;
import com.ixsara.trader.commonRole.bankStatement.BankStatementActivity;
import com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel;
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementActivity;
import com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel;
import com.ixsara.trader.commonRole.checkin.CheckInActivity;
import com.ixsara.trader.commonRole.checkin.CheckInConsumedFragment;
import com.ixsara.trader.commonRole.checkin.CheckInConsumedViewModel;
import com.ixsara.trader.commonRole.checkin.CheckInGainedFragment;
import com.ixsara.trader.commonRole.checkin.CheckInGainedViewModel;
import com.ixsara.trader.commonRole.checkin.CheckInTaskFragment;
import com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel;
import com.ixsara.trader.commonRole.checkin.CheckInViewModel;
import com.ixsara.trader.commonRole.checkin.CoinsOutActivity;
import com.ixsara.trader.commonRole.checkin.CoinsOutViewModel;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackActivity;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackListActivity;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel;
import com.ixsara.trader.commonRole.feedback.SystemFeedbackViewModel;
import com.ixsara.trader.commonRole.netbank.BankQualificationUploadActivity;
import com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel;
import com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity;
import com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity;
import com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel;
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity;
import com.ixsara.trader.commonRole.netbank.NetBankWithdrawViewModel;
import com.ixsara.trader.commonRole.netbank.PaidSuccessActivity;
import com.ixsara.trader.commonRole.netbank.UploadBankQualificationSuccessActivity;
import com.ixsara.trader.commonRole.setting.AccountSecurityActivity;
import com.ixsara.trader.commonRole.setting.AccountSecurityViewModel;
import com.ixsara.trader.commonRole.setting.SettingActivity;
import com.ixsara.trader.commonRole.setting.SettingViewModel;
import com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity;
import com.ixsara.trader.commonRole.waybill.DigitalSignActivity;
import com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel;
import com.ixsara.trader.commonRole.waybill.WayBillPayViewModel;
import com.ixsara.trader.commonRole.waybill.WayBillSignatureViewModel;
import com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackActivity;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackFragment;
import com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel;
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity;
import com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel;
import com.ixsara.trader.commonRole.waybill.WaybillImageViewActivity;
import com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel;
import com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel;
import com.ixsara.trader.driver.DriverMainActivity;
import com.ixsara.trader.driver.DriverMainViewModel;
import com.ixsara.trader.driver.notification.DriverNoticeActivity;
import com.ixsara.trader.driver.pushSource.InterestPushBelbeNorActivity;
import com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel;
import com.ixsara.trader.driver.pushSource.PushSourceFragment;
import com.ixsara.trader.driver.pushSource.PushSourceViewModel;
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailActivity;
import com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel;
import com.ixsara.trader.driver.qualification.DriverQualificationInfoActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel;
import com.ixsara.trader.driver.qualification.DriverQualificationSettingActivity;
import com.ixsara.trader.driver.qualification.DriverQualificationViewModel;
import com.ixsara.trader.driver.quotation.QuotationMainFragment;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorDetailActivity;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFragment;
import com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel;
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationFragment;
import com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingActivity;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListActivity;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel;
import com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingViewModel;
import com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceFragment;
import com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel;
import com.ixsara.trader.driver.waybill.WayBillPaidSuccessActivity;
import com.ixsara.trader.driver.waybill.WayBillPaidSuccessViewModel;
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity;
import com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel;
import com.ixsara.trader.driver.waybill.WaybillWaitingPayActivity;
import com.ixsara.trader.driver.waybill.waybillMain.WaybillSectionFactory;
import com.ixsara.trader.login.ForgetViewModel;
import com.ixsara.trader.login.LoginActivity;
import com.ixsara.trader.login.LoginViewModel;
import com.ixsara.trader.login.NavigationPageActivity;
import com.ixsara.trader.login.NavigationPageFragment;
import com.ixsara.trader.login.PasswordForgetFragment;
import com.ixsara.trader.login.PasswordLoginFragment;
import com.ixsara.trader.login.PhoneCodeLoginFragment;
import com.ixsara.trader.login.PhoneVerifyLoginFragment;
import com.ixsara.trader.login.UserRegisterFragment;
import com.ixsara.trader.splash.SplashActivity;
import com.ixsara.trader.splash.SplashViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

/**
 * Root component. It owns the application context module and every application-wide provider.
 * Child components receive this instance and call its providers, so anything resolved here is one
 * object shared by every screen, fragment, view and view model. Only Builder.build creates it, and
 * the constructor fills every provider field before returning.
 */
@DaggerGenerated
public final class SingletonComponentImpl extends
    ZXApplication_HiltComponents.SingletonC {
  /**
   * Returns a new PrefsUserStorage on each get because nothing caches it. userStorageProvider
   * wraps it, so code that must see one shared storage object reads that field instead.
   */
  private Provider<app.storage.PrefsUserStorage> contextProvider;

  /**
   * Cached form of contextProvider, exposed as UserStorage. The raw cast in initialize works
   * because PrefsUserStorage is passed where a UserStorage is expected. After the first get, every
   * UserManager build reads this same storage instance.
   */
  private Provider<UserStorage> userStorageProvider;

  /**
   * One Gson instance shared by UserManager, the request interceptor, every RemoteDataSource and
   * the client city view model. It is created on first get, with no dependencies.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Cached holder for the single UserDataRepository. It is built with no arguments on first use,
   * and only newUserManager reads it.
   */
  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The shared UserManager. It goes into the application object, many activities and fragments,
   * one custom view, the interceptor and every repository-based view model, so all of them observe
   * the same instance.
   */
  private Provider<UserManager> userManagerProvider;

  /**
   * Uncached source for the client-side section factory. Both client and driver packages define a
   * class named WaybillSectionFactoryImpl, which is why the fully qualified name is spelled out
   * here.
   */
  private Provider<com.ixsara.trader.client.waybill.waybillMain.WaybillSectionFactoryImpl> clientWaybillSectionProvider;

  /**
   * Cached client section factory, typed as ClientWaybillSectionFactory. Only the client
   * WaybillStatusFragment receives it.
   */
  private Provider<ClientWaybillSectionFactory> clientWaybillSectionFactoryProvider;

  /**
   * Uncached source for the driver-side section factory, the other class named
   * WaybillSectionFactoryImpl.
   */
  private Provider<com.ixsara.trader.driver.waybill.waybillMain.WaybillSectionFactoryImpl> driverWaybillSectionProvider;

  /**
   * Cached driver section factory, typed as WaybillSectionFactory. Only the driver
   * WaybillStatusFragment receives it. Swapping it with the client field would hand each fragment
   * the other role's implementation.
   */
  private Provider<WaybillSectionFactory> driverWaybillSectionFactoryProvider;

  /**
   * The single OkHttpClient. All three API service factories read it, so they share one client and
   * therefore one interceptor.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * First of three APIService instances of the same interface, each built by a different factory
   * class around the same client. RemoteDataSource receives them as second, third, then this one.
   * That constructor order must be kept when either side changes.
   */
  private Provider<APIService> apiServiceProvider;

  private Provider<APIService> secondApiServiceProvider;

  private Provider<APIService> thirdApiServiceProvider;

  /**
   * Dispatcher passed to every ZXBaseRepository. It is cached, so every repository shares one
   * dispatcher instance.
   */
  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Kept after construction because providers and view model factories read the application and
   * its context from it on demand rather than copying them at build time.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, handed to every nested provider and child component. They need it to call the
   * private factory methods and read the provider fields of this instance.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * Private, so the only path in is Builder.build, which has already rejected a missing module.
   * initialize must finish here, because any injection that runs before it would read null
   * provider fields.
   */
  private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Starts building a root component. The caller must set the application context module before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pulls storage, Gson and the user-data repository from their cached providers. It is reached
   * only through SingletonProvider id 0 inside userManagerProvider's cache, so it normally runs
   * once per component.
   */
  private UserManager newUserManager() {
    return new UserManager(userStorageProvider.get(), gsonProvider.get(), userDataRepositoryProvider.get());
  }

  /**
   * Each call builds a fresh interceptor and passes it to the library factory.
   * okHttpClientProvider caches the result, so in practice one client and one interceptor exist.
   */
  private OkHttpClient newOkHttpClient() {
    return com.ixsara.basic.di.ProvideOkHttpClientFactory.provideOkHttpClient(newHttpConfig());
  }

  /**
   * Builds the EncryptingInterceptor from Gson and the cached UserManager. Creating the first
   * network object therefore also builds UserManager, and through it the storage and user-data
   * repository, if they do not exist yet.
   */
  private app.signing.EncryptingInterceptor newHttpConfig() {
    return new app.signing.EncryptingInterceptor(gsonProvider.get(), userManagerProvider.get());
  }

  /**
   * Wraps the shared client in an APIService using the first factory. Called once because
   * apiServiceProvider caches it.
   */
  private APIService newApiService() {
    return com.ixsara.basic.di.ProvideApiServiceFactory.provideApiService(okHttpClientProvider.get());
  }

  /**
   * Same client, but created by the second factory. The result is kept in
   * secondApiServiceProvider.
   */
  private APIService newSecondApiService() {
    return com.ixsara.basic.di.ProvideSecondApiServiceFactory.provideApiService(okHttpClientProvider.get());
  }

  /**
   * Same client, but created by the third factory. The result is kept in thirdApiServiceProvider.
   */
  private APIService newThirdApiService() {
    return com.ixsara.basic.di.ProvideThirdApiServiceFactory.provideApiService(okHttpClientProvider.get());
  }

  /**
   * Uses the application context from the module, not any activity context, so the storage object
   * can outlive every screen.
   */
  private app.storage.PrefsUserStorage newContext() {
    return new app.storage.PrefsUserStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only builds the provider objects; nothing is constructed until the first get. So the order of
   * assignments here matters only in that every field is set before the constructor returns and
   * injection begins.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ApplicationContextModule applicationContextModuleParam) {
    // Left uncached on purpose; the next line adds the cache. Calling contextProvider.get directly
    // would produce a second storage object.
    this.contextProvider = new SingletonProvider<>(singletonC, 1);
    // The raw cast re-types the PrefsUserStorage provider as UserStorage. The unchecked-warning
    // suppression on this method exists for lines like this one.
    this.userStorageProvider = DoubleCheck.provider((Provider) contextProvider);
    this.gsonProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 2));
    this.userDataRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 3));
    // The id numbers are just switch labels and do not follow assignment order. Id 0 maps to
    // UserManager even though it is assigned fifth.
    this.userManagerProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 0));
    // Client section factory: an uncached provider followed by a cached, interface-typed wrapper,
    // the same pairing as storage.
    this.clientWaybillSectionProvider = new SingletonProvider<>(singletonC, 4);
    this.clientWaybillSectionFactoryProvider = DoubleCheck.provider((Provider) clientWaybillSectionProvider);
    this.driverWaybillSectionProvider = new SingletonProvider<>(singletonC, 5);
    this.driverWaybillSectionFactoryProvider = DoubleCheck.provider((Provider) driverWaybillSectionProvider);
    // Assigned before apiServiceProvider even though its id, 7, is higher. The order is harmless
    // because each service reads this field only when first asked.
    this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 7));
    // First get traced: the cache calls id 6, which calls newApiService, which reads
    // okHttpClientProvider (id 7). That calls newOkHttpClient and newHttpConfig, which read Gson
    // (id 2) and UserManager (id 0). UserManager then reads storage (id 1) and the user-data
    // repository (id 3). Each resolved object stays cached for later calls.
    this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 6));
    // Second and third services share the client cached by the line above, so building them after
    // the first service costs only the service wrapper.
    this.secondApiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 8));
    this.thirdApiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 9));
    // The dispatcher comes from a static factory with no inputs. It is cached once and reused by
    // every repository.
    this.coroutineDispatcherProvider = DoubleCheck.provider(new SingletonProvider<>(singletonC, 10));
  }

  /**
   * Application entry point; forwards to injectApplication so the shared UserManager is set on the
   * application object.
   */
  @Override
  public void injectZXApplication(ZXApplication ZXApplication) {
    injectApplication(ZXApplication);
  }

  /**
   * Returns an empty flag set, so no component setting is contributed for this flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Each call returns a new builder, and each built retained component gets its own lifecycle
   * object, while all of them share this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonC);
  }

  /**
   * Builders hold only the root; a Service must be supplied before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonC);
  }

  /**
   * Sets the cached UserManager on the application. The returned instance is ignorable because the
   * object is changed in place.
   */
  @CanIgnoreReturnValue
  private ZXApplication injectApplication(ZXApplication instance) {
    ZXApplicationMembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Resolves root-level objects by number. Each wrapper above holds one of these with a fixed id,
   * and get switches on that id to the right factory call.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    private final SingletonComponentImpl singletonC;

    /**
     * Fixed per instance; picks the switch branch. Valid values are 0 through 10.
     */
    private final int id;

    public SingletonProvider(SingletonComponentImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Branches that call private methods of the root build from other cached providers. Branches
      // that use static factories or no-argument constructors need nothing else.
      switch (id) {
        case 0: // com.ixsara.basic.data.user.UserManager
        return (T) singletonC.newUserManager();

        case 1: // app.storage.PrefsUserStorage
        return (T) singletonC.newContext();

        // No inputs; the cache around id 2 ensures every user receives this one Gson.
        case 2: // com.google.gson.Gson
        return (T) com.ixsara.basic.di.ProvideGsonFactory.provideGson();

        // Constructed with no arguments, so it holds no link to storage or network here.
        case 3: // com.ixsara.basic.data.user.UserDataRepository
        return (T) new UserDataRepository();

        // The client and driver implementations have identical simple names. Only the package
        // separates ids 4 and 5.
        case 4: // com.ixsara.trader.client.waybill.waybillMain.WaybillSectionFactoryImpl
        return (T) new com.ixsara.trader.client.waybill.waybillMain.WaybillSectionFactoryImpl();

        case 5: // com.ixsara.trader.driver.waybill.waybillMain.WaybillSectionFactoryImpl
        return (T) new com.ixsara.trader.driver.waybill.waybillMain.WaybillSectionFactoryImpl();

        case 6: // com.ixsara.basic.data.network.APIService
        return (T) singletonC.newApiService();

        // Resolved when the first API service asks for it, not when initialize runs.
        case 7: // OkHttpClient
        return (T) singletonC.newOkHttpClient();

        case 8: // com.ixsara.basic.data.network.APIService
        return (T) singletonC.newSecondApiService();

        case 9: // com.ixsara.basic.data.network.APIService
        return (T) singletonC.newThirdApiService();

        case 10: // kotlinx.coroutines.CoroutineDispatcher
        return (T) com.ixsara.basic.di.ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher();

        // Reached only if an id outside 0 to 10 was assigned. The AssertionError carries the bad
        // id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs beyond the root, so build can be called right away.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ZXApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonC;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ZXApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl(singletonC);
    }
  }

  /**
   * Collects the Service instance the service component is built for.
   */
  public static final class ServiceComponentBuilderImpl implements ZXApplication_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonC;

    private Service service;

    private ServiceComponentBuilderImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // Rejects null with a NullPointerException at set time rather than at build.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException naming Service if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonC, service);
    }
  }

  /**
   * Component that survives activity recreation. It holds one lifecycle object and builds activity
   * components that share it.
   */
  public static final class ActivityRetainedComponentImpl extends ZXApplication_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC = this;

    /**
     * Cached per retained component, so every request on this instance returns the same lifecycle,
     * while another retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;

      // Runs before any child builder is handed out, so the lifecycle provider is never null when
      // read.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only branch ActivityRetainedProvider defines.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(singletonC, activityRetainedC, 0));
    }

    /**
     * A new activity builder per call. The activity components it produces all point at this
     * retained component and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonC, activityRetainedC);
    }

    /**
     * Builds the lifecycle object on first call and returns the cached one afterwards.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Numbered provider for retained-scope objects; the same switch pattern as SingletonProvider.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedC;

      private final int id;

      public ActivityRetainedProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates a fresh lifecycle object each time it runs; the cache in the retained
          // component keeps only the first.
          return (T) (ActivityRetainedLifecycle) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 reaching this provider throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity for a new activity component. The retained component and root are fixed
   * at construction.
   */
  public static final class ActivityComponentBuilderImpl implements ZXApplication_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // A null activity fails here with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.ActivityC build() {
      // build requires activity(...) to have been called and throws an IllegalStateException
      // otherwise.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * Service-level component. It defines no inject methods or providers of its own here and only
   * keeps the root reference.
   */
  public static final class ServiceComponentImpl extends ZXApplication_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonC;

    private final ServiceComponentImpl serviceC = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Creates one view model component per view model request. It needs the SavedStateHandle of that
   * request before build.
   */
  public static final class ViewModelCBuilder implements ZXApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no SavedStateHandle was set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle);
    }
  }

  /**
   * Builder for components tied to a view inside an activity; it keeps the activity component so
   * the view component can reach activity and root scope.
   */
  public static final class ViewCBuilder implements ZXApplication_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.ViewC build() {
      // Requires view(...) before build; the finished component links root, retained and activity
      // components.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
  }

  /**
   * Holds one uncached provider per registered view model. Every get builds a new view model and,
   * for repository-based ones, a new repository and data sources, while sharing the root's cached
   * singletons.
   */
  public static final class ViewModelCImpl extends ZXApplication_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ViewModelCImpl viewModelC = this;

    private Provider<AboutUsViewModel> aboutUsViewModelProvider;

    private Provider<AccountSecurityViewModel> accountSecurityViewModelProvider;

    private Provider<AdvertisingMakeUpViewModel> advertisingMakeUpViewModelProvider;

    private Provider<BankQualificationUploadViewModel> bankQualificationUploadViewModelProvider;

    private Provider<BankStatementViewModel> bankStatementViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CheckInConsumedViewModel> checkInConsumedViewModelProvider;

    private Provider<CheckInGainedViewModel> checkInGainedViewModelProvider;

    private Provider<CheckInTaskViewModel> checkInTaskViewModelProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

    private Provider<ChooseCityViewModel> chooseCityViewModelProvider;

    /**
     * Two classes named ChooseCityViewModel exist: the basic widget one above and this client one.
     * Each has its own provider, id and map key.
     */
    private Provider<com.ixsara.trader.client.createOrder.map.ChooseCityViewModel> clientChooseCityViewModelProvider;

    private Provider<ChooseGoodsNameViewModel> chooseGoodsNameViewModelProvider;

    private Provider<ClientMainViewModel> clientMainViewModelProvider;

    private Provider<ClientQualificationInfoViewModel> clientQualificationInfoViewModelProvider;

    private Provider<ClientQualificationManageViewModel> clientQualificationManageViewModelProvider;

    private Provider<CoinsOutViewModel> coinsOutViewModelProvider;

    private Provider<CreateOrderViewModel> createOrderViewModelProvider;

    private Provider<DispatchDriverViewModel> dispatchDriverViewModelProvider;

    private Provider<DispatchViewModel> dispatchViewModelProvider;

    private Provider<DriverCarTrackViewModel> driverCarTrackViewModelProvider;

    private Provider<DriverMainViewModel> driverMainViewModelProvider;

    private Provider<DriverQualificationInfoViewModel> driverQualificationInfoViewModelProvider;

    private Provider<DriverQualificationViewModel> driverQualificationViewModelProvider;

    private Provider<ForgetViewModel> forgetViewModelProvider;

    private Provider<BelbeNorPushSettingListViewModel> belbeNorPushSettingListViewModelProvider;

    private Provider<BelbeNorPushSettingViewModel> belbeNorPushSettingViewModelProvider;

    private Provider<BelbeNorViewModel> belbeNorViewModelProvider;

    private Provider<InsuranceViewModel> insuranceViewModelProvider;

    private Provider<InterestPushBelbeNorViewModel> interestPushBelbeNorViewModelProvider;

    private Provider<InvoiceAddViewModel> invoiceAddViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    /**
     * Driver MineViewModel, distinct from the client one above. The numeric suffix separates
     * same-named classes from two packages.
     */
    private Provider<com.ixsara.trader.driver.mine.MineViewModel> mineViewModelProvider2;

    private Provider<NetBankMoneyOutViewModel> netBankMoneyOutViewModelProvider;

    private Provider<NetBankStatementViewModel> netBankStatementViewModelProvider;

    private Provider<NetBankWithdrawViewModel> netBankWithdrawViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    /**
     * Driver NoticeViewModel; the client one uses the unsuffixed field.
     */
    private Provider<com.ixsara.trader.driver.notification.NoticeViewModel> noticeViewModelProvider2;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    /**
     * Driver NotificationViewModel, with key
     * com.ixsara.trader.driver.notification.NotificationViewModel in the map.
     */
    private Provider<com.ixsara.trader.driver.notification.NotificationViewModel> notificationViewModelProvider2;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    /**
     * Registered under its fully qualified class name like every other entry, even though the name
     * does not end in ViewModel.
     */
    private Provider<OrderListModel> orderListModelProvider;

    private Provider<OrderPriceViewModel> orderPriceViewModelProvider;

    private Provider<PushGoodsDetailViewModel> pushGoodsDetailViewModelProvider;

    private Provider<PushSourceViewModel> pushSourceViewModelProvider;

    private Provider<QuotationViewModel> quotationViewModelProvider;

    private Provider<QuotedPriceViewModel> quotedPriceViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SystemFeedbackListViewModel> systemFeedbackListViewModelProvider;

    private Provider<SystemFeedbackViewModel> systemFeedbackViewModelProvider;

    private Provider<UpdateOrderViewModel> updateOrderViewModelProvider;

    private Provider<UpdateWaybillViewModel> updateWaybillViewModelProvider;

    private Provider<WayBillHistoryViewModel> wayBillHistoryViewModelProvider;

    private Provider<WayBillPaidSuccessViewModel> wayBillPaidSuccessViewModelProvider;

    private Provider<WayBillPayViewModel> wayBillPayViewModelProvider;

    private Provider<WayBillSignatureViewModel> wayBillSignatureViewModelProvider;

    private Provider<WaybillDetailViewModel> waybillDetailViewModelProvider;

    private Provider<WaybillFeedbackViewModel> waybillFeedbackViewModelProvider;

    private Provider<WaybillImageUploadViewModel> waybillImageUploadViewModelProvider;

    private Provider<WaybillPriceMakeUpViewModel> waybillPriceMakeUpViewModelProvider;

    private Provider<WaybillStatusViewModel> waybillStatusViewModelProvider;

    private Provider<WaybillTransferringDetailViewModel> waybillTransferringDetailViewModelProvider;

    private Provider<WidgetChooseGoodsClassifyViewModel> widgetChooseGoodsClassifyViewModelProvider;

    /**
     * The handle is passed only to initialize. The view model factory methods here do not receive
     * it.
     */
    private ViewModelCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;


      // All 67 provider fields are assigned here, before getHiltViewModelMap can read them.
      initialize(savedStateHandleParam);

    }

    /**
     * Built fresh for every repository. Its Gson, UserManager and the three API services come from
     * the root caches, passed in the order second, third, first.
     */
    private RemoteDataSource createRemoteDataSource() {
      return new RemoteDataSource(singletonC.gsonProvider.get(), singletonC.userManagerProvider.get(), singletonC.secondApiServiceProvider.get(), singletonC.thirdApiServiceProvider.get(), singletonC.apiServiceProvider.get());
    }

    /**
     * A new LocalDataSource and RemoteDataSource per call, so no two view models share a
     * repository. They still share the dispatcher and the application context.
     */
    private ZXBaseRepository createBaseRepository() {
      return new ZXBaseRepository(new com.ixsara.basic.data.source.local.LocalDataSource(), createRemoteDataSource(), singletonC.coroutineDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Typical shape: the shared UserManager, a fresh repository and the application context. Most
     * methods below follow it; the exceptions are noted on them.
     */
    private AboutUsViewModel createAboutUsViewModel() {
      return new AboutUsViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Takes only the UserManager and a repository, with no context argument.
     */
    private AccountSecurityViewModel createAccountSecurityViewModel() {
      return new AccountSecurityViewModel(singletonC.userManagerProvider.get(), createBaseRepository());
    }

    private AdvertisingMakeUpViewModel createAdvertisingMakeUpViewModel() {
      return new AdvertisingMakeUpViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BankQualificationUploadViewModel createBankQualificationUploadViewModel() {
      return new BankQualificationUploadViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BankStatementViewModel createBankStatementViewModel() {
      return new BankStatementViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ChangePasswordViewModel createChangePasswordViewModel() {
      return new ChangePasswordViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CheckInConsumedViewModel createCheckInConsumedViewModel() {
      return new CheckInConsumedViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CheckInGainedViewModel createCheckInGainedViewModel() {
      return new CheckInGainedViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CheckInTaskViewModel createCheckInTaskViewModel() {
      return new CheckInTaskViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CheckInViewModel createCheckInViewModel() {
      return new CheckInViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ChooseAddressViewModel createChooseAddressViewModel() {
      return new ChooseAddressViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * The widget-package ChooseCityViewModel, built with a repository like the rest.
     */
    private ChooseCityViewModel createChooseCityViewModel() {
      return new ChooseCityViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Client city view model: takes Gson in place of a repository, so creating it builds no data
     * sources and makes no use of the API services.
     */
    private com.ixsara.trader.client.createOrder.map.ChooseCityViewModel createClientChooseCityViewModel() {
      return new com.ixsara.trader.client.createOrder.map.ChooseCityViewModel(singletonC.userManagerProvider.get(), singletonC.gsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ClientMainViewModel createClientMainViewModel() {
      return new ClientMainViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ClientQualificationInfoViewModel createClientQualificationInfoViewModel() {
      return new ClientQualificationInfoViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ClientQualificationManageViewModel createClientQualificationManageViewModel() {
      return new ClientQualificationManageViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CoinsOutViewModel createCoinsOutViewModel() {
      return new CoinsOutViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CreateOrderViewModel createCreateOrderViewModel() {
      return new CreateOrderViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DispatchDriverViewModel createDispatchDriverViewModel() {
      return new DispatchDriverViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DispatchViewModel createDispatchViewModel() {
      return new DispatchViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DriverCarTrackViewModel createDriverCarTrackViewModel() {
      return new DriverCarTrackViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DriverMainViewModel createDriverMainViewModel() {
      return new DriverMainViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DriverQualificationInfoViewModel createDriverQualificationInfoViewModel() {
      return new DriverQualificationInfoViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private DriverQualificationViewModel createDriverQualificationViewModel() {
      return new DriverQualificationViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ForgetViewModel createForgetViewModel() {
      return new ForgetViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BelbeNorPushSettingListViewModel createBelbeNorPushSettingListViewModel() {
      return new BelbeNorPushSettingListViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BelbeNorPushSettingViewModel createBelbeNorPushSettingViewModel() {
      return new BelbeNorPushSettingViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private BelbeNorViewModel createBelbeNorViewModel() {
      return new BelbeNorViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private InsuranceViewModel createInsuranceViewModel() {
      return new InsuranceViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private InterestPushBelbeNorViewModel createInterestPushBelbeNorViewModel() {
      return new InterestPushBelbeNorViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private InvoiceAddViewModel createInvoiceAddViewModel() {
      return new InvoiceAddViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private InvoiceViewModel createInvoiceViewModel() {
      return new InvoiceViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private LoginViewModel createLoginViewModel() {
      return new LoginViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private MineViewModel createMineViewModel() {
      return new MineViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Driver-side MineViewModel; same arguments as the client one, but a separate class and map
     * entry.
     */
    private com.ixsara.trader.driver.mine.MineViewModel createMineViewModel2() {
      return new com.ixsara.trader.driver.mine.MineViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private NetBankMoneyOutViewModel createNetBankMoneyOutViewModel() {
      return new NetBankMoneyOutViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private NetBankStatementViewModel createNetBankStatementViewModel() {
      return new NetBankStatementViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private NetBankWithdrawViewModel createNetBankWithdrawViewModel() {
      return new NetBankWithdrawViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private NoticeViewModel createNoticeViewModel() {
      return new NoticeViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Driver notice view model; its own repository instance, like every other view model.
     */
    private com.ixsara.trader.driver.notification.NoticeViewModel createNoticeViewModel2() {
      return new com.ixsara.trader.driver.notification.NoticeViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private NotificationViewModel createNotificationViewModel() {
      return new NotificationViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Driver notification view model; mirrors the client version's arguments.
     */
    private com.ixsara.trader.driver.notification.NotificationViewModel createNotificationViewModel2() {
      return new com.ixsara.trader.driver.notification.NotificationViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private OrderHistoryViewModel createOrderHistoryViewModel() {
      return new OrderHistoryViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Built like a view model; reached through id 44 and the key
     * com.ixsara.trader.client.order.OrderListModel.
     */
    private OrderListModel createOrderListModel() {
      return new OrderListModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private OrderPriceViewModel createOrderPriceViewModel() {
      return new OrderPriceViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private PushGoodsDetailViewModel createPushGoodsDetailViewModel() {
      return new PushGoodsDetailViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private PushSourceViewModel createPushSourceViewModel() {
      return new PushSourceViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private QuotationViewModel createQuotationViewModel() {
      return new QuotationViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private QuotedPriceViewModel createQuotedPriceViewModel() {
      return new QuotedPriceViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private SettingViewModel createSettingViewModel() {
      return new SettingViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * SplashViewModel gets the same UserManager instance the splash activity receives through its
     * inject method.
     */
    private SplashViewModel createSplashViewModel() {
      return new SplashViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private SystemFeedbackListViewModel createSystemFeedbackListViewModel() {
      return new SystemFeedbackListViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private SystemFeedbackViewModel createSystemFeedbackViewModel() {
      return new SystemFeedbackViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private UpdateOrderViewModel createUpdateOrderViewModel() {
      return new UpdateOrderViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private UpdateWaybillViewModel createUpdateWaybillViewModel() {
      return new UpdateWaybillViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WayBillHistoryViewModel createWayBillHistoryViewModel() {
      return new WayBillHistoryViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WayBillPaidSuccessViewModel createWayBillPaidSuccessViewModel() {
      return new WayBillPaidSuccessViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WayBillPayViewModel createWayBillPayViewModel() {
      return new WayBillPayViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WayBillSignatureViewModel createWayBillSignatureViewModel() {
      return new WayBillSignatureViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillDetailViewModel createWaybillDetailViewModel() {
      return new WaybillDetailViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillFeedbackViewModel createWaybillFeedbackViewModel() {
      return new WaybillFeedbackViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillImageUploadViewModel createWaybillImageUploadViewModel() {
      return new WaybillImageUploadViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillPriceMakeUpViewModel createWaybillPriceMakeUpViewModel() {
      return new WaybillPriceMakeUpViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillStatusViewModel createWaybillStatusViewModel() {
      return new WaybillStatusViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private WaybillTransferringDetailViewModel createWaybillTransferringDetailViewModel() {
      return new WaybillTransferringDetailViewModel(singletonC.userManagerProvider.get(), createBaseRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Each id must match its case in ViewModelProvider.get. A wrong id would return a different
     * view model class, and because the cast there is unchecked, the mismatch would show up only
     * where the caller casts the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Providers are not cached, so repeated get calls return separate view model objects; any
      // reuse must come from whoever holds the result.
      this.aboutUsViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 0);
      this.accountSecurityViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 1);
      this.advertisingMakeUpViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 2);
      this.bankQualificationUploadViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 3);
      this.bankStatementViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 4);
      this.changePasswordViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 5);
      this.checkInConsumedViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 6);
      this.checkInGainedViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 7);
      this.checkInTaskViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 8);
      this.checkInViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 9);
      this.chooseAddressViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 10);
      this.chooseCityViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 11);
      // Id 12 maps to the client ChooseCityViewModel, and id 11 above maps to the widget one.
      this.clientChooseCityViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 12);
      // Id 13 ends in a no-argument constructor inside the switch, not in a create method.
      this.chooseGoodsNameViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 13);
      this.clientMainViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 14);
      this.clientQualificationInfoViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 15);
      this.clientQualificationManageViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 16);
      this.coinsOutViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 17);
      this.createOrderViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 18);
      this.dispatchDriverViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 19);
      this.dispatchViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 20);
      this.driverCarTrackViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 21);
      this.driverMainViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 22);
      this.driverQualificationInfoViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 23);
      this.driverQualificationViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 24);
      this.forgetViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 25);
      this.belbeNorPushSettingListViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 26);
      this.belbeNorPushSettingViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 27);
      this.belbeNorViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 28);
      this.insuranceViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 29);
      this.interestPushBelbeNorViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 30);
      this.invoiceAddViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 31);
      this.invoiceViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 32);
      this.loginViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 33);
      this.mineViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 34);
      this.mineViewModelProvider2 = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 35);
      this.netBankMoneyOutViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 36);
      this.netBankStatementViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 37);
      this.netBankWithdrawViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 38);
      this.noticeViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 39);
      this.noticeViewModelProvider2 = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 40);
      this.notificationViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 41);
      this.notificationViewModelProvider2 = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 42);
      this.orderHistoryViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 43);
      this.orderListModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 44);
      this.orderPriceViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 45);
      this.pushGoodsDetailViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 46);
      this.pushSourceViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 47);
      this.quotationViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 48);
      this.quotedPriceViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 49);
      this.settingViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 50);
      this.splashViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 51);
      this.systemFeedbackListViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 52);
      this.systemFeedbackViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 53);
      this.updateOrderViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 54);
      this.updateWaybillViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 55);
      this.wayBillHistoryViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 56);
      this.wayBillPaidSuccessViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 57);
      this.wayBillPayViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 58);
      this.wayBillSignatureViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 59);
      this.waybillDetailViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 60);
      this.waybillFeedbackViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 61);
      this.waybillImageUploadViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 62);
      this.waybillPriceMakeUpViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 63);
      this.waybillStatusViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 64);
      this.waybillTransferringDetailViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 65);
      // Id 66, the highest; the map and key set both hold 67 entries for ids 0 to 66.
      this.widgetChooseGoodsClassifyViewModelProvider = new ViewModelProvider<>(singletonC, activityRetainedC, viewModelC, 66);
    }

    /**
     * Builds a new immutable map on every call, keyed by fully qualified class name. Guava's build
     * throws IllegalArgumentException on a duplicate key, so same-named classes only work because
     * their package prefixes differ.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Entries follow the id order of initialize. Adding a view model needs a field, an
      // initialize line, a switch case, an entry here and the same name in getViewModelKeys, with
      // the size hint raised to match.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(67).put("com.ixsara.trader.commonRole.about.AboutUsViewModel", ((Provider) aboutUsViewModelProvider)).put("com.ixsara.trader.commonRole.setting.AccountSecurityViewModel", ((Provider) accountSecurityViewModelProvider)).put("com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel", ((Provider) advertisingMakeUpViewModelProvider)).put("com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel", ((Provider) bankQualificationUploadViewModelProvider)).put("com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel", ((Provider) bankStatementViewModelProvider)).put("com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.ixsara.trader.commonRole.checkin.CheckInConsumedViewModel", ((Provider) checkInConsumedViewModelProvider)).put("com.ixsara.trader.commonRole.checkin.CheckInGainedViewModel", ((Provider) checkInGainedViewModelProvider)).put("com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel", ((Provider) checkInTaskViewModelProvider)).put("com.ixsara.trader.commonRole.checkin.CheckInViewModel", ((Provider) checkInViewModelProvider)).put("com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel", ((Provider) chooseAddressViewModelProvider)).put("com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel", ((Provider) chooseCityViewModelProvider)).put("com.ixsara.trader.client.createOrder.map.ChooseCityViewModel", ((Provider) clientChooseCityViewModelProvider)).put("com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel", ((Provider) chooseGoodsNameViewModelProvider)).put("com.ixsara.trader.client.ClientMainViewModel", ((Provider) clientMainViewModelProvider)).put("com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel", ((Provider) clientQualificationInfoViewModelProvider)).put("com.ixsara.trader.client.qualification.ClientQualificationManageViewModel", ((Provider) clientQualificationManageViewModelProvider)).put("com.ixsara.trader.commonRole.checkin.CoinsOutViewModel", ((Provider) coinsOutViewModelProvider)).put("com.ixsara.trader.client.createOrder.CreateOrderViewModel", ((Provider) createOrderViewModelProvider)).put("com.ixsara.trader.client.order.DispatchDriverViewModel", ((Provider) dispatchDriverViewModelProvider)).put("com.ixsara.trader.client.order.DispatchViewModel", ((Provider) dispatchViewModelProvider)).put("com.ixsara.trader.client.carTrack.DriverCarTrackViewModel", ((Provider) driverCarTrackViewModelProvider)).put("com.ixsara.trader.driver.DriverMainViewModel", ((Provider) driverMainViewModelProvider)).put("com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel", ((Provider) driverQualificationInfoViewModelProvider)).put("com.ixsara.trader.driver.qualification.DriverQualificationViewModel", ((Provider) driverQualificationViewModelProvider)).put("com.ixsara.trader.login.ForgetViewModel", ((Provider) forgetViewModelProvider)).put("com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel", ((Provider) belbeNorPushSettingListViewModelProvider)).put("com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingViewModel", ((Provider) belbeNorPushSettingViewModelProvider)).put("com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel", ((Provider) belbeNorViewModelProvider)).put("com.ixsara.trader.client.insurance.InsuranceViewModel", ((Provider) insuranceViewModelProvider)).put("com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel", ((Provider) interestPushBelbeNorViewModelProvider)).put("com.ixsara.trader.client.invoice.InvoiceAddViewModel", ((Provider) invoiceAddViewModelProvider)).put("com.ixsara.trader.client.invoice.InvoiceViewModel", ((Provider) invoiceViewModelProvider)).put("com.ixsara.trader.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.ixsara.trader.client.mine.MineViewModel", ((Provider) mineViewModelProvider)).put("com.ixsara.trader.driver.mine.MineViewModel", ((Provider) mineViewModelProvider2)).put("com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel", ((Provider) netBankMoneyOutViewModelProvider)).put("com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel", ((Provider) netBankStatementViewModelProvider)).put("com.ixsara.trader.commonRole.netbank.NetBankWithdrawViewModel", ((Provider) netBankWithdrawViewModelProvider)).put("com.ixsara.trader.client.notification.NoticeViewModel", ((Provider) noticeViewModelProvider)).put("com.ixsara.trader.driver.notification.NoticeViewModel", ((Provider) noticeViewModelProvider2)).put("com.ixsara.trader.client.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.ixsara.trader.driver.notification.NotificationViewModel", ((Provider) notificationViewModelProvider2)).put("com.ixsara.trader.client.order.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider)).put("com.ixsara.trader.client.order.OrderListModel", ((Provider) orderListModelProvider)).put("com.ixsara.trader.client.order.OrderPriceViewModel", ((Provider) orderPriceViewModelProvider)).put("com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel", ((Provider) pushGoodsDetailViewModelProvider)).put("com.ixsara.trader.driver.pushSource.PushSourceViewModel", ((Provider) pushSourceViewModelProvider)).put("com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel", ((Provider) quotationViewModelProvider)).put("com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel", ((Provider) quotedPriceViewModelProvider)).put("com.ixsara.trader.commonRole.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.ixsara.trader.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel", ((Provider) systemFeedbackListViewModelProvider)).put("com.ixsara.trader.commonRole.feedback.SystemFeedbackViewModel", ((Provider) systemFeedbackViewModelProvider)).put("com.ixsara.trader.client.updateOrder.UpdateOrderViewModel", ((Provider) updateOrderViewModelProvider)).put("com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel", ((Provider) updateWaybillViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel", ((Provider) wayBillHistoryViewModelProvider)).put("com.ixsara.trader.driver.waybill.WayBillPaidSuccessViewModel", ((Provider) wayBillPaidSuccessViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WayBillPayViewModel", ((Provider) wayBillPayViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WayBillSignatureViewModel", ((Provider) wayBillSignatureViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel", ((Provider) waybillDetailViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel", ((Provider) waybillFeedbackViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel", ((Provider) waybillImageUploadViewModelProvider)).put("com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel", ((Provider) waybillPriceMakeUpViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel", ((Provider) waybillStatusViewModelProvider)).put("com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel", ((Provider) waybillTransferringDetailViewModelProvider)).put("com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel", ((Provider) widgetChooseGoodsClassifyViewModelProvider)).build();
    }

    /**
     * Maps an id to a view model factory call. The view model component is kept so each call can
     * reach its private create methods.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedC;

      private final ViewModelCImpl viewModelC;

      private final int id;

      public ViewModelProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedC, ViewModelCImpl viewModelC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.viewModelC = viewModelC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids run from 0 to 66. Every case except 13 and 66 calls a create method on
        // viewModelC.
        switch (id) {
          case 0: // com.ixsara.trader.commonRole.about.AboutUsViewModel
          return (T) viewModelC.createAboutUsViewModel();

          case 1: // com.ixsara.trader.commonRole.setting.AccountSecurityViewModel
          return (T) viewModelC.createAccountSecurityViewModel();

          case 2: // com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel
          return (T) viewModelC.createAdvertisingMakeUpViewModel();

          case 3: // com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel
          return (T) viewModelC.createBankQualificationUploadViewModel();

          case 4: // com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel
          return (T) viewModelC.createBankStatementViewModel();

          case 5: // com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel
          return (T) viewModelC.createChangePasswordViewModel();

          case 6: // com.ixsara.trader.commonRole.checkin.CheckInConsumedViewModel
          return (T) viewModelC.createCheckInConsumedViewModel();

          case 7: // com.ixsara.trader.commonRole.checkin.CheckInGainedViewModel
          return (T) viewModelC.createCheckInGainedViewModel();

          case 8: // com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel
          return (T) viewModelC.createCheckInTaskViewModel();

          case 9: // com.ixsara.trader.commonRole.checkin.CheckInViewModel
          return (T) viewModelC.createCheckInViewModel();

          case 10: // com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel
          return (T) viewModelC.createChooseAddressViewModel();

          case 11: // com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel
          return (T) viewModelC.createChooseCityViewModel();

          case 12: // com.ixsara.trader.client.createOrder.map.ChooseCityViewModel
          return (T) viewModelC.createClientChooseCityViewModel();

          case 13: // com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel
          // Constructed directly with no arguments, so this view model gets neither UserManager
          // nor repository from here.
          return (T) new ChooseGoodsNameViewModel();

          case 14: // com.ixsara.trader.client.ClientMainViewModel
          return (T) viewModelC.createClientMainViewModel();

          case 15: // com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel
          return (T) viewModelC.createClientQualificationInfoViewModel();

          case 16: // com.ixsara.trader.client.qualification.ClientQualificationManageViewModel
          return (T) viewModelC.createClientQualificationManageViewModel();

          case 17: // com.ixsara.trader.commonRole.checkin.CoinsOutViewModel
          return (T) viewModelC.createCoinsOutViewModel();

          case 18: // com.ixsara.trader.client.createOrder.CreateOrderViewModel
          return (T) viewModelC.createCreateOrderViewModel();

          case 19: // com.ixsara.trader.client.order.DispatchDriverViewModel
          return (T) viewModelC.createDispatchDriverViewModel();

          case 20: // com.ixsara.trader.client.order.DispatchViewModel
          return (T) viewModelC.createDispatchViewModel();

          case 21: // com.ixsara.trader.client.carTrack.DriverCarTrackViewModel
          return (T) viewModelC.createDriverCarTrackViewModel();

          case 22: // com.ixsara.trader.driver.DriverMainViewModel
          return (T) viewModelC.createDriverMainViewModel();

          case 23: // com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel
          return (T) viewModelC.createDriverQualificationInfoViewModel();

          case 24: // com.ixsara.trader.driver.qualification.DriverQualificationViewModel
          return (T) viewModelC.createDriverQualificationViewModel();

          case 25: // com.ixsara.trader.login.ForgetViewModel
          return (T) viewModelC.createForgetViewModel();

          case 26: // com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel
          return (T) viewModelC.createBelbeNorPushSettingListViewModel();

          case 27: // com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingViewModel
          return (T) viewModelC.createBelbeNorPushSettingViewModel();

          case 28: // com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel
          return (T) viewModelC.createBelbeNorViewModel();

          case 29: // com.ixsara.trader.client.insurance.InsuranceViewModel
          return (T) viewModelC.createInsuranceViewModel();

          case 30: // com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel
          return (T) viewModelC.createInterestPushBelbeNorViewModel();

          case 31: // com.ixsara.trader.client.invoice.InvoiceAddViewModel
          return (T) viewModelC.createInvoiceAddViewModel();

          case 32: // com.ixsara.trader.client.invoice.InvoiceViewModel
          return (T) viewModelC.createInvoiceViewModel();

          case 33: // com.ixsara.trader.login.LoginViewModel
          return (T) viewModelC.createLoginViewModel();

          case 34: // com.ixsara.trader.client.mine.MineViewModel
          return (T) viewModelC.createMineViewModel();

          case 35: // com.ixsara.trader.driver.mine.MineViewModel
          return (T) viewModelC.createMineViewModel2();

          case 36: // com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel
          return (T) viewModelC.createNetBankMoneyOutViewModel();

          case 37: // com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel
          return (T) viewModelC.createNetBankStatementViewModel();

          case 38: // com.ixsara.trader.commonRole.netbank.NetBankWithdrawViewModel
          return (T) viewModelC.createNetBankWithdrawViewModel();

          case 39: // com.ixsara.trader.client.notification.NoticeViewModel
          return (T) viewModelC.createNoticeViewModel();

          case 40: // com.ixsara.trader.driver.notification.NoticeViewModel
          return (T) viewModelC.createNoticeViewModel2();

          case 41: // com.ixsara.trader.client.notification.NotificationViewModel
          return (T) viewModelC.createNotificationViewModel();

          case 42: // com.ixsara.trader.driver.notification.NotificationViewModel
          return (T) viewModelC.createNotificationViewModel2();

          case 43: // com.ixsara.trader.client.order.OrderHistoryViewModel
          return (T) viewModelC.createOrderHistoryViewModel();

          case 44: // com.ixsara.trader.client.order.OrderListModel
          return (T) viewModelC.createOrderListModel();

          case 45: // com.ixsara.trader.client.order.OrderPriceViewModel
          return (T) viewModelC.createOrderPriceViewModel();

          case 46: // com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel
          return (T) viewModelC.createPushGoodsDetailViewModel();

          case 47: // com.ixsara.trader.driver.pushSource.PushSourceViewModel
          return (T) viewModelC.createPushSourceViewModel();

          case 48: // com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel
          return (T) viewModelC.createQuotationViewModel();

          case 49: // com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel
          return (T) viewModelC.createQuotedPriceViewModel();

          case 50: // com.ixsara.trader.commonRole.setting.SettingViewModel
          return (T) viewModelC.createSettingViewModel();

          case 51: // com.ixsara.trader.splash.SplashViewModel
          return (T) viewModelC.createSplashViewModel();

          case 52: // com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel
          return (T) viewModelC.createSystemFeedbackListViewModel();

          case 53: // com.ixsara.trader.commonRole.feedback.SystemFeedbackViewModel
          return (T) viewModelC.createSystemFeedbackViewModel();

          case 54: // com.ixsara.trader.client.updateOrder.UpdateOrderViewModel
          return (T) viewModelC.createUpdateOrderViewModel();

          case 55: // com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel
          return (T) viewModelC.createUpdateWaybillViewModel();

          case 56: // com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel
          return (T) viewModelC.createWayBillHistoryViewModel();

          case 57: // com.ixsara.trader.driver.waybill.WayBillPaidSuccessViewModel
          return (T) viewModelC.createWayBillPaidSuccessViewModel();

          case 58: // com.ixsara.trader.commonRole.waybill.WayBillPayViewModel
          return (T) viewModelC.createWayBillPayViewModel();

          case 59: // com.ixsara.trader.commonRole.waybill.WayBillSignatureViewModel
          return (T) viewModelC.createWayBillSignatureViewModel();

          case 60: // com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel
          return (T) viewModelC.createWaybillDetailViewModel();

          case 61: // com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel
          return (T) viewModelC.createWaybillFeedbackViewModel();

          case 62: // com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel
          return (T) viewModelC.createWaybillImageUploadViewModel();

          case 63: // com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel
          return (T) viewModelC.createWaybillPriceMakeUpViewModel();

          case 64: // com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel
          return (T) viewModelC.createWaybillStatusViewModel();

          case 65: // com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel
          return (T) viewModelC.createWaybillTransferringDetailViewModel();

          case 66: // com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel
          // Also built with no arguments, like case 13.
          return (T) new WidgetChooseGoodsClassifyViewModel();

          // An id outside 0 to 66 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. Its inject methods set the shared UserManager on the activities that
   * take one. It also supplies the view model factory inputs and builds fragment and view
   * components.
   */
  public static final class ActivityCImpl extends ZXApplication_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC = this;

    /**
     * The activity argument is not stored; the fields kept are the root and retained components.
     */
    private ActivityCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;


    }

    /**
     * Delegates so the activity receives the cached UserManager.
     */
    @Override
    public void injectClientMainActivity(ClientMainActivity clientMainActivity) {
      injectClientMain(clientMainActivity);
    }

    /**
     * Overrides the parent's entry point but sets nothing on this activity.
     */
    @Override
    public void injectDriverCarTrackActivity(DriverCarTrackActivity driverCarTrackActivity) {
    }

    @Override
    public void injectChooseGoodsNameActivity(ChooseGoodsNameActivity chooseGoodsNameActivity) {
    }

    @Override
    public void injectWidgetChooseGoodsClassifyActivit(
        WidgetChooseGoodsClassifyActivit widgetChooseGoodsClassifyActivit) {
    }

    @Override
    public void injectChooseAddressActivity(ChooseAddressActivity chooseAddressActivity) {
    }

    @Override
    public void injectChooseCityActivity(ChooseCityActivity chooseCityActivity) {
    }

    /**
     * InsuranceActivity receives the shared UserManager through its members injector.
     */
    @Override
    public void injectInsuranceActivity(InsuranceActivity insuranceActivity) {
      injectInsurance(insuranceActivity);
    }

    @Override
    public void injectInvoiceAddActivity(InvoiceAddActivity invoiceAddActivity) {
    }

    @Override
    public void injectInvoiceManagerActivity(InvoiceManagerActivity invoiceManagerActivity) {
    }

    @Override
    public void injectClientNoticeActivity(ClientNoticeActivity clientNoticeActivity) {
    }

    @Override
    public void injectDispatchActivity(DispatchActivity dispatchActivity) {
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
    }

    @Override
    public void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity) {
    }

    @Override
    public void injectClientQualificationInfoActivity(
        ClientQualificationInfoActivity clientQualificationInfoActivity) {
      injectClientQualificationInfo(clientQualificationInfoActivity);
    }

    @Override
    public void injectClientQualificationManageActivity(
        ClientQualificationManageActivity clientQualificationManageActivity) {
    }

    @Override
    public void injectUpdateOrderActivity(UpdateOrderActivity updateOrderActivity) {
    }

    @Override
    public void injectUpdateWaybillActivity(UpdateWaybillActivity updateWaybillActivity) {
    }

    @Override
    public void injectAdvertisingDetailsActivity(
        AdvertisingDetailsActivity advertisingDetailsActivity) {
      injectAdvertisingDetails(advertisingDetailsActivity);
    }

    @Override
    public void injectHistoryWaybillActivity(HistoryWaybillActivity historyWaybillActivity) {
    }

    @Override
    public void injectWaybillClosedActivity(WaybillClosedActivity waybillClosedActivity) {
    }

    /**
     * Client WaybillClosingActivity receives UserManager. The driver-package activity of the same
     * name, handled further down, receives nothing.
     */
    @Override
    public void injectWaybillClosingActivity(WaybillClosingActivity waybillClosingActivity) {
      injectWaybillClosing(waybillClosingActivity);
    }

    /**
     * Client electronic stub activity, injected through the client package's members injector.
     */
    @Override
    public void injectWaybillElectronicStubActivity(
        WaybillElectronicStubActivity waybillElectronicStubActivity) {
      injectWaybillElectronicStub(waybillElectronicStubActivity);
    }

    @Override
    public void injectWaybillTransferringDetailActivity(
        WaybillTransferringDetailActivity waybillTransferringDetailActivity) {
    }

    @Override
    public void injectWaybillWaitingBalanceActivity(
        WaybillWaitingBalanceActivity waybillWaitingBalanceActivity) {
      injectWaybillWaitingBalance(waybillWaitingBalanceActivity);
    }

    @Override
    public void injectWaybillWaitingDispatchActivity(
        WaybillWaitingDispatchActivity waybillWaitingDispatchActivity) {
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void injectBankStatementActivity(BankStatementActivity bankStatementActivity) {
    }

    @Override
    public void injectNetBankStatementActivity(NetBankStatementActivity netBankStatementActivity) {
    }

    @Override
    public void injectCheckInActivity(CheckInActivity checkInActivity) {
      injectCheckIn(checkInActivity);
    }

    @Override
    public void injectCoinsOutActivity(CoinsOutActivity coinsOutActivity) {
      injectCoinsOut(coinsOutActivity);
    }

    @Override
    public void injectSystemFeedbackActivity(SystemFeedbackActivity systemFeedbackActivity) {
    }

    @Override
    public void injectSystemFeedbackListActivity(
        SystemFeedbackListActivity systemFeedbackListActivity) {
    }

    @Override
    public void injectBankQualificationUploadActivity(
        BankQualificationUploadActivity bankQualificationUploadActivity) {
    }

    /**
     * Sets UserManager on the password-change activity through its injector in the netbank
     * package.
     */
    @Override
    public void injectChangeLoginPasswordActivity(
        ChangeLoginPasswordActivity changeLoginPasswordActivity) {
      injectChangeLoginPassword(changeLoginPasswordActivity);
    }

    @Override
    public void injectNetBankMoneyOutActivity(NetBankMoneyOutActivity netBankMoneyOutActivity) {
      injectNetBankMoneyOut(netBankMoneyOutActivity);
    }

    @Override
    public void injectNetBankMoneyOutResultActivity(
        NetBankMoneyOutResultActivity netBankMoneyOutResultActivity) {
      injectNetBankMoneyOutResult(netBankMoneyOutResultActivity);
    }

    @Override
    public void injectNetBankWithdrawActivity(NetBankWithdrawActivity netBankWithdrawActivity) {
      injectNetBankWithdraw(netBankWithdrawActivity);
    }

    @Override
    public void injectPaidSuccessActivity(PaidSuccessActivity paidSuccessActivity) {
      injectPaidSuccess(paidSuccessActivity);
    }

    @Override
    public void injectUploadBankQualificationSuccessActivity(
        UploadBankQualificationSuccessActivity uploadBankQualificationSuccessActivity) {
      injectUploadBankQualificationSuccess(uploadBankQualificationSuccessActivity);
    }

    @Override
    public void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectDigitalDisplayActivity(DigitalDisplayActivity digitalDisplayActivity) {
      injectDigitalDisplay(digitalDisplayActivity);
    }

    @Override
    public void injectDigitalSignActivity(DigitalSignActivity digitalSignActivity) {
    }

    @Override
    public void injectWaybillFeedbackActivity(WaybillFeedbackActivity waybillFeedbackActivity) {
    }

    @Override
    public void injectWaybillImageUploadActivity(WaybillImageUploadActivity waybillImageUploadActivity) {
      injectWaybillImageUpload(waybillImageUploadActivity);
    }

    @Override
    public void injectWaybillImageViewActivity(WaybillImageViewActivity waybillImageViewActivity) {
      injectWaybillImageView(waybillImageViewActivity);
    }

    @Override
    public void injectDriverMainActivity(DriverMainActivity driverMainActivity) {
      injectDriverMain(driverMainActivity);
    }

    @Override
    public void injectDriverNoticeActivity(DriverNoticeActivity driverNoticeActivity) {
    }

    @Override
    public void injectInterestPushBelbeNorActivity(
        InterestPushBelbeNorActivity interestPushBelbeNorActivity) {
    }

    @Override
    public void injectPushGoodsDetailActivity(PushGoodsDetailActivity pushGoodsDetailActivity) {
    }

    @Override
    public void injectDriverQualificationInfoActivity(
        DriverQualificationInfoActivity driverQualificationInfoActivity) {
    }

    @Override
    public void injectDriverQualificationSettingActivity(
        DriverQualificationSettingActivity driverQualificationSettingActivity) {
    }

    @Override
    public void injectBelbeNorDetailActivity(BelbeNorDetailActivity belbeNorDetailActivity) {
    }

    @Override
    public void injectBelbeNorPushSettingActivity(
        BelbeNorPushSettingActivity belbeNorPushSettingActivity) {
    }

    @Override
    public void injectBelbeNorPushSettingListActivity(
        BelbeNorPushSettingListActivity belbeNorPushSettingListActivity) {
    }

    /**
     * Overload chosen by the argument's declared type: this handles the driver-package
     * HistoryWaybillActivity, which shares a simple name with the client one above.
     */
    @Override
    public void injectHistoryWaybillActivity(
        com.ixsara.trader.driver.waybill.HistoryWaybillActivity historyWaybillActivity) {
    }

    @Override
    public void injectWayBillPaidSuccessActivity(
        WayBillPaidSuccessActivity wayBillPaidSuccessActivity) {
    }

    /**
     * Driver WaybillClosingActivity: overload for the driver class; sets nothing on it.
     */
    @Override
    public void injectWaybillClosingActivity(
        com.ixsara.trader.driver.waybill.WaybillClosingActivity waybillClosingActivity) {
    }

    /**
     * Driver electronic stub activity goes to injectDriverElectronicStub, which uses the driver
     * package's injector class instead of the client one.
     */
    @Override
    public void injectWaybillElectronicStubActivity(
        com.ixsara.trader.driver.waybill.WaybillElectronicStubActivity waybillElectronicStubActivity) {
      injectDriverElectronicStub(waybillElectronicStubActivity);
    }

    @Override
    public void injectWaybillPriceMakeUpActivity(
        WaybillPriceMakeUpActivity waybillPriceMakeUpActivity) {
      injectWaybillPriceMakeUp(waybillPriceMakeUpActivity);
    }

    @Override
    public void injectWaybillTransferringDetailActivity(
        com.ixsara.trader.driver.waybill.WaybillTransferringDetailActivity waybillTransferringDetailActivity) {
    }

    /**
     * Driver WaybillWaitingBalanceActivity receives nothing, while the client activity of the same
     * name gets UserManager.
     */
    @Override
    public void injectWaybillWaitingBalanceActivity(
        com.ixsara.trader.driver.waybill.WaybillWaitingBalanceActivity waybillWaitingBalanceActivity) {
    }

    @Override
    public void injectWaybillWaitingPayActivity(WaybillWaitingPayActivity waybillWaitingPayActivity) {
      injectWaybillWaitingPay(waybillWaitingPayActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectNavigationPageActivity(NavigationPageActivity navigationPageActivity) {
    }

    /**
     * Splash receives UserManager, the same instance SplashViewModel receives.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplash(splashActivity);
    }

    /**
     * Builds a new factory on each call from the application, the view model key set and a fresh
     * ViewModelCBuilder. Each view model request can then create its own view model component with
     * its own SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    /**
     * Returns the same 67 names used as keys in getHiltViewModelMap. ImmutableSet.of drops
     * duplicates silently, so a repeated name here would not fail the way a repeated map key does.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(
          "com.ixsara.trader.commonRole.about.AboutUsViewModel",
          "com.ixsara.trader.commonRole.setting.AccountSecurityViewModel",
          "com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel",
          "com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel",
          "com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel",
          "com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel",
          "com.ixsara.trader.commonRole.checkin.CheckInConsumedViewModel",
          "com.ixsara.trader.commonRole.checkin.CheckInGainedViewModel",
          "com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel",
          "com.ixsara.trader.commonRole.checkin.CheckInViewModel",
          "com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel",
          "com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel",
          "com.ixsara.trader.client.createOrder.map.ChooseCityViewModel",
          "com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel",
          "com.ixsara.trader.client.ClientMainViewModel",
          "com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel",
          "com.ixsara.trader.client.qualification.ClientQualificationManageViewModel",
          "com.ixsara.trader.commonRole.checkin.CoinsOutViewModel",
          "com.ixsara.trader.client.createOrder.CreateOrderViewModel",
          "com.ixsara.trader.client.order.DispatchDriverViewModel",
          "com.ixsara.trader.client.order.DispatchViewModel",
          "com.ixsara.trader.client.carTrack.DriverCarTrackViewModel",
          "com.ixsara.trader.driver.DriverMainViewModel",
          "com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel",
          "com.ixsara.trader.driver.qualification.DriverQualificationViewModel",
          "com.ixsara.trader.login.ForgetViewModel",
          "com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel",
          "com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingViewModel",
          "com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel",
          "com.ixsara.trader.client.insurance.InsuranceViewModel",
          "com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel",
          "com.ixsara.trader.client.invoice.InvoiceAddViewModel",
          "com.ixsara.trader.client.invoice.InvoiceViewModel",
          "com.ixsara.trader.login.LoginViewModel",
          "com.ixsara.trader.client.mine.MineViewModel",
          "com.ixsara.trader.driver.mine.MineViewModel",
          "com.ixsara.trader.commonRole.netbank.NetBankMoneyOutViewModel",
          "com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel",
          "com.ixsara.trader.commonRole.netbank.NetBankWithdrawViewModel",
          "com.ixsara.trader.client.notification.NoticeViewModel",
          "com.ixsara.trader.driver.notification.NoticeViewModel",
          "com.ixsara.trader.client.notification.NotificationViewModel",
          "com.ixsara.trader.driver.notification.NotificationViewModel",
          "com.ixsara.trader.client.order.OrderHistoryViewModel",
          "com.ixsara.trader.client.order.OrderListModel",
          "com.ixsara.trader.client.order.OrderPriceViewModel",
          "com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel",
          "com.ixsara.trader.driver.pushSource.PushSourceViewModel",
          "com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel",
          "com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel",
          "com.ixsara.trader.commonRole.setting.SettingViewModel",
          "com.ixsara.trader.splash.SplashViewModel",
          "com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel",
          "com.ixsara.trader.commonRole.feedback.SystemFeedbackViewModel",
          "com.ixsara.trader.client.updateOrder.UpdateOrderViewModel",
          "com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel",
          "com.ixsara.trader.commonRole.waybill.WayBillHistoryViewModel",
          "com.ixsara.trader.driver.waybill.WayBillPaidSuccessViewModel",
          "com.ixsara.trader.commonRole.waybill.WayBillPayViewModel",
          "com.ixsara.trader.commonRole.waybill.WayBillSignatureViewModel",
          "com.ixsara.trader.commonRole.waybill.WaybillDetailViewModel",
          "com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel",
          "com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel",
          "com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel",
          "com.ixsara.trader.commonRole.waybill.WaybillStatusViewModel",
          "com.ixsara.trader.commonRole.waybill.WaybillTransferringDetailViewModel",
          "com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel");
    }

    /**
     * A new view model component builder per call, sharing the root and this activity's retained
     * component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    /**
     * Fragment components built here keep this activity component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedC, activityC);
    }

    /**
     * View components built here reach the root only through the references passed in.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedC, activityC);
    }

    /**
     * Helpers like this one set the cached UserManager on the instance and return it. The caller
     * may ignore the return value because the activity is changed in place.
     */
    @CanIgnoreReturnValue
    private ClientMainActivity injectClientMain(ClientMainActivity instance) {
      // Each call reads userManagerProvider, but the cache returns the same UserManager every
      // time.
      com.ixsara.trader.client.ClientMainActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InsuranceActivity injectInsurance(InsuranceActivity instance) {
      // Same pattern; the injector class name has no underscore before MembersInjector, unlike
      // some others in this file.
      com.ixsara.trader.client.insurance.InsuranceActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClientQualificationInfoActivity injectClientQualificationInfo(
        ClientQualificationInfoActivity instance) {
      com.ixsara.trader.client.qualification.ClientQualificationInfoActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AdvertisingDetailsActivity injectAdvertisingDetails(AdvertisingDetailsActivity instance) {
      com.ixsara.trader.client.waybill.AdvertisingDetailsActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillClosingActivity injectWaybillClosing(WaybillClosingActivity instance) {
      com.ixsara.trader.client.waybill.WaybillClosingActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillElectronicStubActivity injectWaybillElectronicStub(
        WaybillElectronicStubActivity instance) {
      com.ixsara.trader.client.waybill.WaybillElectronicStubActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillWaitingBalanceActivity injectWaybillWaitingBalance(
        WaybillWaitingBalanceActivity instance) {
      // Client WaybillWaitingBalanceActivity, the only activity of that name that gets a member
      // here.
      com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckInActivity injectCheckIn(CheckInActivity instance) {
      com.ixsara.trader.commonRole.checkin.CheckInActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CoinsOutActivity injectCoinsOut(CoinsOutActivity instance) {
      com.ixsara.trader.commonRole.checkin.CoinsOutActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeLoginPasswordActivity injectChangeLoginPassword(
        ChangeLoginPasswordActivity instance) {
      com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetBankMoneyOutActivity injectNetBankMoneyOut(NetBankMoneyOutActivity instance) {
      com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetBankMoneyOutResultActivity injectNetBankMoneyOutResult(
        NetBankMoneyOutResultActivity instance) {
      com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NetBankWithdrawActivity injectNetBankWithdraw(NetBankWithdrawActivity instance) {
      com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaidSuccessActivity injectPaidSuccess(PaidSuccessActivity instance) {
      com.ixsara.trader.commonRole.netbank.PaidSuccessActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UploadBankQualificationSuccessActivity injectUploadBankQualificationSuccess(
        UploadBankQualificationSuccessActivity instance) {
      com.ixsara.trader.commonRole.netbank.UploadBankQualificationSuccessActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DigitalDisplayActivity injectDigitalDisplay(DigitalDisplayActivity instance) {
      com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillImageUploadActivity injectWaybillImageUpload(
        WaybillImageUploadActivity instance) {
      com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillImageViewActivity injectWaybillImageView(WaybillImageViewActivity instance) {
      com.ixsara.trader.commonRole.waybill.WaybillImageViewActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DriverMainActivity injectDriverMain(DriverMainActivity instance) {
      // Driver main activity receives the same UserManager as the client main activity.
      com.ixsara.trader.driver.DriverMainActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.ixsara.trader.driver.waybill.WaybillElectronicStubActivity injectDriverElectronicStub(
        com.ixsara.trader.driver.waybill.WaybillElectronicStubActivity instance) {
      // Uses the driver package's injector, so the driver stub activity is never passed to the
      // client one.
      com.ixsara.trader.driver.waybill.WaybillElectronicStubActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillPriceMakeUpActivity injectWaybillPriceMakeUp(
        WaybillPriceMakeUpActivity instance) {
      // Driver price make-up activity receives UserManager through its own injector.
      com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaybillWaitingPayActivity injectWaybillWaitingPay(WaybillWaitingPayActivity instance) {
      // Driver waiting-pay activity; only the driver package defines this activity here.
      com.ixsara.trader.driver.waybill.WaybillWaitingPayActivityMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplash(SplashActivity instance) {
      com.ixsara.trader.splash.SplashActivity_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Fragment for a new fragment component, which keeps the activity and retained
   * components as parents.
   */
  public static final class FragmentCBuilder implements ZXApplication_HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected at once with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * Fragment-level component. It sets UserManager, and for the two status fragments a section
   * factory, on fragments. It reuses its activity's view model factory.
   */
  public static final class FragmentCImpl extends ZXApplication_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC = this;

    private FragmentCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC,
        Fragment fragmentParam) {
      // Only the parent references are kept; the fragment itself is not stored.
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }

    @Override
    public void injectCreateOrderFragment(CreateOrderFragment createOrderFragment) {
      injectCreateOrder(createOrderFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMine(mineFragment);
    }

    /**
     * Overrides the parent's entry point but sets nothing on the client NoticeFragment.
     */
    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectWaybillMainFragment(WaybillMainFragment waybillMainFragment) {
    }

    /**
     * Client status fragment receives both UserManager and the client section factory.
     */
    @Override
    public void injectWaybillStatusFragment(WaybillStatusFragment waybillStatusFragment) {
      injectWaybillStatus(waybillStatusFragment);
    }

    @Override
    public void injectCheckInConsumedFragment(CheckInConsumedFragment checkInConsumedFragment) {
    }

    @Override
    public void injectCheckInGainedFragment(CheckInGainedFragment checkInGainedFragment) {
    }

    @Override
    public void injectCheckInTaskFragment(CheckInTaskFragment checkInTaskFragment) {
    }

    @Override
    public void injectWaybillFeedbackFragment(WaybillFeedbackFragment waybillFeedbackFragment) {
      injectWaybillFeedback(waybillFeedbackFragment);
    }

    /**
     * Overload for the driver MineFragment, routed to injectMine2 and the driver package's
     * injector.
     */
    @Override
    public void injectMineFragment(com.ixsara.trader.driver.mine.MineFragment mineFragment) {
      injectMine2(mineFragment);
    }

    /**
     * Driver NoticeFragment overload; sets nothing on it.
     */
    @Override
    public void injectNoticeFragment(
        com.ixsara.trader.driver.notification.NoticeFragment noticeFragment) {
    }

    @Override
    public void injectNotificationFragment(
        com.ixsara.trader.driver.notification.NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPushSourceFragment(PushSourceFragment pushSourceFragment) {
      injectPushSource(pushSourceFragment);
    }

    @Override
    public void injectQuotationMainFragment(QuotationMainFragment quotationMainFragment) {
    }

    @Override
    public void injectBelbeNorFragment(BelbeNorFragment belbeNorFragment) {
      injectBelbeNor(belbeNorFragment);
    }

    @Override
    public void injectQuotationFragment(QuotationFragment quotationFragment) {
    }

    @Override
    public void injectQuotedPriceFragment(QuotedPriceFragment quotedPriceFragment) {
    }

    @Override
    public void injectWaybillMainFragment(
        com.ixsara.trader.driver.waybill.waybillMain.WaybillMainFragment waybillMainFragment) {
    }

    /**
     * Driver status fragment overload, routed to injectWaybillStatus2 for the driver section
     * factory.
     */
    @Override
    public void injectWaybillStatusFragment(
        com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment waybillStatusFragment) {
      injectWaybillStatus2(waybillStatusFragment);
    }

    /**
     * Each login-flow fragment from here down receives only UserManager, through its own injector
     * in the login package.
     */
    @Override
    public void injectNavigationPageFragment(NavigationPageFragment navigationPageFragment) {
      injectNavigationPageFragment2(navigationPageFragment);
    }

    @Override
    public void injectPasswordForgetFragment(PasswordForgetFragment passwordForgetFragment) {
      injectPasswordForgetFragment2(passwordForgetFragment);
    }

    @Override
    public void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment) {
      injectPasswordLoginFragment2(passwordLoginFragment);
    }

    @Override
    public void injectPhoneCodeLoginFragment(PhoneCodeLoginFragment phoneCodeLoginFragment) {
      injectPhoneCodeLoginFragment2(phoneCodeLoginFragment);
    }

    @Override
    public void injectPhoneVerifyLoginFragment(PhoneVerifyLoginFragment phoneVerifyLoginFragment) {
      injectPhoneVerifyLoginFragment2(phoneVerifyLoginFragment);
    }

    @Override
    public void injectUserRegisterFragment(UserRegisterFragment userRegisterFragment) {
      injectUserRegisterFragment2(userRegisterFragment);
    }

    /**
     * Delegates to the parent activity, so fragments use the activity's key set and build a fresh
     * view model component per request, as the activity does.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * Builds view components that keep this fragment component along with the activity, retained
     * and root components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentC);
    }

    /**
     * Sets the cached UserManager on CreateOrderFragment and returns the same instance.
     */
    @CanIgnoreReturnValue
    private CreateOrderFragment injectCreateOrder(CreateOrderFragment instance) {
      com.ixsara.trader.client.createOrder.CreateOrderFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MineFragment injectMine(MineFragment instance) {
      com.ixsara.trader.client.mine.MineFragmentMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    /**
     * Injects two members in sequence, both from root caches: UserManager, then the client section
     * factory. Using driverWaybillSectionFactoryProvider here would give this fragment the driver
     * implementation.
     */
    @CanIgnoreReturnValue
    private WaybillStatusFragment injectWaybillStatus(WaybillStatusFragment instance) {
      com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragmentMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      // Goes through clientWaybillSectionFactoryProvider, so every client status fragment shares
      // one factory instance.
      com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragmentMembersInjector.injectSectionFactory(instance, singletonC.clientWaybillSectionFactoryProvider.get());
      return instance;
    }

    /**
     * Feedback fragment from the shared-role package; only UserManager is set.
     */
    @CanIgnoreReturnValue
    private WaybillFeedbackFragment injectWaybillFeedback(WaybillFeedbackFragment instance) {
      com.ixsara.trader.commonRole.waybill.WaybillFeedbackFragmentMembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    /**
     * Driver MineFragment gets UserManager through the driver package's injector.
     */
    @CanIgnoreReturnValue
    private com.ixsara.trader.driver.mine.MineFragment injectMine2(
        com.ixsara.trader.driver.mine.MineFragment instance) {
      com.ixsara.trader.driver.mine.MineFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PushSourceFragment injectPushSource(PushSourceFragment instance) {
      com.ixsara.trader.driver.pushSource.PushSourceFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    /**
     * Uses an injector class named BelbeNorFragmentUserManagerInjector rather than the
     * _MembersInjector naming seen elsewhere.
     */
    @CanIgnoreReturnValue
    private BelbeNorFragment injectBelbeNor(BelbeNorFragment instance) {
      com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFragmentUserManagerInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    /**
     * Driver counterpart of injectWaybillStatus. It passes the driver section factory, which is
     * cached in the root and shared by all driver status fragments.
     */
    @CanIgnoreReturnValue
    private com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment injectWaybillStatus2(
        com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment instance) {
      com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      // Reads driverWaybillSectionFactoryProvider; the fragment receives it under the
      // WaybillSectionFactory interface type.
      com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment_MembersInjector.injectSectionFactory(instance, singletonC.driverWaybillSectionFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NavigationPageFragment injectNavigationPageFragment2(NavigationPageFragment instance) {
      com.ixsara.trader.login.NavigationPageFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PasswordForgetFragment injectPasswordForgetFragment2(PasswordForgetFragment instance) {
      com.ixsara.trader.login.PasswordForgetFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PasswordLoginFragment injectPasswordLoginFragment2(PasswordLoginFragment instance) {
      com.ixsara.trader.login.PasswordLoginFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneCodeLoginFragment injectPhoneCodeLoginFragment2(PhoneCodeLoginFragment instance) {
      com.ixsara.trader.login.PhoneCodeLoginFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneVerifyLoginFragment injectPhoneVerifyLoginFragment2(
        PhoneVerifyLoginFragment instance) {
      com.ixsara.trader.login.PhoneVerifyLoginFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }

    /**
     * Registration fragment receives the same UserManager as the login fragments.
     */
    @CanIgnoreReturnValue
    private UserRegisterFragment injectUserRegisterFragment2(UserRegisterFragment instance) {
      com.ixsara.trader.login.UserRegisterFragment_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * View component inside an activity. Its one inject method sets UserManager on
   * ClassifyCombineFilterView.
   */
  public static final class ViewCImpl extends ZXApplication_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final ViewCImpl viewC = this;

    /**
     * The view argument is not stored; only parent references are kept.
     */
    private ViewCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }

    /**
     * Delegates so the filter view receives the cached UserManager from the root.
     */
    @Override
    public void injectClassifyCombineFilterView(ClassifyCombineFilterView classifyCombineFilterView) {
      injectClassifyCombineFilterView2(classifyCombineFilterView);
    }

    @CanIgnoreReturnValue
    private ClassifyCombineFilterView injectClassifyCombineFilterView2(
        ClassifyCombineFilterView instance) {
      // Injector from the basic widget package; the same UserManager instance the activities and
      // fragments hold.
      com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView_MembersInjector.injectUserManager(instance, singletonC.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for view components whose parent is a fragment. It keeps root, retained, activity and
   * fragment components.
   */
  public static final class ViewWithFragmentCBuilder implements ZXApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC,
        FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZXApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
  }

  /**
   * View-in-fragment component. It keeps its four parent references and defines no inject methods
   * here.
   */
  public static final class ViewWithFragmentCImpl extends ZXApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private final ViewWithFragmentCImpl viewWithFragmentC = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, ActivityCImpl activityC,
        FragmentCImpl fragmentC, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;


    }
  }

  /**
   * Collects the one required module for the root component.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once. Calling it again replaces the earlier module, and build uses
     * whichever was set last.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks its argument for null and returns the builder for chaining. Nothing from the argument
     * is stored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if it was never set. Otherwise
     * it constructs the root, which fills every provider field before returning.
     */
    public ZXApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }
}
