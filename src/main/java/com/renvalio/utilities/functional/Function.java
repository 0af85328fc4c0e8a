/*
 * Generic one-argument function that maps a value of type T to a result of type R.
 */
package com.renvalio.utilities.functional;

public interface Function<R, T> {
    R apply(T value);
}
