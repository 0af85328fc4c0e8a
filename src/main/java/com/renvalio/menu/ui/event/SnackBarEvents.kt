package com.renvalio.menu.ui.event

/**
 * A Sealed class that encapsulates all possible snack bar events
 */
sealed class SnackBarEvents
