// Stands in for Braze/Appboy 3.x's AppboyNotificationUtils.
package com.appboy.push;

import android.content.Intent;
import android.os.Bundle;

public final class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    public static boolean isAppboyPushMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null && "true".equals(extras.getString("_ab"));
    }
}
