/*
 * Debug broadcast hook: when the intent carries the expected PASS extra, it shows a toast, enables
 * the environment switcher, clears the chosen environment in DebugPreferences, then ends this
 * app's processes.
 */
package com.renvalio.app;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renvalio.app.content.DebugPreferences;

import java.util.List;

public class EnvironmentSettingsReceiver extends BroadcastReceiver {

    /**
     * Matches processes whose name equals the package name, so only the process named after the
     * package is ended.
     */
    private void killAppProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String myPackage = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
            if (myPackage.equals(procInfo.processName)) {
                android.os.Process.killProcess(procInfo.pid);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("PASS") && intent.getStringExtra("PASS").equals("JEswitcherPASS")) {
            String environment = "LIVE";
            Toast.makeText(context, "DEBUG.MODE=ON; " + environment, Toast.LENGTH_LONG).show();

            // The preference change is committed before the processes are ended, because ending
            // them also ends this receiver.
            DebugPreferences.getInstance().edit().putDebugEnvironmentSwitcherEnabled(true)
                    .putDebugEnvironment(null).commit();
            killAppProcesses(context);
        }
    }
}
