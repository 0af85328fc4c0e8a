/*
 * Base for validators that turn raw location text into a ValidationResult, holding the event
 * logger that subclasses share.
 */
package com.renvalio.location.validation;

import com.renvalio.analytics.EventLogger;

public abstract class LocationValidator {

    /**
     * Message resource returned with successful results to mean no message.
     */
    protected static final int NO_VALIDATION_MESSAGE = -1;
    protected EventLogger mEventLogger;

    public LocationValidator(EventLogger eventLogger) {
        mEventLogger = eventLogger;
    }

    public abstract ValidationResult validate(String input);
}
