/*
 * Saves, removes and reloads a Data object's entries in a private SharedPreferences file named at
 * construction. persist writes each key by its runtime type, and remove deletes each of the
 * object's keys; each uses one editor applied at the end. restore copies back only stored entries
 * whose keys the object already reports. The object's key set therefore decides which preferences
 * each call touches, so it must be filled before any call.
 */
package com.renvalio.utilities.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class KeyValuePersistenceHelper<T extends KeyValuePersistenceHelper.Data>
{
    private final SharedPreferences preferences;

    public KeyValuePersistenceHelper(Context context, String prefName)
    {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    @SuppressLint("CommitPrefEdits")
    public void persist(T data)
    {
        SharedPreferences.Editor editor = preferences.edit();

        for (String key : data.getKeys())
        {
            Object value = data.getValue(key);
            // Values of other types, such as Double, and null values match no branch and are not
            // written.
            if (value instanceof String)
            {
                editor.putString(key, (String) value);
            }
            else if (value instanceof Integer)
            {
                editor.putInt(key, (Integer) value);
            }
            else if (value instanceof Boolean)
            {
                editor.putBoolean(key, (Boolean) value);
            }
            else if (value instanceof Long)
            {
                editor.putLong(key, (Long) value);
            }
            else if (value instanceof Float)
            {
                editor.putFloat(key, (Float) value);
            }
            else if (value instanceof Set)
            {
                // The set is stored as a string set, so its elements must be Strings.
                editor.putStringSet(key, (Set<String>) value);
            }
        }

        // apply commits to memory at once and writes to disk in the background, with no result to
        // check.
        editor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public void remove(T data)
    {
        SharedPreferences.Editor editor = preferences.edit();

        for (String key : data.getKeys())
        {
            editor.remove(key);
        }

        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public void restore(T data)
    {
        Map<String, ?> prefs = preferences.getAll();

        if (prefs == null)
        {
            return;
        }

        Iterator iterator = (prefs.entrySet()).iterator();
        Set<String> keys = data.getKeys();

        // Stops early once the object reports it has every value; otherwise each stored entry is
        // compared with every key, and keys never stored are left untouched.
        while (iterator.hasNext() && !data.hasAllValues())
        {
            Map.Entry pairs = (Map.Entry) iterator.next();
            for (String key : keys)
            {
                if (key.equals(pairs.getKey()))
                {
                    data.setValue(key, pairs.getValue());
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public interface Data
    {
        Object getValue(String key);
        Set<String> getKeys();
        void setValue(String key, Object value);
        /**
         * Lets restore stop scanning preferences once every wanted key is filled.
         */
        boolean hasAllValues();
    }
}
