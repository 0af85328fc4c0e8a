/*
 * Turns raw restaurant API fields into domain values: delivery costs, service and delivery types,
 * displayable opening times and a preorder flag. The time-based methods take the current instant
 * from the injected Clock, so a fixed clock gives repeatable results. They parse ISO-8601 text
 * with ZonedDateTime and format short localized times in the clock's zone. The overrides keep no
 * state beyond the clock.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.DeliveryDetails
import com.renvalio.serp.screen.model.models.data.Restaurant
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class UkApiToDomainMapper @JvmOverloads constructor(private val clock: Clock = Clock.system(ZoneId.systemDefault())) : ApiToDomainMapper() {

    override fun getDeliveryDetails(apiRestaurant: ApiRestaurant): DeliveryDetails {
        // A null minimum order value or delivery cost becomes 0.0 instead of null.
        return DeliveryDetails(apiRestaurant.minimumDeliveryValue ?: 0.0,
                apiRestaurant.deliveryCost ?: 0.0,
                apiRestaurant.deliveryCost ?: 0.0)
    }
    
    /**
     * Returns null when the time is missing or empty, or when the base class's
     * isSameDayAndAfterNow check fails; otherwise returns a short localized time.
     */
    override fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String? {
        val deliveryOpeningTime = apiRestaurant.deliveryOpeningTime
        if (deliveryOpeningTime != null && deliveryOpeningTime.isNotEmpty()) {
            // Non-empty text that is malformed makes ZonedDateTime.parse throw
            // DateTimeParseException, and nothing here catches it.
            val zonedDeliveryOpeningTime = ZonedDateTime.parse(apiRestaurant.deliveryOpeningTime)
            val now = clock.instant().atZone(ZoneId.systemDefault())
            if (isSameDayAndAfterNow(zonedDeliveryOpeningTime, now)) {
                // Shows the end of the delivery working window when its length is known
                return apiRestaurant.deliveryWorkingTimeMinutes?.let {
                    // For example, an opening time of 11:00 with 90 working minutes formats as
                    // 12:30, in the locale's short style.
                    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(clock.zone)
                            .format(zonedDeliveryOpeningTime.plusMinutes(it.toLong()))
                } ?: DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                        .withZone(clock.zone)
                        .format(zonedDeliveryOpeningTime)
            }
        }
        return null
    }

    /**
     * restaurantTagList is not used, and any service type other than the two delivery types maps
     * to ALL.
     */
    override fun getDeliveryType(restaurantTagList: List<String>?, serviceType: Restaurant.ServiceType): Restaurant.DeliveryType {
        return when (serviceType) {
            Restaurant.ServiceType.DELIVERY_AND_COLLECTION, Restaurant.ServiceType.DELIVERY_ONLY -> Restaurant.DeliveryType.RESTAURANT
            else -> Restaurant.DeliveryType.ALL
        }
    }

    override fun getOpeningTime(apiRestaurant: ApiRestaurant): String? {
        val openingTimeIso = apiRestaurant.openingTimeIso
        if (openingTimeIso != null && openingTimeIso.isNotEmpty()) {
            val zonedOpeningTime = ZonedDateTime.parse(apiRestaurant.openingTimeIso)
            val now = clock.instant().atZone(ZoneId.systemDefault())
            if (isSameDayAndAfterNow(zonedOpeningTime, now)) {
                return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(clock.zone).format(
                        ZonedDateTime.parse(apiRestaurant.openingTimeIso)
                )
            }
        }
        return null
    }

    override fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): Restaurant.ServiceType {
        // When isOpenNow is null or false, the else branch returns DELIVERY_ONLY.
        return when (apiRestaurant.isOpenNow) {
            true -> return when {
                // A single mode is chosen only for an explicit true/false pair; nulls or equal
                // flags give DELIVERY_AND_COLLECTION.
                apiRestaurant.isOpenNowForDelivery == true && apiRestaurant.isOpenNowForCollection == false -> Restaurant.ServiceType.DELIVERY_ONLY
                apiRestaurant.isOpenNowForDelivery == false && apiRestaurant.isOpenNowForCollection == true -> Restaurant.ServiceType.COLLECTION_ONLY
                else -> Restaurant.ServiceType.DELIVERY_AND_COLLECTION
            }
            else -> Restaurant.ServiceType.DELIVERY_ONLY
        }
    }

    override fun isPreorderAvailable(apiRestaurant: ApiRestaurant): Boolean {
        val openingTimeIso = apiRestaurant.openingTimeIso
        val sameDay = if (openingTimeIso != null && openingTimeIso.isNotEmpty()) {
            val zonedOpeningDateTime = ZonedDateTime.parse(apiRestaurant.openingTimeIso)
            val now = clock.instant().atZone(ZoneId.systemDefault())
            isSameDay(zonedOpeningDateTime, now)
        } else {
            false
        }
        // Because of the == false checks, a null offline or open flag prevents preorder, and so
        // does a missing opening time.
        return apiRestaurant.isTemporarilyOffline == false && apiRestaurant.isOpenNow == false && sameDay
    }
}
