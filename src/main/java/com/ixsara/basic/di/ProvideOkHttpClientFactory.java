/*
 * Builds the OkHttpClient for injection. On each get call it fetches an EncryptingInterceptor from
 * its provider and passes it to the network module, which returns the client. A null client is
 * rejected.
 */
package com.ixsara.basic.di;

import app.signing.EncryptingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<EncryptingInterceptor> aesInterceptorProvider;

  public ProvideOkHttpClientFactory(Provider<EncryptingInterceptor> aesInterceptorProvider) {

    this.aesInterceptorProvider = aesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched only when get runs, not when the factory is created, so its
    // lifetime follows whatever provider was passed to create.
    return provideOkHttpClient(aesInterceptorProvider.get());
  }

  public static ProvideOkHttpClientFactory create(
      Provider<EncryptingInterceptor> aesInterceptorProvider) {
    return new ProvideOkHttpClientFactory(aesInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(EncryptingInterceptor aesInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(aesInterceptor));
  }
}
