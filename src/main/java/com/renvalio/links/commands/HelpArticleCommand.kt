/*
 * Opens a help article from a deep link. It builds a two-step back stack with the home screen
 * under the article, so pressing back from the article returns to home rather than leaving the
 * app.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class HelpArticleCommand(private val helpDispatcher: Dispatcher.Help, private val homeDispatcher: Dispatcher.Home, private val taskStackBuilder: (Context) -> TaskStackBuilder = { context -> TaskStackBuilder.create(context) }) : Command() {

    private val articleId by pathSegment(2)

    override fun execute() {
        navigate { context ->
            taskStackBuilder(context)
                    .run {
                        addNextIntent(homeDispatcher.createHomeIntent(context, false))
                        // The article id comes from the `pathSegment(2)` delegate. The `!!` throws
                        // if that delegate yields null. `addNextIntentWithParentStack` also
                        // inserts any parent activities declared for the article screen.
                        addNextIntentWithParentStack(helpDispatcher.createHelpArticleScreenIntent(context, articleId!!))
                    }
                    .startActivities()
        }
    }

}
