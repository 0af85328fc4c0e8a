// Stands in for Braze/Appboy 3.x's IEventSubscriber.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
