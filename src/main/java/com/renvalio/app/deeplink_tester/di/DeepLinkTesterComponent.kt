/*
 * Dagger component for the deep link tester screen, held in FeatureScope. Its builder takes the
 * Activity as a bound instance and the AppComponent as a dependency, and build() creates the
 * component from them. inject then fills a DeepLinkTesterActivity.
 */
package com.renvalio.app.deeplink_tester.di

import android.app.Activity
import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DeepLinkTesterActivityBindModule::class],
)
interface DeepLinkTesterComponent {

  @Component.Builder
  interface Builder {
    /**
     * DeepLinkTesterActivityBindModule exposes this instance as the Context for the component.
     */
    @BindsInstance fun activity(activity: Activity): Builder
    fun appComponent(appComponent: AppComponent): Builder

    fun build(): DeepLinkTesterComponent
  }

  fun inject(activity: DeepLinkTesterActivity)
}
