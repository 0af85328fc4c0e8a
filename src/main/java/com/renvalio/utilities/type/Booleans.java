package com.renvalio.utilities.type;

import android.database.Cursor;

/**
 * different ways to represent boolean values
 * <p>As Java have native support of <code>boolean</code> and objects Templates have auxiliary libraries to convert
 * among different <code>boolean</code> representations and operations with the <code>boolean</code>s.
 * This class is intended to convert from different boolean representations to proper native Java <code>boolean</code>s.
 **/
public final class Booleans {

    /**
     * <code>false</code> represented as <code>0</code> and anything greater then <code>0</code> converted to <code>true</code>
     *
     * @param number values greater than <code>0</code> converted to <code>true</code>, otherwise <code>false</code>
     * @return corresponding <code>boolean</code> value
     */
    public static boolean fromInteger(int number) {
        // Negative numbers also map to false, not only zero.
        return number > 0;
    }

    /**
     * <code>false</code> represented as <code>0</code> and <code>1</code> converted to <code>true</code>
     *
     * @param number only <code>1</code> converted to <code>true</code>, otherwise <code>false</code>
     * @return corresponding <code>boolean</code> value
     */
    public static boolean fromIntInString(final String number) {
        // Only the exact text "1" is true; "true", " 1", "2" and null all give false.
        return "1".equals(number);
    }

    /**
     * get the <code>boolean</code> value of a <code>cursor</code> column.
     * Value represented by <code>(0 == false) and (1 == true)</code>
     *
     * @param cursor which holds the data (represented by <code>(0 == false) and (1 == true)</code>)
     * @param column The zero-based index of the target column
     * @return corresponding <code>boolean</code> value
     */
    public static boolean fromCursorColumn(final Cursor cursor, final int column) {
        // Any positive column value counts as true, matching fromInteger rather than the strict
        // 0/1 the doc describes.
        return cursor.getInt(column) > 0;
    }

    /**
     * Converts boolean value to integer representation {@link #fromInteger(int)}
     *
     * @param number <code>true</code> converted to <code>1</code>, <code>false</code> converted to <code>0</code>
     * @return corresponding <code>int</code> value
     */
    public static int toInteger(final boolean number) {
        // Inverse of fromInteger: true gives 1, which fromInteger and fromCursorColumn read back
        // as true.
        return number ? 1 : 0;
    }

    private Booleans() {
    }
}
