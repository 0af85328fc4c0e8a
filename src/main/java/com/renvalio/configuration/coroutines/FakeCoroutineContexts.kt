/*
 * Maps all four contexts to Unconfined, so a coroutine runs in the calling thread until its first
 * suspension and then resumes wherever that suspension completes.
 */
package com.renvalio.configuration.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

object FakeCoroutineContexts : CoroutineContexts {
    override val ui: CoroutineContext = Dispatchers.Unconfined
    override val io: CoroutineContext = Dispatchers.Unconfined
    override val db: CoroutineContext = Dispatchers.Unconfined
    override val computation: CoroutineContext = Dispatchers.Unconfined
}
