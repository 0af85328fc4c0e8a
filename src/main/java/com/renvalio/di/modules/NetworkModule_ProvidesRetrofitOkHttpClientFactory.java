/*
 * Supplies an OkHttpClient by handing a base OkHttpClient and seven interceptors to
 * NetworkModule.providesRetrofitOkHttpClient. get() resolves the base client first, then each
 * interceptor in constructor order, and delegates to the static helper, which applies the not-null
 * check. What the module does with the interceptors, including any order in which it chains them,
 * is decided in the module, not in this factory.
 */
package com.renvalio.di.modules;

import com.renvalio.network.BasicAuthorizationInterceptor;
import com.renvalio.network.BearerAuthorizationInterceptor;
import com.renvalio.network.ConversationNetworkInterceptor;
import com.renvalio.network.DefaultHeadersInterceptor;
import com.renvalio.network.ExperimentsRequestInterceptor;
import com.renvalio.network.ExperimentsUsedResponseInterceptor;
import com.renvalio.network.PersonalisationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The input client comes from a separate OkHttpClient binding. If this provider were wired to
   * this factory itself, get() would call back into get() and never finish, so the two bindings
   * must stay distinct in the graph.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  private final Provider<PersonalisationInterceptor> personalisationInterceptorProvider;

  /**
   * The bearer and basic authorization interceptors are both resolved on every call. Choosing
   * between them, or using both, is left to the module.
   */
  private final Provider<BearerAuthorizationInterceptor> bearerAuthorizationInterceptorProvider;

  private final Provider<BasicAuthorizationInterceptor> basicAuthorizationInterceptorProvider;

  private final Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

  private final Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider;

  private final Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  public NetworkModule_ProvidesRetrofitOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider,
      Provider<PersonalisationInterceptor> personalisationInterceptorProvider,
      Provider<BearerAuthorizationInterceptor> bearerAuthorizationInterceptorProvider,
      Provider<BasicAuthorizationInterceptor> basicAuthorizationInterceptorProvider,
      Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider,
      Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider,
      Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.defaultHeadersInterceptorProvider = defaultHeadersInterceptorProvider;
    this.personalisationInterceptorProvider = personalisationInterceptorProvider;
    this.bearerAuthorizationInterceptorProvider = bearerAuthorizationInterceptorProvider;
    this.basicAuthorizationInterceptorProvider = basicAuthorizationInterceptorProvider;
    this.experimentsRequestInterceptorProvider = experimentsRequestInterceptorProvider;
    this.experimentsUsedResponseInterceptorProvider = experimentsUsedResponseInterceptorProvider;
    this.conversationNetworkInterceptorProvider = conversationNetworkInterceptorProvider;
  }

  /**
   * All eight providers are resolved on every call, even if the module ignores some of them. A
   * provider that throws aborts the build before the module is reached.
   */
  @Override
  public OkHttpClient get() {
    return providesRetrofitOkHttpClient(module, clientProvider.get(), defaultHeadersInterceptorProvider.get(), personalisationInterceptorProvider.get(), bearerAuthorizationInterceptorProvider.get(), basicAuthorizationInterceptorProvider.get(), experimentsRequestInterceptorProvider.get(), experimentsUsedResponseInterceptorProvider.get(), conversationNetworkInterceptorProvider.get());
  }

  /**
   * Only stores the providers without resolving any of them, so creating the factory does not yet
   * need any dependency value to exist.
   */
  public static NetworkModule_ProvidesRetrofitOkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider, Provider<PersonalisationInterceptor> personalisationInterceptorProvider, Provider<BearerAuthorizationInterceptor> bearerAuthorizationInterceptorProvider, Provider<BasicAuthorizationInterceptor> basicAuthorizationInterceptorProvider, Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider, Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider, Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesRetrofitOkHttpClientFactory(module, clientProvider, defaultHeadersInterceptorProvider, personalisationInterceptorProvider, bearerAuthorizationInterceptorProvider, basicAuthorizationInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider);
  }

  /**
   * Passes the arguments through unchanged and rejects a null result with a NullPointerException
   * carrying the fixed message.
   */
  public static OkHttpClient providesRetrofitOkHttpClient(NetworkModule instance, OkHttpClient client, DefaultHeadersInterceptor defaultHeadersInterceptor, PersonalisationInterceptor personalisationInterceptor, BearerAuthorizationInterceptor bearerAuthorizationInterceptor, BasicAuthorizationInterceptor basicAuthorizationInterceptor, ExperimentsRequestInterceptor experimentsRequestInterceptor, ExperimentsUsedResponseInterceptor experimentsUsedResponseInterceptor, ConversationNetworkInterceptor conversationNetworkInterceptor) {
    return Preconditions.checkNotNull(instance.providesRetrofitOkHttpClient(client, defaultHeadersInterceptor, personalisationInterceptor, bearerAuthorizationInterceptor, basicAuthorizationInterceptor, experimentsRequestInterceptor, experimentsUsedResponseInterceptor, conversationNetworkInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
