/*
 * Classifies UK location input by trying checks in order: a full valid postcode, text containing a
 * full postcode, a partial postcode, text containing a partial postcode, fewer than three
 * characters, and otherwise invalid. The first match wins, so the order decides which message
 * applies. Each branch logs one factory event and returns a ValidationResult. When a postcode sits
 * inside longer text, the postcode becomes the location and the remainder becomes the input extra.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.analytics.EventLogger;
import com.renvalio.location.R;
import com.renvalio.utilities.validation.UkPostcodeStringUtils;

public class UkLocationValidator extends LocationValidator {

    private final int partialPostcodeMessage = R.string.uk_home_input_validation_message_partial_postcode;
    private final UkLocationInputEventFactory eventFactory;

    private final int shortEntryMessage = R.string.uk_home_input_validation_message_short_entry;
    private final int noPostcodeMessage = R.string.uk_home_input_validation_message_no_postcode;

    public UkLocationValidator(EventLogger eventLogger, UkLocationInputEventFactory eventFactory) {
        super(eventLogger);
        this.eventFactory = eventFactory;
    }

    @Override
    public ValidationResult validate(@NonNull String input) {
        //first see if the input is a complete valid postcode.
        if (UkPostcodeStringUtils.isPostCodeValid(input)) {
            mEventLogger.logEvent(eventFactory.getValidResultEventBuilder().build());
            return new ValidationResult(true, false, input, NO_VALIDATION_MESSAGE, null);
        }
        //if the input contains a full postcode, split off any extra text
        else if (UkPostcodeStringUtils.containsFullPostCode(input)) {

            // The pattern accepts GIR 0AA, or an outward part shaped like A9, A99, AA9, AA99, A9A
            // or AA9A, then an optional space, a digit and two letters. The result is read as the
            // postcode at index 0 and the leftover text at index 1.
            String[] portions = UkPostcodeStringUtils.extractPostCodeFromInput(input,
                    "((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))");

            // is valid with extras
            if (portions != null) {

                mEventLogger.logEvent(eventFactory.getValidResultWithExtrasEventBuilder(portions[1]).build());

                return new ValidationResult(true, false, portions[0], NO_VALIDATION_MESSAGE, portions[1]);
            } else {
                mEventLogger.logEvent(eventFactory.getValidResultEventBuilder().build());
                return new ValidationResult(true, false, input, NO_VALIDATION_MESSAGE, null);
            }
        } else if (UkPostcodeStringUtils.isPartialPostCodeValid(input)) {
            mEventLogger.logEvent(eventFactory.getPartiallyValidResultEventBuilder().build());
            // Partial matches are not valid but are flagged partially valid, which lets callers
            // tell them apart from outright failures.
            return new ValidationResult(false, true, input, partialPostcodeMessage, null);
        } else if (UkPostcodeStringUtils.containsPartialPostCode(input)) {
            // partial postcode, possibly with extras
            String[] portions = UkPostcodeStringUtils.extractPostCodeFromInput(input,
                    "(([A-Za-z]{2}[0-9]{1}[A-Za-z]{1})|([A-Za-z]{2}[0-9]{2})|([A-Za-z]{2}[0-9]{1})|([A-Za-z]{1}[0-9]{1}(([A-Za-z]{1})|([0-9]{1}))?))");

            mEventLogger.logEvent(eventFactory.getPartiallyValidResultEventBuilder().build());
            return new ValidationResult(false, true, portions[0], partialPostcodeMessage, portions[1]);
        }
        //fewer than three characters is reported as a short entry
        else if (input.length() < 3) {
            mEventLogger.logEvent(eventFactory.getShortPostcodeEventBuilder().build());
            return new ValidationResult(false, false, input, shortEntryMessage, null);
        } else {
            mEventLogger.logEvent(eventFactory.getInvalidSearchEventBuilder().build());
            // Here the location is null, so the result reports isEmpty(), and the raw input is
            // kept as the extra.
            return new ValidationResult(false, false, null, noPostcodeMessage,  input);
        }
    }


}
