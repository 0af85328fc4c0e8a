/*
 * Supplies PersistRestaurantStatus as a PersistRestaurantStatusImpl. Its @Provides method also
 * overrides the method declared by JEPersistRestaurantStatusModule.
 */
package com.renvalio.app.ui.module;

import android.os.Handler;

import com.renvalio.app.data.RestaurantInsertHelper;
import com.renvalio.app.data.mapper.DaoModelMapper;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatusImpl;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

@Module
public class PersistRestaurantStatusModule implements JEPersistRestaurantStatusModule {
    @Override
    @Provides
    public PersistRestaurantStatus providesPersistRestaurantStatus(RestaurantInsertHelper helper, DaoModelMapper mapper,
                                                                   Executor executor,
                                                                   Handler handler, FeatureFlagManager featureFlagManager) {
        // The impl's constructor takes executor, mapper, helper, handler and flag manager in that
        // order. This differs from the method's own parameter order, so the arguments must be
        // remapped whenever either signature changes.
        return new PersistRestaurantStatusImpl(executor, mapper, helper, handler, featureFlagManager);
    }
}
