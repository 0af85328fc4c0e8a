/*
 * Binds GetRestaurant to a new GetRestaurantDefault, created with no dependencies on each request.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.reorder.GetRestaurant;
import com.renvalio.app.reorder.GetRestaurantDefault;

import dagger.Module;
import dagger.Provides;

@Module
public class RestaurantResultsModule {

    @Provides
    protected GetRestaurant providesGetRestaurant() {
        return new GetRestaurantDefault();
    }
}
