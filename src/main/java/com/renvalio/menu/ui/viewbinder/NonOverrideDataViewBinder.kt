/*
 * Fills the landing page's static restaurant details from a DisplayMenu. It first hides the
 * deep-link progress and the placeholders, then sets the name, formatted cuisines, new badge,
 * logo, header image, note and allergens button. Each optional part is explicitly shown or hidden,
 * so binding again with different data leaves nothing stale from the previous bind.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.content.res.Resources

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayMenu

internal class NonOverrideDataViewBinder(private val view: LandingPageView,
                                         private val resources: Resources,
                                         private val context: Context) {

    fun bind(displayMenu: DisplayMenu) {
        view.hideDeepLinkProgress()
        view.hidePlaceHolders()

        view.setRestaurantName(displayMenu.restaurantName)
        view.setCuisines(CuisineFormatter()
                .format(displayMenu.cuisines, context))
        if (displayMenu.isNew) {
            view.showNewBadge()
        } else {
            view.hideNewBadge()
        }
        if (displayMenu.logoUrl == null) {
            view.usePlaceHolderLogo()
        } else {
            view.setLogo(displayMenu.logoUrl)
        }

        // The restaurant id is passed as a Long together with the first cuisine; an empty cuisine
        // list passes an empty string instead of failing.
        view.setHeaderImage(displayMenu.restaurantId.toLong(), displayMenu.cuisines.firstOrNull() ?: "")
        // A null note and an empty note are both hidden. A shown note is prefixed with the
        // localized note string and a space.
        if (displayMenu.restaurantNote.isNullOrEmpty()) {
            view.hideRestaurantNote()
        } else {
            view.showRestaurantNote("${resources.getString(R.string.note)} ${displayMenu.restaurantNote}")
        }

        view.showAllergensButton(displayMenu.restaurantPhoneNumber, displayMenu.allergenUrl)
    }

}
