/*
 * Builds a QuotationViewModel from a user manager, a repository and a context. get asks each
 * provider on every call and passes the values to newInstance, while create only wraps the given
 * providers in a new factory.
 */
package com.ixsara.trader.driver.quotation.orderQuotation;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class QuotationViewModel_Factory implements Factory<QuotationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public QuotationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuotationViewModel get() {
    // Providers are read in constructor order; whether each call returns a new or a shared object
    // depends on how each provider is bound.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static QuotationViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new QuotationViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static QuotationViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Arguments go straight to QuotationViewModel's constructor in this order: user manager,
    // repository, context.
    return new QuotationViewModel(userManager, repository, context);
  }
}
