/*
 * Keeps only the offers that are active right now in each offer's own time zone and maps them to
 * DisplayOffer with amount, qualifying value and type. The injected resolver supplies the current
 * day, date and time, and an offer must pass all three checks.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver
import com.renvalio.menu.model.DisplayOffer
import com.renvalio.menu.network.model.Offer

import javax.inject.Inject

class DisplayOfferMapper @Inject constructor(
    private val timeAndDayResolver: TimeAndDayOfWeekResolver
) {
    fun map(offers: List<Offer>): List<DisplayOffer> {
        return offers
            .filter(this::isOfferActive)
            .map { offer -> DisplayOffer(offer.amount, offer.qualifyingValue, offer.offerType) }
    }

    private fun isOfferActive(offer: Offer): Boolean =
        with(offer) {
            // The day of week is checked first; the date and time checks run only when the earlier
            // checks pass.
            dayOfWeek == timeAndDayResolver.getDayOfWeek(timeZone) &&
                    isDateInRange(startDate, endDate, timeZone) &&
                    isTimeInRange(startTime, endTime, timeZone)
        }

    /**
     * Null start or end dates go to the resolver unchanged, so the resolver decides how an
     * open-ended range is treated.
     */
    private fun isDateInRange(startDate: String?, endDate: String?, timeZone: String): Boolean =
        timeAndDayResolver.isDateWithinRange(
            timeAndDayResolver.getCurrentDate(timeZone),
            startDate,
            endDate
        )

    private fun isTimeInRange(startTime: String?, endTime: String?, timeZone: String): Boolean {
        // The time window is checked only when both bounds are present. If either is missing, the
        // offer counts as active at any time of day.
        return if (startTime != null && endTime != null) {
            timeAndDayResolver.isTimeWithinRange(
                timeAndDayResolver.getTimeOfDay(timeZone),
                startTime,
                endTime
            )
        } else {
            true
        }
    }
}
