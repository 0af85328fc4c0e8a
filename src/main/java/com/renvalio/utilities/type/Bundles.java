/*
 * Stores a sparse array in a Bundle as two parallel arrays, one of int keys and one of values,
 * each under its own Bundle key, and rebuilds it from those two keys; each get method expects the
 * pair written by the matching put method. Also converts between Bundles and maps and compares two
 * Bundles by content, descending into nested Bundles.
 */
package com.renvalio.utilities.type;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Bundles {
    // Avoid instantiation..
    private Bundles() {}

    public static SparseBooleanArray getSparseBooleanArray(final Bundle bundle, final String keyKeys, final String keyVals) {
        int[] keys = bundle.getIntArray(keyKeys);
        boolean[] vals = bundle.getBooleanArray(keyVals);
        SparseBooleanArray sba = new SparseBooleanArray();
        // Both arrays must be present and vals must be at least as long as keys; entry i pairs
        // keys[i] with vals[i].
        for(int i = 0 ; i < keys.length ; ++i) {
            sba.put(keys[i],vals[i]);
        }
        return sba;
    }

    public static SparseIntArray getSparseIntArray(final Bundle bundle, final String keyKeys, final String keyVals) {
        int[] keys = bundle.getIntArray(keyKeys);
        int[] vals = bundle.getIntArray(keyVals);
        SparseIntArray sba = new SparseIntArray();
        for(int i = 0 ; i < keys.length ; ++i) {
            sba.put(keys[i],vals[i]);
        }
        return sba;
    }

    public static <T extends Parcelable> SparseArray<T> getSparseParcelableArray(final Bundle bundle, final String keyKeys, final String keyVals) {
        int[] keys = bundle.getIntArray(keyKeys);
        // Same pairing as above, with values read by list index.
        ArrayList<T> vals = bundle.getParcelableArrayList(keyVals);
        SparseArray<T> sba = new SparseArray<T>();
        for(int i = 0 ; i < keys.length ; ++i) {
            sba.put(keys[i], vals.get(i));
        }
        return sba;
    }

    public static void putSparseBooleanArray(final Bundle bundle, final SparseBooleanArray array, final String keyKeys, final String keyVals) {
        int[] keys = new int[array.size()];
        boolean[] vals = new boolean[array.size()];
        // keyAt walks entries in the sparse array's ascending key order, so index i of both arrays
        // describes the same entry.
        for(int i = 0 ; i < array.size(); ++i) {
            keys[i] = array.keyAt(i);
            vals[i] = array.get(keys[i]);
        }
        bundle.putIntArray(keyKeys,keys);
        bundle.putBooleanArray(keyVals,vals);
    }

    public static void putSparseDoubleArray(final Bundle bundle, final SparseArray<Double> array, final String keyKeys, final String keyVals) {
        int[] keys = new int[array.size()];
        double[] vals = new double[array.size()];
        for(int i = 0 ; i < array.size(); ++i) {
            keys[i] = array.keyAt(i);
            // Each Double is unboxed, so a null value in the array fails here.
            vals[i] = array.get(keys[i]);
        }
        bundle.putIntArray(keyKeys,keys);
        bundle.putDoubleArray(keyVals,vals);
    }
    
    public static void putSparseIntArray(final Bundle bundle, final SparseIntArray array, final String keyKeys, final String keyVals) {
    	int[] keys = new int[array.size()];
    	int[] vals = new int[array.size()];
    	for(int i = 0 ; i < array.size(); ++i) {
    		keys[i] = array.keyAt(i);
    		vals[i] = array.get(keys[i]);
    	}
    	bundle.putIntArray(keyKeys,keys);
    	bundle.putIntArray(keyVals,vals);
    }

    public static <T extends Parcelable> void putSparseParcelableArray(final Bundle bundle, final SparseArray<T> array, final String keyKeys, final String keyVals) {
        int[] keys = new int[array.size()];
        // Values go into a list because the Bundle stores Parcelables as an ArrayList; its order
        // matches the keys array.
        ArrayList<T> vals = new ArrayList<T>();
        for(int i = 0 ; i < array.size(); ++i) {
            keys[i] = array.keyAt(i);
            vals.add(array.get(keys[i]));
        }
        bundle.putIntArray(keyKeys,keys);
        bundle.putParcelableArrayList(keyVals,vals);
    }


    public static HashMap<String, String> convertBundleToMap(final Bundle bundle) {
        final HashMap<String, String> map = new HashMap<>();

        for (final String key : bundle.keySet()) {
            // Every value must be a String or null; any other type throws ClassCastException.
            map.put(key, (String) bundle.get(key));
        }

        return map;
    }

    public static Bundle convertFrom(final Map<String, Object> map) {
        final Bundle result = new Bundle();

        // Each value's runtime type picks the matching typed put, and the first matching branch
        // wins.
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                result.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                result.putInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                result.putLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                result.putDouble(entry.getKey(), (Double) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                result.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof ArrayList) {
                result.putParcelableArrayList(entry.getKey(), (ArrayList) entry.getValue());
            } else if (entry.getValue() instanceof Serializable) {
                result.putSerializable(entry.getKey(), (Serializable) entry.getValue());
            } else if (entry.getValue() instanceof Parcelable) {
                result.putParcelable(entry.getKey(), (Parcelable) entry.getValue());
            }
        }

        return result;
    }

    public static boolean equals(final Bundle bundle1, final Bundle bundle2) {
        if (bundle1 == null && bundle2 == null) {
            return true;
        }
        // Null equals only null; a Bundle never equals a null argument.
        if (bundle1 == null && bundle2 != null) {
            return false;
        }
        if (bundle1 != null && bundle2 == null) {
            return false;
        }

        // A size mismatch settles the result early; with equal sizes, checking every key of
        // bundle1 against bundle2 covers both key sets.
        if (bundle1.size() != bundle2.size()) {
            return false;
        }
        Set<String> keys = bundle1.keySet();
        for (String key : keys) {
            Object val1 = bundle1.get(key);
            Object val2 = bundle2.get(key);
            // Nested Bundles are compared recursively with this method rather than by reference.
            if (val1 instanceof Bundle && val2 instanceof Bundle) {
                if (!equals((Bundle) val1, (Bundle) val2)) {
                    return false;
                }
            } else if (val1 == null) {
                // A null value only matches a key that bundle2 also holds with a null value, not a
                // missing key.
                if (val2 != null || !bundle2.containsKey(key)) {
                    return false;
                }
            } else if (!Arrays.deepEquals(new Object[] {val1}, new Object[] {val2})) {
                return false;
            }
        }

        return true;
    }
}
