/*
 * Starts the fake server and commits the response configuration on an AsyncTask thread, so
 * startServer returns before either step has finished.
 */
package com.renvalio.fakeserver;

import android.content.Context;
import android.os.AsyncTask;

public class FakeServerManager {

    public static void startServer(Context context) {
        AsyncTask.execute(() -> {
            FakeServer.setup(context);
            FakeServerConfig.editServerResponses().commit();
        });
    }

}
