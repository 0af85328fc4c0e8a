/*
 * Sets up the landing page from the extras of the launching intent. One flag wins, in a fixed
 * order: reorder, then deep link, then search results, then order. A null intent or an intent
 * without extras does nothing.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Intent

internal class IntentDataViewBinder(private val view: LandingPageView) {

    fun bind(intent: Intent?) {
        intent?.extras?.let { bundle ->
            if (bundle.getBoolean("from_reorder")) {
                view.showBasketReorder()
            } else if (bundle.getBoolean("Dispatcher.DeepLink")) {
                view.showDeepLinkProgress()
            } else {
                // From search results, the name and cuisines are always set, while the logo and
                // ratings are set only when their keys exist. Placeholders cover the list and
                // service info but not the cuisines.
                if (bundle.getBoolean("from_serp")) {
                    view.setRestaurantName(bundle.getString("restaurant_name"))

                    if (bundle.containsKey("logo_url")) {
                        view.setLogo(bundle.getString("logo_url"))
                    }

                    if (bundle.containsKey("rating_average")) {
                        // The average rating is read as a Double and passed on as a Float, and the
                        // count is read as an Int and passed on as a Long.
                        view.showRatingAverage(bundle.getDouble("rating_average").toFloat())
                    }

                    if (bundle.containsKey("rating_count")) {
                        view.showRatingCount(bundle.getInt("rating_count").toLong())
                    }

                    view.setCuisines(bundle.getString("cuisines"))

                    view.showPlaceHolders(recyclerItems = true, serviceInfo = true, cuisineInfo = false)
                } else {
                    // Only the name and logo come from the extras here, so cuisine info also gets
                    // a placeholder, and recyclerItems keeps its default of true.
                    if (bundle.getBoolean("from_order")) {

                        view.setRestaurantName(bundle.getString("restaurant_name"))
                        view.setLogo(bundle.getString("logo_url"))

                        // placeholders shown for service info, cuisine info, and the menu
                        view.showPlaceHolders(serviceInfo = true, cuisineInfo = true)
                    }
                }
            }
        }
    }
}
