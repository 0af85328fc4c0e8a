package com.renvalio.authorization.ui.common.event

/**
 * Used as a wrapper for data that represents an event.
 */
open class SingleLiveEvent<out T>(private val content: T) {

    /**
     * Read by observers to skip events already consumed; only getContentIfNotHandled sets it.
     */
    var hasBeenHandled = false
        private set// Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first caller gets the content; every later call returns null, so one event
        // triggers one action.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
