/*
 * Sealed base for navigation events, so subclasses must be declared in this package and module.
 */
package com.renvalio.menu.ui.event

sealed class NavigationEvent
