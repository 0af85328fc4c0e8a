/*
 * Navigation object with no data, so a single shared instance serves every use.
 */
package com.renvalio.menu.ui.event

object GoToLandingPageScreenEvent : NavigationEvent()
