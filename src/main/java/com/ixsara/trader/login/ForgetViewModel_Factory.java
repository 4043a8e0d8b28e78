/*
 * Builds ForgetViewModel objects from three providers, for the user manager, the repository and
 * the context. create only stores the providers and resolves nothing. Each get pulls one value
 * from each provider and passes them to newInstance in that fixed order. newInstance can also be
 * called directly with dependencies already in hand, which skips the providers entirely.
 */
package com.ixsara.trader.login;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetViewModel_Factory implements Factory<ForgetViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ForgetViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetViewModel get() {
    // The providers are asked again on every call and this factory caches nothing, so each get
    // builds a separate ForgetViewModel.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ForgetViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ForgetViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static ForgetViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ForgetViewModel(userManager, repository, context);
  }
}
