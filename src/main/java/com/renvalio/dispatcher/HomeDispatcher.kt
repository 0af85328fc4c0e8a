/*
 * Builds and starts the home-screen Intent, passing createActivityStack as a query parameter and
 * clearing any activities above an existing home instance.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * An implementation of Dispatcher.Home.
 *
 */
class HomeDispatcher @Inject constructor() : Dispatcher.Home {

    override fun createHomeIntent(context: Context, createActivityStack: Boolean): Intent {
        val b = Uri.Builder()
        b.scheme("dispatcher")
                .appendQueryParameter("createActivityStack", createActivityStack.toString())
                .authority("global_home")
        val intent = Intent(Intent.ACTION_VIEW, b.build())
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.`package` = context.packageName
        return intent
    }

    override fun goToHomeScreen(context: Context, createActivityStack: Boolean) {
        context.startActivity(createHomeIntent(context, createActivityStack))
    }
}
