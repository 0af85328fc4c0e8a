/*
 * Dagger module that builds the reviews client. Retrofit creates the RxGetReviewsService
 * implementation, and RxRestaurantReviewsClient wraps it with the authorization header from the
 * network configuration and the shared observable storage.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.api.clients.RxRestaurantReviewsClient;
import com.renvalio.api.clients.api.RxGetReviewsService;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestaurantReviewsModule {

    /**
     * The method has no scope, so each injection builds a new service and client. The header value
     * is read once, when the client is built.
     */
    @Provides RxGetRestaurantReviews providesRxGetRestaurantReviews(Retrofit retrofit, RetrofitObservableStorage observableStorage, NetworkConfiguration networkConfiguration) {
        RxGetReviewsService service = retrofit.create(RxGetReviewsService.class);
        return new RxRestaurantReviewsClient(service, networkConfiguration.getApiAuthorizationHeader(), observableStorage);
    }
}
