/*
 * Contract for modules that build a PersistRestaurantStatus. It draws on a restaurant insert
 * helper, a DAO model mapper, an Executor, a Handler and the feature-flag manager.
 */
package com.renvalio.app.ui.module;

import android.os.Handler;

import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import java.util.concurrent.Executor;

public interface JEPersistRestaurantStatusModule {
    PersistRestaurantStatus providesPersistRestaurantStatus(RestaurantInsertHelper restaurantInsertHelper, DaoModelMapper daoModelMapper, Executor executor, Handler handler, FeatureFlagManager featureFlagManager);
}
