/*
 * Builds ChooseAddressViewModel for Dagger from three providers: a user manager, a repository and
 * a context. Each get reads every provider once, in that order, and passes the values to
 * newInstance, so every call yields a new view model. Unlike the dependency-free factories, create
 * makes a new factory each time instead of sharing one.
 */
package com.ixsara.trader.client.createOrder.map;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseAddressViewModelFactory implements Factory<ChooseAddressViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get runs.
   */
  public ChooseAddressViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseAddressViewModel get() {
    // Whether the providers return shared or new objects depends on their own bindings, not on
    // this factory.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ChooseAddressViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ChooseAddressViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Lets callers build the view model directly from ready objects, bypassing the providers; the
   * argument order matches the view model's constructor.
   */
  public static ChooseAddressViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ChooseAddressViewModel(userManager, repository, context);
  }
}
