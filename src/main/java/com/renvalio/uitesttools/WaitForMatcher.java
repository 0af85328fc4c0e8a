/*
 * Polls a view tree until a view that is both matching and VISIBLE appears, or until the timeout
 * passes.
 */
package com.renvalio.uitesttools;

import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.util.TreeIterables;

import org.hamcrest.Matcher;

class WaitForMatcher {

  static boolean waitForMatch(Matcher<View> matcher,
                                              UiController controller,
                                              View view,
                                              long millis) {
    controller.loopMainThreadUntilIdle();
    // The do-while checks the tree at least once, even when millis is zero or negative.
    long stopTime = System.currentTimeMillis() + millis;

    do {
      // The tree is walked breadth first, and the method returns on the first view that matches
      // and is VISIBLE.
      for (View child : TreeIterables.breadthFirstViewTraversal(view))
        if (matcher.matches(child) && child.getVisibility() == View.VISIBLE) return true;

      // Lets the main thread run for at least 50 ms so the view tree can change before the next
      // pass.
      controller.loopMainThreadForAtLeast(50);
    } while (System.currentTimeMillis() < stopTime);

    return false;
  }
}
