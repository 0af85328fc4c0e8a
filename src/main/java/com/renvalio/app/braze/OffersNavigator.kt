package com.renvalio.app.braze

import com.appboy.ui.AppboyNavigator
import com.renvalio.dispatcher.Dispatcher

/**
 * Navigator handed to Braze for links in its messages; restaurant links go through the restaurant dispatcher.
 */
class OffersNavigator(val dispatcherRestaurant: Dispatcher.Restaurant) : AppboyNavigator
