/*
 * Adapts the AppDynamics static startTimer and stopTimer calls to the Timer interface, passing
 * each name through unchanged.
 */
package com.renvalio.logging.performance.timer

import com.appdynamics.eumagent.runtime.Instrumentation

class AppDynamicsTimer : Timer {

    private val timer = Timer(start = Instrumentation::startTimer, stop = Instrumentation::stopTimer)

    override fun start(name: String) = timer.start(name)

    override fun stop(name: String) = timer.stop(name)

}
