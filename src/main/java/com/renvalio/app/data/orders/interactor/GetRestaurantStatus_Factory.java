/*
 * Dagger factory that builds GetRestaurantStatus from providers of the restaurant source, status
 * API, persister and auth state, passed in that order.
 */
package com.renvalio.app.data.orders.interactor;

import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.reorder.GetRestaurant;
import com.renvalio.network.AuthStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantStatus_Factory implements Factory<GetRestaurantStatus> {
    private final Provider<GetRestaurant> restaurantProvider;
    /**
     * Written with the full name because this class shares its simple name with the status API
     * type.
     */
    private final Provider<com.renvalio.api.GetRestaurantStatus> statusApiProvider;
    private final Provider<PersistRestaurantStatus> persisterProvider;
    private final Provider<AuthStateProvider> authProvider;

    public GetRestaurantStatus_Factory(Provider<GetRestaurant> restaurantProvider,
                                       Provider<com.renvalio.api.GetRestaurantStatus> statusApiProvider,
                                       Provider<PersistRestaurantStatus> persisterProvider,
                                       Provider<AuthStateProvider> authProvider) {
        this.restaurantProvider = restaurantProvider;
        this.statusApiProvider = statusApiProvider;
        this.persisterProvider = persisterProvider;
        this.authProvider = authProvider;
    }

    @Override
    public GetRestaurantStatus get() {
        // Each get reads every provider and makes a new instance, so its one-time persist flag
        // starts fresh per instance.
        return new GetRestaurantStatus(restaurantProvider.get(),
                statusApiProvider.get(), persisterProvider.get(), authProvider.get());
    }

    public static GetRestaurantStatus_Factory create(Provider<GetRestaurant> restaurantProvider, Provider<com.renvalio.api.GetRestaurantStatus> statusApiProvider, Provider<PersistRestaurantStatus> persisterProvider, Provider<AuthStateProvider> authProvider){
        // create only stores the providers; nothing is built until get.
        return new GetRestaurantStatus_Factory(restaurantProvider, statusApiProvider, persisterProvider, authProvider);
    }

    /**
     * Despite the parameter names, newInstance takes the dependencies themselves, not providers,
     * and passes them straight to the constructor.
     */
    public static GetRestaurantStatus newInstance(GetRestaurant restaurantProvider, com.renvalio.api.GetRestaurantStatus statusApiProvider, PersistRestaurantStatus persisterProvider, AuthStateProvider authProvider){
        return new GetRestaurantStatus(restaurantProvider, statusApiProvider, persisterProvider, authProvider);
    }
}
