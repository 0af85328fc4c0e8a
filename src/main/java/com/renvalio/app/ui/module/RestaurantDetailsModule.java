/*
 * Supplies restaurant-details dependencies: a Retrofit-backed RxGetRestaurantDetails client, and
 * LifecycleHandlers over the lifecycle of the activity or fragment. The module holds the activity
 * it was constructed with, plus the fragment when the two-argument constructor is used.
 */
package com.renvalio.app.ui.module;

import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.api.clients.RxRestaurantDetailsClient;
import com.renvalio.api.clients.api.RxRestaurantDetailsService;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestaurantDetailsModule {

    private JEActivity activity;
    /**
     * Left null by the one-argument constructor.
     */
    private JEFragment fragment;

    public RestaurantDetailsModule(JEActivity activity) {
        this.activity = activity;
    }

    public RestaurantDetailsModule(JEActivity activity, JEFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Provides RxGetRestaurantDetails providesRxGetRestaurantDetails(Retrofit retrofit, RetrofitObservableStorage observableStorage, NetworkConfiguration networkConfiguration) {
        RxRestaurantDetailsService service = retrofit.create(RxRestaurantDetailsService.class);
        // The authorization header is read from NetworkConfiguration once, when the client is
        // built, and handed to the client with the service proxy and storage.
        return new RxRestaurantDetailsClient(service, networkConfiguration.getApiAuthorizationHeader(), observableStorage);
    }

    /**
     * Requires the two-argument constructor. With the one-argument form, fragment is null and this
     * throws NullPointerException.
     */
    @Provides LifecycleHandler<FragmentEvent> providesLifecycleHandlerFragment() {
        return new LifecycleHandler<>(fragment.lifecycle());
    }

    @Provides LifecycleHandler<ActivityEvent> providesLifecycleHandlerActivity() {
        return new LifecycleHandler<>(activity.lifecycle());
    }
}
