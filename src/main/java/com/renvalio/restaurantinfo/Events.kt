/*
 * Builds the analytics events for the restaurant info feature. The two screen-view events share a
 * private builder that sets the type to Screen and adds a screen path. The hygiene-rating events
 * are Complex events that all use the engagement category and the link_fsa action, and they differ
 * only in eventLabel. Callers build a fresh TrackingEvent on each call.
 */
package com.renvalio.restaurantinfo

import com.renvalio.analytics.events.TrackingEvent

private fun getScreenEventBuilder(screen: String): TrackingEvent.Builder = TrackingEvent.builder()
    .setType("Screen")
    .addData("screen", screen)

fun getInfoScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/info").build()

fun getInfoMapScreenEvent(): TrackingEvent = getScreenEventBuilder("/menu/map").build()

/**
 * Only this event adds a fixed eventValue. The rating string is passed through unchanged as
 * trData_hygieneScore.
 */
fun getFsaRatingViewedEvent(rating: String): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "view_fsa_rating")
    .addData("eventValue", "See \"Hygiene Score\"")
    .addData("trData_hygieneScore", rating)
    .build()

fun getClickFsaLinkEvent(rating: String): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "click_link_fsa")
    .addData("trData_hygieneScore", rating)
    .build()

/**
 * Sends no rating, unlike the view and click events.
 */
fun getErrorFsaRatingEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "error_fsa_rating")
    .build()

/**
 * Uses the link_fsa action even though its label names the info link.
 */
fun getClickLinkInfoEvent(): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "link_fsa")
    .addData("eventLabel", "click_link_info")
    .build()
