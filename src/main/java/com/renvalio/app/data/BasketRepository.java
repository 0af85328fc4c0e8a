/*
 * Reads and writes the local basket data through content provider URIs: baskets, basket items,
 * their accessories and meal parts, and the cached product tables of a restaurant. Saving an item
 * turns the in-memory BasketItem tree into one ContentResolver batch, so the item row and all its
 * child rows are written together, and getItem rebuilds the same tree from those rows. SyncStatus
 * values on each row record what still needs syncing. Item deletion is soft: it sets the status to
 * DELETE rather than removing the row, and the counting and sync checks read that status.
 */
package com.renvalio.app.data;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;

import com.renvalio.app.basket.Accessorizable;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.basket.MealPartItem;
import com.renvalio.app.data.RenvaLioContract.BasketItemAccessories;
import com.renvalio.app.data.RenvaLioContract.BasketItemMealparts;
import com.renvalio.app.data.RenvaLioContract.BasketItems;
import com.renvalio.app.data.RenvaLioContract.Baskets;
import com.renvalio.app.data.RenvaLioContract.ProductAccessories;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptionChoices;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptions;
import com.renvalio.app.data.RenvaLioContract.Products;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.data.transformers.BasketItemToContentProviderOpsTransformer;
import com.renvalio.app.net.SyncStatus;
import com.renvalio.utilities.type.Booleans;
import com.norterex.mechanoid.db.SQuery;

import java.util.ArrayList;
import java.util.List;

public class BasketRepository {

    /**
     * Used for batch writes, single inserts and change notifications; other reads and writes go
     * through SQuery and the record classes.
     */
    private ContentResolver contentResolver;

    /**
     * Builds the operation list for saveBasketItems only; the single-item saveBasketItem builds
     * its own operations.
     */
    BasketItemToContentProviderOpsTransformer contentProviderOpsTransformer;

    public BasketRepository(ContentResolver contentResolver, BasketItemToContentProviderOpsTransformer contentProviderOpsTransformer) {
        this.contentResolver = contentResolver;
        this.contentProviderOpsTransformer = contentProviderOpsTransformer;
    }

    /**
     * Compares the product_jeid now stored in the item's row with the one on the in-memory item;
     * true means the item carries a different product than its stored row.
     */
    private boolean hasProductChanged(BasketItem basketItem)
    {
        // Check if the updated item now has a different product assigned
        long currentProductJeId = SQuery.newQuery()
                .firstLong(BasketItems.buildUriWithId(basketItem.getId()), "product_jeid");

        return currentProductJeId != basketItem.getProductJeId();
    }

    /**
     * Removes every row from the four basket tables, child tables first (meal parts and
     * accessories, then items, then baskets). It then sends one change notification for baskets
     * and one for the combined restaurants-and-basket view, so observers reload after the bulk
     * delete.
     */
    public void clearBaskets()
    {
        SQuery.newQuery().delete(BasketItemMealparts.CONTENT_URI, false);
        SQuery.newQuery().delete(BasketItemAccessories.CONTENT_URI, false);
        SQuery.newQuery().delete(BasketItems.CONTENT_URI, false);
        SQuery.newQuery().delete(Baskets.CONTENT_URI, false);

        contentResolver.notifyChange(Baskets.CONTENT_URI, null);
        contentResolver.notifyChange(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, null);
    }

    /**
     * Product rows are cleared only for the given restaurant and menu. Accessory, combo option and
     * combo option choice rows are matched by restaurant alone, so those are removed for every
     * menu of that restaurant.
     */
    public void clearProducts(long restaurantJeId, long menuJeId) {
        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantJeId)
                .expr("menu_jeid", " = ", menuJeId)
                .delete(Products.CONTENT_URI);

        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantJeId)
                .delete(ProductAccessories.CONTENT_URI);

        SQuery.newQuery()
                .expr(
                        "restaurant_jeid", " = ", restaurantJeId)
                .delete(ProductComboOptions.CONTENT_URI);

        SQuery.newQuery()
                .expr(
                        "restaurant_jeid", " = ", restaurantJeId)
                .delete(ProductComboOptionChoices.CONTENT_URI);
    }

    /**
     * Counts only the basket's items that are not soft-deleted; rows with status DELETE still
     * exist in the table but are left out here.
     */
    public int countBasketItems(long basketId)
    {
        return SQuery.newQuery()
                .expr("basket_id", " = ", basketId)
                .expr("status", " != ", SyncStatus.DELETE)
                .count(BasketItems.CONTENT_URI);
    }

    /**
     * New baskets start with status CREATE; the long returned by save() is passed back as the
     * basket id.
     */
    public long createBasket(long restaurantJeId, long menuJeId)
    {
        BasketsRecord basketsRecord = new BasketsRecord();

        basketsRecord.setRestaurantJeid(restaurantJeId);
        basketsRecord.setMenuJeid(menuJeId);
        basketsRecord.setStatus(SyncStatus.CREATE);

         return basketsRecord.save();
    }

    /**
     * Soft delete: only the status column changes to DELETE, so the item and its accessory and
     * meal part rows stay in the tables. countBasketItems then skips the item, while
     * shouldSyncBasket still counts it.
     */
    public void deleteItem(long basketItemId)
    {
        BasketItems.newBuilder()
                .setStatus(SyncStatus.DELETE)
                .update(basketItemId);
    }

    /**
     * Returns the _id of the first basket that matches both restaurant and menu; baskets are keyed
     * by that pair, which is how createBasket stores them.
     */
    public long getBasketId(long restaurantJeId, long menuJeId)
    {
        return SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantJeId)
                .expr("menu_jeid", " = ", menuJeId)
                .firstLong(Baskets.CONTENT_URI, "_id");
    }

    public BasketsRecord getBasketRecord(long basketId)
    {
        return (BasketsRecord) SQuery.newQuery()
                .expr("_id", " = ", basketId)
                .selectFirst(Baskets.CONTENT_URI);
    }

    /**
     * Rebuilds a BasketItem from its stored row and child rows. Product-level accessories are the
     * ones saved with meal part group and meal part ids of 0, which is how saveBasketItem writes
     * them. Meal parts must be loaded before the loop, so that each one can then collect the
     * accessories stored under its own ids.
     */
    public BasketItem getItem(long basketItemId) {

        BasketItem item = new BasketItem();

        BasketItemsRecord record = BasketItemsRecord.get(basketItemId);

        item.setRestaurantJeId(record.getRestaurantJeid());
        item.setMenuJeId(record.getMenuJeid());
        item.setProductJeId(record.getProductJeid());
        item.setProductPrice(record.getProductPrice());
        item.setName(record.getProductName());
        item.setTotalPrice(record.getTotalPrice());

        // Load product accessories
        loadAccessories(item, basketItemId, 0, 0L);

        // Load Meal Parts
        loadMealParts(item, basketItemId);

        // Load Accessories for each meal part
        for (MealPartItem mealPartItem : item.getMealPartItems()) {
            // This meal part's group and meal part ids select only its own accessories, keeping
            // them apart from the product-level ones loaded above.
            loadAccessories(mealPartItem, basketItemId, mealPartItem.getMealPartGroupJeId(), mealPartItem.getMealPartJeId());
        }

        return item;
    }

    /**
     * Writes one basket item with all its accessories, meal parts and meal part accessories in a
     * single applyBatch, then returns the item URI. Id 0 means a new row. A non-zero id whose
     * product has changed is soft-deleted at once, and the item is then saved as a new row
     * instead.
     */
    public Uri saveBasketItem(long basketId, BasketItem basketItem) throws RemoteException, OperationApplicationException {

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        // Only an existing item can have a changed product, so the stored-row lookup is skipped
        // when the id is 0.
        if (basketItem.getId() != 0 && hasProductChanged(basketItem)) {

            // Soft delete an existing item that now has a different product
            BasketItems.newBuilder()
                    .setStatus(SyncStatus.DELETE)
                    .update(basketItem.getId(), false);

            // Set the id to 0 so new item is created with insert
            basketItem.setId(0L);
        }

        // Insert or Update basket item depending on id value
        if (basketItem.getId() == 0) {

            // Values for a new row carry status CREATE and the basket id, which links the inserted
            // item to its basket.
            ContentValues basketItemValues = createBasketItemValues(
                    basketItem.getRestaurantJeId(),
                    basketItem.getMenuJeId(),
                    basketItem.getProductJeId(),
                    basketItem.getProductPrice(),
                    basketItem.getTotalPrice(),
                    basketItem.getDescription(),
                    basketId);

            // This insert must stay at index 0 of ops. Every child insert below back-references
            // result 0 for its basket_item_id, and the return value reads result[0].uri.
            ops.add(ContentProviderOperation.newInsert(BasketItems.CONTENT_URI)
                    .withValues(basketItemValues)
                    .build());
        } else {
            // For an existing item, index 0 is an update, so the child rows carry the known id
            // directly instead of a back reference. Status UPDATE marks the changed row for sync.
            ops.add(ContentProviderOperation.newUpdate(BasketItems.buildUriWithId(basketItem.getId()))
                    .withValues(
                            BasketItems.newBuilder()
                                    .setProductJeid(basketItem.getProductJeId())
                                    .setProductPrice(basketItem.getProductPrice())
                                    .setTotalPrice(basketItem.getTotalPrice())
                                    .setDescription(basketItem.getDescription())
                                    .setStatus(SyncStatus.UPDATE)
                                    .getValues())
                    .build());

            // Existing item so delete all associated accessories and meal parts
            ops.add(ContentProviderOperation.newDelete(BasketItemAccessories.CONTENT_URI)
                    .withSelection(
                            "basket_item_id=?",
                            new String[]{String.valueOf(basketItem.getId())})
                    .build());

            // Old child rows are deleted in the same batch before the new ones are inserted, so
            // the item ends up with exactly the accessories and meal parts of the in-memory tree
            // rather than a mix of old and new.
            ops.add(ContentProviderOperation.newDelete(BasketItemMealparts.CONTENT_URI)
                    .withSelection(
                            "basket_item_id=?",
                            new String[]{String.valueOf(basketItem.getId())})
                    .build());
        }

        // Add all accessories
        for (AccessoryItem accessory : basketItem.getAccessories()) {

            // Product-level accessories get meal part ids of 0; getItem relies on that pair to
            // tell them apart from meal part accessories.
            ContentValues values = newAccessoryBuilder(basketItem.getProductJeId(), accessory)
                    .setAccessoryName(accessory.getName())
                    .setMealpartJeid(0L)
                    .setMealpartGroupJeid(0L)
                    .getValues();

            // 0 is id of the Item added above in batch operation - See Content Provider Back Reference
            // 0 is replaced with id of new item in ApplyBatch call below
            if (basketItem.getId() == 0) {
                // The back reference fills basket_item_id with the id parsed from the URI of the
                // item inserted at index 0. Example: an item with two accessories and one meal
                // part holding one accessory gives ops [item, acc, acc, mealpart, mealpart acc],
                // and all four children point at the row from index 0.
                ops.add(ContentProviderOperation.newInsert(BasketItemAccessories.CONTENT_URI)
                        .withValues(values)
                        .withValueBackReference("basket_item_id", 0)
                        .build());
            }
            else {
                ops.add(ContentProviderOperation.newInsert(BasketItemAccessories.CONTENT_URI)
                        .withValues(values)
                        .withValue("basket_item_id", basketItem.getId())
                        .build());
            }
        }

        // Add all meal parts
        for (MealPartItem mealPart : basketItem.getMealPartItems()) {

            // The has-accessories flags are stored with the meal part, so loadMealParts can
            // rebuild it without reading the product tables.
            ContentValues values = BasketItemMealparts.newBuilder()
                    .setMealpartGroupJeid(mealPart.getMealPartGroupJeId())
                    .setMealpartJeid(mealPart.getMealPartJeId())
                    .setHasAccessories(mealPart.hasAccessories())
                    .setHasRequiredAccessories(mealPart.hasRequiredAccessories())
                    .setMealpartName(mealPart.getName())
                    .getValues();

            // 0 is id of the Item added above in batch operation
            // 0 is replaced with id of new item in ApplyBatch call below
            if (basketItem.getId() == 0) {
                ops.add(ContentProviderOperation.newInsert(BasketItemMealparts.CONTENT_URI)
                        .withValues(values)
                        .withValueBackReference("basket_item_id", 0)
                        .build());
            } else {
                ops.add(ContentProviderOperation.newInsert(BasketItemMealparts.CONTENT_URI)
                        .withValues(values)
                        .withValue("basket_item_id", basketItem.getId())
                        .build());
            }

            // Add all meal part accessories
            for (AccessoryItem accessory : mealPart.getAccessories()) {

                // Meal part accessories carry the parent product id plus this meal part's group
                // and meal part ids, so loadAccessories can select them per meal part.
                ContentValues accValues = newAccessoryBuilder(basketItem.getProductJeId(), accessory)
                        .setAccessoryName(accessory.getName())
                        .setMealpartGroupJeid(mealPart.getMealPartGroupJeId())
                        .setMealpartJeid(mealPart.getMealPartJeId())
                        .getValues();

                // 0 is id of the Item added above in batch operation
                // 0 is replaced with id of new item in ApplyBatch call below
                if (basketItem.getId() == 0) {
                    ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.CONTENT_URI)
                            .withValues(accValues)
                            .withValueBackReference("basket_item_id", 0)
                            .build());
                } else {
                    ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.CONTENT_URI)
                            .withValues(accValues)
                            .withValue("basket_item_id", basketItem.getId())
                            .build());
                }
            }
        }

        ContentProviderResult[] result = contentResolver.applyBatch(RenvaLioContract.CONTENT_AUTHORITY, ops);

        // For a new item, result[0] holds the inserted row's URI. An update result does not carry
        // that URI, so for an existing item the URI is built from the known id.
        if (basketItem.getId() == 0) {
            return result[0].uri;
        } else {
            return BasketItems.buildUriWithId(basketItem.getId());
        }
    }

    /**
     * Same batch write as saveBasketItem, but for several items at once, with the whole operation
     * list built by the transformer.
     */
    public void saveBasketItems(long basketId, BasketItem... basketItems) throws RemoteException, OperationApplicationException {

        ArrayList<ContentProviderOperation> ops = contentProviderOpsTransformer.transform(basketId, basketItems);

        contentResolver.applyBatch(RenvaLioContract.CONTENT_AUTHORITY, ops);
    }

    /**
     * Marks the basket itself as UPDATE and flags that its customer id must be sent; does nothing
     * if no basket has this id.
     */
    public void setRequiresCustomerIdUpdate(long basketId) {

        BasketsRecord basketsRecord = (BasketsRecord) SQuery.newQuery()
                .expr("_id", " = ", basketId)
                .selectFirst(Baskets.CONTENT_URI);

        if (basketsRecord != null) {
            basketsRecord.setStatus(SyncStatus.UPDATE);
            basketsRecord.setRequiresCustomerIdUpdate(true);
            basketsRecord.save();
        }
    }

    /**
     * True when any item of the basket has a status other than NONE. Unlike countBasketItems, this
     * includes soft-deleted items with status DELETE.
     */
    public boolean shouldSyncBasket(long basketId)  {

        return SQuery.newQuery()
                .expr("basket_id", " = ", basketId)
                .expr("status", " != ", SyncStatus.NONE)
                .count(BasketItems.CONTENT_URI) > 0;
    }

    /**
     * Builds the values for a new basket item row, copying category, name, group key, tips flag,
     * synonym and complex flag from the matching product row. The product must exist for this
     * restaurant, menu and product id.
     */
    private ContentValues createBasketItemValues(long restaurantJeId, long menuJeId, long productJeId,
                                                 double productPrice, double totalPrice, String description, long basketId)  {

        ProductsRecord productsRecord = (ProductsRecord) SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantJeId)
                .expr("menu_jeid", " = ", menuJeId)
                .expr("jeid", " = ", productJeId)
                .selectFirst(Products.CONTENT_URI);

        // Example: a product with optional accessories and no combo options gives true. The same
        // product with combo options gives false, and so does a product with no accessories at
        // all.
        boolean hasRemovableIngredients = (productsRecord.getHasAccessories() || productsRecord.getHasRequiredAccessories())
                && !productsRecord.getHasComboOptions();

        return BasketItems.newBuilder()
                .setBasketId(basketId)
                .setRestaurantJeid(restaurantJeId)
                .setMenuJeid(menuJeId)
                .setCategoryJeid(productsRecord.getCategoryJeid())
                .setProductJeid(productJeId)
                .setIsComplex(productsRecord.getIsComplex())
                .setProductName(productsRecord.getName())
                .setDescription(description)
                .setProductPrice(productPrice)
                .setTotalPrice(totalPrice)
                .setGroupKey(productsRecord.getGroupKey())
                .setMenuSortKey(JEProviderUtils.createMenuSortKey(restaurantJeId, menuJeId, productsRecord.getCategoryJeid(), productsRecord.getGroupKey(), true))
                .setIsTips(productsRecord.getIsTips())
                .setProductSynonym(productsRecord.getSynonym())
                .setStatus(SyncStatus.CREATE)
                .setHasRemovableIngredients(hasRemovableIngredients)
                .getValues();
    }

    /**
     * Fills the accessory columns shared by product-level and meal part accessories; callers add
     * the name and the meal part ids. The required flag is stored as an integer, which
     * loadAccessories reads back as true when it is greater than 0.
     */
    private BasketItemAccessories.Builder newAccessoryBuilder(long productJeId, AccessoryItem accessory) {

        return BasketItemAccessories.newBuilder()
                .setProductJeid(productJeId)
                .setAccessoryGroupJeid(accessory.getGroupJeId())
                .setAccessoryJeid(accessory.getAccessoryJeId())
                .setUnitPrice(accessory.getUnitPrice())
                .setQuantity(accessory.getQuantity())
                .setAccessoryRequired(Booleans.toInteger(accessory.isRequired()));
    }

    /**
     * Appends one MealPartItem per stored meal part row of the item to the item's existing list;
     * the group id is narrowed to int for the MealPartItem constructor.
     */
    private void loadMealParts(BasketItem item, long basketItemId) {

        List<BasketItemMealpartsRecord> meals = SQuery.newQuery()
                .expr("basket_item_id", " = ", basketItemId)
                .select(BasketItemMealparts.CONTENT_URI);

        for (BasketItemMealpartsRecord record : meals) {
            MealPartItem mealPartItem = new MealPartItem(
                    (int) record.getMealpartGroupJeid(),
                    record.getMealpartJeid(),
                    record.getMealpartName(),
                    record.getHasAccessories(),
                    record.getHasRequiredAccessories());
            item.getMealPartItems().add(mealPartItem);
        }
    }

    /**
     * Adds to the target's accessory list the rows of this item whose meal part group id and meal
     * part id both match; pass 0 and 0 for product-level accessories. Rows come back required
     * first, then by accessory group in ascending order.
     */
    private void loadAccessories(Accessorizable accessorizable, long basketItemId, int mealPartGroupJeId, long mealPartJeId) {

        List<BasketItemAccessoriesRecord> accessories = SQuery.newQuery()
                .expr("basket_item_id", " = ", basketItemId)
                .expr("mealpart_group_jeid", " = ", mealPartGroupJeId)
                .expr("mealpart_jeid", " = ", mealPartJeId)
                .select(BasketItemAccessories.CONTENT_URI,
                        "accessory_required desc, accessory_group_jeid asc");

        for (BasketItemAccessoriesRecord record : accessories) {
            AccessoryItem accessoryItem = new AccessoryItem();
            accessoryItem.setAccessoryJeId(record.getAccessoryJeid());
            accessoryItem.setGroupJeId((int) record.getAccessoryGroupJeid());
            accessoryItem.setRequired(record.getAccessoryRequired() > 0L);
            accessoryItem.setName(record.getAccessoryName());
            accessoryItem.setQuantity((int) record.getQuantity());
            accessoryItem.setUnitPrice(record.getUnitPrice());
            accessorizable.getAccessories().add(accessoryItem);
        }
    }

    /**
     * Inserts a bare item row with no accessories or meal parts, using the product price as the
     * total and an empty description, and returns the URI from the insert.
     */
    public Uri saveBasketItem(long basketId, long restaurantId, long menuId, long productId, double productPrice)
            throws BasketChangedException, BasketTimedOutException {

        ContentValues basketItemValues = createBasketItemValues(
                restaurantId, menuId, productId, productPrice, productPrice, "", basketId);

        return contentResolver.insert(BasketItems.CONTENT_URI, basketItemValues);
    }

}
