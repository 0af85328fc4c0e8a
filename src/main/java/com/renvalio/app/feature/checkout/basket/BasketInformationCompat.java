/*
 * Describes a checkout basket to callers as a set of read-only getters plus clearBasket.
 * BasketInformationLegacy serves it from local basket and restaurant records.
 * BasketInformationGlobal serves it from dispatcher data carried in the launching intent.
 * BasketInformationFactory picks between the two.
 */
package com.renvalio.app.feature.checkout.basket;

public interface BasketInformationCompat {

    boolean canResolveDeliveryWorkingTimeMinutes();

    void clearBasket();

    double getBasketDiscount();

    String getBasketId();

    int getBasketItemCount();

    long getBasketRecordId();

    long getBasketRestaurantId();

    double getBasketSubTotal();

    double getBasketTotal();

    double getBasketTotalTipAmount();

    double getDeliveryCharge();

    long getDeliveryWorkingTimeMinutes();

    long getMenuId();

    String getRestaurantAddress();

    String getRestaurantName();

    String getRestaurantSeoName();

    double getTaxAmount();

    boolean hasActiveBasket();

    boolean hasBasketTimedOut();

    boolean isBasketForDelivery();

    boolean isGlobalBasket();
}
