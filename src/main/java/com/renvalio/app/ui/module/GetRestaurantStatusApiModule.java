/*
 * Builds the GetRestaurantStatus binding as a RestaurantStatusClient. The client uses a service
 * created from a RestAdapter in the retrofit package, not retrofit2.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.api.clients.RestaurantStatusClient;
import com.renvalio.api.clients.api.RestaurantStatusService;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

@Module
public class GetRestaurantStatusApiModule {

    /**
     * This method has package-private access, so only code in this package, such as its factory,
     * can call it directly.
     */
    @Provides GetRestaurantStatus providesGetRestaurantStatus(RestAdapter restAdapter, RetrofitObservableStorage storage, NetworkConfiguration networkConfiguration) {
        final RestaurantStatusService service = restAdapter.create(RestaurantStatusService.class);
        // The authorization header is read from NetworkConfiguration once per provide and passed
        // to the client.
        return new RestaurantStatusClient(service, networkConfiguration.getApiAuthorizationHeader(), storage);
    }
}
