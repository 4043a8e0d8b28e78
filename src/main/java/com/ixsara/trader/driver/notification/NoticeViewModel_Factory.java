/*
 * Builds NoticeViewModel from three providers. Each get call pulls a UserManager, a
 * ZXBaseRepository and a Context from them and passes them to the constructor through newInstance.
 * create is the static way to build the factory, and newInstance lets a caller that already holds
 * the three values skip the providers.
 */
package com.ixsara.trader.driver.notification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  /**
   * The factory stores providers, not values, so every get asks them again, and their scoping
   * decides whether instances are shared between models.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NoticeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static NoticeViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new NoticeViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static NoticeViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new NoticeViewModel(userManager, repository, context);
  }
}
