/*
 * Writes one restaurant's menu card and catalogue into the content provider and clears rows left
 * from earlier syncs. save picks a delivery area, replaces the payment methods, then inserts the
 * menu row; insertCategories and insertProducts bulk-insert rows prepared by the caller. The
 * created value links the steps: fresh rows must carry the same stamp later passed to deleteStale,
 * or they are removed with the old ones.
 */
package com.renvalio.app.ops.net;

import android.app.Application;
import android.content.ContentValues;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.net.DeliveryArea;
import com.renvalio.app.net.MenuCardDetails;
import com.renvalio.app.net.PaymentMethod;
import com.renvalio.app.net.ServiceType;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.norterex.mechanoid.db.SQuery;

import java.util.HashSet;
import java.util.List;

class FullMenuRepository {
    /**
     * Scopes the payment-method and stale-row deletes; the menu row takes its restaurant id from
     * menuCard instead.
     */
    private long restaurantId;
    private String postCode;
    private MenuCardDetails menuCard;

    FullMenuRepository(long restaurantId, String postCode, MenuCardDetails menuCard) {
        this.restaurantId = restaurantId;
        this.postCode = postCode;
        this.menuCard = menuCard;
    }

    void save(HtmlSanitizer sanitizer) {
        DeliveryArea deliveryArea;
        if (menuCard.getDeliveryAreas() == null || menuCard.getDeliveryAreas().size() <= 0) {
            deliveryArea = menuCard.getDefaultDeliveryArea();
        } else {
            deliveryArea = findDeliveryArea(menuCard.getDeliveryAreas());
        }

        // Payment methods are written before the menu row, so a failure in the insert below still
        // leaves them replaced.
        savePaymentMethods();

        // Only the description passes through the sanitizer; delivery costs, threshold and time
        // come from the chosen area, the rest from the card as given.
        RenvaLioContract.Menus.Builder menusBuilder = RenvaLioContract.Menus.newBuilder()
                .setJeid(menuCard.getMenuCardId())
                .setRestaurantJeid(menuCard.getRestaurantId())
                .setDeliveryCostAboveThreshold(deliveryArea.getDeliveryCostAboveThreshold())
                .setDeliveryCostBelowThreshold(deliveryArea.getDeliveryCostBelowThreshold())
                .setDeliveryThresholdOrderAmount(deliveryArea.getDeliveryThresholdOrderAmount())
                .setDeliveryTime(deliveryArea.getDeliveryTime())
                .setIsDelivery(menuCard.getServiceType() == ServiceType.DELIVERY)
                .setMenuType(menuCard.getType())
                .setDescription(sanitizer.sanitize(menuCard.getDescription()))
                .setDeliveryTimeInfo(menuCard.getDeliveryTimeInfo())
                .setWorkingTime(menuCard.getWorkingTime())
                .setIsBrandedDelivery(menuCard.isBrandedDelivery());

        menusBuilder.insert(false);
    }

    /**
     * Returns the first area whose postcode equals the repository's postcode, else the first area.
     * Example: with postCode "AB1" and areas [A(null), B("AB1")], A is skipped for its null
     * postcode and B is returned; with no match, A is returned. The list must be non-empty, as
     * save ensures.
     */
    private DeliveryArea findDeliveryArea(List<DeliveryArea> deliveryAreas) {
        for (DeliveryArea area : deliveryAreas) {
            String deliveryPostCode = area.getPostCode();
            if (deliveryPostCode != null && deliveryPostCode.equals(postCode)) {
                return area;
            }
        }

        return deliveryAreas.get(0);
    }

    private void savePaymentMethods() {
        List<PaymentMethod> paymentMethods = menuCard.getPaymentMethods();

        if (paymentMethods != null) {
            // Deletes this restaurant's payment method rows before reinserting; a
            // null list leaves existing rows untouched.
            SQuery.newQuery()
                    .expr("restaurant_jeid", " = ", restaurantId)
                    .delete(RenvaLioContract.RestaurantPaymentMethods.CONTENT_URI);
            for (PaymentMethod paymentMethod : paymentMethods) {
                RenvaLioContract.RestaurantPaymentMethods
                        .newBuilder()
                        .setRestaurantJeid(restaurantId)
                        .setMethodId(
                                paymentMethod
                                        .getMethodId())
                        .setMethodName(
                                paymentMethod
                                        .getMethodName())
                        .insert(false);
            }
        }
    }

    /**
     * Mutates the caller's ContentValues in place: each gets sort_order equal to its list index,
     * so the third category receives 2, plus the menu id and the shared created stamp, before one
     * bulkInsert call.
     */
    void insertCategories(Application application, List<ContentValues> productCategories, long menuJeId, long created) {
        for (int i = 0; i < productCategories.size(); i++) {
            ContentValues productCategory = productCategories.get(i);
            productCategory.put("sort_order", i);
            productCategory.put("menu_jeid", menuJeId);
            productCategory.put("created", created);
        }

        application.getContentResolver().bulkInsert(
                RenvaLioContract.ProductCategories.CONTENT_URI,
                productCategories.toArray(new ContentValues[productCategories.size()]));
    }

    /**
     * Each table gets its own bulkInsert call, so an exception part-way leaves earlier tables
     * already written. Rows are inserted as given and need their own restaurant id and created
     * stamp for deleteStale to keep them.
     */
    void insertProducts(Application application,
                        List<ContentValues> products,
                        HashSet<ContentValues> productAccessories,
                        List<ContentValues> productComboOptions,
                        List<ContentValues> productComboOptionChoices) {
        application.getContentResolver().bulkInsert(
                RenvaLioContract.Products.CONTENT_URI,
                products.toArray(new ContentValues[products.size()]));

        // Accessories arrive as a HashSet, so entries equal as ContentValues are inserted once and
        // their order is unspecified.
        application.getContentResolver().bulkInsert(
                RenvaLioContract.ProductAccessories.CONTENT_URI,
                productAccessories.toArray(new ContentValues[productAccessories.size()]));

        application.getContentResolver().bulkInsert(
                RenvaLioContract.ProductComboOptions.CONTENT_URI,
                productComboOptions.toArray(new ContentValues[productComboOptions.size()]));

        application.getContentResolver().bulkInsert(
                RenvaLioContract.ProductComboOptionChoices.CONTENT_URI,
                productComboOptionChoices.toArray(new ContentValues[productComboOptionChoices.size()]));
    }

    /**
     * Deletes, across five tables, every row for this restaurant whose created stamp is not the
     * given one. Call it only after inserting the fresh rows with that stamp; with a stamp no row
     * carries, it empties all five tables for the restaurant.
     */
    void deleteStale(long created) {
        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductCategories.CONTENT_URI);

        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.Products.CONTENT_URI);

        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductComboOptions.CONTENT_URI);

        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);

        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductAccessories.CONTENT_URI);
    }
}
