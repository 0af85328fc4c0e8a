/*
 * Saves a PNG of the current activity with Falcon to a screenshots folder on external storage. For
 * example, "login" becomes <external>/screenshots/login.png.
 */
package com.renvalio.uitesttools;

import android.app.Activity;
import android.os.Environment;

import com.jraska.falcon.Falcon;

import java.io.File;

public class ScreenshotTaker {
  private static final String logTag = ScreenshotTaker.class.getSimpleName();

  static String getLogTag() {
    return logTag;
  }

  public static void takeScreenshot(final String filename) {
    final Activity activity = CurrentActivityGetter.getCurrentActivity();
    // With no current activity, the method returns and nothing is captured.
    if (activity == null) {
      String.format("Unable to get screenshot %s. No activity found!", filename);
      return;
    }

    String dirPath =
        Environment.getExternalStorageDirectory().getPath() + "/" + "screenshots" + "/";

    File dir = new File(dirPath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    String filePath = dirPath + filename + ".png";
    final File file = new File(filePath);

    // The capture is posted to the UI thread, so this method returns before the file is written.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          Falcon.takeScreenshot(activity, file);
        } catch (RuntimeException e) {
          String.format("Unable to get screenshot %s", file.getAbsolutePath());
          getLogTag();
        }
      }
    });
  }
}
