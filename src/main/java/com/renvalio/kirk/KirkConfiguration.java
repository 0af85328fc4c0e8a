package com.renvalio.kirk;

import java.util.HashMap;

/**
 * Defines the operating parameters of a Kirk Object
 *
 *
 */
public abstract class KirkConfiguration {
    /**
     * Called first on every log map, so fields added afterwards take precedence over these
     * defaults.
     */
    public abstract void applyDefaultFields(HashMap<String, Object> log);

    public abstract String getUrl();
}
