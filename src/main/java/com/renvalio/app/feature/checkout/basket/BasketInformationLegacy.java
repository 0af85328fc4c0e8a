/*
 * Takes a one-time snapshot of the active basket. The constructor reads the basket record, the
 * restaurant record and BasketManager's totals, then sums the stored tax rows. Most getters return
 * that snapshot without re-reading. Only hasBasketTimedOut and clearBasket call into BasketManager
 * each time. When a record is missing, its fields keep their defaults: empty strings and zeros.
 */
package com.renvalio.app.feature.checkout.basket;

import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.BasketTaxesRecord;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.norterex.mechanoid.db.SQuery;

import java.util.Collection;

public class BasketInformationLegacy implements BasketInformationCompat {

    private BasketManager basketManager;
    private long basketRecordId;
    /**
     * Strings start as "" so their getters never return null when a record is missing. The
     * restaurant strings below follow the same rule.
     */
    private String basketId = "";
    private boolean basketForDelivery;
    private double basketSubTotal, basketDiscount, basketTotal, taxAmount;
    private int basketItemCount;
    private double deliveryCharge, basketTotalTipAmount;
    private long menuId, deliveryWorkingTimeMinutes, basketRestaurantId;
    /**
     * Set to true only when a restaurant record is found. This separates a real working time of 0
     * from one that was never loaded.
     */
    private boolean canResolveDeliveryWorkingTimeMinutes;

    private String restaurantName = "", restaurantAddress = "", restaurantSeoName = "";

    BasketInformationLegacy(BasketManager basketManager) {
        this.basketManager = basketManager;
        // The active basket id is both the record key and what hasActiveBasket tests against 0.
        basketRecordId = basketManager.getActiveBasketId();
        BasketsRecord basket = BasketsRecord.get(basketRecordId);
        RestaurantsRecord restaurant = basketManager.getRestaurantRecordForActiveBasket();

        // When no basket record is found, the id, tip, charge, totals and menu id keep their
        // defaults.
        if (basket != null) {
            basketId = basket.getBasketJeid();
            basketTotalTipAmount = basket.getTotalTipsAmount();
            deliveryCharge = basket.getDeliveryCharge();
            basketSubTotal = basket.getSubTotal();
            basketDiscount = basket.getDiscount();
            menuId = basket.getMenuJeid();
        }

        if (restaurant != null) {
            basketRestaurantId = restaurant.getJeid();
            restaurantName = restaurant.getName();
            restaurantAddress = restaurant.getAddress();
            deliveryWorkingTimeMinutes = restaurant.getWorkingTimeRangeMinutes();
            // Set together with the working time, so the flag and the value can be trusted
            // together.
            canResolveDeliveryWorkingTimeMinutes = true;
            restaurantSeoName = restaurant.getUniqueName();
        }

        // These values come from BasketManager, not the record, so they are filled even when the
        // basket record is missing.
        basketForDelivery = basketManager.isActiveBasketForDelivery();
        basketItemCount = basketManager.getItemCountForActiveBasket();
        basketTotal = basketManager.calculateTotalBasketPrice();
        // Must run after basketId is set, because the tax query filters by it.
        taxAmount = calculateTaxAmount();
    }

    // Sums the tax amounts stored for this basket.
    private double calculateTaxAmount() {
        // Selects the BasketTaxes rows whose basket_jeid equals the snapshot's basketId. For
        // example, rows of 1.20 and 0.80 give a total of 2.00. No matching rows give 0.
        SQuery query = SQuery.newQuery()
                .expr("basket_jeid", " = ", basketId);
        Collection<BasketTaxesRecord> basketTaxes = query.select(RenvaLioContract.BasketTaxes.CONTENT_URI);
        double total = 0;
        for(BasketTaxesRecord record : basketTaxes) {
            total += record.getTaxRateAmount();
        }
        return total;
    }

    @Override
    public double getBasketDiscount() {
        return basketDiscount;
    }

    @Override
    public String getBasketId() {
        return basketId;
    }

    @Override
    public int getBasketItemCount() {
        return basketItemCount;
    }

    @Override
    public long getBasketRecordId() {
        return basketRecordId;
    }

    @Override
    public long getBasketRestaurantId() {
        return basketRestaurantId;
    }

    @Override
    public double getBasketSubTotal() {
        return basketSubTotal;
    }

    @Override
    public double getBasketTotal() {
        return basketTotal;
    }

    @Override
    public double getBasketTotalTipAmount() {
        return basketTotalTipAmount;
    }

    @Override
    public double getTaxAmount() {
        return taxAmount;
    }

    @Override
    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    @Override
    public long getDeliveryWorkingTimeMinutes() {
        return deliveryWorkingTimeMinutes;
    }

    @Override
    public long getMenuId() {
        return menuId;
    }

    @Override
    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String getRestaurantSeoName() {
        return restaurantSeoName;
    }

    @Override
    public boolean hasActiveBasket() {
        // An active basket id of 0 is read as "no active basket".
        return basketRecordId != 0;
    }

    @Override
    public boolean hasBasketTimedOut() {
        // Asks BasketManager on every call instead of using the snapshot.
        return basketManager.timeOutBasket();
    }

    @Override
    public boolean isBasketForDelivery() {
        return basketForDelivery;
    }

    @Override
    public boolean isGlobalBasket() {
        return false;
    }

    @Override
    public boolean canResolveDeliveryWorkingTimeMinutes() {
        return canResolveDeliveryWorkingTimeMinutes;
    }

    @Override
    public void clearBasket() {
        // Delegates to BasketManager.clearBaskets. The snapshot fields in this object are not
        // reset afterwards.
        basketManager.clearBaskets();
    }
}
