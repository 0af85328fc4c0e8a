/*
 * Lets a class build its own component and expose it.
 */
package com.renvalio.cuisines.di

interface HasComponent<out T> {
    fun instantiateComponent(): T
    val component: T
}
