/*
 * Models one product line inside a basket for Gson. It holds identity fields, two prices,
 * description text and five nested lists: per-item discounts, multi-buy discounts, meal parts,
 * optional accessories and required accessories. Prices are plain stored doubles; nothing here
 * derives CombinedPrice from UnitPrice or adds up the accessory and meal-part entries. An item
 * built in code starts with empty lists and zero prices, and the caller fills in the rest through
 * the setters.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasketItem {

    /**
     * CombinedPrice and UnitPrice are separate JSON values and neither is derived from the other
     * here, so a caller that relies on both must keep them in step.
     */
    @SerializedName("CombinedPrice")
    private double mCombinedPrice;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("Discounts")
    private List<Discount> mDiscounts = new ArrayList<>();

    /**
     * Each MealPart carries its own accessory lists, so accessories can sit both on the item
     * itself and on any of its meal parts.
     */
    @SerializedName("MealParts")
    private List<MealPart> mMealParts = new ArrayList<>();

    @SerializedName("MenuCardNumber")
    private String mMenuCardNumber;

    @SerializedName("MultiBuyDiscounts")
    private List<MultiDiscount> mMultiBuyDiscounts = new ArrayList<>();

    @SerializedName("Name")
    private String mName;

    @SerializedName("OptionalAccessories")
    private List<OptionalAccessory> mOptionalAccessories = new ArrayList<>();

    @SerializedName("ProductId")
    private int mProductId;

    @SerializedName("ProductTypeId")
    private int mProductTypeId;

    @SerializedName("ProductTypeName")
    private String mProductTypeName;

    @SerializedName("RequiredAccessories")
    private List<RequiredAccessory> mRequiredAccessories = new ArrayList<>();

    @SerializedName("Synonym")
    private String mSynonym;

    @SerializedName("UnitPrice")
    private double mUnitPrice;

    /**
     * The constructor sets only the identity and naming fields. Both prices stay 0.0, and the
     * description and synonym stay null until set.
     */
    public BasketItem(int productId, int productTypeId, String productTypeName,
                      String menuCardNumber, String name) {
        mProductId = productId;
        mProductTypeId = productTypeId;
        mProductTypeName = productTypeName;
        mMenuCardNumber = menuCardNumber;
        mName = name;
    }

    public double getCombinedPrice() {
        return mCombinedPrice;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Returns the backing list itself, not a copy, so adding or removing entries through it
     * changes this item; the other list getters work the same way.
     */
    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public List<MealPart> getMealParts() {
        return mMealParts;
    }

    public String getMenuCardNumber() {
        return mMenuCardNumber;
    }

    public List<MultiDiscount> getMultiBuyDiscounts() {
        return mMultiBuyDiscounts;
    }

    public String getName() {
        return mName;
    }

    public List<OptionalAccessory> getOptionalAccessories() {
        return mOptionalAccessories;
    }

    public int getProductId() {
        return mProductId;
    }

    public int getProductTypeId() {
        return mProductTypeId;
    }

    public String getProductTypeName() {
        return mProductTypeName;
    }

    public List<RequiredAccessory> getRequiredAccessories() {
        return mRequiredAccessories;
    }

    public String getSynonym() {
        return mSynonym;
    }

    public double getUnitPrice() {
        return mUnitPrice;
    }

    public void setCombinedPrice(double combinedPrice) {
        mCombinedPrice = combinedPrice;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Stores the given list object itself, so later changes the caller makes to that list show up
     * here. A null argument makes getDiscounts return null.
     */
    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public void setMealParts(List<MealPart> mealParts) {
        mMealParts = mealParts;
    }

    public void setMenuCardNumber(String menuCardNumber) {
        mMenuCardNumber = menuCardNumber;
    }

    public void setMultiBuyDiscounts(List<MultiDiscount> multiBuyDiscounts) {
        mMultiBuyDiscounts = multiBuyDiscounts;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOptionalAccessories(List<OptionalAccessory> optionalAccessories) {
        mOptionalAccessories = optionalAccessories;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public void setProductTypeId(int productTypeId) {
        mProductTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        mProductTypeName = productTypeName;
    }

    public void setRequiredAccessories(List<RequiredAccessory> requiredAccessories) {
        mRequiredAccessories = requiredAccessories;
    }

    public void setSynonym(String synonym) {
        mSynonym = synonym;
    }

    public void setUnitPrice(double unitPrice) {
        mUnitPrice = unitPrice;
    }
}
