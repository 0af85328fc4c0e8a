/*
 * Applies an edit to a mutable copy, leaving the receiver list unchanged.
 */
package com.renvalio.menu

fun <T> List<T>.mutate(transformation: (MutableList<T>) -> Unit): List<T> = toMutableList().apply(transformation)
