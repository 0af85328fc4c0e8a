/*
 * Per-activity Dagger component for the feedback screen, built from the activity and AppComponent.
 * FeatureScope keeps one director for each component, so each new activity gets its own director.
 */
package com.renvalio.feedback.di

import android.app.Activity
import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.feedback.LorroviaFeedbackActivity
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [FeedbackModule::class])
interface FeedbackComponent {

    fun inject(feedbackActivity: LorroviaFeedbackActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): FeedbackComponent
    }
}
