/*
 * Routes account actions to legacy login and password screens through dispatcher-scheme URIs that
 * resolve inside this app. In this class, three interface methods only throw
 * UnsupportedOperationException, so just the for-result login and the two password routes do
 * anything; the class is open, so a subclass can override the rest. The reset and change routes
 * both set EXTRA_FRAGMENT_STATE, each to a different value, so one receiver can tell them apart.
 * The change route also carries the reset token.
 */
package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val DISPATCHER = "dispatcher"
private const val LEGACY_LOGIN = "legacy-login"
private const val LEGACY_RESET_PASSWORD = "legacy-reset-password"
private const val LEGACY_CHANGE_PASSWORD = "legacy-change-password"
private const val EXTRA_FRAGMENT_STATE = "EXTRA_FRAGMENT_STATE"
private const val EXTRA_PASSWORD_RESET_TOKEN = "com.renvalio.app.IntentCreator.EXTRA_PASSWORD_RESET_TOKEN"
private const val ICICLE_FRAGMENT_SHOW_FORGOT_PASSWORD = "icicle_fragment_show_forgot_password"
private const val ICICLE_FRAGMENT_SHOW_RESET_PASSWORD = "icicle_fragment_show_reset_password"

open class LegacyAccountDispatcher : Dispatcher.Account {

    override fun goToLoginScreenWithPendingIntent(activity: Activity, pendingIntent: Intent) {
        throw UnsupportedOperationException()
    }

    override fun launchLoginScreen(activity: Activity) {
        throw UnsupportedOperationException()
    }

    override fun authenticate(activity: Activity, callback: Dispatcher.Account.AuthenticationCallback) {
        throw UnsupportedOperationException()
    }

    /**
     * Like the other routes here, this intent is restricted to this app's package, so resolution
     * stays within it.
     */
    override fun goToLoginScreenForResult(activity: Activity, requestCode: Int) {
        val source = Uri.Builder().scheme(DISPATCHER).authority(LEGACY_LOGIN)
        val intent = Intent(Intent.ACTION_VIEW, source.build())
        intent.setPackage(activity.packageName)

        // The login result comes back to this activity's onActivityResult under requestCode, so
        // callers need a code they do not use for other requests.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Delegates to the two-argument overload with preFillEmail set to null.
     */
    override fun goToResetPasswordScreen(context: Context) = goToResetPasswordScreen(context, null)

    override fun goToResetPasswordScreen(context: Context, preFillEmail: String?) {
        val source = Uri.Builder().scheme(DISPATCHER).authority(LEGACY_RESET_PASSWORD)
        val intent = Intent(Intent.ACTION_VIEW, source.build())
        // With CLEAR_TOP and SINGLE_TOP, if the target activity is already in the task, the
        // activities above it are finished and it gets the intent through onNewIntent rather than
        // as a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(EXTRA_FRAGMENT_STATE, ICICLE_FRAGMENT_SHOW_FORGOT_PASSWORD)
        intent.setPackage(context.packageName)

        context.startActivity(intent)
    }

    override fun goToChangePasswordScreen(context: Context, token: String) {
        val source = Uri.Builder().scheme(DISPATCHER).authority(LEGACY_CHANGE_PASSWORD)
        val intent = Intent(Intent.ACTION_VIEW, source.build())
        intent.putExtra(EXTRA_PASSWORD_RESET_TOKEN, token)
        intent.putExtra(EXTRA_FRAGMENT_STATE, ICICLE_FRAGMENT_SHOW_RESET_PASSWORD)
        // Keep the reset token inside this app
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

}
