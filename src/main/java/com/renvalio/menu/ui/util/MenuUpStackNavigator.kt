/*
 * Rebuilds a task stack from the app's launch intent and its parent activities, then starts them,
 * taking the user up out of the menu.
 */
package com.renvalio.menu.ui.util

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity

class MenuUpStackNavigator(var context: FragmentActivity) {

    fun navigateUp() {
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities()
    }
}
