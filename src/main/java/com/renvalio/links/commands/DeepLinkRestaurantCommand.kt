/*
 * Handles a restaurant link shaped as id-or-seo-name/page: it stacks the home screen under the
 * menu, info or reviews screen and starts that stack. If either path segment is missing, nothing
 * is started.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class DeepLinkRestaurantCommand(
    private val restaurantDispatcher: Dispatcher.GlobalRestaurant,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private val idOrSeoNameSlug by pathSegment(0)
    private val restaurantPageSlug by pathSegment(1)

    override fun execute() = navigate { context ->
        idOrSeoNameSlug?.let { idOrSeoNameSlug ->
            restaurantPageSlug?.let { restaurantPageSlug ->
                val screen = RestaurantScreen.fromString(restaurantPageSlug)
                val builder = taskStackBuilder(context)
                    .addNextIntent(homeDispatcher.createHomeIntent(context, createActivityStack = false))

                // A numeric first segment is the id; anything else gives 0, so "42" gives 42 and
                // "pizza-place" gives 0.
                val restaurantId: Long = idOrSeoNameSlug.toLongOrNull() ?: 0

                // The seo name is sent only when no id was parsed: "pizza-place" gives id 0 with
                // seo name "pizza-place", while "42" gives a null seo name.
                val seoName: String? = idOrSeoNameSlug.takeIf { restaurantId == 0L }

                when (screen) {
                    RestaurantScreen.Menu -> builder.addNextIntent(
                        restaurantDispatcher.createMenuIntent(context, restaurantId, seoName)
                    )

                    RestaurantScreen.Info -> builder.addNextIntent(
                        restaurantDispatcher.createRestaurantInfoIntent(context, restaurantId, seoName)
                    )

                    RestaurantScreen.Reviews -> builder.addNextIntent(
                        restaurantDispatcher.createRestaurantReviewsIntent(context, restaurantId, seoName)
                    )

                    // An unknown page still starts the stack, which then holds only the home
                    // screen.
                    null -> Unit
                }

                builder.startActivities()
            }
        }
    }

    enum class RestaurantScreen(val screenName: String) {
        Menu("menu"),
        Info("info"),
        Reviews("reviews");

        companion object {
            private val map = values().associateBy(RestaurantScreen::screenName)
            /**
             * Lookup matches the exact lowercase name, so "Menu" returns null.
             */
            fun fromString(screenName: String) = map[screenName]
        }
    }
}
