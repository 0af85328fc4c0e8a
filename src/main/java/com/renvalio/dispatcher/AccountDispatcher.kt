package com.renvalio.dispatcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.os.Messenger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.renvalio.logging.Logger
import com.renvalio.network.AuthStateProvider

/**
 * Implementation for the Account dispatcher.
 */
open class AccountDispatcher(private var authStateProvider: AuthStateProvider) : Dispatcher.Account {

    /**
     * Attempts to authenticate the user.
     * A Messenger is passed to the launched activity so that the outcome of the process
     * can be sent back and forwarded to the callback.
     * <p>
     * If the user is already authenticated it invokes the
     * {@link AuthenticationCallback#authenticationSuccessful()} method and does nothing else.
     */
    @Deprecated("DO NOT USE - to support legacy integration only", ReplaceWith("goToLoginScreenForResult(activity, requestCode)"))
    override fun authenticate(activity: Activity, callback: Dispatcher.Account.AuthenticationCallback) {
        // An already logged-in user gets the success callback at once and no screen is launched.
        if (authStateProvider.isUserLoggedIn()) {
            callback.authenticationSuccessful()
            return
        }
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        intent.setPackage(activity.packageName)
        // The caller must be a FragmentActivity; any other Activity throws a ClassCastException
        // here.
        val fragmentActivity: FragmentActivity = activity as FragmentActivity
        // The handler watches the caller's lifecycle, so the result reaches the callback only when
        // the caller resumes or is destroyed.
        val messenger = Messenger(MessengerCallbackHandler(fragmentActivity, callback))
        // The launched screen sends its result through this Messenger; the code in the message's
        // what field becomes the stored result.
        intent.putExtra("key.messenger", messenger)
        intent.setPackage(fragmentActivity.packageName)
        activity.startActivity(intent)
    }

    /**
     * Navigate to the Change Password Screen providing the given token.
     */
    override fun goToChangePasswordScreen(context: Context, token: String) {
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val changePasswordIntent = Intent(Intent.ACTION_VIEW, builder.build())
        changePasswordIntent.putExtra(EXTRA_ACCOUNT_CHANGE_PASSWORD, token)
        changePasswordIntent.setPackage(context.packageName)
        context.startActivity(changePasswordIntent)
    }

    /**
     * Launch the Login Screen for a result with the given request code.
     */
    override fun goToLoginScreenForResult(activity: Activity, requestCode: Int) {
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val loginIntent = Intent(Intent.ACTION_VIEW, builder.build())
        loginIntent.setPackage(activity.packageName)
        activity.startActivityForResult(loginIntent, requestCode)
    }

    /**
     * Launch the Login Screen, passing along the pending intent.
     */
    override fun goToLoginScreenWithPendingIntent(activity: Activity, pendingIntent: Intent) {
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val loginIntent = Intent(Intent.ACTION_VIEW, builder.build())
        loginIntent.putExtra("key.pending.intent", pendingIntent)
        loginIntent.setPackage(activity.packageName)
        activity.startActivity(loginIntent)
    }

    /**
     * Navigate to the Reset Password Screen.
     */
    override fun goToResetPasswordScreen(context: Context) {
        // A null email leaves the reset screen without a pre-filled address.
        goToResetPasswordScreen(context, null)
    }

    /**
     * Launches login screen.
     */
    override fun launchLoginScreen(activity: Activity) {
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val launchLoginIntent = Intent(Intent.ACTION_VIEW, builder.build())
        launchLoginIntent.setPackage(activity.packageName)
        activity.startActivity(launchLoginIntent)
    }

    /**
     * Navigate to the Reset Password Screen providing an optional email address.
     */
    override fun goToResetPasswordScreen(context: Context, preFillEmail: String?) {
        val builder = Uri.Builder()
        builder.scheme("dispatcher")
                .authority(URI_ACCOUNT)
        val changePasswordIntent = Intent(Intent.ACTION_VIEW, builder.build())
        // Clear top and single top reuse an existing reset screen on the stack instead of stacking
        // a second one.
        changePasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        changePasswordIntent.putExtra(EXTRA_RESET_PASSWORD, preFillEmail)
        changePasswordIntent.setPackage(context.packageName)
        context.startActivity(changePasswordIntent)
    }

    /**
     * Handler that stores the message given by the messenger signaling the result of the
     * authentication process and, when the caller is resumed or destroyed, forwards it to the
     * authentication callback.
     */
    class MessengerCallbackHandler(caller: FragmentActivity,
                                   private val callback: Dispatcher.Account.AuthenticationCallback) : Handler() {
        /**
         * Minus one means no result yet, so resume and destroy events before a message arrives do
         * nothing.
         */
        var result: Int = -1

        init {
            caller.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    notifyResult(this, caller)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    notifyResult(this, caller)
                }
            })
        }

        // 1 = successful, 2 = failed, 3 = cancelled; any other value is still pending
        private fun notifyResult(observer: LifecycleObserver, activity: FragmentActivity) {
            // Each final result removes the observer before calling back, so the callback fires
            // once even if the caller resumes again.
            when (result) {
                2 -> {
                    Logger.logState(TAG, "Authentication Failed")
                    activity.lifecycle.removeObserver(observer)
                    callback.authenticationFailed()
                }
                1 -> {
                    Logger.logState(TAG, "Authentication Successful")
                    activity.lifecycle.removeObserver(observer)
                    callback.authenticationSuccessful()
                }
                3 -> {
                    Logger.logState(TAG, "Authentication Cancelled")
                    activity.lifecycle.removeObserver(observer)
                    callback.authenticationCancelled()
                }
            }
        }

        override fun handleMessage(msg: Message) {
            // Only stores the code; delivery waits for the next resume or destroy so the callback
            // runs while the caller is active.
            result = msg.what
        }
    }
}
