/*
 * Declares the Dagger component for ReorderActivity, and its inject method comes from
 * JEReorderActivityComponent. The generated builder requires a RestaurantDetailsModule and a
 * parent JEActivityComponent, while OrdersActivityModule and DispatcherModule get no builder
 * setters.
 */
package com.renvalio.app.ui.orders.di;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.module.GetRestaurantModule;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.dispatcher.DispatcherModule;

import dagger.Component;

@Component(
        modules = {
                RestaurantDetailsModule.class,
                OrdersActivityModule.class,
                GetRestaurantModule.class,
                GetRestaurantStatusApiModule.class,
                PersistRestaurantStatusModule.class,
                DispatcherModule.class
        },
        dependencies = JEActivityComponent.class
)
public interface ReorderActivityComponent extends JEReorderActivityComponent {
}
