package com.renvalio.menu.ui.event

/**
 * A Sealed class that encapsulates all possible ui events
 */
sealed class UiEvent
