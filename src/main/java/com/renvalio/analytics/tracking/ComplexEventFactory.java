/*
 * Wraps a TrackingEvent.Builder for events of type "Complex". create fixes the screen name and
 * event action at the start, so every event built here carries both. Each with... method adds one
 * key to the same builder and returns this, which lets AuthEventFactory chain the calls and finish
 * with build.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

public class ComplexEventFactory {

    private final TrackingEvent.Builder builder;

    private ComplexEventFactory(@NonNull final String screenName,
                                @NonNull final String eventAction) {

        builder = TrackingEvent.builder()
                .setType("Complex")
                .addData("screenName", screenName)
                .addData("eventAction", eventAction);
    }

    public static ComplexEventFactory create(@NonNull final String screenName,
                                             @NonNull final String eventAction) {
        return new ComplexEventFactory(screenName, eventAction);
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public ComplexEventFactory withAuthType(@NonNull final String authType) {
        builder.addData("userData_authType", authType);
        return this;
    }

    public ComplexEventFactory withCategory(@NonNull final String eventCategory) {
        builder.addData("eventCategory", eventCategory);
        return this;
    }

    /**
     * Takes a boxed Boolean, so null throws NullPointerException on unboxing. True maps to
     * "logged_in" and false to "logged_out".
     */
    public ComplexEventFactory withIsLoggedIn(@NonNull final Boolean isLoggedIn) {
        builder.addData("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public ComplexEventFactory withLabel(@NonNull final String eventLabel) {
        builder.addData("eventLabel", eventLabel);
        return this;
    }

    public ComplexEventFactory withSignInType(@NonNull final String signInType) {
        builder.addData("userData_signinType", signInType);
        return this;
    }

    /**
     * The eventValue key is added only when this is called.
     */
    public ComplexEventFactory withValue(@NonNull final String eventValue) {
        builder.addData("eventValue", eventValue);
        return this;
    }
}
