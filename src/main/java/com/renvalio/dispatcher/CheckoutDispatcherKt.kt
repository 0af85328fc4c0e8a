/*
 * Authority for the checkout dispatcher URI, visible only within this module.
 */
@file:JvmName("CheckoutDispatcherKt")

package com.renvalio.dispatcher

internal const val URI_CHECKOUT: String = "checkout"
