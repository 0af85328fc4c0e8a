/*
 * Reads the x-je-conversation header from Retrofit responses, optionally as empty text.
 */
@file:JvmName("ExtensionsKt")

package com.renvalio.network

import retrofit2.Response

fun Response<*>.conversationId(): String? = headers()["x-je-conversation"]

fun Response<*>.conversationIdOrEmpty(): String = conversationId().orEmpty()
