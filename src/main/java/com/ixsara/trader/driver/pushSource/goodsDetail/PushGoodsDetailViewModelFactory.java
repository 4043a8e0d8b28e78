/*
 * Dagger factory for PushGoodsDetailViewModel. It holds providers for a UserManager, a
 * ZXBaseRepository and a Context. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor in that order. The static create method is how the
 * component wires the three providers in.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class PushGoodsDetailViewModelFactory implements Factory<PushGoodsDetailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public PushGoodsDetailViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks each provider again and runs the constructor again, so each call returns a new
   * view model. Any sharing depends on what the providers return.
   */
  @Override
  public PushGoodsDetailViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static PushGoodsDetailViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new PushGoodsDetailViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static PushGoodsDetailViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new PushGoodsDetailViewModel(userManager, repository, context);
  }
}
