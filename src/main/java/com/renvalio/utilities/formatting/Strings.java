/*
 * Static text helpers that check, join, split, recase and normalise strings. They share no state.
 * Some call each other: checkIfNullAndReturnEmpty uses nullToEmpty, the three-argument collection
 * join uses the four-argument one, and both recasing methods use isNullOrEmpty. Null handling
 * differs from method to method, so check each one before passing null.
 */
package com.renvalio.utilities.formatting;

import android.net.Uri;

import com.renvalio.utilities.functional.Function;

import java.text.Normalizer;
import java.util.Collection;
import java.util.Locale;

/**
 * Null-safe string helpers.
 */
public final class Strings {

    /**
     * Maps one element to the text that join writes for it.
     */
    public interface FieldProjector<T> {
        String getStringValue(T value);
    }

    private Strings() {
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmptyTrimmed(CharSequence value) {
        // Only whitespace counts as empty, e.g. "  " gives true. trim drops every character up to
        // the space character, including tabs and newlines.
        return value == null || value.toString().trim().length() == 0;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String checkIfNullAndReturnEmpty(String value) {
        return nullToEmpty(value);
    }

    /**
     * The delimiter is added only once the builder holds text. So ["", "a"] joined with "," gives
     * "a", and a null element is written as "null".
     */
    public static String join(String delimiter, Iterable<?> values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            if (builder.length() > 0) {
                builder.append(delimiter);
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Each long goes through the projector and the result is appended. An empty array gives "".
     */
    public static String join(long[] values, String delimiter, Function<String, Long> projector) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(delimiter);
            }
            builder.append(projector.apply(values[i]));
        }
        return builder.toString();
    }

    public static <T> String join(Collection<T> values, String delimiter, FieldProjector<T> projector) {
        return join(values, delimiter, projector, null);
    }

    /**
     * A null projector uses String.valueOf; a null filter keeps every value.
     */
    public static <T> String join(Collection<T> values, String delimiter, FieldProjector<T> projector,
                                  Function<Boolean, T> filter) {
        StringBuilder builder = new StringBuilder();
        // A null collection gives "" before any element is read.
        if (values == null) {
            return "";
        }
        // first tracks whether anything has been written yet. Filtered-out values therefore add no
        // delimiter, e.g. 1, 2, 3 keeping odd values gives "1,3".
        boolean first = true;
        for (T value : values) {
            if (filter != null && !filter.apply(value)) {
                continue;
            }
            if (!first) {
                builder.append(delimiter);
            }
            first = false;
            builder.append(projector == null ? String.valueOf(value) : projector.getStringValue(value));
        }
        return builder.toString();
    }

    public static String getFirstItem(String value, String delimiter) {
        if (value == null) {
            return "";
        }
        // Only the first occurrence counts, e.g. "a,b,c" with "," gives "a". Without the delimiter
        // the whole string is returned.
        int index = value.indexOf(delimiter);
        return index < 0 ? value : value.substring(0, index);
    }

    /**
     * Upper-cases the first letter of the text and of each sentence after ". ", "! " or "? ".
     */
    public static String capSentences(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        char[] chars = value.toCharArray();
        boolean capNext = true;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Any of . ! ? sets capNext, whether or not a space follows. Non-letters leave it set,
            // so "a.b" gives "A.B" and "1. hi" gives "1. Hi".
            if (capNext && Character.isLetter(c)) {
                chars[i] = Character.toUpperCase(c);
                capNext = false;
            } else if (c == '.' || c == '!' || c == '?') {
                capNext = true;
            }
        }
        return new String(chars);
    }

    public static String capitalizeWords(String value) {
        if (isNullOrEmpty(value)) {
            return value;
        }
        char[] chars = value.toCharArray();
        boolean capNext = true;
        for (int i = 0; i < chars.length; i++) {
            // Whitespace or a hyphen starts a new word, and only its first character is
            // upper-cased. So "fish-and chips" gives "Fish-And Chips", and "o'neil" gives
            // "O'neil".
            if (Character.isWhitespace(chars[i]) || chars[i] == '-') {
                capNext = true;
            } else if (capNext) {
                chars[i] = Character.toUpperCase(chars[i]);
                capNext = false;
            }
        }
        return new String(chars);
    }

    /**
     * Indents each continued line so it sits under the text after the quantity.
     */
    public static String addDoubleTabToReturnLine(String value) {
        // Every newline is followed by two tabs, so the second line of "2x Pizza\nextra cheese"
        // starts with two tabs.
        return value == null ? null : value.replace("\n", "\n\t\t");
    }

    public static String extractUriLastSegment(String uri) {
        // null or "" gives null. Otherwise getLastPathSegment gives null when the URI has no path
        // segments.
        return isNullOrEmpty(uri) ? null : Uri.parse(uri).getLastPathSegment();
    }

    /**
     * Lower-cased and without accents, e.g. "Zürich" gives "zurich".
     */
    public static String normalizeString(String value) {
        if (value == null) {
            return null;
        }
        // NFD splits "ü" into "u" and a combining mark, which the regex removes. Locale.ROOT keeps
        // lower-casing the same whatever the device language, for example avoiding Turkish dotless
        // i.
        return Normalizer.normalize(value, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .toLowerCase(Locale.ROOT);
    }
}
