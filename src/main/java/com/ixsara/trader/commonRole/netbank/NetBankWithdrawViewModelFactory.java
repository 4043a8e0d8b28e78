/*
 * Dagger factory for NetBankWithdrawViewModel. It keeps providers for a UserManager, a
 * ZXBaseRepository and a Context. get() resolves each provider once per call and forwards the
 * values to newInstance, so every call produces a new view model. create() only stores the
 * providers.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NetBankWithdrawViewModelFactory implements Factory<NetBankWithdrawViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NetBankWithdrawViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The arguments are passed in the order user manager, repository, context, matching newInstance
   * and the view model constructor.
   */
  @Override
  public NetBankWithdrawViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static NetBankWithdrawViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NetBankWithdrawViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without providers.
   */
  public static NetBankWithdrawViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new NetBankWithdrawViewModel(userManager, repository, context);
  }
}
