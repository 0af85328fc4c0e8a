/*
 * Payload for the restaurant selection tracking POST. outcode, app, anonymousUserId and
 * isSponsored must be given, and every other field defaults to null.
 */
package com.renvalio.serp.screen.model.tracker

import javax.inject.Named

/**
 * Latitude, longitude and both timestamps are held as strings, so callers format them before
 * building the event.
 */
data class RestaurantTrackerEvent(
    @Named("outcode") val outcode: String,
    @Named("latitude") val latitude: String? = null,
    @Named("longitude") val longitude: String? = null,
    @Named("app") val app: String,
    @Named("gaUserId") val gaUserId: String? = null,
    @Named("anonymousUserId") val anonymousUserId: String,
    @Named("globalUserId") val globalUserId: String? = null,
    @Named("menuDisplayedTimestampUtc") val menuDisplayedTimestampUtc: String? = null,
    @Named("searchDisplayedTimestampUtc") val searchDisplayedTimestampUtc: String? = null,
    @Named("isSponsored") val isSponsored: Boolean,
    @Named("conversationId") val conversationId: String? = null
)
