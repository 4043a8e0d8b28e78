/*
 * Creates SystemFeedbackViewModel from three providers for the user manager, repository and
 * context. The constructor keeps the providers. Each get() resolves one value from each provider
 * and calls newInstance, giving a fresh view model per call. Whether those dependencies are shared
 * depends on each provider's scope.
 */
package com.ixsara.trader.commonRole.feedback;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemFeedbackViewModel_Factory implements Factory<SystemFeedbackViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SystemFeedbackViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemFeedbackViewModel get() {
    // Providers are resolved in the constructor's parameter order: user manager, repository,
    // context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static SystemFeedbackViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new SystemFeedbackViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static SystemFeedbackViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new SystemFeedbackViewModel(userManager, repository, context);
  }
}
