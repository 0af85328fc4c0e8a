/*
 * Wraps a DisplayReviews value in a NavigationEvent, with data-class equality and copy.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayReviews

data class GoToReviewsScreenEvent(val reviewsData: DisplayReviews) : NavigationEvent()
