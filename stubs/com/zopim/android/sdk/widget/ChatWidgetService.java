// Stands in for the Zopim chat SDK's ChatWidgetService (never runs a widget).
package com.zopim.android.sdk.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ChatWidgetService extends Service {

    public static void disable() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
