/*
 * Clicks one descendant of the matched view, chosen by resource id or by text, where the text is a
 * literal or a string resource and bit flags set how it is compared. perform resolves the expected
 * text, collects candidates, filters them with matchesText and clicks only when exactly one
 * remains. In every other case it fails with a PerformException whose message names the target.
 */
package com.renvalio.uitesttools.extension;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.test.espresso.PerformException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.core.internal.deps.guava.base.Preconditions;
import androidx.test.espresso.matcher.ViewMatchers;
import androidx.test.espresso.util.HumanReadables;

import java.util.ArrayList;
import java.util.ListIterator;

import org.hamcrest.Matcher;

public class ClickChildViewAction implements ViewAction {

    /**
     * A value of 0 or below means the id is not used, since every check here tests for greater
     * than 0.
     */
    private final int resourceId;
    private final int stringId;
    /**
     * Bitwise OR of the match constants below.
     */
    private final int matchFlags;
    private final String text;

    /**
     * NONE is -1, whose bits are all set, so it passes the matchExact test and makes matching
     * exact.
     */
    static int NONE = -1;
    static int matchExact = 1;
    static int matchContains = 2;
    static int matchStartsWith = 4;
    static int matchEndsWith = 8;

    ClickChildViewAction(int resourceId, int stringId, String text, int matchFlags) {
        this.resourceId = resourceId;
        this.stringId = stringId;
        this.text = text;
        this.matchFlags = matchFlags;
        // Requires exactly one text source: a positive stringId with no text, a negative stringId
        // with text, or neither but a positive resourceId. A stringId of 0 fails every branch.
        Preconditions.checkArgument((this.stringId > 0 && this.text == null)
                || (this.stringId < 0 && this.text != null)
                || (this.stringId < 0 && this.text == null && this.resourceId > 0), "Can lookup either by stringId or text");
    }

    /**
     * Builds the target part of messages; with null resources the ids print as numbers, otherwise
     * as resource entry names.
     */
    private void appendTarget(
            final StringBuilder description,
            final Resources resources) {
        if (resourceId > 0) {
            description.append(resources == null ? resourceId
                    : resources.getResourceEntryName(resourceId));
        }
        if (stringId > 0) {
            // The separator is added only after a resource id.
            description.append(resourceId > 0 ? ", " : "");
            description.append(resources == null ? stringId
                    : resources.getResourceEntryName(stringId));
        }
        if (null != text) {
            description.append(resourceId > 0 ? ", " : "");
            description.append(text);
        }
    }

    @Override
    public Matcher<View> getConstraints() {
        return ViewMatchers.isDisplayed();
    }

    @Override
    public String getDescription() {
        final StringBuilder description = new StringBuilder();
        appendTarget(description, null);
        return "Click on a child view " + description.toString();
    }

    @Override
    public void perform(UiController uiController, View view) {
        final String expectedText;
        // A string resource takes precedence over literal text; with neither, expectedText stays
        // null.
        if (stringId > 0) {
            expectedText = view.getContext().getString(stringId);
        } else {
            expectedText = text;
        }

        ArrayList<View> outViews = new ArrayList<View>();

        if (resourceId > 0) {
            View v = view.findViewById(resourceId);

            // With no expected text, the view found by id is taken as it is.
            if (expectedText == null || matchesText(expectedText, getViewText(v))) {
                outViews.add(v);
            }
        } else {
            // The search uses the expected text, which is the resolved string when looking up by
            // stringId, and filterByText then applies the match flags.
            view.findViewsWithText(outViews, expectedText, View.FIND_VIEWS_WITH_TEXT);
            filterByText(expectedText, outViews);
        }

        // Zero candidates and several candidates both fail, so the click never lands on a guessed
        // view.
        if (outViews.size() != 1) {
            final StringBuilder description = new StringBuilder("Couldn't click at view: ");
            appendTarget(description, view.getResources());
            description.append(" due");
            description.append(outViews.size() > 1 ? " ambiguous declaration" : " it absence");
            throw new PerformException.Builder()
                    .withActionDescription(this.getDescription())
                    .withViewDescription(HumanReadables.describe(view))
                    .withCause(new RuntimeException(description.toString()))
                    .build();
        }

        View target = outViews.get(0);
        target.performClick();
    }

    /**
     * Removes through the iterator so the list can shrink while it is walked.
     */
    private void filterByText(final String expectedText, ArrayList<View> candidates) {
        for (ListIterator<View> iter = candidates.listIterator(); iter.hasNext(); ) {
            final View v = iter.next();
            if (!matchesText(expectedText, getViewText(v))) {
                iter.remove();
            }
        }
    }

    /**
     * Only a TextView or a subclass has text here; any other view yields null and is then
     * rejected.
     */
    private String getViewText(final View v) {
        return v instanceof TextView ? ((TextView)v).getText().toString() : null;
    }

    /**
     * Flags are checked in order: exact, then contains, then starts with and ends with. For
     * example, flags 3 compare exactly, while flags 12 with expected "ab" accept "ab-ab" but
     * reject "ab-c". A view without text never matches.
     */
    private boolean matchesText(final String expectedText, final String viewText) {
        if (viewText == null)
            return false;
        if ((this.matchFlags & matchExact) != 0)
            return expectedText.equals(viewText);
        if ((this.matchFlags & matchContains) != 0)
            return viewText.contains(expectedText);

        boolean startsWithFlagSet = (this.matchFlags & matchStartsWith) != 0;
        boolean endsWithFlagSet = (this.matchFlags & matchEndsWith) != 0;

        if (startsWithFlagSet && endsWithFlagSet)
            return viewText.startsWith(expectedText) && viewText.endsWith(expectedText);
        else if (startsWithFlagSet)
            return viewText.startsWith(expectedText);
        else if (endsWithFlagSet)
            return viewText.endsWith(expectedText);
        else
            return false;
    }
}
