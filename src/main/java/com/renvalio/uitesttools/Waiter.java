/*
 * Offers blocking waits for UI tests: a plain sleep, a view action that waits for an id, and a
 * poll that waits until a service has started and then stopped.
 */
package com.renvalio.uitesttools;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import androidx.annotation.IdRes;
import androidx.test.InstrumentationRegistry;
import androidx.test.espresso.ViewAction;

public class Waiter {

  /**
   * Compares class names against every running service the ActivityManager reports, with no limit
   * on the list size.
   */
  private static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
    ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    String className = serviceClass.getName();
    for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(
        Integer.MAX_VALUE)) {
      if (className.equals(serviceInfo.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  public static void waitFor(long millis) {
    try {
      // An interrupt ends the sleep early without any error.
      Thread.sleep(millis);
    } catch (InterruptedException e) {
    }
  }

  public static ViewAction waitForId(@IdRes int viewId, long timeoutMillis) {
    // Returns the action from WaitForId unchanged.
    return WaitForId.waitForId(viewId, timeoutMillis);
  }

  public static void waitUntilServiceHasFinished(Class<? extends Service> serviceClass) {
    final Context context = InstrumentationRegistry.getTargetContext();
    boolean hasServiceStartedRunning = false;
    boolean isServiceRunning = false;
    boolean hasTimedOut = false;
    int iterationTimeoutMillis = 10;
    int serviceTimeoutMillis = 20000;
    int iteration = 0;
    // Wait until the service has started and stopped again, or until the timeout passes
    while ((!hasServiceStartedRunning || isServiceRunning) && !hasTimedOut) {
      Waiter.waitFor(iterationTimeoutMillis);
      isServiceRunning = isServiceRunning(context, serviceClass);
      hasServiceStartedRunning = hasServiceStartedRunning || isServiceRunning;
      iteration++;
      hasTimedOut = serviceTimeoutMillis < iteration * iterationTimeoutMillis;
    }
    // A fixed half-second pause follows every exit, including a timeout.
    Waiter.waitFor(500);
  }
}
