/*
 * Builds DispatchViewModel instances from three providers. Each get call pulls a user manager, a
 * repository and a context from them and passes these to the constructor through newInstance.
 * create and the constructor only store the providers, so nothing is resolved until get runs.
 */
package com.ixsara.trader.client.order;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DispatchViewModel_Factory implements Factory<DispatchViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DispatchViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DispatchViewModel get() {
    // Arguments are fetched in constructor order. Whether each one is new or shared depends on how
    // its provider is scoped.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get()
    );
  }

  public static DispatchViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DispatchViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static DispatchViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Lets a caller that already holds the three dependencies build the view model without
    // providers.
    return new DispatchViewModel(userManager, repository, context);
  }
}
