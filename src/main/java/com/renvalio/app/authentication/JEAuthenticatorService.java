/*
 * Bound service that exposes the injected JEAuthenticator's binder to the account system;
 * injection through the service component must fill the field before onBind runs.
 */
package com.renvalio.app.authentication;

import android.content.Intent;
import android.os.IBinder;

import com.renvalio.app.ui.base.JEService;

import javax.inject.Inject;

public class JEAuthenticatorService extends JEService {

    @Inject
    JEAuthenticator authenticator;

    @Override
    protected void injectDependencies() {
        getServiceComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
