/*
 * Looks up a restaurant by id through GetRestaurant, using the status API and the current auth
 * token, and turns the callback result into a one-item observable of the order-side Restaurant.
 * Not found emits null and completes, failure errors, and the first success per instance also
 * persists the raw restaurant status.
 */
package com.renvalio.app.data.orders.interactor;

import com.renvalio.app.data.orders.mapper.RestaurantDataMapper;
import com.renvalio.app.data.orders.model.Restaurant;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.reorder.GetRestaurant;
import com.renvalio.app.reorder.GetRestaurantCallback;
import com.renvalio.network.AuthStateProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetRestaurantStatus {

    private GetRestaurant restaurantSource;
    private com.renvalio.api.GetRestaurantStatus statusApi;
    private PersistRestaurantStatus persister;
    private AuthStateProvider authStateProvider;
    /**
     * Shared by every subscription of this instance: only the first successful lookup persists,
     * later successes only emit.
     */
    private boolean shouldPersist = true;

    @Inject
    public GetRestaurantStatus(com.renvalio.app.reorder.GetRestaurant restaurantSource,
                               com.renvalio.api.GetRestaurantStatus statusApi,
                               PersistRestaurantStatus persister,
                               AuthStateProvider authStateProvider) {
        this.restaurantSource = restaurantSource;
        this.statusApi = statusApi;
        this.persister = persister;
        this.authStateProvider = authStateProvider;
    }

    public Observable<Restaurant> getRestaurant(final long restaurantId) {
        return Observable.create(new Observable.OnSubscribe<Restaurant>() {
            @Override
            public void call(final Subscriber<? super Restaurant> subscriber) {
                // The auth token is read at subscribe time, not when getRestaurant is called, and
                // each subscription starts its own lookup.
                restaurantSource.getRestaurant(statusApi, restaurantId, authStateProvider.peekAuthToken(), new GetRestaurantCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // Callbacks that arrive after unsubscription are dropped, so nothing is
                        // emitted, errored or persisted for that subscriber.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(throwable);
                        }
                    }

                    @Override
                    public void onRestaurantNotFound() {
                        if (!subscriber.isUnsubscribed()) {
                            // Null stands for a restaurant that was not found, so subscribers must
                            // check for it before use.
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onSuccess(com.renvalio.api.data.restaurant.Restaurant restaurant) {
                        if (!subscriber.isUnsubscribed()) {
                            Restaurant orderRestaurant = new RestaurantDataMapper().transform(restaurant);
                            subscriber.onNext(orderRestaurant);
                            subscriber.onCompleted();
                            // Persisting comes after onCompleted, on the callback's thread; the
                            // flag is cleared before the call so a later success does not persist
                            // again.
                            if (shouldPersist) {
                                shouldPersist = false;
                                persister.persistRestaurantStatus(restaurant, null);
                            }
                        }
                    }
                });
            }
        });
    }

}
