/*
 * Declares one callback taking an Activity to log as the launcher activity.
 */
package com.renvalio.analytics.base;

import android.app.Activity;

public interface LauncherActivityLogger {

    void logLauncherActivity(Activity activity);

}
