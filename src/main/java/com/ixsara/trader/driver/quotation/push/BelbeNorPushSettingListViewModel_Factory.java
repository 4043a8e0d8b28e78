/*
 * Builds a BelbeNorPushSettingListViewModel from a user manager, a repository and a context. The
 * constructor keeps three providers. get reads one value from each on every call and hands them to
 * newInstance, and create wraps the given providers in a new factory without reading them.
 */
package com.ixsara.trader.driver.quotation.push;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class BelbeNorPushSettingListViewModel_Factory implements Factory<BelbeNorPushSettingListViewModel> {
  /**
   * None of the three providers is read until get runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BelbeNorPushSettingListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BelbeNorPushSettingListViewModel get() {
    // Read in constructor order; whether a call yields a new or a shared object depends on each
    // provider's binding.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static BelbeNorPushSettingListViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    // Each call builds a new factory; nothing is cached here.
    return new BelbeNorPushSettingListViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Calls the constructor directly without providers. The argument order must match
   * BelbeNorPushSettingListViewModel's constructor.
   */
  public static BelbeNorPushSettingListViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new BelbeNorPushSettingListViewModel(userManager, repository, context);
  }
}
