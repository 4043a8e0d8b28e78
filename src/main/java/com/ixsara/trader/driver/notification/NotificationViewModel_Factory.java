/*
 * Builds NotificationViewModel from three providers. Each get call fetches a UserManager, a
 * ZXBaseRepository and a Context and passes them to the constructor through newInstance. create is
 * the static way to build the factory, and newInstance serves callers that already have the three
 * values and need no providers.
 */
package com.ixsara.trader.driver.notification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Holding providers rather than values means each get asks them again, and their scoping decides
   * whether models share the same instances.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NotificationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new NotificationViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static NotificationViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new NotificationViewModel(userManager, repository, context);
  }
}
