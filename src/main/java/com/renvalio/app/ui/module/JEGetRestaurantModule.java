/*
 * Contract for modules that supply a GetRestaurant; GetRestaurantModule implements it.
 */
package com.renvalio.app.ui.module;

import com.renvalio.app.reorder.GetRestaurant;

public interface JEGetRestaurantModule {
    GetRestaurant providesGetRestaurant();
}
