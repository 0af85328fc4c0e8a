/*
 * Rebuilds a basket item from an order item. It looks up product, accessory and combo-choice rows
 * through SQuery and copies prices, IDs and names onto the item. transform is the entry point and
 * stores a fresh ProductDescriptionBuilder in a field that every helper appends to. The helpers
 * therefore work only after transform has set that field, and concurrent transforms on one
 * instance would share it. Item accessories go onto the basket item and meal part accessories onto
 * their meal part. The description grows in this order: optional accessories, required
 * accessories, then meal parts.
 */
package com.renvalio.app.data.transformers;

import com.renvalio.app.basket.Accessorizable;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.MealPartItem;
import com.renvalio.app.basket.ProductDescriptionBuilder;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductAccessoriesRecord;
import com.renvalio.app.data.ProductComboOptionChoicesRecord;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.net.AccessoryOrderItem;
import com.renvalio.app.net.MealPartOrderItem;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.RequiredAccessoryOrderItem;
import com.norterex.mechanoid.db.SQuery;

import java.util.List;

public class OrderItemToBasketItemTransformer {

    /**
     * Replaced at the start of each transform; null until the first call.
     */
    private ProductDescriptionBuilder descriptionBuilder = null;

    /**
     * For each meal part, looks up its combo-choice row under this restaurant and product and adds
     * the meal part name to the description. It then adds the optional and required accessories,
     * which go onto the meal part rather than the basket item.
     */
    private void addMealPartItems(BasketItem basketItem, long restaurantJeId, long productJeId,
        List<MealPartOrderItem> mealPartOrderItems) {

        for (MealPartOrderItem mealPartOrderItem : mealPartOrderItems) {

            final ProductComboOptionChoicesRecord mealPartDetail = findComboOptionChoice(restaurantJeId,
                productJeId, mealPartOrderItem.getId());

            String mealPartName = getMealPartName(mealPartDetail);

            MealPartItem mealPartItem = new MealPartItem((int)mealPartOrderItem.getGroupId(),
                mealPartOrderItem.getId(), mealPartName, mealPartDetail.getHasAccessories(),
                mealPartDetail.getHasRequiredAccessories());

            descriptionBuilder.withMealPart(mealPartName);

            addOptionalAccessories(mealPartItem, restaurantJeId, mealPartOrderItem.getOptionalAccessories());
            addRequiredAccessories(mealPartItem, restaurantJeId, mealPartOrderItem.getRequiredAccessories());

            basketItem.addMealPartItem(mealPartItem);
        }
    }

    /**
     * Required accessories are flagged required and keep their group id, narrowed to int; a null
     * list adds nothing. The name comes from the product accessory row and the unit price from the
     * order.
     */
    private void addRequiredAccessories(Accessorizable accessorizable, long restaurantJeId,
        List<RequiredAccessoryOrderItem> requiredAccessories) {

        if (requiredAccessories != null) {
            for (RequiredAccessoryOrderItem requiredAccessoryOrderItem : requiredAccessories) {
                ProductAccessoriesRecord mealPartAccessory = findProductAccessory(restaurantJeId,
                    requiredAccessoryOrderItem.getId());

                AccessoryItem accessoryItem = new AccessoryItem();
                accessoryItem.setRequired(true);
                accessoryItem.setAccessoryJeId(requiredAccessoryOrderItem.getId());
                accessoryItem.setName(mealPartAccessory.getName());
                accessoryItem.setUnitPrice(requiredAccessoryOrderItem.getUnitPrice());
                accessoryItem.setGroupJeId((int) requiredAccessoryOrderItem.getGroupId());

                descriptionBuilder.withRequiredAccessory(mealPartAccessory.getName());

                accessorizable.addAccessory(accessoryItem);
            }
        }
    }

    /**
     * Looks the product up by its ID alone. The description starts from the product name, adding
     * the synonym only when the product is flagged as a synonym. The description is written to the
     * item only after all accessories and meal parts have appended to it.
     */
    public BasketItem transform(long restaurantJeId, long menuJeId, OrderItem orderItem) {

        final ProductsRecord product = findProduct(orderItem.getProductId());
        descriptionBuilder = new ProductDescriptionBuilder(product.getName());

        if (product.getIsSynonym()) {
            descriptionBuilder.withSynonym(product.getSynonym());
        }

        BasketItem basketItem = new BasketItem();
        basketItem.setOrderItemId(orderItem.getOrderItemId());
        basketItem.setRestaurantJeId(restaurantJeId);
        basketItem.setMenuJeId(menuJeId);
        basketItem.setProductJeId(orderItem.getProductId());
        basketItem.setProductPrice(orderItem.getUnitPrice());
        basketItem.setName(orderItem.getName());
        basketItem.setTotalPrice(orderItem.getCombinedPrice());
        // True when the product has optional or required accessories, so either kind counts.
        basketItem.setProductHasAccessories(product.getHasAccessories() || product.getHasRequiredAccessories());
        basketItem.setProductHasComboOptions(product.getHasComboOptions());
        basketItem.setProductSynonym(product.getSynonym());

        addOptionalAccessories(basketItem, restaurantJeId, orderItem.getOptionalAccessories());
        addRequiredAccessories(basketItem, restaurantJeId, orderItem.getRequiredAccessories());
        addMealPartItems(basketItem, restaurantJeId, orderItem.getProductId(), orderItem.getMealParts());

        basketItem.setDescription(descriptionBuilder.toString());

        return basketItem;
    }

    /**
     * Prefers the product row for the choice's option, joining name and synonym with a space and
     * trimming the result, so "Cola" and "" give "Cola". Without such a row it falls back to the
     * choice row's own name.
     */
    private String getMealPartName(ProductComboOptionChoicesRecord mealPartDetail) {
        final ProductsRecord mealPart = findProduct(mealPartDetail.getOptionJeid());

        return (mealPart != null) ? String.format("%s %s", mealPart.getName(), mealPart.getSynonym()).trim()
            : mealPartDetail.getName();
    }

    /**
     * Optional accessories carry the ordered quantity and group id 0, and the description gets the
     * quantity followed by the accessory name. A null list adds nothing.
     */
    private void addOptionalAccessories(Accessorizable accessorizable, long restaurantJeId,
        List<AccessoryOrderItem> optionalAccessories) {

        if (optionalAccessories != null) {
            for (AccessoryOrderItem accessoryOrderItem : optionalAccessories) {
                ProductAccessoriesRecord productAccessory = findProductAccessory(restaurantJeId,
                    accessoryOrderItem.getId());

                AccessoryItem accessoryItem = new AccessoryItem();
                accessoryItem.setAccessoryJeId(accessoryOrderItem.getId());
                accessoryItem.setQuantity(accessoryOrderItem.getQuantity());
                accessoryItem.setName(productAccessory.getName());
                accessoryItem.setUnitPrice(accessoryOrderItem.getUnitPrice());
                accessoryItem.setGroupJeId(0);

                descriptionBuilder.withQuantity(accessoryOrderItem.getQuantity())
                    .withAccessory(productAccessory.getName());

                accessorizable.addAccessory(accessoryItem);
            }
        }
    }

    private ProductsRecord findProduct(long jeid) {
        return SQuery.newQuery()
            .expr("jeid", " = ", jeid)
            .selectFirst(RenvaLioContract.Products.CONTENT_URI);
    }

    /**
     * Accessory rows are matched by restaurant and accessory JE id.
     */
    private ProductAccessoriesRecord findProductAccessory(long restaurantJeId, long jeid) {
        return SQuery.newQuery()
            .expr("restaurant_jeid", " = ", restaurantJeId)
            .expr("jeid", " = ", jeid)
            .selectFirst(RenvaLioContract.ProductAccessories.CONTENT_URI);
    }

    /**
     * Combo-choice rows are matched by restaurant, product and option id, and the first match is
     * used.
     */
    private ProductComboOptionChoicesRecord findComboOptionChoice(long restaurantJeId,
        long productJeId, long optionJeid) {
        return SQuery.newQuery()
            .expr("restaurant_jeid", " = ", restaurantJeId)
            .expr("product_jeid", " = ", productJeId)
            .expr("option_jeid", " = ", optionJeid)
            .selectFirst(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
    }
}
