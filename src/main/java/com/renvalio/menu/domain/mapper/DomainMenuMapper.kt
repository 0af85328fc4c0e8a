/*
 * Builds a DomainMenu from a network MenuManifest for one area and service-type hint. For
 * "delivery" and for "collection" it sorts the matching menus into Current, SameDay, FutureDay or
 * NotFound by asking MenuScheduleResolver. It then uses those two results to pick the menu to show
 * for the hint, and separately to pick the schedule to display. The chosen menu supplies the group
 * id, categories, service type and delivery charges, and the manifest's restaurant info supplies
 * the rest. Menu selection, schedule selection and schedule building each throw
 * IllegalArgumentException when nothing fits, so map fails instead of returning a partial menu.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.Current
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainDeliveryArea
import com.renvalio.menu.domain.model.DomainLocation
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.DomainSchedule
import com.renvalio.menu.domain.model.FutureDay
import com.renvalio.menu.domain.model.MenuType
import com.renvalio.menu.domain.model.NotFound
import com.renvalio.menu.domain.model.SameDay
import com.renvalio.menu.domain.model.ScheduleResult
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.domain.resolver.MenuScheduleResolver
import com.renvalio.menu.domain.resolver.PreorderResolver
import com.renvalio.menu.network.model.Category
import com.renvalio.menu.network.model.CuisineType
import com.renvalio.menu.network.model.Location
import com.renvalio.menu.network.model.Menu
import com.renvalio.menu.network.model.MenuManifest
import com.renvalio.utilities.time.Dates
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import java.net.URL
import java.util.regex.Pattern
import javax.inject.Inject

class DomainMenuMapper @Inject constructor(private val scheduleResolver: MenuScheduleResolver,
                                           private val preorderResolver: PreorderResolver,
                                           private val clock: Clock,
                                           private val serviceTypeMapper: ServiceTypeMapper) {

    /**
     * Throws when the hint requires a service that has no menu, or when PREFER_DELIVERY finds
     * neither service. The selected menu's serviceTypes list is never empty here, because the menu
     * was filtered by containing "delivery" or "collection". Its first entry is the one mapped,
     * and it need not be the entry it was filtered on, so it must be a value ServiceTypeMapper
     * knows.
     */
    fun map(areaId: String, serviceTypeHint: ServiceTypeHint, menuManifest: MenuManifest): DomainMenu {
        val timeZone = menuManifest.restaurantInfo.timeZone
        val deliveryMenuType = findMenuTypeForService("delivery", menuManifest, timeZone)
        val collectionMenuType = findMenuTypeForService("collection", menuManifest, timeZone)
        val selectedMenu = selectMenu(serviceTypeHint, deliveryMenuType, collectionMenuType) ?: throw IllegalArgumentException("Menu not found")
        // isOpenForDelivery and isOpenForCollection are true only for Current.
        // supportedServiceTypes counts every result other than NotFound. So a SameDay delivery
        // menu is listed as supported but not open.
        return DomainMenu(restaurantName = menuManifest.restaurantInfo.name,
                restaurantId = menuManifest.restaurantId,
                restaurantSeoName = menuManifest.restaurantInfo.seoName,
                restaurantPhoneNumber = menuManifest.restaurantInfo.allergenPhoneNumber,
                restaurantLocation = mapLocation(menuManifest.restaurantInfo.location),
                menuGroupId = selectedMenu.menuGroupId,
                isOpenForDelivery = deliveryMenuType.isCurrent(),
                isOpenForCollection = collectionMenuType.isCurrent(),
                logoUrl = menuManifest.restaurantInfo.logoUrl,
                schedule = selectSchedule(deliveryMenuType, collectionMenuType, timeZone),
                cuisines = mapCuisineNames(menuManifest.restaurantInfo.cuisineTypes),
                restaurantNote = menuManifest.restaurantInfo.description,
                serviceType = serviceTypeMapper.map(selectedMenu.serviceTypes[0]),
                supportedServiceTypes = serviceTypesFor(deliveryMenuType, collectionMenuType),
                deliveryArea = findDeliveryArea(areaId, selectedMenu),
                categories = mapCategories(selectedMenu.categories),
                tags = menuManifest.restaurantInfo.tags,
                isNew = isNewUntilDate(menuManifest.restaurantInfo.newUntilDate),
                itemsUrl = menuManifest.itemsUrl,
                itemDetailsUrl = menuManifest.itemDetailsUrl,
                isOffline = menuManifest.restaurantInfo.isOffline,
                allergenUrl = sanitizeUrl(menuManifest.restaurantInfo.allergenUrl)
        )
    }

    /**
     * Returns the input unchanged when it parses as a java.net.URL and also converts to a URI. Any
     * exception gives "". For example, "not a url" has no protocol and is rejected by the URL
     * constructor.
     */
    private fun sanitizeUrl(url: String): String =
            try {
                URL(url).toURI()
                url
            } catch (exception: Exception) {
                ""
            }

    /**
     * Tiers are tried in order Current, SameDay, FutureDay. Within a tier, the first matching menu
     * in manifest order wins. A service with no menu in any tier yields NotFound.
     */
    private fun findMenuTypeForService(serviceType: String, manifest: MenuManifest, timeZone: String): MenuType {
        val menusMatchingServiceType = manifest.menus.filter { it.serviceTypes.contains(serviceType) }
        return findCurrentMenu(menusMatchingServiceType, timeZone)
                ?: findSameDayMenu(menusMatchingServiceType, timeZone)
                ?: findFutureDayMenu(menusMatchingServiceType) ?: NotFound
    }

    private fun findFutureDayMenu(menus: List<Menu>): MenuType? =
            menus.filter { scheduleResolver.getFutureDaySchedule(it.schedules) != null }
                    .map { FutureDay(it) }
                    .firstOrNull()

    /**
     * REQUIRE_* returns that service's menu whatever its tier, and null only for NotFound. Since
     * this when is an expression with no else, it must cover every ServiceTypeHint constant.
     */
    private fun selectMenu(hint: ServiceTypeHint, deliveryMenuType: MenuType, collectionMenuType: MenuType) =
            when (hint) {
                ServiceTypeHint.REQUIRE_DELIVERY ->
                    when (deliveryMenuType) {
                        is Current -> deliveryMenuType.menu
                        is SameDay -> deliveryMenuType.menu
                        is FutureDay -> deliveryMenuType.menu
                        is NotFound -> null
                    }
                ServiceTypeHint.REQUIRE_COLLECTION ->
                    when (collectionMenuType) {
                        is Current -> collectionMenuType.menu
                        is SameDay -> collectionMenuType.menu
                        is FutureDay -> collectionMenuType.menu
                        is NotFound -> null
                    }
                // Delivery is kept unless collection is in a strictly earlier tier. Delivery
                // SameDay with collection Current picks collection, while both SameDay picks
                // delivery. Delivery FutureDay with collection SameDay picks collection.
                ServiceTypeHint.PREFER_DELIVERY ->
                    when (deliveryMenuType) {
                        is Current -> deliveryMenuType.menu
                        is SameDay -> when (collectionMenuType) {
                            is Current -> collectionMenuType.menu
                            else -> deliveryMenuType.menu
                        }
                        is FutureDay -> when (collectionMenuType) {
                            is Current -> collectionMenuType.menu
                            is SameDay -> collectionMenuType.menu
                            else -> deliveryMenuType.menu
                        }
                        is NotFound -> when (collectionMenuType) {
                            is Current -> collectionMenuType.menu
                            is SameDay -> collectionMenuType.menu
                            is FutureDay -> collectionMenuType.menu
                            is NotFound -> null
                        }
                    }
            }

    private fun findSameDayMenu(menus: List<Menu>, timeZone: String): MenuType? =
            menus.filter { scheduleResolver.getSameDaySchedule(it.schedules, timeZone) != null }
                    .map { SameDay(it) }
                    .firstOrNull()

    private fun mapCuisineNames(cuisineTypes: List<CuisineType>) = cuisineTypes.map { it.name }

    private fun mapLocation(location: Location) =
            DomainLocation(address = location.address,
                    postcode = location.postcode,
                    city = location.city,
                    latitude = location.latitude,
                    longitude = location.longitude)

    private fun MenuType.isCurrent() = this is Current

    /**
     * Chosen independently of the hint, so the schedule can come from a different menu than
     * selectMenu picked. For example, REQUIRE_DELIVERY with delivery Current and collection
     * SameDay shows the collection schedule. If both services are NotFound this throws, though map
     * has already thrown in selectMenu by then.
     */
    private fun selectSchedule(deliveryMenuType: MenuType, collectionMenuType: MenuType, timeZone: String) =
            when (deliveryMenuType) {
                is Current -> when (collectionMenuType) {
                    is Current -> buildSchedule(deliveryMenuType.menu, timeZone = timeZone)
                    is SameDay -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    is FutureDay -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    is NotFound -> buildSchedule(deliveryMenuType.menu, timeZone = timeZone)
                }
                is SameDay -> buildSchedule(deliveryMenuType.menu, timeZone = timeZone)
                is FutureDay -> when (collectionMenuType) {
                    is SameDay -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    else -> buildSchedule(deliveryMenuType.menu, timeZone = timeZone)
                }
                is NotFound -> when (collectionMenuType) {
                    is Current -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    is SameDay -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    is FutureDay -> buildSchedule(collectionMenuType.menu, timeZone = timeZone)
                    is NotFound -> throw IllegalArgumentException("Schedule not found")
                }
            }

    /**
     * Preorder availability is read from preorderEnabledTimes, separately from the opening
     * schedule. A ScheduleResult.NotFound aborts the whole mapping.
     */
    private fun buildSchedule(menu: Menu, timeZone: String): DomainSchedule {
        val isOpenForPreOrder = preorderResolver.isPreOrderAvailable(menu.preorderEnabledTimes, timeZone)
        return when (val scheduleResult = scheduleResolver.resolve(menu.schedules, timeZone)) {
            is ScheduleResult.Found -> DomainSchedule(fromTime = scheduleResult.localTime,
                    fromDay = parseDayOfWeek(scheduleResult.dayOfWeek),
                    isOpenForPreorder = isOpenForPreOrder,
                    isSameDay = scheduleResult.isSameDay)
            is ScheduleResult.NotFound -> throw IllegalArgumentException("Schedule not found")
        }
    }

    /**
     * Only exact, case-sensitive English day names match. "monday" or "Mon" throws.
     */
    private fun parseDayOfWeek(day: String) =
            when (day) {
                "Saturday" -> DayOfWeek.SATURDAY
                "Monday" -> DayOfWeek.MONDAY
                "Sunday" -> DayOfWeek.SUNDAY
                "Wednesday" -> DayOfWeek.WEDNESDAY
                "Tuesday" -> DayOfWeek.TUESDAY
                "Thursday" -> DayOfWeek.THURSDAY
                "Friday" -> DayOfWeek.FRIDAY
                else -> throw IllegalArgumentException("day not found")
            }

    /**
     * A null category list becomes an empty list rather than failing.
     */
    private fun mapCategories(categories: List<Category>?) = categories.orEmpty().map { mapCategory(it) }

    /**
     * toList gives DomainCategory its own list, separate from the network category's collection.
     */
    private fun mapCategory(category: Category) =
            DomainCategory(id = category.id,
                    name = category.name,
                    preview = category.preview,
                    buy1Get1Free = category.buy1Get1Free,
                    buy1Get1HalfPrice = category.buy1Get1HalfPrice,
                    itemIds = category.itemIds.toList(),
                    description = category.getDescription())

    /**
     * True while the injected clock's current instant, in epoch milliseconds, is before the parsed
     * date. The result therefore follows whatever Clock is supplied, not the system time directly.
     */
    private fun isNewUntilDate(date: String) = clock.instant().toEpochMilli() < Dates.parseUTCDateTime(date)

    /**
     * Both services returns both types, otherwise delivery alone, otherwise collection alone. The
     * last branch would also run when both are NotFound, but map throws before reaching this call
     * in that case.
     */
    private fun serviceTypesFor(deliveryMenuType: MenuType, collectionMenuType: MenuType) =
            if (deliveryMenuType != NotFound && collectionMenuType != NotFound) listOf(ServiceType.DELIVERY, ServiceType.COLLECTION)
            else if (deliveryMenuType != NotFound) listOf(ServiceType.DELIVERY)
            else listOf(ServiceType.COLLECTION)

    /**
     * The first area whose areaId equals the extracted id, ignoring case, supplies the three
     * charge values. With no such area, the menu's default policy is used.
     */
    private fun findDeliveryArea(areaId: String, menu: Menu): DomainDeliveryArea {
        val locationAreaId = extractDeliveryAreaId(menu.locationToDeliveryAreaIdRegex, areaId)
        val policy = menu.deliveryAreas.filter { it.areaId.equals(locationAreaId, ignoreCase = true) }
                .map { DomainDeliveryArea(it.deliveryPolicy.minimumOrderValue, it.deliveryPolicy.deliveryChargeBelowThreshold, it.deliveryPolicy.deliveryChargeAboveThreshold) }.firstOrNull()
        return policy ?: DomainDeliveryArea(menu.defaultDeliveryPolicy.minimumOrderValue, menu.defaultDeliveryPolicy.deliveryChargeBelowThreshold, menu.defaultDeliveryPolicy.deliveryChargeAboveThreshold)
    }

    /**
     * With a null or empty regex the id is "", which matches only an area whose areaId is empty.
     * Otherwise the default policy applies.
     */
    private fun extractDeliveryAreaId(regex: String?, areaId: String) =
            if (regex.isNullOrEmpty()) ""
            else {
                // find searches anywhere in areaId, and only the first match is used. For example,
                // regex "^(\w+)\s" on "AB1 2CD" yields "AB1". The pattern needs at least one
                // capturing group for group(1). An invalid regex throws PatternSyntaxException,
                // and no match gives "".
                Pattern.compile(regex).matcher(areaId)
                        .let {
                            var result = ""
                            if (it.find()) {
                                result = it.group(1)
                            }
                            result
                        }
            }

    /**
     * Every menu is checked against the resolver before the first Current is taken.
     */
    private fun findCurrentMenu(menus: List<Menu>, timeZone: String): MenuType? =
            menus.filter { scheduleResolver.getCurrentSchedule(it.schedules, timeZone) != null }
                    .map { Current(it) }
                    .firstOrNull()
}
