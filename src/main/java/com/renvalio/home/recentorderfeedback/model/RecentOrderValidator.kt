/*
 * Validates a recent order in two ways. Its age, computed by the passed-in day counter with the
 * given clock, must not exceed the limit, and its id must differ from the one handled before.
 */
package com.renvalio.home.recentorderfeedback.model

import org.threeten.bp.Clock

object RecentOrderValidator {
    private const val MAX_DAY_HISTORY_TO_CHECK = 10

    fun verifyOrderDate(
        orderCreatedAt: String,
        checkHowManyDaysPassedSinceOrderWasPlaced:
            (orderCreatedAt: String, clock: Clock) -> Long,
        clock: Clock = Clock.systemUTC()
    ): Boolean {
        return checkHowManyDaysPassedSinceOrderWasPlaced(orderCreatedAt, clock)
            .let {
                // The limit is inclusive, so 10 days passes and 11 fails; negative counts also
                // pass.
                it.compareTo(MAX_DAY_HISTORY_TO_CHECK) <= 0
            }
    }

    fun verifyOrderId(orderId: String, previouslyHandledOrderId: String): Boolean =
        orderId != previouslyHandledOrderId
}
