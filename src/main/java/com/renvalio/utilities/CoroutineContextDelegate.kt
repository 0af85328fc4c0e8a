/*
 * Property delegate that supplies a ViewModel's coroutine context: one supervisor job combined
 * with the main dispatcher.
 */
package com.renvalio.utilities

import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineContextDelegate : ReadOnlyProperty<ViewModel, CoroutineContext> {

    /**
     * This job is created once per delegate, so every read of the property returns a context
     * holding the same job, and cancelling any of those contexts cancels them all.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    /**
     * With a supervisor job, one failing child does not cancel its siblings.
     */
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): CoroutineContext =
        supervisorJob + Dispatchers.Main
}
