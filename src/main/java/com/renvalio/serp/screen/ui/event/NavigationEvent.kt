package com.renvalio.serp.screen.ui.event

/**
 * Marker base class for navigation events. It adds no functionality of its own.
 */
sealed class NavigationEvent
