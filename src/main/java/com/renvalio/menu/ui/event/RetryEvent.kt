/*
 * Singleton UiEvent with no data; equality is identity because only one instance exists.
 */
package com.renvalio.menu.ui.event

internal object RetryEvent : UiEvent()
