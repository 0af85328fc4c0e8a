/*
 * Turns basket items into a list of content-provider operations that save each item together with
 * its accessories and meal parts. New items, with ID 0, become inserts. Existing items become an
 * update plus deletes of their old child rows, and all child rows are then inserted afresh. Child
 * rows of a new item get their basket_item_id through a back reference to the item's insert
 * result, because that ID is unknown until the batch runs. Some work happens at once rather than
 * in the batch: product lookups through SQuery and, when an item's product has changed, marking
 * its old row for deletion.
 */
package com.renvalio.app.data.transformers;

import android.content.ContentProviderOperation;
import android.content.ContentValues;

import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.MealPartItem;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.net.SyncStatus;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.type.Booleans;
import com.norterex.mechanoid.db.SQuery;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class BasketItemToContentProviderOpsTransformer {

    /**
     * Adds one insert per meal part, followed by that meal part's own accessories. Those
     * accessories are tagged with the meal part's group and JE ids, which sets them apart from
     * item-level accessories that carry 0 for both.
     */
    private void addMealPartOperations(ArrayList<ContentProviderOperation> operations,
        BasketItem basketItem, int batchIndex) {

        for (MealPartItem mealPart : basketItem.getMealPartItems()) {
            ContentValues mealpartValues = RenvaLioContract.BasketItemMealparts.newBuilder()
                .setMealpartGroupJeid(mealPart.getMealPartGroupJeId())
                .setMealpartJeid(mealPart.getMealPartJeId())
                .setHasAccessories(mealPart.hasAccessories())
                .setHasRequiredAccessories(mealPart.hasRequiredAccessories())
                .setMealpartName(mealPart.getName())
                .getValues();

            // ID 0 means the parent row is inserted in this same batch, so batchIndex must be the
            // position of that insert. Otherwise the stored ID is written directly.
            if (basketItem.getId() == 0) {
                operations.add(ContentProviderOperation
                    .newInsert(RenvaLioContract.BasketItemMealparts.CONTENT_URI)
                    .withValues(mealpartValues)
                    .withValueBackReference("basket_item_id", batchIndex)
                    .build());
            }
            else {
                operations.add(ContentProviderOperation
                    .newInsert(RenvaLioContract.BasketItemMealparts.CONTENT_URI)
                    .withValues(mealpartValues)
                    .withValue("basket_item_id", basketItem.getId())
                    .build());
            }

            for (AccessoryItem accessory : mealPart.getAccessories()) {
                addAccessoryOperation(operations, basketItem.getId(), accessory, basketItem.getProductJeId(),
                    mealPart.getMealPartGroupJeId(), mealPart.getMealPartJeId(), batchIndex);
            }
        }

    }

    /**
     * Item operations come first, in item order. The batch index of each item's first operation
     * is recorded, so child rows added later point at the right parent even though an updated
     * item adds three operations.
     */
    public ArrayList<ContentProviderOperation> transform(long basketId, BasketItem... basketItems) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // One entry per item, parallel to basketItems; it is filled in the first loop and read in
        // the second.
        int[] batchIndexes = new int[basketItems.length];
        int itemIndex = 0;

        for (BasketItem basketItem : basketItems) {
            // When the stored row holds a different product, the old row is flagged DELETE right
            // away, outside the returned batch. The item's ID is then reset to 0 on the caller's
            // object, so the item is inserted below as a new row.
            if (basketItem.getId() != 0 && hasProductChanged(basketItem)) {
                RenvaLioContract.BasketItems.newBuilder().setStatus(SyncStatus.DELETE)
                    .update(basketItem.getId(), false);
                basketItem.setId(0);
            }

            // This is recorded before the item's own operations are added, so it is the index of
            // that item's insert or update. For example, a new item, then an existing one, then a
            // new one give indexes 0, 1 and 4.
            batchIndexes[itemIndex++] = operations.size();
            if (basketItem.getId() == 0) {
                insertBasketItemOperation(basketId, operations, basketItem);
            }
            else {
                updateBasketItemOperations(operations, basketItem);
            }
        }

        // Child inserts are added only after every item operation. This puts an updated item's
        // deletes of its old accessory and meal part rows ahead of the fresh rows that replace
        // them.
        for (int i = 0; i < basketItems.length; i++) {
            BasketItem basketItem = basketItems[i];
            addAccessoryOperations(operations, basketItem, 0, 0, batchIndexes[i]);
            addMealPartOperations(operations, basketItem, batchIndexes[i]);
        }

        return operations;
    }

    private void addAccessoryOperations(ArrayList<ContentProviderOperation> operations,
        BasketItem basketItem, long mealpartGroupJeId, long mealpartJeId, int batchIndex) {
        for (AccessoryItem accessory : basketItem.getAccessories()) {
            long productJeId = basketItem.getProductJeId();
            addAccessoryOperation(operations, basketItem.getId(), accessory, productJeId,
                mealpartGroupJeId, mealpartJeId, batchIndex);
        }
    }

    private void addAccessoryOperation(ArrayList<ContentProviderOperation> operations,
        long basketItemId, AccessoryItem accessory, long productJeId, long mealpartGroupJeId,
        long mealpartJeId, int batchIndex) {

        ContentValues values = createAccessoryBuilder(productJeId, accessory)
            .setAccessoryName(accessory.getName())
            .setMealpartJeid(mealpartJeId)
            .setMealpartGroupJeid(mealpartGroupJeId)
            .getValues();

        if (basketItemId == 0) {
            operations.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.CONTENT_URI)
                .withValues(values)
                .withValueBackReference("basket_item_id", batchIndex)
                .build());
        }
        else {
            operations.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.CONTENT_URI)
                .withValues(values)
                .withValue("basket_item_id", basketItemId)
                .build());
        }
    }

    /**
     * Emits exactly three operations in a fixed order: the update of the item row, then a delete
     * of all its accessory rows, then a delete of all its meal part rows. transform later
     * re-inserts those child rows from the item's current state.
     */
    private void updateBasketItemOperations(ArrayList<ContentProviderOperation> operations,
        BasketItem basketItem) {

        ContentValues values = RenvaLioContract.BasketItems.newBuilder()
            .setProductJeid(basketItem.getProductJeId())
            .setProductPrice(basketItem.getProductPrice())
            .setTotalPrice(basketItem.getTotalPrice())
            .setDescription(basketItem.getDescription())
            .setProductSynonym(basketItem.getProductSynonym())
            .setProductHasAccessories(basketItem.getProductHasAccessories())
            .setProductHasComboOptions(basketItem.getProductHasComboOptions())
            .getValues();

        // Items that need sync are marked UPDATE with result 0; all others are marked NONE with
        // result 200 (HTTP_OK).
        if (basketItem.isSync()) {
            values.put("status", SyncStatus.UPDATE);
            values.put("result", 0);
        }
        else {
            values.put("status", SyncStatus.NONE);
            values.put("result", HttpURLConnection.HTTP_OK);
        }

        // The server-side order item ID is written only when it is present, so an empty one leaves
        // any stored value untouched.
        if (!Strings.isNullOrEmpty(basketItem.getOrderItemId())) {
            values.put("basket_item_jeid", basketItem.getOrderItemId());
        }

        operations.add(ContentProviderOperation
            .newUpdate(RenvaLioContract.BasketItems.buildUriWithId(basketItem.getId()))
            .withValues(values)
            .build());

        operations.add(ContentProviderOperation
            .newDelete(RenvaLioContract.BasketItemAccessories.CONTENT_URI)
            .withSelection("basket_item_id=?",
                new String[] { String.valueOf(basketItem.getId()) })
            .build());

        operations.add(ContentProviderOperation
            .newDelete(RenvaLioContract.BasketItemMealparts.CONTENT_URI)
            .withSelection("basket_item_id=?",
                new String[] { String.valueOf(basketItem.getId()) })
            .build());
    }

    /**
     * Adds a single insert whose values are filled from the product record. It then puts status
     * and result: CREATE with result 0 when the item needs sync, otherwise NONE with 200. A put
     * replaces any existing value under the same key.
     */
    private void insertBasketItemOperation(long basketId,
        ArrayList<ContentProviderOperation> operations, BasketItem basketItem) {

        ContentValues values = createBasketItemValues(basketItem.getRestaurantJeId(), basketItem.getMenuJeId(),
            basketItem.getProductJeId(), basketItem.getProductPrice(), basketItem.getTotalPrice(),
            basketItem.getDescription(), basketId);

        if (basketItem.isSync()) {
            values.put("status", SyncStatus.CREATE);
            values.put("result", 0);
        }
        else {
            values.put("status", SyncStatus.NONE);
            values.put("result", HttpURLConnection.HTTP_OK);
        }

        if (!Strings.isNullOrEmpty(basketItem.getOrderItemId())) {
            values.put("basket_item_jeid", basketItem.getOrderItemId());
        }

        operations.add(
            ContentProviderOperation.newInsert(RenvaLioContract.BasketItems.CONTENT_URI)
                .withValues(values)
                .build());
    }

    /**
     * Reads the product_jeid stored for this item's row and compares it with the item's product.
     * It is called only for items with a non-zero ID.
     */
    private boolean hasProductChanged(BasketItem basketItem) {
        final long existingProductJeId = SQuery.newQuery()
            .firstLong(RenvaLioContract.BasketItems.buildUriWithId(basketItem.getId()),
                "product_jeid");
        return existingProductJeId != basketItem.getProductJeId();
    }

    /**
     * Required accessories are stored with quantity 1 whatever quantity the item holds, and the
     * required flag is stored as an integer through Booleans.toInteger.
     */
    private RenvaLioContract.BasketItemAccessories.Builder createAccessoryBuilder(long productJeId,
        AccessoryItem accessory) {
        return RenvaLioContract.BasketItemAccessories.newBuilder()
            .setProductJeid(productJeId)
            .setAccessoryGroupJeid(accessory.getGroupJeId())
            .setAccessoryJeid(accessory.getAccessoryJeId())
            .setUnitPrice(accessory.getUnitPrice())
            .setQuantity(accessory.isRequired() ? 1 : accessory.getQuantity())
            .setAccessoryRequired(Booleans.toInteger(accessory.isRequired()));
    }

    /**
     * Fills category, name, group key, flags and synonym from the matching product row. The menu
     * sort key is derived from the restaurant, menu, category and group key.
     */
    private ContentValues createBasketItemValues(final long restaurantJeId, final long menuJeId,
        final long productJeId, double productPrice, double totalPrice, String description,
        long basketId) {

        ProductsRecord product = findProduct(restaurantJeId, menuJeId, productJeId);

        String menuSortKey = JEProviderUtils.createMenuSortKey(restaurantJeId, menuJeId,
            product.getCategoryJeid(), product.getGroupKey(), true);

        return RenvaLioContract.BasketItems.newBuilder()
            .setBasketId(basketId)
            .setRestaurantJeid(restaurantJeId)
            .setMenuJeid(menuJeId)
            .setCategoryJeid(product.getCategoryJeid())
            .setProductJeid(productJeId)
            .setIsComplex(product.getIsComplex())
            .setProductName(product.getName())
            .setDescription(description)
            .setProductPrice(productPrice)
            .setTotalPrice(totalPrice)
            .setGroupKey(product.getGroupKey())
            .setMenuSortKey(menuSortKey)
            .setIsTips(product.getIsTips())
            .setProductSynonym(product.getSynonym())
            .setProductHasAccessories(product.getHasAccessories())
            .setProductHasComboOptions(product.getHasComboOptions())
            .setStatus(SyncStatus.CREATE)
            .getValues();
    }

    /**
     * Matches on the restaurant, menu and product JE ids together and takes the first row.
     */
    private ProductsRecord findProduct(long restaurantJeId, long menuJeId, long productJeId) {
        return SQuery.newQuery()
            .expr("restaurant_jeid", " = ", restaurantJeId)
            .expr("menu_jeid", " = ", menuJeId)
            .expr("jeid", " = ", productJeId)
            .selectFirst(RenvaLioContract.Products.CONTENT_URI);
    }
}
