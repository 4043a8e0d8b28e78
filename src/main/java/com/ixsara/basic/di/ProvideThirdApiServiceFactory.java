/*
 * Supplies an APIService for injection. Each get call pulls an OkHttpClient from the provider and
 * passes it to the module's secondary service method. A null result fails the call.
 */
package com.ixsara.basic.di;

import com.ixsara.basic.data.network.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class ProvideThirdApiServiceFactory implements Factory<APIService> {
  private final Provider<OkHttpClient> okHttpProvider;

  public ProvideThirdApiServiceFactory(Provider<OkHttpClient> okHttpProvider) {

    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public APIService get() {
    return provideApiService(okHttpProvider.get());
  }

  public static ProvideThirdApiServiceFactory create(Provider<OkHttpClient> okHttpProvider) {
    return new ProvideThirdApiServiceFactory(okHttpProvider);
  }

  /**
   * The module method called here, provideSecondaryApiService, is what sets which service this
   * factory yields, regardless of the class name.
   */
  public static APIService provideApiService(OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondaryApiService(okHttp));
  }
}
