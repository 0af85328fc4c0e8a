package com.renvalio.location;

import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;

import javax.inject.Inject;

/**
 * Provides regular expressions to be used for postcode validation
 */
public class ValidationExpressionProvider {

    private final CountryCode countryCode;

    @Inject
    public ValidationExpressionProvider(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Gets the postcode validation expression string resource id for the specified country
     *
     * @return a resource id representing a postcode validation expression string.
     */
    @StringRes
    public int getValidationExpressionResourceId() {
        // Countries without a case of their own, including the UK, fall back to the generic
        // regex_postcode resource.
        switch (countryCode) {
            case DK:
                return R.string.regex_postcode_dk;
            case ES:
                return R.string.regex_postcode_es;
            case IT:
                return R.string.regex_postcode_it;
            case IE:
                return R.string.regex_postcode_ie;
            case NO:
                return R.string.regex_postcode_no;
            case AU:
                return R.string.regex_postcode_au;
            case NZ:
                return R.string.regex_postcode_nz;
            default:
                return R.string.regex_postcode;
        }
    }
}
