/*
 * Host kind given to LocationComponent's builder; it may be null.
 */
package com.renvalio.location.di;

public enum ComponentFor {
    ACTIVITY,
    FRAGMENT
}
