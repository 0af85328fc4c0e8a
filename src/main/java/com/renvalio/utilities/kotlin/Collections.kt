/*
 * Returns a new list with element appended only when condition is true.
 */
package com.renvalio.utilities.kotlin

inline fun <T> Collection<T>.plusIf(condition: Boolean, element: T): List<T> {
  val list = this.toMutableList()
  return if (condition) this.plus(element) else list
}
