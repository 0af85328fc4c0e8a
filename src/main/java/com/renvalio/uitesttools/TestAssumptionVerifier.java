/*
 * Throws JUnit's AssumptionViolatedException so that a test is reported as skipped rather than
 * failed. A test is skipped when it or its class carries FeatureIncomplete. It is also skipped
 * when it or its class carries RequiresMockLocation and mock location is off on the device.
 */
package com.renvalio.uitesttools;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.test.InstrumentationRegistry;

import com.renvalio.uitesttools.runner.FeatureIncomplete;
import com.renvalio.uitesttools.runner.RequiresMockLocation;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;

public class TestAssumptionVerifier {

  private static void failIfRequiresMockLocation(RequiresMockLocation requiresMockLocation) {
    if (requiresMockLocation != null) {
      throw new AssumptionViolatedException("This test got ignored because it requires"
          + " a mock location, and mock location is not enabled on this device.");
    }
  }

  /**
   * The FeatureIncomplete checks run first and do not depend on the device. The mock location
   * annotations are looked up only when the device check says mock location is disabled, so the
   * settings lookup runs on every call.
   */
  public static void verifyTestAssumptions(Description description) {
    Class<?> testClass = description.getTestClass();
    failIfFeatureIncomplete(testClass.getAnnotation(FeatureIncomplete.class));
    failIfFeatureIncomplete(description.getAnnotation(FeatureIncomplete.class));
    if (!isMockLocationEnabled()) {
      failIfRequiresMockLocation(description.getAnnotation(RequiresMockLocation.class));
      failIfRequiresMockLocation(testClass.getAnnotation(RequiresMockLocation.class));
    }
  }

  /**
   * The message includes the annotation's value, so the skip reason shows which feature is
   * incomplete.
   */
  private static void failIfFeatureIncomplete(FeatureIncomplete featureIncomplete) {
    if (featureIncomplete != null) {
      throw new AssumptionViolatedException(
          "This test got ignored because the feature is not yet complete: "
              + featureIncomplete.value());
    }
  }

  /**
   * On Android M and later, it asks AppOpsManager whether this process's uid and package may use
   * mock locations. Earlier versions treat any secure setting value other than "0" as enabled. Any
   * exception gives false, and so does a missing setting, because equals on the null string
   * throws; either case skips tests that require mock location.
   */
  private static boolean isMockLocationEnabled() {
    try {
      Context context = InstrumentationRegistry.getTargetContext();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        AppOpsManager opsManager = (AppOpsManager) context.getSystemService(
              Context.APP_OPS_SERVICE);
        return opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, android.os.Process.myUid(),
            context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
      } else {
        return !Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
      }
    } catch (Exception e) {
      return false;
    }
  }
}
