/*
 * Supplies an OkHttpClient from NetworkModule.providesPicassoOkHttpClient, feeding it a logging
 * interceptor, a LogstashInterceptor, a UserAgentInterceptor, a Cache, two optional TLS pieces and
 * a CrashLogger. The seven providers are stored at construction and resolved only when get() runs.
 * The trust manager and socket factory arrive wrapped in Optional, so the module receives an
 * Optional that may be empty rather than a bare value. What the module does when they are empty is
 * decided there, not here.
 */
package com.renvalio.di.modules;

import com.renvalio.logging.CrashLogger;
import com.renvalio.network.LogstashInterceptor;
import com.renvalio.network.TLSSocketFactory;
import com.renvalio.network.UserAgentInterceptor;
import com.renvalio.utilities.type.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesPicassoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LogstashInterceptor> logstashInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Holds an Optional wrapper, so this binding can express that no custom trust manager is present
   * without supplying a bare null.
   */
  private final Provider<Optional<X509TrustManager>> trustManagerProvider;

  private final Provider<Optional<TLSSocketFactory>> socketFactoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvidesPicassoOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LogstashInterceptor> logstashInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Optional<X509TrustManager>> trustManagerProvider,
      Provider<Optional<TLSSocketFactory>> socketFactoryProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.logstashInterceptorProvider = logstashInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in the helper's
   * parameter order. If one throws, the later ones are never resolved and the module is never
   * called.
   */
  @Override
  public OkHttpClient get() {
    return providesPicassoOkHttpClient(module, httpLoggingInterceptorProvider.get(), logstashInterceptorProvider.get(), userAgentInterceptorProvider.get(), cacheProvider.get(), trustManagerProvider.get(), socketFactoryProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvidesPicassoOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<LogstashInterceptor> logstashInterceptorProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<Cache> cacheProvider, Provider<Optional<X509TrustManager>> trustManagerProvider, Provider<Optional<TLSSocketFactory>> socketFactoryProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvidesPicassoOkHttpClientFactory(module, httpLoggingInterceptorProvider, logstashInterceptorProvider, userAgentInterceptorProvider, cacheProvider, trustManagerProvider, socketFactoryProvider, crashLoggerProvider);
  }

  /**
   * Passes the seven resolved values straight through in the same order. The result is guarded
   * with checkNotNull, so a null client from the module surfaces here as a NullPointerException
   * rather than later at first use.
   */
  public static OkHttpClient providesPicassoOkHttpClient(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, LogstashInterceptor logstashInterceptor, UserAgentInterceptor userAgentInterceptor, Cache cache, Optional<X509TrustManager> trustManager, Optional<TLSSocketFactory> socketFactory, CrashLogger crashLogger) {
    return Preconditions.checkNotNull(instance.providesPicassoOkHttpClient(httpLoggingInterceptor, logstashInterceptor, userAgentInterceptor, cache, trustManager, socketFactory, crashLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
