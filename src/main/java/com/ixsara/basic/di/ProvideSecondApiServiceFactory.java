/*
 * Supplies an APIService for injection. Each get call takes an OkHttpClient from the provider and
 * hands it to the module's default service method. A null result is rejected.
 */
package com.ixsara.basic.di;

import com.ixsara.basic.data.network.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class ProvideSecondApiServiceFactory implements Factory<APIService> {
  private final Provider<OkHttpClient> okHttpProvider;

  public ProvideSecondApiServiceFactory(Provider<OkHttpClient> okHttpProvider) {

    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public APIService get() {
    return provideApiService(okHttpProvider.get());
  }

  public static ProvideSecondApiServiceFactory create(Provider<OkHttpClient> okHttpProvider) {
    return new ProvideSecondApiServiceFactory(okHttpProvider);
  }

  /**
   * This method has the same name as in the other APIService factories but calls
   * provideDefaultApiService, so the class chosen, not the method name, decides which service a
   * caller gets.
   */
  public static APIService provideApiService(OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultApiService(okHttp));
  }
}
