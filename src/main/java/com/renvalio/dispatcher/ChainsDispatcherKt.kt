/*
 * Authority used by ChainsDispatcher when it builds its dispatcher URI.
 */
@file:JvmName("ChainsDispatcherKt")

package com.renvalio.dispatcher

const val URI_CHAIN = "chain"
