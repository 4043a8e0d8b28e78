/*
 * Dagger factory for ChangePasswordViewModel, fed by a UserManager, a ZXBaseRepository and a
 * Context provider. create() only wraps the providers. Each get() resolves all three providers and
 * passes the results to newInstance, so every call constructs a new view model.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The dependencies are resolved here at call time rather than in the constructor, so a
   * provider's current value is used for each new view model.
   */
  @Override
  public ChangePasswordViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ChangePasswordViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ChangePasswordViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static constructor path usable with already-resolved dependencies; the argument order matches
   * ChangePasswordViewModel's constructor.
   */
  public static ChangePasswordViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ChangePasswordViewModel(userManager, repository, context);
  }
}
