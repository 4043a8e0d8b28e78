/*
 * Builds InvoiceAddViewModel for dagger. The constructor keeps three providers, and each get pulls
 * a UserManager, a repository and a Context from them and passes them through newInstance. create
 * is a static form of the constructor. newInstance lets callers that already hold the three
 * dependencies build the view model directly.
 */
package com.ixsara.trader.client.invoice;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InvoiceAddViewModelFactory implements Factory<InvoiceAddViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public InvoiceAddViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceAddViewModel get() {
    // Each call constructs a new view model. Whether its dependencies are shared between calls
    // depends only on how their providers are scoped.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static InvoiceAddViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new InvoiceAddViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static InvoiceAddViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new InvoiceAddViewModel(userManager, repository, context);
  }
}
