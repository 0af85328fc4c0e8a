/*
 * Dagger component for the restaurant info feature, scoped to FeatureScope, that takes shared
 * bindings from AppComponent. It joins the network and info modules and injects
 * RestaurantInfoActivity. Dagger requires the AppComponent to be set through container() before
 * build().
 */
package com.renvalio.restaurantinfo.di

import android.content.Context

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.restaurantinfo.network.api.RestaurantInfoNetworkModule
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [AppComponent::class],
           modules = [RestaurantInfoNetworkModule::class,RestaurantInfoModule::class])
interface RestaurantInfoComponent {

    fun inject(infoActivity: RestaurantInfoActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindContext(context: Context): Builder

        fun container(appComponent: AppComponent): Builder
        fun build(): RestaurantInfoComponent
    }
}
