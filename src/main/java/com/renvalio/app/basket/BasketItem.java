/*
 * Mutable record for one line in a basket: restaurant, menu and product ids, product and total
 * prices, display text, option flags, a sync flag and two child lists for product accessories and
 * meal parts. equals and hashCode look only at the two lists, the three JeId fields and both
 * prices, so lines with different id, orderItemId, name, description or flags compare equal when
 * those match.
 */
package com.renvalio.app.basket;

import com.renvalio.app.data.actions.AccessoryItem;

import java.util.ArrayList;

public class BasketItem implements Accessorizable {

	private long id;
	private long restaurantJeId;
	private long menuJeId;
	private long productJeId;
	private String productSynonym;
	private double totalPrice;
	private String description;
	private String name;
	private double productPrice;
	private boolean productHasAccessories;
	private boolean productHasComboOptions;
	private String orderItemId;
	/**
	 * New items start with sync true until setSync changes it.
	 */
	private boolean sync = true;
	/**
	 * Both lists start empty rather than null, so the add methods work at once; their setters can
	 * replace them, and addAccessory and addMealPartItem need the list to be non-null.
	 */
	private ArrayList<AccessoryItem> accessories = new ArrayList<>(); // accessories on the product itself
	private ArrayList<MealPartItem> mealPartItems = new ArrayList<>(); // the combo parts of the item

    /**
     * Appends without a duplicate check, so adding the same accessory twice stores it twice.
     */
    public void addAccessory(AccessoryItem accessory) {
        this.accessories.add(accessory);
    }

    public void addMealPartItem(MealPartItem mealPartItem) {
        this.mealPartItems.add(mealPartItem);
    }

	@Override
	public boolean equals(Object obj) {
		// Uses instanceof, so an instance of a subclass can compare equal to a BasketItem.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof BasketItem))
			return false;
		BasketItem other = (BasketItem) obj;
		// ArrayList equality is element by element in order, so the same accessories added in a
		// different order make two items unequal.
		if (accessories == null) {
			if (other.accessories != null)
				return false;
		} else if (!accessories.equals(other.accessories))
			return false;
		if (mealPartItems == null) {
			if (other.mealPartItems != null)
				return false;
		} else if (!mealPartItems.equals(other.mealPartItems))
			return false;
		if (menuJeId != other.menuJeId)
			return false;
		if (productJeId != other.productJeId)
			return false;
		// Comparing bit patterns means NaN equals NaN, but 0.0 and -0.0 count as different prices.
		if (Double.doubleToLongBits(productPrice) != Double.doubleToLongBits(other.productPrice))
			return false;
		if (restaurantJeId != other.restaurantJeId)
			return false;
		if (Double.doubleToLongBits(totalPrice) != Double.doubleToLongBits(other.totalPrice))
			return false;
		return true;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this item and its equals
	 * and hashCode results.
	 */
	public ArrayList<AccessoryItem> getAccessories() {
		return accessories;
	}

	public String getDescription() {
		return description;
	}

	public long getId() {
		return id;
	}

    public ArrayList<MealPartItem> getMealPartItems() {
        return mealPartItems;
    }

	public long getMenuJeId() {
		return menuJeId;
	}

	public String getName() {
		return name;
	}

	public String getOrderItemId() {
		return orderItemId;
	}

	public boolean getProductHasAccessories() {
		return productHasAccessories;
	}

	public boolean getProductHasComboOptions() {
		return productHasComboOptions;
	}

	public long getProductJeId() {
		return productJeId;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public String getProductSynonym() {
		return productSynonym;
	}

	public long getRestaurantJeId() {
		return restaurantJeId;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	/**
	 * Uses exactly the fields equals checks, keeping equal items at equal hashes; changing any of
	 * them while the item sits in a hash-based collection leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accessories == null) ? 0 : accessories.hashCode());
		result = prime * result + ((mealPartItems == null) ? 0 : mealPartItems.hashCode());
		// Folds a long into an int by XOR of its high and low halves; for menuJeId 4294967296 (1L
		// << 32) this gives 1, and for 5 it gives 5.
		result = prime * result + (int) (menuJeId ^ (menuJeId >>> 32));
		result = prime * result + (int) (productJeId ^ (productJeId >>> 32));
		long temp;
		temp = Double.doubleToLongBits(productPrice);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (restaurantJeId ^ (restaurantJeId >>> 32));
		temp = Double.doubleToLongBits(totalPrice);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	public boolean isSync() {
		return sync;
	}

	/**
	 * Stores the given list reference, so later changes to that list show up in this item.
	 */
	public void setAccessories(ArrayList<AccessoryItem> accessories) {
		this.accessories = accessories;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(long id) {
		this.id = id;
	}

    public void setMealPartItems(ArrayList<MealPartItem> mealPartItems) {
        this.mealPartItems = mealPartItems;
    }

	public void setMenuJeId(long menuJeId) {
		this.menuJeId = menuJeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setProductHasAccessories(boolean productHasAccessories) {
		this.productHasAccessories = productHasAccessories;
	}

	public void setProductHasComboOptions(boolean productHasComboOptions) {
		this.productHasComboOptions = productHasComboOptions;
	}

	public void setProductJeId(long productJeId) {
		this.productJeId = productJeId;
	}

	public void setProductPrice(double productPrice) {
		this.productPrice = productPrice;
	}

	public void setProductSynonym(String product_synonym) {
		this.productSynonym = product_synonym;
	}

	public void setRestaurantJeId(long restaurantJeId) {
		this.restaurantJeId = restaurantJeId;
	}

	public void setSync(boolean sync) {
		this.sync = sync;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

}
