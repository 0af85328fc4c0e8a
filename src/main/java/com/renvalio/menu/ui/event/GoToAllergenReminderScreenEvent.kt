/*
 * Navigation event with no payload; as an object, every use shares one instance.
 */
package com.renvalio.menu.ui.event

object GoToAllergenReminderScreenEvent : NavigationEvent()
