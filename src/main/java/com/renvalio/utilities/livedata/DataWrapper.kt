/*
 * Carries an optional result together with an optional error; nothing stops both being set.
 */
package com.renvalio.utilities.livedata

open class DataWrapper<T>(val data: T?, val error: Throwable?)
