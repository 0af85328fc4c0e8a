/*
 * Holds the one tag the feedback configuration attaches, under a fixed JVM class name.
 */
@file:JvmName("UserInfoViewModelKt")

package com.renvalio.helpcentre.ui.userform

const val TAG_ANDROID = "Android"
