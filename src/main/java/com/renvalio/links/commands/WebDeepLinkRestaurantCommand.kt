/*
 * Turns a restaurant web link into a task stack with the home screen at the bottom and, when the
 * link qualifies, a restaurant screen on top. The first path segment must contain "restaurants-",
 * or only home is started. Its text after the first hyphen is used as a numeric id when it parses,
 * else as an SEO name. The second segment selects the info, menu or reviews intent. Nothing starts
 * when the first segment is absent.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class WebDeepLinkRestaurantCommand(
    private val restaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {
    private val idOrSeoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)

    override fun execute() {
        navigate { context ->
            idOrSeoNameSlug?.let { idAndSeoNameSlug ->
                val taskStackBuilder = taskStackBuilder(context)
                    .addNextIntent(homeDispatcher.createHomeIntent(context, false))
                if (!idAndSeoNameSlug.contains("restaurants-")) {
                    taskStackBuilder.startActivities()
                    return@navigate
                }

                // Drops everything up to and including the first hyphen: "restaurants-pizza-hut"
                // gives "pizza-hut", and "restaurants-42" gives "42".
                val seoNameSlug = idAndSeoNameSlug.replaceBefore("-", "").removePrefix("-")
                // A missing or unrecognised second segment resolves to Info.
                val screen = RestaurantScreen.fromString(screenName = restaurantPageSlug)
                // A non-numeric slug yields 0, which then marks the slug as an SEO name. A literal
                // "0" slug is therefore also sent as a name.
                val id = seoNameSlug.toLongOrNull() ?: 0L
                // A numeric slug is passed as the id, any other slug as the SEO name
                val seoName = if (id != 0L) null else seoNameSlug
                when (screen) {
                    RestaurantScreen.Info ->
                        restaurantDispatcher.createRestaurantInfoIntent(context, id, seoName).also { intent ->
                            taskStackBuilder.addNextIntent(intent)
                        }

                    RestaurantScreen.Menu ->
                        restaurantDispatcher.createMenuIntent(context, id, seoName).also { intent ->
                            taskStackBuilder.addNextIntent(intent)
                        }

                    RestaurantScreen.Reviews ->
                        restaurantDispatcher.createRestaurantReviewsIntent(context, id, seoName).also { intent ->
                            taskStackBuilder.addNextIntent(intent)
                        }

                    else -> {}
                }
                // Starts home and the restaurant screen together, so home sits beneath the
                // restaurant screen in the stack.
                taskStackBuilder.startActivities()
            }
        }
    }

    enum class RestaurantScreen(val screenName: String?) {
        Menu("menu"),
        Reviews("reviews"),
        Info(null);

        companion object {
            fun fromString(screenName: String?): RestaurantScreen {
                // A null name matches Info directly, and any unmatched name also falls back to
                // Info.
                return values().find { it.screenName == screenName } ?: Info
            }
        }
    }
}
