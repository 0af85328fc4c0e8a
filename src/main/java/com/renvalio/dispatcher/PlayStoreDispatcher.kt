package com.renvalio.dispatcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * The app's package name is appended to both prefixes.
 */
private const val PLAY_STORE_URI = "market://details?id="
private const val PLAY_STORE_WEB_SITE_URL = "https://play.google.com/store/apps/details?id="

/**
 * Opens this app's page in the Play Store app, or on the Play Store web site when the app is
 * missing.
 */
class PlayStoreDispatcher @Inject constructor() : Dispatcher.PlayStore {

    override fun goToPlayStore(context: Context) {
        // The market scheme needs the store app. Without it ActivityNotFoundException is thrown
        // and the web page is opened instead.
        try {
            context.startActivity(createPlayStoreIntent(context))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(createPlayStoreWebSiteIntent(context))
        }
    }

    override fun createPlayStoreIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + context.packageName))

    override fun createPlayStoreWebSiteIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_SITE_URL + context.packageName))
}
