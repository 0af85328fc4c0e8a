/*
 * Bound service through which the system account manager reaches the authenticator. onCreate
 * builds a service-level component and injects the delegate, which then chooses the binder
 * returned on each bind.
 */
package com.renvalio.authorization.ui.platform

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.renvalio.authorization.ui.di.DaggerAccountServiceComponent
import com.renvalio.di.AppComponent
import javax.inject.Inject

/**
 * Exposes the account authenticator's binder to the system account manager.
 */
class AuthenticatorService : Service() {

    @Inject
    lateinit var accountAuthDelegate: AccountAuthDelegate

    override fun onCreate() {
        super.onCreate()
        DaggerAccountServiceComponent.builder()
            .service(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
    }

    override fun onBind(intent: Intent?): IBinder = accountAuthDelegate.getIBinder()
}
