/*
 * Decides validity by whether a recent search exists, not by the input text. With none it fails
 * with the caller-supplied message; otherwise it passes the input through unchanged.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.RecentSearchManager;

public class RecentSearchValidator extends IntlLocationValidator {
    private final RecentSearchManager searchManager;
    private final int messageResource;

    public RecentSearchValidator(RecentSearchManager searchManager,
                                 IntlLocationInputEventFactory eventFactory,
                                 CountryCode countryCode,
                                 @StringRes int messageResource) {
        // The logger passed up is null; this validate() override never reaches the parent's
        // logging path.
        super(null, eventFactory, countryCode);
        this.searchManager = searchManager;
        this.messageResource = messageResource;
    }

    @Override
    public ValidationResult validate(@NonNull String input) {
        if (searchManager.getMostRecentSearch() == null) {
            return new ValidationResult(false, false, input, messageResource, null);
        } else {
            // The input becomes the location, with a message resource of 0.
            return new ValidationResult(true, false, input, 0, null);
        }
    }
}
