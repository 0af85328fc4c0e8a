/*
 * Binds GetRestaurant to a new GetRestaurantDefault on each request, as required by
 * JEGetRestaurantModule.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.reorder.GetRestaurant;
import com.renvalio.app.reorder.GetRestaurantDefault;

import dagger.Module;
import dagger.Provides;

@Module
public class GetRestaurantModule implements JEGetRestaurantModule {

    @Provides
    @Override
    public GetRestaurant providesGetRestaurant() {
        return new GetRestaurantDefault();
    }
}
