/*
 * Creates WaybillPriceMakeUpViewModel instances when Dagger asks for one. Providers for the user
 * manager, repository and context are stored at construction; get resolves all three and forwards
 * them to the static newInstance, which calls the view model constructor. create builds a factory
 * from providers without resolving any of them.
 */
package com.ixsara.trader.driver.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WaybillPriceMakeUpViewModelFactory implements Factory<WaybillPriceMakeUpViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WaybillPriceMakeUpViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaybillPriceMakeUpViewModel get() {
    // Argument order must match newInstance and the view model constructor: user manager,
    // repository, then context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WaybillPriceMakeUpViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WaybillPriceMakeUpViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static so the view model can be built directly from ready dependencies, bypassing the
   * providers.
   */
  public static WaybillPriceMakeUpViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new WaybillPriceMakeUpViewModel(userManager, repository, context);
  }
}
