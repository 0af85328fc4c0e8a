/*
 * Null-safe check where a null LoginDetails counts as not authenticated.
 */
@file:JvmName("LoginDetailsKt")

package com.renvalio.links.requirements

val LoginDetails?.isAuthenticated get() = this?.authenticated == true
