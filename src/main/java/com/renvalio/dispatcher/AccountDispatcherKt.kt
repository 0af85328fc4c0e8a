/*
 * Shared constants: the account URI authority, two intent extra keys, and the logging tag.
 */
@file:JvmName("AccountDispatcherKt")

package com.renvalio.dispatcher

const val URI_ACCOUNT = "account"
const val EXTRA_ACCOUNT_CHANGE_PASSWORD = "key.change.password"
const val EXTRA_RESET_PASSWORD = "key.reset.password"
internal val TAG = AccountDispatcher::class.java.simpleName
