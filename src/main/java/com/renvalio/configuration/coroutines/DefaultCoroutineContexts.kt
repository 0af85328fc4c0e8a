/*
 * Production contexts: UI work runs on the Main dispatcher, I/O and database work share the IO
 * pool, and computation runs on Default.
 */
package com.renvalio.configuration.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

object DefaultCoroutineContexts : CoroutineContexts {
    override val ui: CoroutineContext = Dispatchers.Main
    override val io: CoroutineContext = Dispatchers.IO
    override val db: CoroutineContext = Dispatchers.IO
    override val computation: CoroutineContext = Dispatchers.Default
}
