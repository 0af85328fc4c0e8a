/*
 * Starts activities, deep links and a push-style broadcast inside the app under test, using the
 * instrumentation's target package. The three launch methods share one helper that blocks until
 * the activity has started and the main thread is idle. The notification method only sends the
 * broadcast and returns without waiting.
 */
package com.renvalio.uitesttools;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.InstrumentationRegistry;

public class IntentLauncher {

  /**
   * setFlags replaces any flags the caller already set, and NEW_TASK is needed because the start
   * does not come from an Activity context. startActivitySync blocks until the activity is
   * launched, and waitForIdleSync then waits for pending UI work so the test sees a settled
   * screen.
   */
  private static void startActivityAndWaitForIdle(Instrumentation instrumentation, Intent intent) {
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    instrumentation.startActivitySync(intent);
    instrumentation.waitForIdleSync();
  }

  public static void launchActivityFromIntent(Intent intent) {
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    String.format("Launching from intent %s", intent.toString());
    startActivityAndWaitForIdle(instrumentation, intent);
  }

  /**
   * Builds an explicit MAIN intent for the given class inside the target package, so no intent
   * resolution across apps takes place.
   */
  public static void launchApp(Class activityClass) {
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    Intent appIntent = new Intent(Intent.ACTION_MAIN);
    appIntent.setClassName(instrumentation.getTargetContext().getPackageName(),
        activityClass.getName());
    String.format("Launching activity %s", activityClass.getName());
    startActivityAndWaitForIdle(instrumentation, appIntent);
  }

  public static void launchDeepLink(String deepLink) {
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    // Setting the package limits resolution of the VIEW intent to the app under test, even if
    // other installed apps handle the same URI.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setPackage(instrumentation.getTargetContext().getPackageName());
    intent.setData(Uri.parse(deepLink));
    String.format("Launching deeplink %s", deepLink);
    startActivityAndWaitForIdle(instrumentation, intent);
  }

  /**
   * Sends a broadcast with the receive action to the component named by the given class, carrying
   * an order id and a fixed accepted status as string extras.
   */
  public static void sendOrderAcceptedNotification(Class activityClass, String orderNumber) {
    final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();

    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
    // setFlags overwrites the flags with only this one.
    intent.setFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
    intent.setClassName(instrumentation.getTargetContext().getPackageName(),
        activityClass.getName());

    Bundle orderAcceptedNotificationData = new Bundle();
    orderAcceptedNotificationData.putString("message",
        "This is the original message from the test notification");
    orderAcceptedNotificationData.putString("entityId", orderNumber);
    orderAcceptedNotificationData.putString("entityStatus", "accepted");
    orderAcceptedNotificationData.putString("entityType", "order");

    intent.putExtras(orderAcceptedNotificationData);
    instrumentation.getTargetContext().sendBroadcast(intent);
  }
}
