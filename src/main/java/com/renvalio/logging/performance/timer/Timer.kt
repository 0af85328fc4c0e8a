package com.renvalio.logging.performance.timer

/**
 * [Timer] is an interface that defines methods for mapper to start and stop timer with
 * the performance collection service.
 */
interface Timer {

    /**
     * Starts the performance timing event.
     *
     * @param name, event name
     */
    fun start(name: String)

    /**
     * Stops the performance timing event
     *
     * @param name, event name
     */
    fun stop(name: String)

    companion object {

        // Lets callers build a Timer from two lambdas, as in Timer(start = ..., stop = ...), so it
        // reads like a constructor call.
        @Suppress("FunctionName")
        operator fun invoke(start: (String) -> Unit, stop: (String) -> Unit): Timer = object : Timer {
            // Each method only forwards the name to its lambda and adds nothing on top.
            override fun start(name: String) {
                start.invoke(name)
            }

            override fun stop(name: String) {
                stop.invoke(name)
            }
        }
    }

}
