/*
 * Builds CreateOrderViewModel instances for dependency injection. The factory stores three
 * providers, and each get pulls a UserManager, a repository and a context from them and passes
 * these to the constructor. create wraps providers in a new factory, and newInstance builds a view
 * model directly from given values.
 */
package com.ixsara.trader.client.createOrder;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreateOrderViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // Each call asks every provider again, so sharing of the dependencies depends on how the
    // providers are scoped. The argument order has to match the constructor.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static CreateOrderViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CreateOrderViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static CreateOrderViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new CreateOrderViewModel(userManager, repository, context);
  }
}
