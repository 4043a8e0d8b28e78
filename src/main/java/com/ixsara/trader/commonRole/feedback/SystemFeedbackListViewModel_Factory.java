/*
 * Builds SystemFeedbackListViewModel from providers for the user manager, repository and context.
 * The constructor stores the three providers. Each get() pulls a value from every provider and
 * passes them to newInstance, so every call creates a new view model. Whether the dependencies
 * themselves are shared depends on how each provider is scoped.
 */
package com.ixsara.trader.commonRole.feedback;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemFeedbackListViewModel_Factory implements Factory<SystemFeedbackListViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SystemFeedbackListViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemFeedbackListViewModel get() {
    // Providers are read in constructor order: user manager, then repository, then context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static SystemFeedbackListViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new SystemFeedbackListViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, without
   * going through any provider.
   */
  public static SystemFeedbackListViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new SystemFeedbackListViewModel(userManager, repository, context);
  }
}
