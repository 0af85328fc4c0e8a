package com.renvalio.menu.ui.event

/**
 * Class which holds events used with observers. This guarantees that the event is
 * only used once.
 */
data class SingleLiveEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T? get() {
        return if (hasBeenHandled) {
            null
        } else {
            // Marked before returning, so any later call returns null and only the first observer
            // gets the content.
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
