/*
 * Turns a BasketItem into an OrderItem from the net package: the product id, the product's own
 * accessories, and one MealPartOrderItem per meal part with its group id, id and accessories.
 * Accessories are split into required entries, carrying id and group id, and optional entries,
 * carrying id and quantity; optional ones with quantity zero or less are dropped. Names,
 * descriptions and prices are not carried over.
 */
package com.renvalio.app.basket;

import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.net.AccessoryOrderItem;
import com.renvalio.app.net.MealPartOrderItem;
import com.renvalio.app.net.OrderItem;
import com.renvalio.app.net.RequiredAccessoryOrderItem;

import java.util.ArrayList;
import java.util.List;

public class BasketItemToOrderItemTranformer {

	public OrderItem transform(BasketItem basketItem) {
		// Transform product related info
		OrderItem orderItem = new OrderItem();
		// Only the product id is taken from the product fields.
		orderItem.setProductId(basketItem.getProductJeId());

		// Transform product accessories
		addOrderItemAccessories(basketItem.getAccessories(), orderItem);

		// Transform meal parts
		List<MealPartOrderItem> mealParts = new ArrayList<>();
		orderItem.setMealParts(mealParts);
		// Meal parts are emitted in the order of the basket item's list, which must not be null.
		for (MealPartItem mealPart : basketItem.getMealPartItems()) {
			MealPartOrderItem mealPartOrderItem = new MealPartOrderItem();
			mealPartOrderItem.setGroupId(mealPart.getMealPartGroupJeId());
			mealPartOrderItem.setId(mealPart.getMealPartJeId());
			mealParts.add(mealPartOrderItem);

			// Transform meal part accessories
			addMealPartAccessories(mealPart.getAccessories(), mealPartOrderItem);
		}

		return orderItem;
	}

	/**
	 * Applies the same required/optional split as addOrderItemAccessories, but onto a meal part;
	 * fresh lists are created on every call.
	 */
	private void addMealPartAccessories(ArrayList<AccessoryItem> accessories,
			MealPartOrderItem mealPart) {
		List<AccessoryOrderItem> optionalAccessories = new ArrayList<>();
		List<RequiredAccessoryOrderItem> requiredAccessories = new ArrayList<>();
		mealPart.setOptionalAccessories(optionalAccessories);
		mealPart.setRequiredAccessories(requiredAccessories);

		// The required check comes first, so a required accessory is sent even at quantity 0.
		// Example: required with quantity 0 goes to the required list, optional with quantity 0 is
		// skipped, optional with quantity 2 becomes an optional entry with quantity 2.
		for (AccessoryItem accessory : accessories)
			if (accessory.isRequired()) {
				RequiredAccessoryOrderItem requiredAccessory = new RequiredAccessoryOrderItem();
				requiredAccessory.setId(accessory.getAccessoryJeId());
				requiredAccessory.setGroupId(accessory.getGroupJeId());
				requiredAccessories.add(requiredAccessory);
			} else if (accessory.getQuantity() > 0) {
				AccessoryOrderItem optionalAccessory = new AccessoryOrderItem();
				optionalAccessory.setId(accessory.getAccessoryJeId());
                optionalAccessory.setQuantity(accessory.getQuantity());
				optionalAccessories.add(optionalAccessory);
			}
	}

	/**
	 * Product-level counterpart of addMealPartAccessories; a group id is recorded only for
	 * required entries.
	 */
	private void addOrderItemAccessories(ArrayList<AccessoryItem> accessories, OrderItem orderItem) {

		List<AccessoryOrderItem> optionalAccessories = new ArrayList<>();
		List<RequiredAccessoryOrderItem> requiredAccessories = new ArrayList<>();

		orderItem.setOptionalAccessories(optionalAccessories);
		orderItem.setRequiredAccessories(requiredAccessories);

		// Within each of the two output lists, entries keep the order of the input list.
		for (AccessoryItem accessory : accessories)
			if (accessory.isRequired()) {
				RequiredAccessoryOrderItem requiredAccessory = new RequiredAccessoryOrderItem();
				requiredAccessory.setId(accessory.getAccessoryJeId());
				requiredAccessory.setGroupId(accessory.getGroupJeId());
				requiredAccessories.add(requiredAccessory);
			} else if (accessory.getQuantity() > 0)
			{
				AccessoryOrderItem optionalAccessory = new AccessoryOrderItem();
				optionalAccessory.setId(accessory.getAccessoryJeId());
                optionalAccessory.setQuantity(accessory.getQuantity());
				optionalAccessories.add(optionalAccessory);
			}

	}
}
