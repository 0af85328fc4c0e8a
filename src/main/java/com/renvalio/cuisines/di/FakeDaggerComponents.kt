package com.renvalio.cuisines.di

import kotlin.reflect.KClass

typealias ComponentFactory<T,R> = (T).() -> R

/**
 * Global, unsynchronised registry keyed by the receiver's exact runtime class; a subclass does not
 * match a factory registered for its parent.
 */
private val componentFactories = mutableMapOf<KClass<*>, ComponentFactory<*,*>>()

/**
 * Uses a factory registered for this class if there is one, otherwise the class's own component.
 */
fun <T> HasComponent<T>.managedComponent(): Lazy<T> = lazy {
    // The cast is unchecked; a factory registered with the wrong result type fails only when the
    // component is used.
    @Suppress("UNCHECKED_CAST")
    val factory = componentFactories[this::class] as ComponentFactory<HasComponent<T>, T>?
    factory?.invoke(this) ?: instantiateComponent()
}

/**
 * Replaces any factory already registered for this class. Only affects components not yet
 * resolved, since managedComponent caches its first result.
 */
fun <T: Any, R> register(victim: KClass<T>, component: ComponentFactory<in T,R>) {
    componentFactories[victim] = component
}

/**
 * Removing an absent key does nothing.
 */
fun unRegister(victim: KClass<*>) {
    componentFactories.remove(victim)
}
