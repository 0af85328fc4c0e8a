/*
 * Dagger component that injects a RecentlyViewedRestaurantsFragment from the parent
 * JEFragmentComponent plus the bindings in RestaurantsAdapterModule.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.ui.module.RestaurantsAdapterModule;

import dagger.Component;

@Component(
        dependencies = JEFragmentComponent.class,
        modules = {
                RestaurantsAdapterModule.class
        })
public interface RecentlyViewedRestaurantsFragmentComponent extends JERecentlyViewedRestaurantsFragmentComponent {

}
