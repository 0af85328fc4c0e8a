/*
 * Dagger component for RestaurantActivity whose builder requires the JEActivityComponent parent
 * and creates either listed module itself when it is not given one.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;

import dagger.Component;

@Component(
dependencies = JEActivityComponent.class,
        modules = {
                GetRestaurantStatusApiModule.class,
                PersistRestaurantStatusModule.class
        })
public interface RestaurantActivityComponent extends JERestaurantActivityComponent {
}
