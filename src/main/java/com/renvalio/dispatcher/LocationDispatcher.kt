/*
 * Opens the location screen. The optional nav item, postcode and city go in as query parameters,
 * and the country code and environment go in as extras. goToLocationScreen calls
 * createLocationIntent, which builds the URI and passes it to createIntent to set the flags, the
 * package and the extras.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"
private const val LOCATION = "location"

class LocationDispatcher @Inject constructor() : Dispatcher.Location {

    protected fun createIntent(context: Context, uri: Uri, countryCode: CountryCode, environment: Environment): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Brings an existing location screen to the top and reuses it, so a second copy is not
        // stacked on the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setPackage(context.packageName)
        intent.putExtra("Dispatcher.CountryCode", countryCode)
        intent.putExtra("Dispatcher.Environment", environment)

        return intent
    }

    protected fun createLocationIntent(context: Context, navItemId: Int?, postcode: String?, city: String?, countryCode: CountryCode, environment: Environment): Intent {
        val uriBuilder = Uri.Builder()
                .scheme(DISPATCHER)
                .authority(LOCATION)
        navItemId?.let { uriBuilder.appendQueryParameter("nav_item_id", it.toString()) }
        postcode?.let { uriBuilder.appendQueryParameter("postcode", it) }
        city?.let { uriBuilder.appendQueryParameter("city", it) }
        return createIntent(context, uriBuilder.build(), countryCode, environment)
    }

    override fun goToLocationScreen(context: Context, navItemId: Int?, postcode: String?, city: String?, countryCode: CountryCode, environment: Environment) {
        context.startActivity(createLocationIntent(context, navItemId, postcode, city, countryCode, environment))
    }
}
