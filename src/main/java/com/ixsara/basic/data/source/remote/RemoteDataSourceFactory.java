/*
 * Builds RemoteDataSource objects for Dagger from five providers: Gson, UserManager and three
 * APIService providers. The constructor only stores the providers. Each get call asks every
 * provider for a value and passes the values to newInstance, which calls the RemoteDataSource
 * constructor.
 */
package com.ixsara.basic.data.source.remote;

import com.google.gson.Gson;
import com.ixsara.basic.data.network.APIService;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteDataSourceFactory implements Factory<RemoteDataSource> {

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Three providers share the APIService type, so only their position tells them apart. Swapping
   * two of them in create or in the constructor still compiles, but hands the wrong service to
   * RemoteDataSource.
   */
  private final Provider<APIService> commonServiceProvider;

  private final Provider<APIService> imageServiceProvider;

  private final Provider<APIService> aliBankCardServiceProvider;

  public RemoteDataSourceFactory(Provider<Gson> gsonProvider,
                                 Provider<UserManager> userManagerProvider,
                                 Provider<APIService> commonServiceProvider,
                                 Provider<APIService> imageServiceProvider,
                                 Provider<APIService> aliBankCardServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.aliBankCardServiceProvider = aliBankCardServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Values are fetched again on every call, so whether two RemoteDataSource objects share a Gson
    // or a service depends on how the providers are scoped.
    return newInstance(gsonProvider.get(), userManagerProvider.get(), commonServiceProvider.get(), imageServiceProvider.get(), aliBankCardServiceProvider.get());
  }

  public static RemoteDataSourceFactory create(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<APIService> commonServiceProvider, Provider<APIService> imageServiceProvider, Provider<APIService> aliBankCardServiceProvider) {
    return new RemoteDataSourceFactory(gsonProvider, userManagerProvider, commonServiceProvider, imageServiceProvider, aliBankCardServiceProvider);
  }

  /**
   * Builds a RemoteDataSource from ready values without going through providers. The arguments
   * pass straight through to the constructor in the same order.
   */
  public static RemoteDataSource newInstance(Gson gson, UserManager userManager,
      APIService commonService, APIService imageService, APIService aliBankCardService) {
    return new RemoteDataSource(gson, userManager, commonService, imageService, aliBankCardService);
  }
}
