/*
 * Provides the app-wide networking objects to Hilt: a Gson, the IO dispatcher, one shared
 * OkHttpClient, and three APIService instances that differ by base URL and qualifier. Each
 * Retrofit service is built on that client, so every call passes through EncryptingInterceptor.
 * Debug builds also log bodies and can add a monitor interceptor.
 */
package com.ixsara.basic.di

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixsara.basic.BuildConfig
import com.ixsara.basic.data.network.APIService
import com.ixsara.basic.data.network.HttpConfig
import app.signing.EncryptingInterceptor
import appcontext.AppContextHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // Logs long messages in chunks of 2000 characters, at most 100 chunks
    private class LongMessageLogger : HttpLoggingInterceptor.Logger {
        /**
         * Each pass logs the first 2000 characters and keeps the rest. For example, a
         * 4500-character message logs 2000, 2000 and then 500. Text beyond 200,000 characters is
         * never logged.
         */
        override fun log(message: String) {
            var str = message
            val maxLength = 2000
            var chunks = 0
            do {
                chunks++
                if (str.length > maxLength) {
                    Log.d("okhttp", str.substring(0, maxLength))
                    str = str.substring(maxLength)
                } else {
                    Log.d("okhttp", str)
                    break
                }
            } while (chunks < 100)
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @Provides
    @Singleton
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each service converts with its own GsonConverterFactory Gson rather than the Gson from
     * provideGson.
     */
    @Provides
    @Singleton
    @DefaultApi
    fun provideDefaultApiService(okHttp: OkHttpClient): APIService {
        return Retrofit.Builder()
            .baseUrl(HttpConfig.baseUrl)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIService::class.java)
    }


    @Provides
    @Singleton
    @AlipayApi
    fun provideAlipayApiService(okHttp: OkHttpClient): APIService {
        return Retrofit.Builder()
            .baseUrl(HttpConfig.alipayUrl)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIService::class.java)
    }


    /**
     * Uses the same base URL as the default service. Only the qualifier separates the two
     * instances.
     */
    @Provides
    @Singleton
    @SecondaryApi
    fun provideSecondaryApiService(okHttp: OkHttpClient): APIService {
        return Retrofit.Builder()
            .baseUrl(HttpConfig.baseUrl)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIService::class.java)
    }


    /**
     * Application interceptors run in the order they are added. The encrypting interceptor
     * therefore sees each request first, and the logging interceptors see it as that interceptor
     * passes it on. Debug builds add two body-level loggers, the second using the chunked
     * LongMessageLogger.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(aesInterceptor: EncryptingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(aesInterceptor)
        if (BuildConfig.DEBUG) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
            if (HttpConfig.IS_MOCK_ENABLED) {
                builder.addInterceptor(leavesc.hello.monitor.MonitorInterceptor(AppContextHolder.getContext()))
            }
            builder.addInterceptor(HttpLoggingInterceptor(LongMessageLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }
        return builder.build()
    }

}
