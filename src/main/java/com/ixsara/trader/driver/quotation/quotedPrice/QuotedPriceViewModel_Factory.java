/*
 * Builds QuotedPriceViewModel from three providers: user manager, repository and context. get
 * pulls one value from each provider and passes them in that order to the constructor, by way of
 * newInstance.
 */
package com.ixsara.trader.driver.quotation.quotedPrice;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class QuotedPriceViewModel_Factory implements Factory<QuotedPriceViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public QuotedPriceViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuotedPriceViewModel get() {
    // Each call asks every provider again and returns a new ViewModel. Whether the dependencies
    // themselves are shared depends on each provider's scope.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static QuotedPriceViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new QuotedPriceViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the ViewModel without providers.
   */
  public static QuotedPriceViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new QuotedPriceViewModel(userManager, repository, context);
  }
}
