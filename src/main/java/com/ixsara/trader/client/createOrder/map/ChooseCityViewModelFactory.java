/*
 * Builds ChooseCityViewModel for Dagger from providers of a user manager, a Gson instance and a
 * context. get calls each provider once per call, in that order, and constructs a new view model
 * from the results. create returns a new factory on each call.
 */
package com.ixsara.trader.client.createOrder.map;

import android.content.Context;

import com.google.gson.Gson;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseCityViewModelFactory implements Factory<ChooseCityViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are only held here; they are first called inside get.
   */
  public ChooseCityViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    return newInstance(userManagerProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static ChooseCityViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new ChooseCityViewModelFactory(userManagerProvider, gsonProvider, contextProvider);
  }

  /**
   * Builds the view model straight from supplied objects without going through the providers; the
   * order of the arguments is the constructor's order.
   */
  public static ChooseCityViewModel newInstance(UserManager userManager, Gson gson,
      Context context) {
    return new ChooseCityViewModel(userManager, gson, context);
  }
}
