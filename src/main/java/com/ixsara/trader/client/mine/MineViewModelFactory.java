/*
 * Dagger factory that builds MineViewModel from a UserManager, a ZXBaseRepository and a Context.
 * get resolves all three providers on every call and hands the values to newInstance, so each call
 * yields a new view model and this class caches nothing.
 */
package com.ixsara.trader.client.mine;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModelFactory implements Factory<MineViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MineViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineViewModel get() {
    // Providers are resolved in constructor argument order: user manager, then repository, then
    // context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static MineViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new MineViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static so the component can build the view model from values it already holds, without a
   * factory instance.
   */
  public static MineViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new MineViewModel(userManager, repository, context);
  }
}
