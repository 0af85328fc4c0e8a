/*
 * Wraps content so it is delivered once. The first read of contentIfNotHandled returns it and
 * later reads return null, while peekContent always returns it.
 */
package com.renvalio.home

class SingleLiveEvent<T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) {
            null
        } else {
            // The flag is set on read, not on creation, so hasBeenHandled becomes true only after
            // the first delivery.
            handled = true
            content
        }

    val hasBeenHandled: Boolean get() = handled

    fun peekContent() = content

}
