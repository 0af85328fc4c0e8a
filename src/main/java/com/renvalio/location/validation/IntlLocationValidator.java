/*
 * Accepts international location input only when it is one to four digits. Anything else fails
 * with a message looked up from the country code. Empty input also logs an analytics event through
 * the inherited logger.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.widget.input.configuration.LocationInputStrings;

public class IntlLocationValidator extends LocationValidator {

    private final CountryCode countryCode;
    private final IntlLocationInputEventFactory eventFactory;

    public IntlLocationValidator(EventLogger eventLogger, IntlLocationInputEventFactory eventFactory, CountryCode countryCode) {
        super(eventLogger);
        this.countryCode = countryCode;
        this.eventFactory = eventFactory;
    }

    @Override
    public ValidationResult validate(@NonNull String input) {
        // matches() requires the whole string to match, so "123" passes, while "12345" or "12a"
        // falls through to the failure branches.
        if(input.matches("\\d{1,4}")) {
            return new ValidationResult(true, false, input, NO_VALIDATION_MESSAGE, null);
        }

        if (input.equals("")) {
            // Only the empty case is logged; the non-empty invalid branch returns without an
            // event.
            mEventLogger.logEvent(eventFactory.getEmptyEventBuilder().build());
            return new ValidationResult(false, false, input, LocationInputStrings.getPostcodeValidationEmptyMessage(countryCode), null);
        } else {
            return new ValidationResult(false, false, input, LocationInputStrings.getPostcodeValidationInvalidMessage(countryCode), null);
        }
    }
}
