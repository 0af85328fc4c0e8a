/*
 * Declares the injection method for a RestaurantInfoFragment, for components to extend.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.RestaurantInfoFragment;

public interface JERestaurantInfoFragmentComponent {
    void inject(RestaurantInfoFragment restaurantInfoFragment);
}
