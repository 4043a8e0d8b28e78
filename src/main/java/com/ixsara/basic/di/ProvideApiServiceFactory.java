/*
 * Supplies an APIService for injection. Each get call takes an OkHttpClient from the provider and
 * passes it to the network module's service method. The static provideApiService lets a caller
 * build the service from a client it already holds.
 */
package com.ixsara.basic.di;

import com.ixsara.basic.data.network.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class ProvideApiServiceFactory implements Factory<APIService> {
  private final Provider<OkHttpClient> okHttpProvider;

  public ProvideApiServiceFactory(Provider<OkHttpClient> okHttpProvider) {

    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public APIService get() {
    return provideApiService(okHttpProvider.get());
  }

  public static ProvideApiServiceFactory create(Provider<OkHttpClient> okHttpProvider) {
    return new ProvideApiServiceFactory(okHttpProvider);
  }

  public static APIService provideApiService(OkHttpClient okHttp) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlipayApiService(okHttp));
  }
}
