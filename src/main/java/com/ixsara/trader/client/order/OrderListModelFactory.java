/*
 * Builds OrderListModel instances for Dagger from three providers. create() only stores the
 * providers. Each get() call pulls a UserManager, a ZXBaseRepository and a Context from them and
 * passes these to newInstance(), which calls the constructor. Nothing is cached here, so every
 * get() returns a new view model; whether the dependencies themselves are shared depends on how
 * their providers are scoped.
 */
package com.ixsara.trader.client.order;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListModelFactory implements Factory<OrderListModel>
 {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public OrderListModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderListModel get() {
    // The arguments are read in the same order that the OrderListModel constructor declares its
    // parameters.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static OrderListModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new OrderListModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static, so a caller can also build the model directly from dependencies it already holds,
   * without going through providers.
   */
  public static OrderListModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new OrderListModel(userManager, repository, context);
  }
}
