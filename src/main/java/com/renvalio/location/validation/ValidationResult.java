/*
 * Immutable outcome of a location validation. It holds whether the input was valid or only
 * partially valid, the location text to use, a string resource for the message, and any extra text
 * split off the input.
 */
package com.renvalio.location.validation;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renvalio.utilities.formatting.Strings;

public class ValidationResult {
    private final boolean valid;
    private final boolean partiallyValid;
    private final Integer messageResource;
    private final String location;
    private final String inputExtra;

    public ValidationResult(boolean valid, boolean partiallyValid, @Nullable String location,
                            @StringRes int messageResource, @Nullable String inputExtra) {
        this.valid = valid;
        this.partiallyValid = partiallyValid;
        // The int is boxed into an Integer and unboxed by the getter, so sentinels such as -1 or 0
        // come back as given.
        this.messageResource = messageResource;
        this.location = location;
        this.inputExtra = inputExtra;
    }

    public String getInputExtra() { return inputExtra;}

    public String getLocation() {
        return this.location;
    }

    public int getValidationMessageResource() {
        return messageResource;
    }

    public boolean isEmpty() {
        //noinspection ConstantConditions
        return Strings.isNullOrEmpty(location);
    }

    public boolean isPartiallyValid() {
        return partiallyValid;
    }

    public boolean isValid() {
        return valid;
    }
}
