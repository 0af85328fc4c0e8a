/*
 * Opens the offer list from a deep link. It builds a back stack so back returns to home.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class OfferListCommand(private val offerListDispatcher: Dispatcher.OfferList, private val homeDispatcher: Dispatcher.Home, private val taskStackBuilder: (Context) -> TaskStackBuilder = { context -> TaskStackBuilder.create(context) }) : Command() {

  override fun execute() {
    navigate { context ->
        taskStackBuilder(context).apply {
            // Simulate up navigation
            addNextIntent(homeDispatcher.createHomeIntent(context, false))
            // Plain `addNextIntent`, unlike `addNextIntentWithParentStack`, adds no declared
            // parents. The stack is exactly home then offer list.
            addNextIntent(offerListDispatcher.createOfferListIntent(context))
        }.startActivities()
    }
  }
}
