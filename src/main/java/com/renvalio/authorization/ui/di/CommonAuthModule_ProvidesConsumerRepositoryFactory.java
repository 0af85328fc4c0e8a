/*
 * Supplies ConsumerRepository to Dagger by passing a CountryCode, a MarketingGdprOptionsResolver
 * and a Retrofit instance to CommonAuthModule.providesConsumerRepository. Each get() calls every
 * provider once and does not keep the result. Repeated get() calls therefore reach the module
 * every time.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver;
import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonAuthModule_ProvidesConsumerRepositoryFactory
    implements Factory<ConsumerRepository> {
  private final Provider<CountryCode> countryCodeProvider;

  /**
   * The resolver is passed through unchanged as the module method's second argument.
   */
  private final Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAuthModule_ProvidesConsumerRepositoryFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider,
      Provider<Retrofit> retrofitProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.marketingGdprOptionsResolverProvider = marketingGdprOptionsResolverProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsumerRepository get() {
    // Calls the providers in the order country code, resolver, Retrofit. If the module returns
    // null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        CommonAuthModule.providesConsumerRepository(
            countryCodeProvider.get(),
            marketingGdprOptionsResolverProvider.get(),
            retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory around the given providers.
   */
  public static CommonAuthModule_ProvidesConsumerRepositoryFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<MarketingGdprOptionsResolver> marketingGdprOptionsResolverProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAuthModule_ProvidesConsumerRepositoryFactory(
        countryCodeProvider, marketingGdprOptionsResolverProvider, retrofitProvider);
  }

  /**
   * Skips the providers for callers that already have resolved instances; the null check still
   * applies.
   */
  public static ConsumerRepository providesConsumerRepository(
      CountryCode countryCode,
      MarketingGdprOptionsResolver marketingGdprOptionsResolver,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(CommonAuthModule.providesConsumerRepository(
    countryCode,
    marketingGdprOptionsResolver,
    retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
