/*
 * After the base class handles the broadcast, this receiver clears the baskets, asks the
 * experiment manager to refresh its configuration and removes legacy cache directories, in that
 * order. It uses fields filled through the receiver component.
 */
package com.renvalio.app;

import android.content.Context;
import android.content.Intent;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.network.CacheCleaner;

import javax.inject.Inject;

public class PackageReplacedReceiver extends JEBroadcastReceiver {

    protected static final String TAG = PackageReplacedReceiver.class.getSimpleName();

    @Inject
    BasketManager basketManager;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    CacheCleaner cacheCleaner;

    @Override
    protected void injectDependencies() {
        getReceiverComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        basketManager.clearBaskets();
        experimentManager.updateConfig();

        /*
         * Deletes legacy cache directories
         */
        cacheCleaner.deleteLegacyCacheDirectories();
    }
}
