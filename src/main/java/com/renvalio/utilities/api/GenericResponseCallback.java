package com.renvalio.utilities.api;

import androidx.annotation.NonNull;

/**
 * Exactly one of the two callbacks is meant to report the outcome of an operation.
 */
public interface GenericResponseCallback<T> {

    /**
     * Callback when a response has been obtained successfully.
     *
     * @param value resolved response value
     */
    void onSuccess(@NonNull T value);

    /**
     * Callback when the operation failed with a {@link Throwable}.
     */
    void onFailure(@NonNull Throwable t);

}
