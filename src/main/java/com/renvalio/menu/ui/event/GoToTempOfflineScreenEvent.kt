/*
 * A payload-free NavigationEvent singleton, so every dispatch reuses the same instance.
 */
package com.renvalio.menu.ui.event

object GoToTempOfflineScreenEvent : NavigationEvent()
