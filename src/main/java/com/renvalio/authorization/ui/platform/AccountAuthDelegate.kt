package com.renvalio.authorization.ui.platform

import android.accounts.AbstractAccountAuthenticator
import android.app.Application
import android.os.IBinder
import com.renvalio.experiment.fullstack.GlobalAuthFeature

/**
 * Picks the authenticator that serves the system account: the global one when GlobalAuthFeature is
 * on, the legacy one otherwise.
 */
class AccountAuthDelegate(
    application: Application,
    private val feature: GlobalAuthFeature,
    private val authenticator: AccountAuthenticator,
    private val legacyAuthenticator: AbstractAccountAuthenticator
) {
    /**
     * The flag is read on every call, so the binder follows the feature's state at the time the
     * service is bound.
     */
    fun getIBinder(): IBinder =
        (if (feature.isFeatureEnabled()) authenticator else legacyAuthenticator).iBinder
}
