/*
 * Names the four coroutine contexts that callers use for UI, I/O, database and computation work.
 */
package com.renvalio.configuration.coroutines

import kotlin.coroutines.CoroutineContext

interface CoroutineContexts {
    val ui: CoroutineContext
    val io: CoroutineContext
    val db: CoroutineContext
    val computation: CoroutineContext
}
