/*
 * Static factory entry point for the package's custom Espresso actions; most helpers just wrap
 * constructors of the package-private action classes, so tests only deal with ViewAction. The
 * RecyclerView helpers compose two steps: RecyclerViewActions.actionOnItem scrolls to an item
 * whose subtree matches the id or text, then runs the matching child-click action on that item.
 */
package com.renvalio.uitesttools.extension;

import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.contrib.RecyclerViewActions;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

public class ViewActionsExt {

    public static SetRatingOnRatingBarAction setRating(int rating) {
        return new SetRatingOnRatingBarAction(rating);
    }

    public static ViewAction clickClickableSpan(CharSequence textToClick) {
        return new ClickSpanAction(textToClick);
    }

    public static ViewAction scrollRecyclerVerticallyBy(int pixels) {
        return new VerticalScrollRecyclerViewByAction(pixels);
    }

    public static ViewAction clickChildViewWithId(int id) {
        // Only the id argument is set here; the resource-text and text arguments are left as NONE
        // and null.
        return new ClickChildViewAction(id, ClickChildViewAction.NONE, null, ClickChildViewAction.matchExact);
    }

    public static ViewAction clickRecyclerDescendantWithId(int id) {
        // The same id is used twice: once to pick the list item whose descendants contain it, and
        // once to click that descendant inside the item.
        return RecyclerViewActions.actionOnItem(ViewMatchers.hasDescendant(ViewMatchers.withId(id)),
                clickChildViewWithId(id));
    }

    public static ViewAction clickRecyclerDescendantWithText(String text) {
        return RecyclerViewActions.actionOnItem(ViewMatchers.hasDescendant(ViewMatchers.withText(text)),
                clickChildViewWithText(text));
    }

    /**
     * Overload for a string resource id, which is passed to withText and the child action
     * unresolved.
     */
    public static ViewAction clickRecyclerDescendantWithText(int resId) {
        return RecyclerViewActions.actionOnItem(ViewMatchers.hasDescendant(ViewMatchers.withText(resId)),
                clickChildViewWithText(resId));
    }

    public static ViewAction clickChildViewWithText(String text) {
        return new ClickChildViewAction(ClickChildViewAction.NONE, ClickChildViewAction.NONE, text,
                ClickChildViewAction.matchExact);
    }

    public static ViewAction clickChildViewWithText(int resId) {
        return new ClickChildViewAction(ClickChildViewAction.NONE, resId, null, ClickChildViewAction.matchExact);
    }

    public static ViewAction clickOnNonFullyVisibleButton() {
        return new ViewAction() {
            @Override
            public Matcher<View> getConstraints() {
                return ViewMatchers.isEnabled();
            }

            @Override
            public void perform(UiController uiController, View view) {
                // performClick invokes the click handling directly without injecting touch events,
                // so the only requirement is isEnabled; Espresso's standard click also requires
                // most of the view to be on screen.
                view.performClick();
            }

            @Override
            public String getDescription() {
                return "Click on a non fully visible button";
            }
        };
    }

    /**
     * The search covers only the subtree of the view the action is performed on, so running it on
     * the root view covers the whole window.
     */
    public static ViewAction waitForMatch(final Matcher<View> viewMatcher, final long millis) {
        return new WaitingViewAction(viewMatcher, millis);
    }
}
