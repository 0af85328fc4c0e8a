/*
 * Clicks the clickable span of a TextView whose covered text equals the given text, by calling the
 * span's onClick with that view. Empty text, no clickable spans and no span with that exact text
 * each end in a NoMatchingViewException that includes the view hierarchy.
 */
package com.renvalio.uitesttools.extension;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.espresso.NoMatchingViewException;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;

/**
 * Custom view action needed in order to perform the clicking for a textview that has clickable spans
 */
class ClickSpanAction implements ViewAction {
    private final CharSequence text;


    public ClickSpanAction(CharSequence text) {
        this.text = text;
    }

    @Override
    public Matcher<View> getConstraints() {
        return CoreMatchers.instanceOf(TextView.class);
    }

    @Override
    public void perform(final UiController uiController, final View view) {
        final TextView textView = (TextView) view;
        // The cast requires the view's text to be a SpannableString; other CharSequence types fail
        // here.
        SpannableString spanned = (SpannableString) textView.getText();
        if (0 == spanned.length()) {
            throw new NoMatchingViewException.Builder()
                    .includeViewHierarchy(true)
                    .withRootView(textView)
                    .build();
        }

        int end = spanned.length();

        // Fetches every clickable span overlapping the whole text; the first span whose covered
        // text matches is clicked, and the method returns.
        final ClickableSpan[] spans = spanned.getSpans(0, end, ClickableSpan.class);
        if (spans.length > 0) {
            for (ClickableSpan span : spans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                String spanText = spanned.subSequence(spanStart, spanEnd).toString();
                // The comparison is exact and case-sensitive on the plain characters, so styling
                // is ignored.
                if (text.toString().equals(spanText)) {
                    span.onClick(textView);

                    return;
                }
            }
        }

        //if we didn't find and click the desired text throw exception
        throw new NoMatchingViewException.Builder()
                .includeViewHierarchy(true)
                .withRootView(textView)
                .build();

    }

    @Override
    public String getDescription() {
        return "clicking on a ClickableSpan";
    }
}
