/*
 * Dagger graph for the menu screens, combining the network, basket, dispatcher, clock and menu
 * modules with bindings exported by the app component. It fills the injected fields of the menu
 * activity and fragments. Build it through the Builder, passing the app component and the current
 * activity before calling build().
 */
package com.renvalio.menu.di

import android.app.Activity
import com.renvalio.basketapi.network.api.BasketNetworkModule
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.menu.network.api.CrossSellNetworkModule
import com.renvalio.menu.network.api.MenuNetworkModule
import com.renvalio.menu.ui.BasketFragment
import com.renvalio.menu.ui.ComplexItemSelector
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuCategoryFragment
import com.renvalio.menu.ui.MenuLandingPageFragment
import com.renvalio.menu.ui.SimpleItemSelector
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    modules = [
        MenuNetworkModule::class,
        MenuModule::class,
        ClockModule::class,
        BasketNetworkModule::class,
        DispatcherModule::class,
        CrossSellNetworkModule::class
    ],
    dependencies = [AppComponent::class]
)
interface MenuComponent {

    fun inject(menuCategoryFragment: MenuCategoryFragment)
    fun inject(complexItemSelector: ComplexItemSelector)
    fun inject(menuActivity: MenuActivity)
    fun inject(simpleItemSelector: SimpleItemSelector)
    fun inject(basketFragment: BasketFragment)
    fun inject(menuLandingPageFragment: MenuLandingPageFragment)

    /**
     * Dagger requires container() before build(); the activity is bound as an instance so
     * MenuModule can expose it as Context.
     */
    @Component.Builder
    interface Builder {

        /**
         * Set the application/feature scope object of the component
         */
        fun container(appComponent: AppComponent): Builder

        /**
         * Set the current activity used to resolving activity context
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        // Return an instance of MenuComponent
        fun build(): MenuComponent
    }
}
