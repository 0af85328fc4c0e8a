/*
 * Typed wrapper around a token string; inline, so often stored as a plain String.
 */
package com.renvalio.notifications.model

@JvmInline

value class PushToken(val value: String)
