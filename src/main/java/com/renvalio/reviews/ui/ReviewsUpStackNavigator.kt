/*
 * Navigates up by restarting the app's launch activity together with its parent stack; a package
 * without a launch intent throws.
 */
package com.renvalio.reviews.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder

class ReviewsUpStackNavigator(var context: AppCompatActivity) {

    fun navigateUp() {
        val upIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        TaskStackBuilder.create(context).addNextIntentWithParentStack(upIntent!!).startActivities()
    }

}
