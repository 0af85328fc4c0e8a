/*
 * Sealed base of the UI events, so a when over them can be exhaustive.
 */
package com.renvalio.serp.screen.ui.event

sealed class UiEvent
