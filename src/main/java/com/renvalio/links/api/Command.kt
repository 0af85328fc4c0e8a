/*
 * Base for deep-link commands: each instance is a coroutine scope on the main dispatcher under a
 * supervisor job that must be assigned before the scope is first used. Subclasses read URI parts
 * through delegated properties, suspend on require to obtain prerequisites from the controller,
 * and store a navigation action with navigate for later use.
 */
package com.renvalio.links.api

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty

abstract class Command : CoroutineScope {
    /**
     * Lazy because supervisor is lateinit; reading coroutineContext before supervisor is assigned
     * throws.
     */
    private val coroutineContextLazy = lazy { supervisor + Dispatchers.Main }
    override val coroutineContext: CoroutineContext by coroutineContextLazy

    internal lateinit var supervisor: Job
    lateinit var controller: DeepLinkController

    /**
     * Until a real URI is assigned, path segment delegates return null because this URI has no
     * segments.
     */
    internal var uri: Uri = Uri.EMPTY
    internal var navigateBlock: (Context) -> Unit = {}

    fun navigate(block: (Context) -> Unit = {}) {
        navigateBlock = block
    }

    protected fun pathSegment(index: Int) = PathSegmentDelegate(index)

    /**
     * With no name the property's own name is used, so `val id by queryParam()` reads "?id=".
     */
    protected fun queryParam(name: String = "") = QueryParamDelegate(name)

    abstract fun execute()

    /**
     * Inline and reified so T's class can be handed to the controller as a KClass.
     */
    suspend inline fun<reified T: Any> require(): T {
        return controller.require(this, T::class)
    }

    inner class PathSegmentDelegate(private val segmentIndex: Int) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
            return if (segmentIndex >= uri.pathSegments.size) {
                null
            } else {
                uri.pathSegments[segmentIndex]
            }
        }
    }

    inner class QueryParamDelegate(private val queryName: String = "") {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
            return uri.getQueryParameter(if (queryName.isNotEmpty()) queryName else property.name)
        }
    }
}
