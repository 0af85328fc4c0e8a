/*
 * Holds one menu product that is exchanged as JSON and can be converted to Android ContentValues.
 * FullMenuProductReader fills it through the setters, and FullMenuProductWriter reads it back
 * through the getters. Primitive fields stay at zero or false when their JSON key is missing or
 * null, because the reader skips null values. Reference fields stay null in the same case, and the
 * writer omits null lists. toContentValues copies every field into a new ContentValues under the
 * KEY_ constants, using ContentValuesUtil.putMapped with an optional key map.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class FullMenuProduct {

    /**
     * These names match the JSON property names, but the reader and writer spell them as string
     * literals rather than referencing the constants, so changing a value here changes only the
     * ContentValues keys.
     */
    public static final String KEY_PRODUCTID = "ProductId";
    public static final String KEY_PRICE = "Price";
    public static final String KEY_NAME = "Name";
    public static final String KEY_DESCRIPTION = "Description";
    public static final String KEY_SYNONYM = "Synonym";
    public static final String KEY_PRODUCTTYPEID = "ProductTypeId";
    public static final String KEY_REQUIREOTHERPRODUCTS = "RequireOtherProducts";
    public static final String KEY_MENUNUMBER = "MenuNumber";
    public static final String KEY_OFFER = "Offer";
    public static final String KEY_OPTIONALACCESSORIES = "OptionalAccessories";
    public static final String KEY_REQUIREDACCESSORIES = "RequiredAccessories";
    public static final String KEY_MEALPARTS = "MealParts";
    public static final String KEY_TAGS = "Tags";
    public static final String KEY_PREVIOUSLYORDERED = "PreviouslyOrdered";
    public static final String KEY_ISFAVOURITE = "IsFavourite";
    public static final String KEY_ISOFFLINE = "IsOffline";

    private java.lang.String description;
    private boolean favourite;
    private java.lang.String menuNumber;
    private java.lang.String name;
    private boolean offline;
    /**
     * Kept as the raw string taken from the JSON; the reader stores it as is without turning it
     * into a SpecialOffer, unlike the category's offer.
     */
    private java.lang.String offer;
    /**
     * Stays null until an OptionalAccessories key arrives with a non-null value; an empty JSON
     * array gives an empty list instead, and the writer keeps the two cases apart by omitting null
     * lists.
     */
    private List<FullMenuProductAccessory> optionalAccessories;
    private boolean previouslyOrdered;
    /**
     * Read with nextDouble and written back with the double overload of value, so a JSON price of
     * 4.5 arrives here as 4.5.
     */
    private double price;
    /**
     * Primitive, so it is 0 when the JSON has no ProductId or has it as null.
     */
    private long productId;
    private long productTypeId;
    private List<FullMenuProductAccessory> requiredAccessories;
    private boolean requireOtherProducts;
    private List<FullMenuMealPart> mealParts;
    private java.lang.String synonym;
    private List<ProductTag> tags;

    public java.lang.String getDescription() {
        return description;
    }

	public List<FullMenuMealPart> getMealParts() {
		return mealParts;
	}

    public java.lang.String getMenuNumber() {
        return menuNumber;
    }

    public java.lang.String getName() {
        return name;
    }

    public java.lang.String getOffer() {
        return offer;
    }

    public List<FullMenuProductAccessory> getOptionalAccessories() {
        return optionalAccessories;
    }

    public double getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public long getProductTypeId() {
        return productTypeId;
    }

    public List<FullMenuProductAccessory> getRequiredAccessories() {
        return requiredAccessories;
    }

    public java.lang.String getSynonym() {
        return synonym;
    }

	public java.util.List<ProductTag> getTags() {
		return tags;
	}

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isPreviouslyOrdered() {
        return previouslyOrdered;
    }

    public boolean isRequireOtherProducts() {
        return requireOtherProducts;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }

    /**
     * Writes the favourite field even though the setter is named after the IsFavourite key; the
     * reader calls it with the coerced value of that key.
     */
    public void setIsFavourite(boolean isFavourite) {
        this.favourite = isFavourite;
    }

    public void setIsOffline(boolean isOffline) {
        this.offline = isOffline;
    }

	public void setMealParts(List<FullMenuMealPart> menuProductMealParts) {
		this.mealParts = menuProductMealParts;
	}

    public void setMenuNumber(java.lang.String menuNumber) {
        this.menuNumber = menuNumber;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setOffer(java.lang.String offer) {
        this.offer = offer;
    }

    public void setOptionalAccessories(List<FullMenuProductAccessory> optionalAccessories) {
        this.optionalAccessories = optionalAccessories;
    }

    public void setPreviouslyOrdered(boolean previouslyOrdered) {
        this.previouslyOrdered = previouslyOrdered;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductTypeId(long productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setRequireOtherProducts(boolean requireOtherProducts) {
        this.requireOtherProducts = requireOtherProducts;
    }

    public void setRequiredAccessories(List<FullMenuProductAccessory> requiredAccessories) {
        this.requiredAccessories = requiredAccessories;
    }

    public void setSynonym(java.lang.String synonym) {
        this.synonym = synonym;
    }

	public void setTags(java.util.List<ProductTag> tags){
		this.tags = tags;
	}

    /**
     * Convenience form that passes a null key map to the full overload.
     */
    public ContentValues toContentValues() {
        return toContentValues(null);
    }

    /**
     * Each call builds a new ContentValues and makes one putMapped call per property, sixteen in
     * all, each with its KEY_ constant and the given keyMap. The list fields are passed as List
     * objects, so how they end up stored depends on which putMapped overload accepts them.
     */
    public ContentValues toContentValues(Map<String, String> keyMap) {
        ContentValues values = new ContentValues();

        ContentValuesUtil.putMapped(KEY_PRODUCTID, keyMap, values, productId);

        ContentValuesUtil.putMapped(KEY_PRICE, keyMap, values, price);

        ContentValuesUtil.putMapped(KEY_NAME, keyMap, values, name);

        ContentValuesUtil.putMapped(KEY_DESCRIPTION, keyMap, values, description);

        ContentValuesUtil.putMapped(KEY_SYNONYM, keyMap, values, synonym);

        ContentValuesUtil.putMapped(KEY_PRODUCTTYPEID, keyMap, values, productTypeId);

        ContentValuesUtil.putMapped(KEY_REQUIREOTHERPRODUCTS, keyMap, values, requireOtherProducts);

        ContentValuesUtil.putMapped(KEY_MENUNUMBER, keyMap, values, menuNumber);

        ContentValuesUtil.putMapped(KEY_OFFER, keyMap, values, offer);

        ContentValuesUtil.putMapped(KEY_OPTIONALACCESSORIES, keyMap, values, optionalAccessories);

        ContentValuesUtil.putMapped(KEY_REQUIREDACCESSORIES, keyMap, values, requiredAccessories);

        ContentValuesUtil.putMapped(KEY_MEALPARTS, keyMap, values, mealParts);

        ContentValuesUtil.putMapped(KEY_TAGS, keyMap, values, tags);

        ContentValuesUtil.putMapped(KEY_PREVIOUSLYORDERED, keyMap, values, previouslyOrdered);

        ContentValuesUtil.putMapped(KEY_ISFAVOURITE, keyMap, values, favourite);

        ContentValuesUtil.putMapped(KEY_ISOFFLINE, keyMap, values, offline);

        return values;
    }
}
