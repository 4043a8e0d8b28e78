/*
 * Builds DispatchDriverViewModel instances from three providers. Each get call pulls a user
 * manager, a repository and a context from them and passes these to the constructor through
 * newInstance. create and the constructor only store the providers, so nothing is resolved until
 * get is called.
 */
package com.ixsara.trader.client.order;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DispatchDriverViewModel_Factory implements Factory<DispatchDriverViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DispatchDriverViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DispatchDriverViewModel get() {
    // Arguments are fetched in constructor order. Whether each one is new or shared depends on how
    // its provider is scoped.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get()
    );
  }

  public static DispatchDriverViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DispatchDriverViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static DispatchDriverViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Lets a caller that already holds the three dependencies build the view model without
    // providers.
    return new DispatchDriverViewModel(userManager, repository, context);
  }
}
