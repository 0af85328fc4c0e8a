/*
 * Declares a Dagger component for OrderDetailsFragment. Its graph combines the five listed modules
 * with values exposed by a parent JEPresenterFragmentComponent, and it adds no methods beyond
 * inject(OrderDetailsFragment), which it inherits from JEOrderDetailsFragmentComponent.
 */
package com.renvalio.app.ui.orders.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.ui.module.GetRestaurantModule;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.OrderHistoryManagerModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;

import dagger.Component;

@Component(
        modules = {
                OrdersActivityModule.class,
                GetRestaurantModule.class,
                PersistRestaurantStatusModule.class,
                GetRestaurantStatusApiModule.class,
                OrderHistoryManagerModule.class
        },
        dependencies = {
                JEPresenterFragmentComponent.class
        }

)
public interface OrderDetailsFragmentComponent extends JEOrderDetailsFragmentComponent {

}
