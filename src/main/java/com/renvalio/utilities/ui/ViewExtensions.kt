/*
 * Shorthand extensions for inflating a layout into a ViewGroup and for switching a View between
 * visible, gone and invisible, where each condition-based setter picks VISIBLE when its condition
 * says so.
 */
package com.renvalio.utilities.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The reified cast throws if the inflated view is not a T; with attachToParent true, inflate
 * returns the parent, so T must match this ViewGroup.
 */
inline fun <reified T : View> ViewGroup.inflate(@LayoutRes layoutId: Int, attachToParent: Boolean = false): T {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToParent) as T
}

fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.goneUnless(condition: Boolean) = goneIf(!condition)

fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.invisibleUnless(condition: Boolean) = invisibleIf(!condition)

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) = goneIf(value)

@JvmName("setGoneIf")
fun View.setGone(gone: Boolean) = goneIf(gone)

/**
 * An INVISIBLE view counts as not visible, so toggling it makes it VISIBLE.
 */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
