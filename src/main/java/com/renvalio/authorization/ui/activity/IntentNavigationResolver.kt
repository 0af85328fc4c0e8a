/*
 * Turns the extras of the intent that started the account activity into one navigation action.
 * Challenge, change password, create account and reset password each navigate through a global
 * action. Login only clears the extras and leaves the graph where it is. Every handled branch
 * replaces the extras with an empty bundle. A second call with the same Intent therefore does
 * nothing, and an intent without a known key keeps its extras.
 */
package com.renvalio.authorization.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.renvalio.authorization.ui.R

class IntentNavigationResolver {

    companion object

    /**
     * Navigates to the destination named by the incoming intent's extras and clears them.
     *
     * NOTE: An intent without a known key is simply ignored and no action is taken.
     */
    fun resolveIncomingActivityIntent(intent: Intent?, navController: NavController) {
        if (intent != null) {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                // Keys are tested in this fixed order, and only the first one present is acted on.
                // For example, an intent holding both the login and the reset password keys only
                // has its extras cleared.
                when {
                    bundle.containsKey("key.login") -> {
                        intent.replaceExtras(Bundle.EMPTY)
                    }
                    bundle.containsKey("key.challenge") -> {
                        val extras = Bundle()
                        navController.navigate(R.id.action_global_challengeFragment, extras)
                        intent.replaceExtras(Bundle.EMPTY)
                    }
                    bundle.containsKey("key.change.password") -> {
                        val extras = Bundle()
                        // The key's string value is passed on under a new argument name; a key
                        // with no string value passes null.
                        extras.putString(
                            "INTENT_EXTRA_PASSWORD_RESET_TOKEN",
                            bundle.getString("key.change.password")
                        )
                        navController.navigate(R.id.action_global_changePasswordFragment, extras)
                        intent.replaceExtras(Bundle.EMPTY)
                    }
                    bundle.containsKey("key.create.account") -> {
                        // Here the extras are cleared before navigating, whereas the other
                        // branches clear them after.
                        intent.replaceExtras(Bundle.EMPTY)
                        navController.navigate(R.id.action_global_createAccountFragment)
                    }
                    bundle.containsKey("key.reset.password") -> {
                        val extras = Bundle()
                        // Example: when `key.reset.password` holds some text, the reset password
                        // screen receives that same text as `INTENT_EXTRA_PRE_FILL_EMAIL`.
                        extras.putString(
                            "INTENT_EXTRA_PRE_FILL_EMAIL",
                            bundle.getString("key.reset.password")
                        )
                        navController.navigate(R.id.action_global_resetPasswordFragment, extras)
                        intent.replaceExtras(Bundle.EMPTY)
                    }
                }
            }
        }
    }
}
