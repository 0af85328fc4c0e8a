/*
 * HashMap-backed base for objects that KeyValuePersistenceHelper saves and restores, exposing key,
 * get and set access; subclasses still decide when hasAllValues is true.
 */
package com.renvalio.utilities.io;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class KeyValueBaseData extends HashMap<String, Object> implements KeyValuePersistenceHelper.Data
{
    public Set<String> getKeys()
    {
        return Collections.unmodifiableSet(keySet());
    }

    public final Object getValue(String key)
    {
        return get(key);
    }

    public final void setValue(String key, Object value)
    {
        put(key, value);
    }
}
