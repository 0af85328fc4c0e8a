/*
 * Turns a Retrofit instance into a CuisineService through HomeModule, throwing
 * NullPointerException if the module returns null. The home component calls the static method
 * directly with its Retrofit instance, so the provider-based get() path is not used there.
 */
package com.renvalio.home.di;

import com.renvalio.cuisines.api.CuisineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvidesCuisinesServiceFactory implements Factory<CuisineService> {
    private final Provider<Retrofit> retrofitProvider;

    public HomeModule_ProvidesCuisinesServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CuisineService get() {
        return providesCuisinesService(retrofitProvider.get());
    }

    public static HomeModule_ProvidesCuisinesServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new HomeModule_ProvidesCuisinesServiceFactory(retrofitProvider);
    }

    /**
     * Every call asks the module for a new service from the given Retrofit; nothing is cached.
     */
    public static CuisineService providesCuisinesService(Retrofit retrofit) {
        return Preconditions.checkNotNull(HomeModule.providesCuisinesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
