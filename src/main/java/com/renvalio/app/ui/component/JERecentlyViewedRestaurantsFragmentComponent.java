/*
 * Declares the injection method for RecentlyViewedRestaurantsFragment;
 * RecentlyViewedRestaurantsFragmentComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.recentrestaurants.RecentlyViewedRestaurantsFragment;

public interface JERecentlyViewedRestaurantsFragmentComponent {
    void inject(RecentlyViewedRestaurantsFragment recentlyViewedRestaurantsFragment);
}
