/*
 * Carries a DisplayCategory as a NavigationEvent, with data-class value equality and copy.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayCategory

data class GoToProductScreenEvent(val category: DisplayCategory) : NavigationEvent()
