/*
 * Background task that reads the device's advertising id, hashes it with SHA-256 and saves the
 * hash in the preferences. Any failure goes to the crash logger instead of being thrown.
 */
package com.renvalio.app.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.Hasher;

/**
 * Reads the advertising id off the main thread and stores its hash in the preferences.
 */
public class AdvertisingIdAsyncTask extends AsyncTask<Context, Void, Void> {

    private final RenvaLioPreferences preferences;
    private final CrashLogger crashLogger;

    public AdvertisingIdAsyncTask(RenvaLioPreferences preferences, CrashLogger crashLogger) {
        this.preferences = preferences;
        this.crashLogger = crashLogger;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(contexts[0]);
            // If the info or the id is null, the stored hash stays as it was.
            if (info != null && info.getId() != null) {
                preferences.updateAdIdHash(Hasher.getSha256Hash(info.getId()));
            }
        } catch (Exception e) {
            // Any exception, including an unavailable id service, is logged and the task still
            // completes normally.
            crashLogger.logHandledException(e);
        }
        return null;
    }
}
