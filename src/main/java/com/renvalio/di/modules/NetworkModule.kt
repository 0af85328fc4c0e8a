/*
 * Builds the app's HTTP stack for Dagger. A base client, named PicassoOkHttpClient, gets timeouts,
 * a cookie jar, an optional disk cache, optional TLS and two interceptors. Picasso downloads
 * through it. Retrofit uses a client derived from it that adds header, auth, personalisation,
 * experiment and conversation interceptors. The trust manager and TLS factory are passed as
 * Optionals, so a failure to create either leaves the platform's default TLS in place instead of
 * breaking the graph.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.webkit.CookieManager

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.picasso.OkHttp3Downloader
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.analytics.EventLogger
import com.renvalio.api.rx.LegacyRxErrorHandlingCallAdapterFactory
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.AppScope
import com.renvalio.di.UnitConverterFactory
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.network.AuthStateProvider
import com.renvalio.network.BasicAuthorizationInterceptor
import com.renvalio.network.BearerAuthorizationInterceptor
import com.renvalio.network.CacheCleaner
import com.renvalio.network.CacheFolders
import com.renvalio.network.ConversationNetworkInterceptor
import com.renvalio.network.DefaultHeadersInterceptor
import com.renvalio.network.DefaultX509TrustManagerProvider
import com.renvalio.network.ExperimentsRequestInterceptor
import com.renvalio.network.ExperimentsUsedResponseInterceptor
import com.renvalio.network.LogstashInterceptor
import com.renvalio.network.PersonalisationInterceptor
import com.renvalio.network.RxErrorHandlingCallAdapterFactory
import com.renvalio.network.TLSSocketFactory
import com.renvalio.network.UserAgentInterceptor
import com.renvalio.utilities.net.CookieManagerBackedCookieJar
import com.renvalio.utilities.type.Optional
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import java.io.File
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.net.ssl.X509TrustManager

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import io.reactivex.schedulers.Schedulers

/**
 * 20 * 1024 * 1024 = 20,971,520 bytes, the size limit for the common HTTP disk cache.
 */
private const val MAX_CACHE_SIZE: Long = 20 * 1024 * 1024

@Module
class NetworkModule {

    @Provides
    internal fun providesGson(): Gson {
        // With UPPER_CAMEL_CASE a field named userId maps to the JSON key "UserId". Retrofit's
        // Gson converter uses this instance, so changing the policy changes every request and
        // response body.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
    }

    @AppScope
    @Provides
    internal fun providesCacheCleaner(
        application: Application,
        cacheFolders: CacheFolders
    ): CacheCleaner {
        // CacheCleaner calls the trailing lambda for each file it removes. deleteRecursively
        // removes a whole directory tree and returns false if any part could not be deleted.
        return CacheCleaner(
            cacheFolders,
            DefaultCoroutineContexts
        ) { file ->
            file.deleteRecursively()
        }
    }

    @Provides
    internal fun providesConnectivityManager(application: Application): ConnectivityManager {
        // The cast throws if the service lookup returns null.
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @AppScope
    @Provides
    internal fun providesCommonCache(application: Application): Cache? {
        // The external cache directory is preferred. The code falls back to internal cacheDir when
        // the external one is null or its lookup throws ArrayIndexOutOfBoundsException.
        val cacheDirFile = try {
            application.externalCacheDir ?: application.cacheDir
        } catch (exception: ArrayIndexOutOfBoundsException) {
            application.cacheDir
        }
        // If neither directory is available, the cache is null and the base client is built
        // without HTTP caching.
        return if (cacheDirFile != null) {
            // The app scope makes every client built from the base one share this single Cache
            // object. OkHttp expects only one Cache per directory.
            Cache(File(cacheDirFile.absolutePath, "CommonCache"), MAX_CACHE_SIZE)
        } else {
            null
        }
    }

    @Provides
    internal fun providesUserAgentInterceptor(networkConfiguration: NetworkConfiguration): UserAgentInterceptor {
        return UserAgentInterceptor(networkConfiguration)
    }

    @Provides
    internal fun providesRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        networkConfiguration: NetworkConfiguration
    ): Retrofit {
        // Retrofit tries converter factories in order, so UnitConverterFactory is asked before
        // Gson. Call adapters are also tried in order: RxJava 2, then the legacy RxJava 1 adapter,
        // then coroutines. The first factory that returns an adapter for a method's return type
        // wins. baseUrl throws if the URL's path does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(networkConfiguration.apiUrl)
            .client(okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(LegacyRxErrorHandlingCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Provides OkHttpClient for Retrofit, includes headers.
     *
     * @return OkHttpClient
     */
    @AppScope
    @Provides
    fun providesRetrofitOkHttpClient(
        // The Picasso client is used as the basis, so its cache,
        // timeouts and interceptors are shared.
        @Named("PicassoOkHttpClient") picassoOkClient: OkHttpClient,
        defaultHeadersInterceptor: DefaultHeadersInterceptor,
        personalisationInterceptor: PersonalisationInterceptor,
        bearerAuthorizationInterceptor: BearerAuthorizationInterceptor,
        basicAuthorizationInterceptor: BasicAuthorizationInterceptor,
        experimentsRequestInterceptor: ExperimentsRequestInterceptor,
        experimentsUsedResponseInterceptor: ExperimentsUsedResponseInterceptor,
        conversationNetworkInterceptor: ConversationNetworkInterceptor
    ): OkHttpClient {
        // newBuilder keeps the base client's interceptors and appends these after them. Outgoing
        // requests run userAgent, logstash, defaultHeaders, personalisation, bearer, basic,
        // experimentsRequest, experimentsUsedResponse, then the conversation network interceptor
        // once a connection exists. Responses pass back through them in reverse order.
        return picassoOkClient.newBuilder()
            .addInterceptor(defaultHeadersInterceptor)
            .addInterceptor(personalisationInterceptor)
            .addInterceptor(bearerAuthorizationInterceptor)
            .addInterceptor(basicAuthorizationInterceptor)
            .addInterceptor(experimentsRequestInterceptor)
            .addInterceptor(experimentsUsedResponseInterceptor)
            .addNetworkInterceptor(conversationNetworkInterceptor)
            .build()
    }

    @Provides
    internal fun providesBasicAuthorizationInterceptor(
        networkConfiguration: NetworkConfiguration
    ): BasicAuthorizationInterceptor {
        return BasicAuthorizationInterceptor(networkConfiguration)
    }

    @Provides
    internal fun providesBearerAuthorizationInterceptor(
        authStateProvider: AuthStateProvider
    ): BearerAuthorizationInterceptor {
        return BearerAuthorizationInterceptor(authStateProvider)
    }

    @Provides
    internal fun providesDefaultHeadersInterceptor(
        networkConfiguration: NetworkConfiguration,
        @Named("CommonSharedPreferences") preferences: SharedPreferences
    ): DefaultHeadersInterceptor {
        return DefaultHeadersInterceptor(
            networkConfiguration,
            preferences
        )
    }

    @Provides
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    @Provides
    internal fun providesPersonalisationInterceptor(
        authStateProvider: AuthStateProvider
    ): PersonalisationInterceptor {
        return PersonalisationInterceptor(authStateProvider)
    }

    @Provides
    internal fun providesCookieManager(): CookieManager {
        // getInstance returns the process-wide WebView cookie store, so every injection gets the
        // same object.
        return CookieManager.getInstance()
    }

    @AppScope
    @Provides
    internal fun providePicasso(
        application: Application,
        downloader: OkHttp3Downloader
    ): Picasso {
        // Images load through the downloader's client, so they use its timeouts, cookie jar and
        // the shared disk cache. Picasso's debug indicators and logging are turned off.
        return Picasso.Builder(application)
            .downloader(downloader)
            .indicatorsEnabled(false)
            .loggingEnabled(false)
            .build()
    }

    @Provides
    internal fun provideOkHttp3Downloader(@Named("PicassoOkHttpClient") client: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(client)
    }

    /**
     * This provider is unscoped, so each injection builds a new OkHttpClient with its own
     * connection pool. The Picasso downloader and the Retrofit client therefore start from
     * separate base instances.
     */
    @Provides
    @Named("PicassoOkHttpClient")
    fun providesPicassoOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        logstashInterceptor: LogstashInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        cache: Cache?,
        trustManager: Optional<X509TrustManager>,
        tlsSocketFactory: Optional<TLSSocketFactory>,
        crashLogger: CrashLogger
    ): OkHttpClient {
        // Inside with, the builder is the receiver, so the calls below configure it. return
        // build() returns from the provider function itself.
        with(OkHttpClient.Builder()) {
            // The connect, read and write timeouts are 20 seconds each, and the Retrofit client
            // inherits them through newBuilder.
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            cookieJar(CookieManagerBackedCookieJar(crashLogger))

            // The custom socket factory is set only when both Optionals hold values. Otherwise
            // OkHttp keeps its default TLS configuration.
            if (trustManager.isPresent && tlsSocketFactory.isPresent) {
                sslSocketFactory(tlsSocketFactory.get(), trustManager.get())
            }

            cache?.let {
                cache(it)
            }

            // addInterceptor returns the same builder, so the chained call adds to it. The
            // logstash interceptor runs after the user-agent one and sees whatever request that
            // interceptor passes on.
            addInterceptor(userAgentInterceptor)
                .addInterceptor(logstashInterceptor)

            return build()
        }
    }

    @Provides
    internal fun providesLogstashInterceptor(
        kirk: Kirk,
        connectivityManager: ConnectivityManager
    ): LogstashInterceptor {
        return LogstashInterceptor(kirk, connectivityManager)
    }

    /**
     * The response interceptor that reads experiments used shares the common preferences with the
     * request interceptor.
     */
    @Provides
    internal fun providesExperimentsUsedResponseInterceptor(
        @Named("CommonSharedPreferences") preferences: SharedPreferences,
        eventLogger: EventLogger
    ): ExperimentsUsedResponseInterceptor {
        return ExperimentsUsedResponseInterceptor(
            preferences,
            eventLogger
        )
    }

    @Provides
    internal fun providesExperimentsRequestInterceptor(
        @Named("CommonSharedPreferences") preferences: SharedPreferences
    ): ExperimentsRequestInterceptor {
        return ExperimentsRequestInterceptor(preferences)
    }

    @Provides
    internal fun providesConversationNetworkInterceptor(): ConversationNetworkInterceptor {
        return ConversationNetworkInterceptor()
    }

    /**
     * Provides the default X509TrustManager, if it can be created.
     *
     * @return X509TrustManager
     */
    @Provides
    internal fun provideX509TrustManager(): Optional<X509TrustManager> {
        // NoSuchAlgorithmException and KeyStoreException become an empty Optional. Any other
        // exception propagates out of the provider.
        val trustManager = try {
            DefaultX509TrustManagerProvider.provideDefaultX509TrustManager()
        } catch (exception: NoSuchAlgorithmException) {
            null
        } catch (exception: KeyStoreException) {
            null
        }
        return Optional.ofNullable(trustManager)
    }

    /**
     * Provides a TlsSocketFactory built on the given X509TrustManager.
     *
     * @return TlsSocketFactory
     */
    @Provides
    internal fun provideTLSSocketFactory(trustManager: Optional<X509TrustManager>): Optional<TLSSocketFactory> {
        // With no trust manager, the code returns empty without constructing the factory.
        // Construction failures through NoSuchAlgorithmException or KeyManagementException also
        // give empty. Either way the base client skips sslSocketFactory. Because this provider is
        // unscoped, the factory is rebuilt for each injection.
        val tlsSocketFactory = try {
            if (trustManager.isPresent) {
                TLSSocketFactory(trustManager.get())
            } else {
                null
            }
        } catch (exception: NoSuchAlgorithmException) {
            null
        } catch (exception: KeyManagementException) {
            null
        }
        return Optional.ofNullable(tlsSocketFactory)
    }
}
