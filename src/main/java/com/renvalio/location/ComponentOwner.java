/*
 * Exposes an owner's component of type T through getComponent.
 */
package com.renvalio.location;

public interface ComponentOwner<T> {
    T getComponent();
}
