/*
 * Dagger component that builds the deep-link feature graph on top of AppComponent's bindings and
 * exposes only the DeepLinkViewModel factory. The builder needs both the app component and the
 * Activity instance, and Dagger's build() fails if either is missing.
 */
package com.renvalio.links.di

import android.app.Activity

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.dispatcher.DispatcherModule
import com.renvalio.links.api.DeepLinkViewModel

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ActivityBindingModule::class,
        LinksModule::class,
        OrdersApiModule::class,
        DispatcherModule::class
    ]
)
interface DeepLinkComponent {

    fun deepLinkViewModelFactory(): DeepLinkViewModel.Factory

    @Component.Builder
    interface Builder {
        fun build(): DeepLinkComponent
        fun appComponent(container: AppComponent): Builder

        @BindsInstance
        fun activity(activity: Activity): Builder
    }
}
