/*
 * String checks for UK-style postcodes and a few other form inputs, built on two regexes: one for
 * a full postcode and one for a partial outward code. The matching methods reject null or blank
 * input first. The contains variants wrap a pattern in .* so that String.matches can find it
 * anywhere in the string. Extraction and masking use the full pattern by default.
 */
package com.renvalio.utilities.validation;

import com.renvalio.utilities.formatting.Strings;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UkPostcodeStringUtils {
    public static final String HIDDEN = "******";
    /**
     * Either the literal GIR 0AA, or an outward code followed by an optional single space, a digit
     * and two letters. The outward code is one of: letter-digit with an optional second digit, two
     * letters and a digit with an optional second digit, letter-digit-letter, or two
     * letters-digit-letter. An example match is "SW1A 1AA".
     */
    public static final String REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED = "("
            + "(GIR 0AA)"
            + "|"
            + "((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2})" // full postcodes
            + ")";

    // any full postcode in the text
    public static final String REGEX_CONTAINS_FULL_POSTCODE_SIMPLIFIED = ".*" + REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED + ".*";

    private UkPostcodeStringUtils() {
    }

    public static boolean containsFullPostCode(String string) {
        return !Strings.isNullOrEmptyTrimmed(string)
                && string.matches(REGEX_CONTAINS_FULL_POSTCODE_SIMPLIFIED);
    }

    /**
     * Outward codes only, e.g. "SW1", "SW12", "SW1A", "A9", "A9A" or "A99", matched against the
     * whole string.
     */
    public static final String REGEX_MATCHES_PARTIAL_POSTCODE = "("
            + "([A-Za-z]{2}[0-9]{1}[A-Za-z]{1})"
            + "|([A-Za-z]{2}[0-9]{2})"
            + "|([A-Za-z]{2}[0-9]{1})"
            + "|([A-Za-z]{1}[0-9]{1}(([A-Za-z]{1})|([0-9]{1}))?)"

            + ")";

    // any partial postcode in the text
    public static final String REGEX_CONTAINS_PARTIAL_POSTCODE = ".*" + REGEX_MATCHES_PARTIAL_POSTCODE + ".*";

    public static boolean containsPartialPostCode(String string) {
        return !Strings.isNullOrEmptyTrimmed(string)
                && string.matches(REGEX_CONTAINS_PARTIAL_POSTCODE);
    }

    // returns the postcode and the rest of the input without it
    public static String[] extractPostCodeFromInput(String string,
                                                    String postcodeRegex) {

        if (Strings.isNullOrEmptyTrimmed(string)) {
            return null;
        }

        Pattern pattern = Pattern.compile(postcodeRegex);
        Matcher matcher = pattern.matcher(string);

        if (!matcher.find()) {
            return null;
        }

        // group(0) is read before replaceFirst, which resets the matcher; e.g. "10 High St SW1A
        // 1AA" yields ["SW1A 1AA", "10 High St"].
        String[] result = new String[]{matcher.group(0), matcher.replaceFirst("")};

        if (!Strings.isNullOrEmptyTrimmed(result[0])) {
            result[0] = result[0].trim();
        }

        if (!Strings.isNullOrEmptyTrimmed(result[1])) {
            result[1] = result[1].trim();
        }

        return result;
    }

    public static boolean isFullPostcode(String string) {
        if (Strings.isNullOrEmptyTrimmed(string)) {
            return false;
        }

        String trimmed = string.replace(" ", "");

        // Only the length without spaces is checked, not the pattern: "SW1A 1AA" gives 7 and
        // passes, while "SW1" fails.
        return (trimmed.length() >= 5);
    }

    public static boolean isNameValid(String name) {
        if (Strings.isNullOrEmptyTrimmed(name)) {
            return false;
        }
        // Allow accented letters and " ", "'" and "-" characters
        return name.matches("^[\\u0060\\u00C0-\\u00F6\\u00F8-\\u017Fa-zA-Z-' ]{2,}$");
    }

    public static boolean isPartialPostCodeValid(String partialPostCode) {
        return !Strings.isNullOrEmptyTrimmed(partialPostCode)
                && partialPostCode.matches(REGEX_MATCHES_PARTIAL_POSTCODE);
    }

    public static boolean isPasswordValid(String password) {
        // The length count includes spaces, so "  ab" passes, while an all-space string fails the
        // blank check.
        return (!Strings.isNullOrEmptyTrimmed(password) && password.length() >= 4);
    }

    public static boolean isPostCodeValid(String postCode) {
        return !Strings.isNullOrEmptyTrimmed(postCode)
                && postCode.matches(REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED);
    }

    public static boolean isPostCodeValidSimplified(String postCode) {
        return !Strings.isNullOrEmptyTrimmed(postCode)
                && postCode.matches(REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED);
    }

    public static String obfuscatePostcode(String string) {
        // Null becomes empty, and every full postcode match is replaced with HIDDEN.
        return Strings.nullToEmpty(string)
                .replaceAll(REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED, HIDDEN);
    }

    public static String sanitizePostcode(String postcode) {
        // Null becomes empty; the result is trimmed and upper-cased using the default locale.
        return Strings.nullToEmpty(postcode).trim().toUpperCase(Locale.getDefault());
    }

    public static String[] extractPostCodeFromInput(String string) {
        return extractPostCodeFromInput(string, REGEX_MATCHES_FULL_POSTCODE_SIMPLIFIED);
    }
}
