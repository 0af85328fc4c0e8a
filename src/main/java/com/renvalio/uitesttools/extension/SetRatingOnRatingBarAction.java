/*
 * Espresso view action that sets a fixed star rating on a RatingBar; Espresso checks
 * getConstraints before perform, so the cast in perform only sees RatingBar views.
 */
package com.renvalio.uitesttools.extension;

import android.view.View;
import android.widget.RatingBar;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

class SetRatingOnRatingBarAction implements ViewAction {

    private int rating;

    SetRatingOnRatingBarAction(int rating) {
        this.rating = rating;
    }

    @Override
    public Matcher<View> getConstraints() {
        return ViewMatchers.isAssignableFrom(RatingBar.class);
    }

    @Override
    public void perform(UiController uiController, View view) {
        RatingBar rb = (RatingBar) view;
        // The int widens to the float that setRating takes.
        rb.setRating(rating);
    }

    @Override
    public String getDescription() {
        return "View action to set rating ON A RATINGBAR.";
    }
}
