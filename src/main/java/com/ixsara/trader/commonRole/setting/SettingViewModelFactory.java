/*
 * Builds SettingViewModel instances for Dagger. Each get() resolves a UserManager, a
 * ZXBaseRepository and a Context from the stored providers and passes them, in that order, through
 * newInstance to the view model's constructor. create() and the constructor only store the
 * providers. Nothing is resolved until get() is called.
 */
package com.ixsara.trader.commonRole.setting;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  /**
   * The Context comes from whichever binding the component provides for Context. This factory does
   * not choose which one.
   */
  private final Provider<Context> contextProvider;

  public SettingViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static SettingViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new SettingViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * This is static so callers that already hold all three dependencies can build the view model
   * directly. The argument order must match SettingViewModel's constructor.
   */
  public static SettingViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new SettingViewModel(userManager, repository, context);
  }
}
