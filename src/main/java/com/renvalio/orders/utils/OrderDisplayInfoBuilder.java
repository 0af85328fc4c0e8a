/*
 * Collects the six values of an OrderDisplayInfo through chainable setters, each returning this,
 * and passes them to its constructor in build(); any value not set keeps its default.
 */
package com.renvalio.orders.utils;

import android.text.Spannable;
import android.text.SpannableString;

public class OrderDisplayInfoBuilder {

    /**
     * Defaults are an empty title, time and status text, small time text, status image resource 0
     * and a hidden track order button, which is what getOrderDetailsForOrderHistory gets for the
     * four fields it never sets.
     */
    private Spannable title = new SpannableString("");
    private String time = "";
    private Spannable statusText = new SpannableString("");
    private boolean isTimeTextLargeAppearance = false;
    private int statusImageResource = 0;
    private boolean shouldShowTrackOrderButton = false;

    /**
     * Can be called more than once; each call makes a new OrderDisplayInfo from the current
     * values.
     */
    public OrderDisplayInfo build() {
        return new OrderDisplayInfo(
                title,
                time,
                statusText,
                isTimeTextLargeAppearance,
                statusImageResource,
                shouldShowTrackOrderButton
        );
    }

    public OrderDisplayInfoBuilder setIsTimeTextLargeAppearance(boolean isTimeTextLargeAppearance) {
        this.isTimeTextLargeAppearance = isTimeTextLargeAppearance;
        return this;
    }

    public OrderDisplayInfoBuilder setShouldShowTrackOrderButton(boolean shouldShowTrackOrderButton) {
        this.shouldShowTrackOrderButton = shouldShowTrackOrderButton;
        return this;
    }

    public OrderDisplayInfoBuilder setStatusImageResource(int statusImageResource) {
        this.statusImageResource = statusImageResource;
        return this;
    }

    public OrderDisplayInfoBuilder setStatusText(Spannable statusText) {
        this.statusText = statusText;
        return this;
    }

    public OrderDisplayInfoBuilder setTime(String time) {
        this.time = time;
        return this;
    }

    public OrderDisplayInfoBuilder setTitle(Spannable title) {
        this.title = title;
        return this;
    }
}
