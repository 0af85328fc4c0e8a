/*
 * Reads dimensions and strings from the app under test's resources through the target context, not
 * from the test package's resources. Dimensions come back as whole pixels.
 */
package com.renvalio.uitesttools;

import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.test.InstrumentationRegistry;

public class ResourceFinder {

  private static Resources getTargetResources() {
    return InstrumentationRegistry.getTargetContext().getResources();
  }

  public static int findDimen(@DimenRes int dimenRsId) {
    return getTargetResources().getDimensionPixelSize(dimenRsId);
  }

  public static String findString(@StringRes int stringRsId) {
    return getTargetResources().getString(stringRsId);
  }
}
