/*
 * Builds WayBillPaidSuccessViewModel objects for Dagger by keeping one provider for each
 * constructor dependency. Each get call pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. The static create method only wraps the providers, so
 * no dependency is resolved until get runs.
 */
package com.ixsara.trader.driver.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WayBillPaidSuccessViewModelFactory implements Factory<WayBillPaidSuccessViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WayBillPaidSuccessViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WayBillPaidSuccessViewModel get() {
    // Providers are read in the constructor's argument order: user manager, repository, context.
    // Whether a call returns a new or a shared object depends on how each binding is scoped.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WayBillPaidSuccessViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WayBillPaidSuccessViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static WayBillPaidSuccessViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new WayBillPaidSuccessViewModel(userManager, repository, context);
  }
}
