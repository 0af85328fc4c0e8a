/*
 * Polls the view hierarchy under the given view until some view matches the matcher or the timeout
 * passes, then fails with a PerformException wrapping a TimeoutException. Each round walks every
 * view breadth-first, then loops the main thread for at least 50 ms before checking again.
 */
package com.renvalio.uitesttools.extension;

import android.view.View;

import androidx.test.espresso.PerformException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;
import androidx.test.espresso.util.TreeIterables;

import java.util.concurrent.TimeoutException;

import org.hamcrest.Matcher;

class WaitingViewAction implements ViewAction {

    private final Matcher<View> matcher;
    private final long timeoutMillis;

    public WaitingViewAction(Matcher<View> matcher, long timeoutMillis) {
        this.matcher = matcher;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Matcher<View> getConstraints() {
        // This constraint applies to the view the action runs on, not to the view being waited
        // for.
        return ViewMatchers.isDisplayed();
    }

    @Override
    public String getDescription() {
        return "Waiting for view matching " + matcher;
    }

    @Override
    public void perform(UiController uiController, View rootView) {
        uiController.loopMainThreadUntilIdle();
        boolean matchFound;
        // The deadline uses wall-clock time; with timeoutMillis 0 the do-while still searches once
        // before throwing.
        final long endTime = System.currentTimeMillis() + timeoutMillis;
        do {
            // The traversal is rebuilt each round because the hierarchy may have changed since the
            // last one.
            Iterable<View> allViews = TreeIterables.breadthFirstViewTraversal(rootView);
            matchFound = false;
            for (View view : allViews) {
                matchFound = matcher.matches(view);
                if (matchFound) {
                    return;
                }
            }
            // Looping the main thread instead of sleeping lets pending layouts and messages run,
            // so new views can appear.
            uiController.loopMainThreadForAtLeast(50);
        } while (System.currentTimeMillis() < endTime);
        throw new PerformException.Builder()
                .withActionDescription(getDescription())
                .withViewDescription("")
                .withCause(new TimeoutException())
                .build();
    }
}
