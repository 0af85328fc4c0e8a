/*
 * Navigation event the activity answers by opening home through homeDispatcher.
 */
package com.renvalio.serp.screen.ui.event

class GoToSearchScreenEvent : NavigationEvent()
