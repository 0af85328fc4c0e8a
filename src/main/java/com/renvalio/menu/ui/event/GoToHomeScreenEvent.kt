/*
 * Navigation event with no payload, declared as an object so only one instance exists.
 */
package com.renvalio.menu.ui.event

object GoToHomeScreenEvent : NavigationEvent()
