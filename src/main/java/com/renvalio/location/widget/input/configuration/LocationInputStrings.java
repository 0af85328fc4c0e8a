/*
 * Maps a country to its postcode validation message resources, one for empty input and one for
 * invalid input. Only DK and NO have messages; any other country throws
 * Resources.NotFoundException, and a null one a NullPointerException at the switch.
 */
package com.renvalio.location.widget.input.configuration;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.R;

public class LocationInputStrings {

    @StringRes
    public static int getPostcodeValidationEmptyMessage(@NonNull CountryCode countryCode) {
        // DK and NO are the countries ConfigurationFactory can give digits-only four-character
        // postcode entry.
        switch (countryCode) {
            case DK:
                return R.string.dk_validation_enter_postcode;
            case NO:
                return R.string.no_validation_enter_postcode;
            default:
                throw new Resources.NotFoundException("You are using a country code that is not defined");
        }
    }

    @StringRes
    public static int getPostcodeValidationInvalidMessage(@NonNull CountryCode countryCode) {
        switch (countryCode) {
            case DK:
                return R.string.dk_validation_error;
            case NO:
                return R.string.no_validation_error;
            default:
                throw new Resources.NotFoundException("You are using a country code that is not defined");
        }
    }
}
