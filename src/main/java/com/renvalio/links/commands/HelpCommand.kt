/*
 * Opens the help centre from a deep link, passing the optional `orderId` and `msg` query
 * parameters. The route depends on how many app tasks the `ActivityManager` reports.
 */
package com.renvalio.links.commands

import android.app.ActivityManager
import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.logging.Logger

class HelpCommand(private val helpDispatcher: Dispatcher.Help, private val homeDispatcher: Dispatcher.Home, private val taskStackBuilder: (Context) -> TaskStackBuilder = { context -> TaskStackBuilder.create(context) }) : Command() {

  private val orderId by queryParam()
  private val msg by queryParam()

  override fun execute() {
    navigate { context ->
      val appTaskList = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
      val stackSize = appTaskList.size
      Logger.d("HelpCommand: stack size $stackSize")

      // With zero tasks, there is no existing stack to return to. A new one is built with home
      // below help, so back leads to home. Otherwise the dispatcher navigates to help directly.
      if (stackSize == 0) {
        taskStackBuilder(context)
          .addNextIntent(homeDispatcher.createHomeIntent(context, false))
          .addNextIntentWithParentStack(helpDispatcher.createHelpCentreScreenIntent(context, orderId, msg))
          .startActivities()
      } else {
        helpDispatcher.goToHelpScreen(context, orderId, msg)
      }
    }
  }
}
