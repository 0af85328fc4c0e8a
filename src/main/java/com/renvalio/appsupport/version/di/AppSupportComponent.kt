/*
 * Dagger component for the upgrade screens. Each activity builds its own instance, passing itself
 * as the Activity binding and the shared AppComponent for app-wide dependencies, then asks the
 * component to fill its @Inject fields.
 */
package com.renvalio.appsupport.version.di

import android.app.Activity
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity
import com.renvalio.di.AppComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Graph of the upgrade screens, built per activity on top of AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [AppSupportModule::class])
interface AppSupportComponent {

    fun inject(versionForcedUpgradeActivity: VersionForcedUpgradeActivity)

    fun inject(versionRecommendedUpgradeActivity: VersionRecommendedUpgradeActivity)

    /**
     * Lets whoever holds the component get the delegate without field injection.
     */
    fun provideBuildDateVersionCheckDelegate(): BuildDateVersionCheckDelegate

    @Component.Builder
    interface Builder {
        /**
         * The bound activity is what UpgradeActionNavigator is built with.
         */
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): AppSupportComponent
    }
}
