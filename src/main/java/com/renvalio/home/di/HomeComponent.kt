/*
 * Declares the feature-scoped Dagger graph for the home screen, built on AppComponent plus the
 * home, location, dispatcher, orders API and clock modules listed below. Callers create it through
 * the Builder by supplying the app component, the activity and the nullable ComponentFor and
 * fragment values, then calling build. The built component injects the two home fragments and the
 * recent-order feedback dialog. It also exposes the application, the activity and the geo-location
 * permission tool.
 */
package com.renvalio.home.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.home.GlazeHomeFragment
import com.renvalio.home.HomeFragment
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment
import com.renvalio.location.di.ComponentFor
import com.renvalio.location.di.LocationModule
import com.renvalio.location.di.LocationOverridableModule
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool
import com.renvalio.ordersapi.di.OrdersApiModule
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [
        HomeModule::class,
        LocationModule::class,
        LocationOverridableModule::class,
        HomeLocationModule::class,
        DispatcherModule::class,
        OrdersApiModule::class,
        HomeClockModule::class
    ]
)
@FeatureScope
interface HomeComponent {
    @Component.Builder
    interface Builder {

        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(value: Activity): Builder

        @BindsInstance
        fun componentFor(componentFor: ComponentFor?): Builder

        @BindsInstance
        fun fragment(value: Fragment?): Builder

        fun build(): HomeComponent
    }

    fun application(): Application
    fun activity(): Activity

    fun inject(homeFragment: GlazeHomeFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(recentOrderFeedbackDialogFragment: RecentOrderFeedbackDialogFragment)

    fun defaultGeoLocationPermissionTool(): DefaultGeoLocationPermissionTool
}
