package com.renvalio.di.lunch

/**
 * Base class for event notification system in the app.
 * Provides functionality to register, unregister, and notify listeners of events of type T.
 *
 * @param T The type of listener interface
 */
abstract class EventNotifications<T> {
    /**
     * Keyed by name, so each name maps to at most one listener; listeners are called in
     * registration order.
     */
    private val registeredListeners: MutableMap<String, T> = mutableMapOf()

    /**
     * Retrieves a registered listener by its name.
     *
     * @param name The unique identifier for the listener
     * @return The listener if found, null otherwise
     */
    fun getRegisteredListener(name: String): T? {
        return registeredListeners[name]
    }

    /**
     * Notifies all registered listeners of an event by executing the provided block.
     *
     * @param block The action to perform on each listener
     */
    fun notifyEvent(block: T.() -> Unit) {
        // Listeners must not register or unregister from inside the block while this loop runs, or
        // the map may throw a concurrent modification error.
        registeredListeners.forEach {
            block.invoke(it.value)
        }
    }

    /**
     * Registers a listener to receive event notifications.
     * The listener is only added if the name is not already registered.
     *
     * @param name Unique identifier for the listener
     * @param listener The listener implementation to register
     */
    fun registerForEvents(name: String, listener: T) {
        // A duplicate name keeps the first listener; to replace one, unregister the name first.
        if (!registeredListeners.containsKey(name)) {
            registeredListeners[name] = listener
        }
    }

    /**
     * Removes a listener from receiving event notifications.
     *
     * @param name Unique identifier of the listener to remove
     */
    fun unregisterFromEvents(name: String) {
        // Removing an unknown name does nothing.
        registeredListeners.remove(name)
    }
}
