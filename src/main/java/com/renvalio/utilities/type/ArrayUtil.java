/*
 * Array helpers: joining two arrays into a new one typed like the first, null-tolerant shallow
 * cloning, and unboxing a Long list into a long array.
 */
package com.renvalio.utilities.type;

import java.lang.reflect.Array;
import java.util.List;

public class ArrayUtil {
    public static <T> T[] addAll(final T[] array1, final T... array2) {
        if (array1 == null) {
            return clone(array2);
        } else if (array2 == null) {
            return clone(array1);
        }
        final Class<?> type1 = array1.getClass().getComponentType();
        // The result takes array1's component type, so addAll(new String[]{"a"}, "b", "c") yields
        // a String[] of length 3.
        final T[] joinedArray = (T[])Array.newInstance(type1, array1.length + array2.length);
        System.arraycopy(array1, 0, joinedArray, 0, array1.length);
        try {
            System.arraycopy(array2, 0, joinedArray, array1.length, array2.length);
        } catch (final ArrayStoreException ase) {
            final Class<?> type2 = array2.getClass().getComponentType();
            // An element-type mismatch, such as Object elements into a String array, is reported
            // as IllegalArgumentException.
            if (!type1.isAssignableFrom(type2)) {
                throw new IllegalArgumentException("Cannot store " + type2.getName() + " in an array of " + type1.getName(), ase);
            }
            throw ase;
        }
        return joinedArray;
    }

    public static <T> T[] clone(T[] array) {
        if (array == null) {
            return null;
        } else {
            return array.clone();
        }
    }

    public static long[] toLongArray(List<Long> longs) {
        long[] result = new long[longs.size()];
        for(int i = 0; i < longs.size(); i++) {
                // A null element fails on unboxing.
                result[i] = longs.get(i);
        }
        return result;
    }

    private ArrayUtil(){}
}
