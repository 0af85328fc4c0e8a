package com.renvalio.mvp.event;

/**
 * Represents an event the Presenter should deliver to View and Core
 */
public interface Event {
}
