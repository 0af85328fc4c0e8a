/*
 * Finds card-like digit runs in text and masks the ones that pass a Luhn checksum. The private
 * constructor leaves only static helpers.
 */
package com.renvalio.utilities.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.renvalio.utilities.formatting.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardValidator {

    private CreditCardValidator() {
    }

    @VisibleForTesting
    static boolean isLuhnValid(@Nullable String number) {
        if (Strings.isNullOrEmpty(number)) {
            return false;
        }

        String numberWithoutSpacesAndDashes = number.replaceAll("[ \\-]+", "");

        int sum = 0;
        int flip = 0;

        for (int i = numberWithoutSpacesAndDashes.length() - 1; i >= 0; i--) {
            int k = Integer.parseInt(numberWithoutSpacesAndDashes.substring(i, i + 1));
            if (flip++ % 2 == 1) {
                k = 2 * k;
                if (k > 9) {
                    k = k - 9;
                }
            }
            sum += k;
        }
        return (sum % 10 == 0);
    }

    @NonNull
    public static String hideCreditCardNumber(@NonNull String value) {
        return hideCreditCardNumber(value, "**** **** **** ****");
    }

    @NonNull
    public static String hideCreditCardNumber(@NonNull String text, @NonNull String replacement) {
        // Candidates are 13 to 21 characters that start and end with a digit, with only digits,
        // spaces or dashes between.
        Matcher matcher = Pattern.compile("[0-9][0-9 \\-]{11,19}[0-9]").matcher(text);
        String modified = text;
        // Skips matches that fail the Luhn check and keeps looking at later matches.
        while (matcher.find()) {
            if (isLuhnValid(matcher.group())) {
                // The valid match is used as a regex, and every occurrence of it is replaced,
                // while the matcher keeps scanning the unchanged original text.
                modified = modified.replaceAll(matcher.group(), replacement);
            }
        }
        return modified;
    }
}
