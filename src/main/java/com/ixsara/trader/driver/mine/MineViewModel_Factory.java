/*
 * Builds MineViewModel for Hilt's view-model map. Each get() call pulls a UserManager, a
 * ZXBaseRepository and a Context from its providers and constructs a new MineViewModel from them,
 * with no caching. newInstance passes the three arguments in the constructor's order, so they must
 * be reordered here if the constructor's parameters change.
 */
package com.ixsara.trader.driver.mine;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MineViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new MineViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static MineViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new MineViewModel(userManager, repository, context);
  }
}
