/*
 * Declares the feature-scoped Dagger graph for the search results screen. It draws bindings from
 * AppComponent and the listed modules, and fills fields in one activity and three fragments.
 * Callers must go through Builder, binding the Activity and passing the parent AppComponent before
 * build().
 */
package com.renvalio.serp.screen.di

import android.app.Activity

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.lunch.di.SerpLunchModule
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment
import com.renvalio.serp.screen.model.ModelModule
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule
import com.renvalio.serp.screen.ui.SearchResultsActivity

import dagger.BindsInstance
import dagger.Component

/**
 * FeatureScope bindings live as long as one component instance, so each build() produces fresh
 * scoped objects.
 */
@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        RestaurantSearchNetworkModule::class,
        ModelModule::class,
        TopCuisinesModule::class,
        SerpEventLoggerModule::class,
        DispatcherModule::class,
        SerpLunchModule::class,
        SearchResultModule::class,
        ClockModule::class
    ]
)
interface SearchResultComponent {

    fun inject(searchResultsActivity: SearchResultsActivity)
    fun inject(searchResultListFragment: SearchResultListFragment)
    fun inject(refineFragment: RefineFragment)
    fun inject(globalFiltersFragment: GlobalFiltersFragment)

    @Component.Builder
    interface Builder {
        // Puts the Activity into the graph, where SearchResultModule re-exposes it as Context.
        @BindsInstance
        fun activity(activity: Activity): Builder
        // Required because AppComponent is a declared dependency, so Dagger's generated build()
        // throws if this was never called.
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): SearchResultComponent
    }
}
