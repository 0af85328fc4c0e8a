/*
 * Espresso view action that scrolls a RecyclerView vertically by a fixed pixel count in one step,
 * with no animation; positive values reveal later content and negative values earlier content.
 */
package com.renvalio.uitesttools.extension;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

class VerticalScrollRecyclerViewByAction implements ViewAction {
    private int pixels;

    public VerticalScrollRecyclerViewByAction(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public Matcher<View> getConstraints() {
        return ViewMatchers.isAssignableFrom(RecyclerView.class);
    }

    @Override
    public String getDescription() {
        return "View action to scroll a RecyclerView by " + pixels + " pixels";
    }

    @Override
    public void perform(UiController uiController, View view) {
        // The x offset is zero, so only vertical scrolling happens; RecyclerView's scroll may stop
        // at either end of its content, so the distance moved can be less than pixels.
        view.scrollBy(0, pixels);
    }
}
