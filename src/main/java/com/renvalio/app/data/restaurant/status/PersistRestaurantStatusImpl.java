/*
 * Saves a restaurant to the local database away from the calling thread and then notifies an
 * optional listener. The work runs on the injected executor. There the API model is mapped to the
 * data-layer model, the insert helper's search query is set, and a builder from that same helper
 * performs the insert. The listener is then posted to the handler, so it runs on whatever thread
 * that handler is bound to.
 */
package com.renvalio.app.data.restaurant.status;

import android.os.Handler;

import com.renvalio.api.data.restaurant.Restaurant;
import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import java.util.concurrent.Executor;

public class PersistRestaurantStatusImpl implements PersistRestaurantStatus {

    private Executor executor;
    private DaoModelMapper daoModelMapper;
    private RestaurantInsertHelper insertHelper;
    private Handler handler;
    private FeatureFlagManager featureFlagManager;

    public PersistRestaurantStatusImpl(Executor executor,
                                       DaoModelMapper daoModelMapper,
                                       RestaurantInsertHelper insertHelper,
                                       Handler handler,
                                       FeatureFlagManager featureFlagManager) {
        this.executor = executor;
        this.daoModelMapper = daoModelMapper;
        this.insertHelper = insertHelper;
        this.handler = handler;
        this.featureFlagManager = featureFlagManager;
    }

    @Override
    public void persistRestaurantStatus(Restaurant restaurant, PersistRestaurantStatusCallback callback) {
        // Persist to DB on a background thread.
        executor.execute(() -> {
            // Convert the API restaurant model to a DAO restaurant model.
            com.renvalio.app.net.Restaurant daoRestaurant = daoModelMapper.transformRestaurant(restaurant);

            // Update the search query.
            if (featureFlagManager.isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH)) {
                // With the flag on, the query is latitude and longitude joined by one space, so
                // 51.5 and -0.12 give "51.5 -0.12". It is set before the insert builder is created
                // from the same helper.
                insertHelper.setSearchQuery(daoRestaurant.getLatitude() + " " + daoRestaurant.getLongitude());
            } else {
                insertHelper.setSearchQuery(daoRestaurant.getPostcode());
            }

            // Insert the restaurant to the DB.
            insertHelper.toRestaurantBuilder(daoRestaurant)
                    .insert();

            // Callback from the main thread.
            if (callback != null) {
                handler.post(callback::onRestaurantStatusPersisted);
            }
        });
    }
}
