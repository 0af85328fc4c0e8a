/*
 * Espresso action that waits for a view by id. It runs on the root view and leaves the polling to
 * WaitForMatcher.waitForMatch. A false result becomes a PerformException with a TimeoutException
 * as its cause.
 */
package com.renvalio.uitesttools;

import static androidx.test.espresso.matcher.ViewMatchers.isRoot;
import static androidx.test.espresso.matcher.ViewMatchers.withId;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.test.espresso.PerformException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.util.HumanReadables;

import java.util.concurrent.TimeoutException;

import org.hamcrest.Matcher;

final class WaitForId {

  /**
   * Waits until a visible view with the id is in the tree, failing after the timeout.
   */
  static ViewAction waitForId(@IdRes final int viewId, final long timeoutMillis) {
    return new ViewAction() {
      @Override
      public Matcher<View> getConstraints() {
        // The root constraint makes the wait cover the whole view hierarchy.
        return isRoot();
      }

      @Override
      public String getDescription() {
        // This text appears in the failure message, with the timeout in milliseconds and the raw
        // integer id.
        return "wait " + timeoutMillis + " ms for view with id " + viewId;
      }

      @Override
      public void perform(UiController controller, View view) {
        // Only a false result fails the action. The view passed in is the root, and the failure
        // message describes it.
        if (!WaitForMatcher.waitForMatch(withId(viewId), controller, view, timeoutMillis)) {
          throw new PerformException.Builder()
              .withActionDescription(getDescription())
              .withViewDescription(HumanReadables.describe(view))
              .withCause(new TimeoutException())
              .build();
        }
      }
    };
  }
}
