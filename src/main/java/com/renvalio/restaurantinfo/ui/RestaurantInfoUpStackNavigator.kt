/*
 * Starts a new back stack for an info screen opened by deep link: the app's launch activity with
 * its parent stack, then the menu for the given SEO name on top.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import com.renvalio.dispatcher.MenuDispatcher

class RestaurantInfoUpStackNavigator(val context: AppCompatActivity, val seoName: String) {
    fun navigateUp() {
        val intent = MenuDispatcher().createMenuIntentFromDeepLink(context, seoName)

        val mainAppIntent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)

        TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(mainAppIntent)
                .addNextIntent(intent)
                .startActivities()
    }
}
