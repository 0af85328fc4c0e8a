/*
 * Converts API restaurant data into domain values for the international market. It overrides the
 * base mapper's rules for delivery charges, opening times, delivery and service type, and
 * preorder. An injectable Clock supplies the current time and zone for the opening-time check. The
 * required-field list adds three properties to the base list and is built once, when the object is
 * constructed.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.data.DeliveryDetails
import com.renvalio.serp.screen.model.models.data.Restaurant.DeliveryType
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType

import kotlin.reflect.KProperty1

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

internal open class IntlApiToDomainMapper(private var clock: Clock = Clock.system(ZoneId.systemDefault())): ApiToDomainMapper() {

    /**
     * The cast lets these properties join the base list under a single property type.
     */
    private val internationalRequiredFields = listOf(
        ApiRestaurant::isOpenNowForPreorder,
        ApiRestaurant::isDelivery,
        ApiRestaurant::isCollection
    ) as List<KProperty1<ApiRestaurant, Any>>

    private val requiredFields = super.getRestaurantRequiredFields() + internationalRequiredFields

    override fun getDeliveryDetails(apiRestaurant: ApiRestaurant): DeliveryDetails {
        // Only the first charge band sets the minimum order. If that band has a below-threshold
        // charge, the minimum is 0.0; otherwise it is the band's basket threshold, which must then
        // be non-null. No bands at all also gives 0.0.
        val minimumOrderPrice = apiRestaurant.deliveryChargeBands?.firstOrNull()?.let {
            it.deliveryChargeBelowThreshold?.let {
                0.0
            } ?: it.basketThresholdPrice!!
        } ?: 0.0

        // The non-null below-threshold charges, sorted ascending, give the delivery cost range.
        // For example, bands charging 2.5, nothing and 1.0 give a minimum of 1.0 and a maximum of
        // 2.5; with no charges, both are 0.0.
        val costs = apiRestaurant.deliveryChargeBands?.mapNotNull { it.deliveryChargeBelowThreshold }?.sorted()

        val minimumDeliveryCost = costs?.firstOrNull() ?: 0.0
        val maximumDeliveryCost = costs?.lastOrNull()  ?: 0.0

        return DeliveryDetails(
            minimumOrderPrice,
            minimumDeliveryCost,
            maximumDeliveryCost
        )
    }

    override fun getDeliveryOpeningTime(apiRestaurant: ApiRestaurant): String? {
        return if (apiRestaurant.deliveryOpeningTime?.isNotEmpty() == true) {
            // The ISO string is parsed with its zone and cut down to local wall-clock time, then
            // shown as a short localized time.
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(
                ZonedDateTime.parse(
                    apiRestaurant.deliveryOpeningTime
                ).toLocalDateTime())
        } else {
            null
        }
    }

    override fun getDeliveryType(restaurantTagList: List<String>?, serviceType: ServiceType): DeliveryType {
        // A "branded-delivery" tag makes the type COMPANY, whatever the service type.
        val containsOwnedDeliveryInfo = restaurantTagList?.any { tag ->
            tag == "branded-delivery"
        } ?: false

        return if (containsOwnedDeliveryInfo) {
            DeliveryType.COMPANY
        } else {
            when(serviceType) {
                // Any type that includes delivery maps to RESTAURANT, and every other type, such
                // as COLLECTION_ONLY, maps to ALL.
                ServiceType.DELIVERY_AND_COLLECTION, ServiceType.DELIVERY_ONLY -> DeliveryType.RESTAURANT
                else -> DeliveryType.ALL
            }
        }
    }

    override fun getOpeningTime(apiRestaurant: ApiRestaurant): String? {
        val openingTime = apiRestaurant.openingTimeIso ?: return null
        if (openingTime.isEmpty()) return null

        val openingTimeAsZonedDateTime = ZonedDateTime.parse(openingTime)
        // The current time comes from the injected clock, so a fixed clock makes this check
        // repeatable.
        val currentTimeAsZonedDateTime =
            clock.instant().atZone(clock.zone)

        // A short time is returned only when isSameDayAndAfterNow accepts the pair; otherwise the
        // result is null.
        return if (isSameDayAndAfterNow(
                openingTimeAsZonedDateTime,
                currentTimeAsZonedDateTime
            )
        ) {
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(clock.zone).format(
                ZonedDateTime.parse(openingTime).toLocalDateTime()
            )
        } else {
            null
        }
    }
    override fun getRestaurantServiceType(apiRestaurant: ApiRestaurant): ServiceType {
        // A null isOpenNow counts as not open. In either branch, a null flag or two matching flags
        // fall through to DELIVERY_AND_COLLECTION; for example, delivery true with collection null
        // gives DELIVERY_AND_COLLECTION.
        return if (apiRestaurant.isOpenNow == true) {
            when {
                // open now can deliver, can't collect
                apiRestaurant.isOpenNowForDelivery == true && apiRestaurant.isOpenNowForCollection == false -> ServiceType.DELIVERY_ONLY
                // open now can't deliver, can collect
                apiRestaurant.isOpenNowForDelivery == false && apiRestaurant.isOpenNowForCollection == true -> ServiceType.COLLECTION_ONLY
                // open now can collect and deliver
                else -> ServiceType.DELIVERY_AND_COLLECTION
            }
        } else {
            when {
                // open in future can deliver, can't collect
                apiRestaurant.isDelivery == true && apiRestaurant.isCollection == false -> ServiceType.DELIVERY_ONLY
                // open in future can't deliver, can collect
                apiRestaurant.isDelivery == false && apiRestaurant.isCollection == true -> ServiceType.COLLECTION_ONLY
                // open in future can deliver and collect
                else -> ServiceType.DELIVERY_AND_COLLECTION
            }
        }
    }

    /**
     * Throws if the flag is null; the flag is one of the required fields.
     */
    override fun isPreorderAvailable(apiRestaurant: ApiRestaurant) = apiRestaurant.isOpenNowForPreorder!!

    override fun getRestaurantRequiredFields(): List<KProperty1<ApiRestaurant, Any?>> = requiredFields
}
