/*
 * Builds intents for the lunch flow, which has a single dispatcher authority with two entry
 * points: the welcome screen, and the results, which differ only by showresults=true in the query.
 * The create methods return the intent so a caller can start it later, while the goTo methods
 * start it at once.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"

class LunchDispatcher @Inject constructor() : Dispatcher.Lunch {

    fun createResultsIntent(context: Context): Intent {
        val uri = Uri.Builder()
                .scheme(DISPATCHER)
                .authority("lunch")
                .appendQueryParameter(SHOW_RESULTS, true.toString())
                .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK allows the intent to be started from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(context.packageName)

        return intent
    }

    fun createWelcomeScreenIntent(context: Context): Intent {
        val uri = Uri.Builder()
                .scheme(DISPATCHER)
                .authority("lunch")
                .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(context.packageName)

        return intent
    }

    override fun goToLunchResults(context: Context) {
        context.startActivity(createResultsIntent(context))
    }

    override fun goToWelcomeScreen(context: Context) {
        context.startActivity(createWelcomeScreenIntent(context))
    }

    companion object {
        const val SHOW_RESULTS = "showresults"
    }
}
