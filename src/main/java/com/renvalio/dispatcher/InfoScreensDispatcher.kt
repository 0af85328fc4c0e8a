/*
 * Sends the user to one of three fixed information screens by building a dispatcher-scheme URI
 * whose authority names the screen, wrapping it in an ACTION_VIEW intent and starting it straight
 * away. The three methods differ only in the authority constant and add no extras or flags, so the
 * target activity's own launch settings decide how it opens. Setting the package means the intent
 * can resolve only to activities in the calling app.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"
private const val LEGACY_COOKIES_POLICY = "legacy-cookies-policy"
private const val LEGACY_PRIVACY_POLICY = "legacy-privacy-policy"
private const val LEGACY_TERMS = "legacy-terms"

class InfoScreensDispatcher @Inject constructor() : Dispatcher.InfoScreens {

    override fun goToCookiesPolicyScreen(context: Context) {
        val uri = Uri.Builder().scheme(DISPATCHER)
            .authority(LEGACY_COOKIES_POLICY)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }


    override fun goToPrivacyPolicyScreen(context: Context) {
        val uri = Uri.Builder().scheme(DISPATCHER)
            .authority(LEGACY_PRIVACY_POLICY)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    override fun goToTermsAndConditionsScreen(context: Context) {
        val uri = Uri.Builder().scheme(DISPATCHER)
            .authority(LEGACY_TERMS)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }
}
