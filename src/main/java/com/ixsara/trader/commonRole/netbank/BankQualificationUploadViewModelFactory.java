/*
 * Dagger factory that builds a BankQualificationUploadViewModel from three providers: a
 * UserManager, a ZXBaseRepository and an Android Context. create() only stores the providers and
 * does no work. get() pulls one value from each provider at call time and passes them to
 * newInstance, so every call constructs a new view model object.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class BankQualificationUploadViewModelFactory implements Factory<BankQualificationUploadViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BankQualificationUploadViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are read in constructor-argument order (user manager, repository, context), and
   * nothing is cached between calls.
   */
  @Override
  public BankQualificationUploadViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static BankQualificationUploadViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new BankQualificationUploadViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies and want the view model
   * without going through providers.
   */
  public static BankQualificationUploadViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new BankQualificationUploadViewModel(userManager, repository, context);
  }
}
