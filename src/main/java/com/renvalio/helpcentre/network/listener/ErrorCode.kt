/*
 * Two distinct negative error code constants, visible only within this module.
 */
package com.renvalio.helpcentre.network.listener

internal const val ERROR_DEFERRED = -12
internal const val ERROR_FLOW = -512
