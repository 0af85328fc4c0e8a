/*
 * Declares the injection method for RestaurantActivity; RestaurantActivityComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.RestaurantActivity;

public interface JERestaurantActivityComponent {

    void inject(RestaurantActivity activity);
}
