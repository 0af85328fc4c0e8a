/*
 * Serves basket information from CheckoutDispatcher.DispatcherData handed over through the intent.
 * Every call reads the data again rather than copying it. clearBasket goes to the BasketCache.
 * Several members return fixed values instead of data: record id, tip, delivery working time and
 * tax are 0; the basket is always active, never timed out, always global; and the delivery working
 * time is reported as unresolvable.
 */
package com.renvalio.app.feature.checkout.basket;

import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.dispatcher.CheckoutDispatcher;

public class BasketInformationGlobal implements BasketInformationCompat {

    /**
     * Both fields are set only in the constructor, and neither is null-checked before use.
     */
    private CheckoutDispatcher.DispatcherData dispatcherData;
    private BasketCache basketCache;

    public BasketInformationGlobal(CheckoutDispatcher.DispatcherData dispatcherData, BasketCache basketCache) {
        this.dispatcherData = dispatcherData;
        this.basketCache = basketCache;
    }

    @Override
    public boolean canResolveDeliveryWorkingTimeMinutes() {
        // Returning false tells callers that the 0 from getDeliveryWorkingTimeMinutes is not a
        // real value.
        return false;
    }

    @Override
    public void clearBasket() {
        basketCache.clearBasket();
    }

    @Override
    public double getBasketDiscount() {
        return dispatcherData.getBasketDiscount();
    }

    @Override
    public String getBasketId() {
        return dispatcherData.getBasketId();
    }

    @Override
    public int getBasketItemCount() {
        return dispatcherData.getBasketItemCount();
    }

    @Override
    public long getBasketRecordId() {
        // There is no local record id here. Unlike the legacy class, 0 does not make
        // hasActiveBasket false.
        return 0;
    }

    @Override
    public long getBasketRestaurantId() {
        return dispatcherData.getBasketRestaurantId();
    }

    @Override
    public double getBasketSubTotal() {
        return dispatcherData.getBasketSubTotal();
    }

    @Override
    public double getBasketTotal() {
        return dispatcherData.getBasketTotal();
    }

    @Override
    public double getBasketTotalTipAmount() {
        return 0;
    }

    @Override
    public double getDeliveryCharge() {
        return dispatcherData.getDeliveryCharge();
    }

    @Override
    public long getDeliveryWorkingTimeMinutes() {
        return 0;
    }

    @Override
    public long getMenuId() {
        // Converts the dispatcher's menu id to the long this interface returns.
        return Long.valueOf(dispatcherData.getMenuId());
    }

    @Override
    public String getRestaurantAddress() {
        return dispatcherData.getRestaurantAddress();
    }

    @Override
    public String getRestaurantName() {
        return dispatcherData.getRestaurantName();
    }

    @Override
    public String getRestaurantSeoName() {
        return dispatcherData.getRestaurantSeoName();
    }

    @Override
    public double getTaxAmount() {
        return 0;
    }

    @Override
    public boolean hasActiveBasket() {
        // Always true: the factory creates this class only when dispatcher params are present in
        // the intent.
        return true;
    }

    @Override
    public boolean hasBasketTimedOut() {
        return false;
    }

    @Override
    public boolean isBasketForDelivery() {
        return dispatcherData.isBasketForDelivery();
    }

    @Override
    public boolean isGlobalBasket() {
        return true;
    }
}
