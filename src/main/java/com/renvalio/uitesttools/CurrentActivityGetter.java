/*
 * Test helper that returns the activity in the RESUMED stage. It asks the lifecycle monitor on the
 * main thread and hands the result back through a one-slot array.
 */
package com.renvalio.uitesttools;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.Collection;

final class CurrentActivityGetter {

  /**
   * The resumed activity, read on the main thread; null when none is resumed.
   */
  static Activity getCurrentActivity() {
    // The lambda cannot assign a local variable, so it writes into this one-element array instead.
    final Activity[] current = new Activity[1];
    // runOnMainSync blocks until the lambda finishes, so current[0] is filled before it is read.
    InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
      Collection<Activity> resumed =
          ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
      // If several activities are resumed, the first one the iterator yields is returned.
      if (!resumed.isEmpty()) current[0] = resumed.iterator().next();
    });
    return current[0];
  }
}
