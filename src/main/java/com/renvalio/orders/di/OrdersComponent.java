/*
 * Assembles the object graph for the orders screens by combining the bindings AppComponent exposes
 * with those of six modules, and fills the @Inject members of five screen classes. A caller builds
 * it through Builder, which must receive an AppComponent, an Activity and a RecentSearchManager
 * before build(). The caller then calls the inject overload that matches the object it is setting
 * up.
 */
package com.renvalio.orders.di;

import android.app.Activity;

import com.renvalio.di.AppComponent;
import com.renvalio.di.FeatureScope;
import com.renvalio.di.modules.BrazeModule;
import com.renvalio.dispatcher.DispatcherModule;
import com.renvalio.feedback.di.FeedbackModule;
import com.renvalio.helpcentre.di.HelpCentreApiModule;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderdetails.ordertracking.drivermap.OrderTrackingActivity;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.reviews.ReviewOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@FeatureScope
@Component(dependencies = AppComponent.class, modules = {OrdersModule.class,
        OrdersOverridableModule.class,
        DispatcherModule.class,
        FeedbackModule.class,
        HelpCentreApiModule.class,
        BrazeModule.class})
public interface OrdersComponent {

     @Component.Builder
     interface Builder {

          /**
           * Required: build() throws IllegalStateException if no AppComponent was set.
           */
          Builder appComponent(AppComponent appComponent);

          /**
           * Whatever Activity is passed here becomes the Context of the whole graph through
           * OrdersModule's binding.
           */
          @BindsInstance
          Builder activity(Activity activity);

          @BindsInstance
          Builder recentSearchManager(RecentSearchManager recentSearchManager);

          OrdersComponent build();

     }

     void inject(OrdersActivity ordersActivity);

     void inject(OrderTrackingActivity orderTrackingActivity);

     void inject(OrdersHistoryFragment ordersHistoryFragment);

     void inject(OrderDetailsFragment orderDetailsFragment);

     void inject(ReviewOrderActivity reviewOrderActivity);


}
