/*
 * Builds the analytics TrackingEvent objects for the menu, item modal, advisory dialogs and basket
 * screens; nothing here sends them. Each public function or getter starts a new
 * TrackingEvent.builder(), sets a type ("ViewMenu", "Screen", "Simple", "Complex" or
 * "CartInteraction") and adds fixed key/value data. Shared private helpers supply the common
 * shapes: screenEventBuilder for screen views, advisoryModalEvent for the dialog family,
 * basketImpressionXsellEvent for cross-sell impressions and cartInteractionBuilder for basket
 * changes. Cart events read totals, minimum-order state and line prices from an optional Basket
 * and fall back to 0.0 or false when any part is missing. No state is kept between calls.
 */
@file:JvmName("EventsKt")

package com.renvalio.menu.analytics

import com.renvalio.analytics.EventValue
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData

/**
 * Copies each field of data into one ViewMenu event. The service types are joined with a bare
 * comma, so ["delivery", "collection"] is sent as "delivery,collection".
 */
fun getViewMenuEvent(data: DisplayAnalyticsViewMenuEventData): TrackingEvent {
    return TrackingEvent.builder()
        .setType("ViewMenu")
        .addData("restaurant_id", data.restaurantId)
        .addData("restaurant_name", data.restaurantSeoName)
        .addData(
            "restaurant_deliveryOptions",
            data.serviceTypes.joinToString(",")
        )
        .addData("menu_type", data.serviceType)
        .addData("restaurant_status", data.openStatus)
        .addData("restaurant_minAmount", data.minimumOrderValue)
        .addData("restaurant_deliveryCostAbove", data.deliveryAboveThreshold)
        .addData("restaurant_deliveryCostBelow", data.deliveryBelowThreshold)
        .addData("restaurant_promotion", data.restaurantOffer)
        .addData("menu_id", data.menuId)
        .addData("menu_counts_category", data.numberOfCategories)
        .addData("menu_counts_simple", data.numberOfSimpleItems)
        .addData("menu_counts_total", data.numberOfItemsTotal).build()
}

/**
 * Unlike the screen events below, this one is a function, but it produces the same shape: type
 * "Screen" with the single key "screen".
 */
fun getLandingPageScreenEvent(): TrackingEvent {
    return screenEventBuilder("/menu").build()
}

/**
 * Declared with a getter rather than an initializer, so every read builds a new event instead of
 * returning one stored instance; the same holds for every val in this file.
 */
val itemSelectorScreenEvent: TrackingEvent get() {
    return screenEventBuilder("/menu/item_modal").build()
}

val categoryScreenEvent: TrackingEvent get() {
    return screenEventBuilder("/menu/category").build()
}

val basketScreenEvent: TrackingEvent get() {
    return screenEventBuilder("/basket").build()
}

/**
 * These plain "Simple" events carry only eventAction, with no eventCategory, unlike the advisory
 * and item modal events further down.
 */
val addMoreItemsEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "add items")
        .build()
}

val serviceTypeSwitchEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "switch collection/delivery")
        .build()
}

/**
 * The action here is "form_basket_advisory_modal", while the meal and order-value advisories below
 * use "form_basket_advisory"; the two values are not interchangeable.
 */
val serviceSwitchItemsRemovedEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory_modal")
        .addData(
            "eventLabel",
            "service_type_items_not_available"
        )
        .build()
}

val mealItemRequiredEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_requires_meal_item")
        .build()
}

/**
 * Each dialog has a view event and one or more click events. They differ only in the label passed
 * to advisoryModalEvent, so the category and action stay the same for the whole family.
 */
fun getTempOfflineDialogViewEvent(): TrackingEvent = advisoryModalEvent("view_closed")
fun getTempOfflineDialogMoreRestaurantsClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_closed_moreRestaurants")

fun getDeliveryLaterDialogViewEvent(): TrackingEvent = advisoryModalEvent("view_deliveryLater")
fun getDeliveryLaterDialogPreOrderClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_deliveryLater_preOrder")
fun getDeliveryLaterDialogCollectionNowClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_deliveryLater_collectionNow")

fun getCollectionOnlyDialogViewEvent(): TrackingEvent = advisoryModalEvent("view_collectionOnly")
fun getCollectionOnlyDialogPreOrderClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_collectionOnly_preOrder")
fun getCollectionOnlyDialogMoreRestaurantsClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_collectionOnly_moreRestaurants")

fun getOpenLaterDialogViewEvent(): TrackingEvent = advisoryModalEvent("view_openingLater")
fun getOpenLaterDialogPreOrderClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_openingLater_preOrder")
fun getOpenLaterDialogMoreRestaurantsClickEvent(): TrackingEvent = advisoryModalEvent(
    "click_openingLater_moreRestaurants")

/**
 * Differs from the reminder event below only in the first flag given to
 * EventValue.Allergens.formatAction (false here) and in forwarding withUrl rather than fixing it
 * at false.
 */
fun getAllergensDialogEvent(withPhone: Boolean, withUrl: Boolean, label: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData(
            "eventAction",
            EventValue.Allergens.formatAction(false, withPhone, withUrl)
        )
        .addData("eventLabel", label)
        .build()
}

/**
 * The first formatAction argument is true here, and withUrl is always passed as false.
 */
fun getAllergensReminderDialogEvent(withPhone: Boolean, label: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", EventValue.Allergens.formatAction(true, withPhone, false))
        .addData("eventLabel", label)
        .build()
}

/**
 * Same shape as the other plain "Simple" events, with only an eventAction and no category.
 */
fun goToCheckoutEvent(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "go to checkout")
        .build()
}

/**
 * Three basket advisories share the action "form_basket_advisory" and are told apart only by
 * eventLabel.
 */
val minimumOrderValueNotReachedEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_mov_not_reached")
        .build()
}

val offerValueNotReachedEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_offer_value_not_reached")
        .build()
}

val offerValueReachedEvent: TrackingEvent get() {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventAction", "form_basket_advisory")
        .addData("eventLabel", "view_offer_value_reached")
        .build()
}

/**
 * "Complex" item modal events add the item id and the chosen option's id to the usual category,
 * action and label.
 */
fun itemExtraAdded(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_add_extra")
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

/**
 * String.format puts the group number into the label, so a group of "2" gives "click_2_add_extra".
 * The ids are sent under the same keys as in the non-deal event.
 */
fun itemExtraInDealAdded(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData(
            "eventLabel",
            String.format("click_%s_add_extra", dealGroupNumber)
        )
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

/**
 * Removal counterpart of the deal extra event: a group of "3" gives "click_3_remove_extra".
 */
fun itemExtraInDealRemoved(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData(
            "eventLabel",
            String.format(
                "click_%s_remove_extra",
                dealGroupNumber
            )
        )
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

fun itemExtraRemoved(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_remove_extra")
        .addData("menuItem_id", itemId)
        .addData("menuItem_extraId", modifierId)
        .build()
}

/**
 * Every item modal event from here on uses the action "form_menu_item_modal". The ones without ids
 * are "Simple" and differ only by label.
 */
fun openItemSelector(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "open")
        .build()
}

fun complexItemUpdated(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_update_item")
        .build()
}

fun complexItemAddedToBasket(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_add_to_basket")
        .build()
}

fun cancelItemSelector(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_cancel")
        .build()
}

fun complexItemErrorMaxQuantityReached(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "error_must_remove_option_first")
        .build()
}

fun complexItemErrorNotAllOptionsAdded(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "error_must_add_option")
        .build()
}

fun complexItemOkNoChange(): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Simple")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_ok_nochange")
        .build()
}

/**
 * Variations are reported under menuItem_variationId, not menuItem_extraId, so dashboards can tell
 * them apart from extras.
 */
fun variationSelected(itemId: String, variationId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_variation")
        .addData("menuItem_id", itemId)
        .addData("menuItem_variationId", variationId)
        .build()
}

/**
 * A group of "1" yields the label "click_1_variation".
 */
fun variationInDealSelected(itemId: String, variationId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData(
            "eventLabel",
            String.format("click_%s_variation", dealGroupNumber)
        )
        .addData("menuItem_id", itemId)
        .addData("menuItem_variationId", variationId)
        .build()
}

/**
 * Although the parameter is called modifierId, its value goes out under the key
 * menuItem_preferenceId.
 */
fun preferenceSelected(itemId: String, modifierId: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData("eventLabel", "click_preference")
        .addData("menuItem_id", itemId)
        .addData("menuItem_preferenceId", modifierId)
        .build()
}

fun preferenceInDealSelected(itemId: String, modifierId: String, dealGroupNumber: String): TrackingEvent {
    return TrackingEvent.builder()
        .setType("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "form_menu_item_modal")
        .addData(
            "eventLabel",
            String.format("click_%s_preference", dealGroupNumber)
        )
        .addData("menuItem_id", itemId)
        .addData("menuItem_preferenceId", modifierId)
        .build()
}

/**
 * A failed cross-sell request is sent as a basket impression with the label "error_api_failure"
 * and null conversation and user ids.
 */
fun trackCrossSellApiFailure(): TrackingEvent {
    return basketImpressionXsellEvent("error_api_failure", null, null)
}

fun trackCrossSellImpression(productIds: List<String>, conversationId: String?, userId: String?): TrackingEvent {
    // An empty list becomes "error_no_results". Otherwise joinToString uses its default ", "
    // separator, so ["a", "b"] becomes "a, b". The transform returns each id unchanged.
    val label = if (productIds.isEmpty()) {
        "error_no_results"
    } else {
        productIds.joinToString(transform = { it })
    }
    return basketImpressionXsellEvent(label, conversationId, userId)
}

/**
 * The price is the line total found in basket by lineTotalPrice, not a unit price. hasImg,
 * conversationId and userId keep the builder's defaults of false, "" and null.
 */
fun getCartInteractionUpdateAttemptEvent(
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean
) = cartInteractionBuilder(
    basket = basket,
    productId = productId,
    productName = productName,
    productPrice = lineTotalPrice(productId, isDeal, basket),
    qty = quantity,
    action = "update",
    response = "attempt",
    isComplexItem = isComplex,
    isMultiDeal = isDeal
).build()

/**
 * Identical to the update attempt except for response "success", so the price and totals reflect
 * whatever basket the caller passes.
 */
fun getCartInteractionUpdateSuccessEvent(
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean
) = cartInteractionBuilder(
    basket = basket,
    productId = productId,
    productName = productName,
    productPrice = lineTotalPrice(productId, isDeal, basket),
    qty = quantity,
    action = "update",
    response = "success",
    isComplexItem = isComplex,
    isMultiDeal = isDeal
).build()

/**
 * The only cart event whose price comes from the caller rather than a basket lookup, and the only
 * one that sets hasImg. The action becomes "add_xsell" for cross-sell adds and "add" otherwise.
 */
fun getCartInteractionAddAttemptEvent(
    basket: Basket?,
    productId: String,
    productName: String,
    price: Double,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    hasDishImage: Boolean,
    isCrossSell: Boolean,
    conversationId: String,
    userId: String?
) = cartInteractionBuilder(
    basket = basket,
    productId = productId,
    productName = productName,
    productPrice = price,
    qty = quantity,
    action = if (isCrossSell) "add_xsell" else "add",
    response = "attempt",
    isComplexItem = isComplex,
    isMultiDeal = isDeal,
    hasImg = hasDishImage,
    conversationId = conversationId,
    userId = userId
).build()

/**
 * Reports both plain adds and quick undos. The price is looked up in the basket, so a product
 * missing from it reports 0.0.
 */
fun getCartInteractionAddOrQuickUndoSuccessEvent(
    basket: Basket?,
    productId: String,
    productName: String,
    quantity: Int,
    isComplex: Boolean,
    isDeal: Boolean,
    quickUndo: Boolean,
    isCrossSell: Boolean,
    conversationId: String,
    userId: String?
) = cartInteractionBuilder(
    basket = basket,
    productId = productId,
    productName = productName,
    productPrice = lineTotalPrice(productId, isDeal, basket),
    qty = quantity,
    action = when {
        // The order matters: quickUndo is checked first, so when both flags are true the action is
        // "quick_undo", not "add_xsell".
        quickUndo -> "quick_undo"
        isCrossSell -> "add_xsell"
        else -> "add"
    },
    response = "success",
    isComplexItem = isComplex,
    isMultiDeal = isDeal,
    conversationId = conversationId,
    userId = userId
).build()

/**
 * The quantity is always 0, and useSubTotalAsBasketTotal switches basketTotal to the basket
 * subtotal. If the product is no longer in basket, the line price falls back to 0.0.
 */
fun getCartInteractionRemoveSuccessEvent(
    basket: Basket?,
    productId: String,
    productName: String,
    swiped: Boolean,
    isComplex: Boolean,
    isDeal: Boolean
) = cartInteractionBuilder(
    basket = basket,
    productId = productId,
    productName = productName,
    productPrice = lineTotalPrice(productId, isDeal, basket),
    qty = 0,
    action = if (swiped) "quick_remove" else "remove",
    response = "success",
    isComplexItem = isComplex,
    isMultiDeal = isDeal,
    useSubTotalAsBasketTotal = true
).build()

/**
 * Builds every menu advisory dialog event: type "Simple", category "engagement", action
 * "form_menu_advisory_modal", and the given value as eventLabel.
 */
private fun advisoryModalEvent(action: String) = TrackingEvent.builder()
    .setType("Simple")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "form_menu_advisory_modal")
    .addData("eventLabel", action)
    .build()

/**
 * Returns the unbuilt builder, so a caller could add more data before build(); every caller here
 * builds it at once.
 */
private fun screenEventBuilder(screen: String) = TrackingEvent.builder()
    .setType("Screen")
    .addData("screen", screen)

/**
 * Holds the key set shared by every CartInteraction event. The defaults cover the fields that only
 * add events supply, and the caller must call build() on the result.
 */
private fun cartInteractionBuilder(
    basket: Basket?,
    productId: String,
    productName: String,
    productPrice: Double,
    qty: Int,
    action: String,
    response: String,
    isComplexItem: Boolean,
    isMultiDeal: Boolean,
    useSubTotalAsBasketTotal: Boolean = false,
    hasImg: Boolean = false,
    conversationId: String = "",
    userId: String? = null
): TrackingEvent.Builder {
    // A deal takes precedence over a complex item, so isMultiDeal = true with isComplexItem = true
    // reports "deal".
    val itemType = when {
        isMultiDeal -> "deal"
        isComplexItem -> "complex"
        else -> "simple"
    }

    // All thirteen keys are always added, even when userId is null or conversationId is left at
    // "", so every cart event has the same set of keys.
    return TrackingEvent.builder()
        .setType("CartInteraction")
        .addData("basketAction", action)
        .addData("basketResponse", response)
        .addData("basketTotal", basketTotalValue(basket, useSubTotalAsBasketTotal))
        .addData("basketMovReached", isMinimumOrderReached(basket))
        .addData("menuItem_quantity", qty)
        .addData("menuItem_id", productId)
        .addData("menuItem_name", productName)
        .addData("menuItem_type", itemType)
        .addData("menuItem_price", productPrice)
        .addData("menuItem_hasDishImage", hasImg)
        .addData("conversationId", conversationId)
        .addData("userData_auser", userId)
}

/**
 * Picks subTotal or total. A null basket, summary or totals object gives 0.0 through the safe
 * calls and the elvis.
 */
private fun basketTotalValue(basket: Basket?, useSubTotal: Boolean): Double {
    return if (useSubTotal) {
        basket?.basketSummary?.basketTotals?.subTotal ?: 0.0
    } else {
        basket?.basketSummary?.basketTotals?.total ?: 0.0
    }
}

/**
 * A null basket, or one with neither products nor deals, counts as not reached. Otherwise the
 * minimum is treated as reached when toSpend is exactly 0.0, or when prompts or spendMore is
 * absent. For example, toSpend 1.5 gives false.
 */
private fun isMinimumOrderReached(basket: Basket?): Boolean {
    return if (
        basket != null &&
        (basket.basketSummary.products.isNotEmpty() || basket.basketSummary.deals.isNotEmpty())
    ) (basket.basketSummary.prompts?.spendMore?.toSpend ?: 0.0) == 0.0 else false
}

private fun lineTotalPrice(productId: String, isMultiDeal: Boolean, basket: Basket?): Double {
    // The return inside the elvis exits at once with 0.0 when there is no basket or summary, so
    // the branches below can use basketSummary without null checks.
    val basketSummary = (basket?.basketSummary ?: return 0.0)

    // Deals and plain products are kept in separate lists, so the flag picks which one to search.
    // If several lines share productId, only the first line's totalPrice is used; no match gives
    // 0.0.
    return if (isMultiDeal) {
        basketSummary.deals
            .filter { it.productId == productId }
            .map { it.totalPrice }
            .firstOrNull()
            ?: 0.0
    } else {
        basketSummary.products
            .filter { it.productId == productId }
            .map { it.totalPrice }
            .firstOrNull()
            ?: 0.0
    }
}

/**
 * Sent as "Complex" with the screen fixed to "/basket". A null label, conversationId or userId is
 * passed to addData as is.
 */
private fun basketImpressionXsellEvent(
    label: String?,
    conversationId: String?,
    userId: String?
): TrackingEvent = TrackingEvent.builder()
    .setType("Complex")
    .addData("screen", "/basket")
    .addData("eventCategory", "engagement")
    .addData("eventAction", "basket_impression_xsell")
    .addData("eventLabel", label)
    .addData("conversationId", conversationId)
    .addData("userData_auser", userId)
    .build()
