/*
 * Builds OrderPriceViewModel instances for Dagger. create() stores three providers. Each get()
 * then pulls a UserManager, a ZXBaseRepository and a Context from them and passes these, in
 * constructor order, to newInstance(). Nothing is cached here, so each get() yields a new view
 * model; whether the dependencies are shared depends on their providers' scoping.
 */
package com.ixsara.trader.client.order;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderPriceViewModelFactory implements Factory<OrderPriceViewModel>
 {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public OrderPriceViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderPriceViewModel get() {
    // A fresh provider read happens on every call, so any unscoped dependency is created anew for
    // each view model.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static OrderPriceViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new OrderPriceViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static helper, so the model can also be built directly from dependencies the caller already
   * holds, bypassing the providers.
   */
  public static OrderPriceViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new OrderPriceViewModel(userManager, repository, context);
  }
}
