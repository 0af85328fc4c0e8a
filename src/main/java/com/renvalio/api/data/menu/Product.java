package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a Product (dish) in a category.
 *
 */
public class Product {

    /**
     * Strings and lists stay null when the JSON omits them, so callers must check for null before
     * use.
     */
    @SerializedName("Description")
    private String description;

    @SerializedName("IsFavourite")
    private boolean isFavourite;

    @SerializedName("IsOffline")
    private boolean isOffline;

    @SerializedName("MealParts")
    private List<MealPart> mealParts;

    @SerializedName("MenuNumber")
    private String menuNumber;

    @SerializedName("Name")
    private String name;

    /**
     * Stored as a raw string rather than a SpecialOffer; SpecialOffer.fromValue can turn it into a
     * constant and throws on unknown text.
     */
    @SerializedName("Offer")
    private String offer;

    @SerializedName("OptionalAccessories")
    private List<ProductAccessory> optionalAccessories;

    @SerializedName("PreviouslyOrdered")
    private boolean previouslyOrdered;

    /**
     * A double price carries binary rounding, so sums of several prices may need rounding before
     * display or comparison.
     */
    @SerializedName("Price")
    private double price;

    /**
     * A missing "ProductId" or "ProductTypeId" leaves 0, the same as a real value of 0.
     */
    @SerializedName("ProductId")
    private long productId;

    /**
     * The JSON key is "Tags" though the field is named productTags; keep the key when renaming.
     */
    @SerializedName("Tags")
    private List<ProductTag> productTags;

    @SerializedName("ProductTypeId")
    private long productTypeId;

    /**
     * When true, this product needs another product selected before it can be ordered.
     */
    @SerializedName("RequireOtherProducts")
    private boolean requireOtherProducts;

    @SerializedName("RequiredAccessories")
    private List<ProductAccessory> requiredAccessories;

    @SerializedName("Synonym")
    private String synonym;

    /**
     * Returns the description of the Product.
     *
     * @return The product's description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns a list of meal parts. Please see the javadoc in the {@link MealPart} class to
     * have a better understanding of what this represents.
     *
     * @return The list of meal parts.
     */
    public List<MealPart> getMealParts() {
        return mealParts;
    }

    /**
     * Returns the menu number of the Product.
     *
     * @return The product's menu number.
     */
    public String getMenuNumber() {
        return menuNumber;
    }

    /**
     * Returns the name of the Product.
     *
     * @return The product's name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the offer of the Product.
     *
     * @return The product's offer.
     */
    public String getOffer() {
        return offer;
    }

    /**
     * Returns a list of optional accessories.
     *
     * Optional accessories are like add-ons and they can be selected by the user in addition to
     * the main product.
     *
     * @return The list of optional accessories.
     */
    public List<ProductAccessory> getOptionalAccessories() {
        return optionalAccessories;
    }

    /**
     * Returns the price of the product.
     *
     * @return The price of the product.
     */
    public double getPrice() {
        return price;
    }

    /**
     * Returns the ID of the Product.
     *
     * @return The product's ID.
     */
    public long getProductId() {
        return productId;
    }

    public List<ProductTag> getProductTags() {
        return productTags;
    }

    /**
     * Returns the ID of the Product type.
     *
     * @return The product's type ID.
     */
    public long getProductTypeId() {
        return productTypeId;
    }

    /**
     * Returns a list of required accessories.
     *
     * @return The list of required accessories.
     */
    public List<ProductAccessory> getRequiredAccessories() {
        return requiredAccessories;
    }

    public String getSynonym() {
        return synonym;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isPreviouslyOrdered() {
        return previouslyOrdered;
    }

    /**
     * Indicates whether or not this product can be ordered on its own.
     *
     * If this is true, you will need to have another product selected before you can order
     * this product. Otherwise if false, this product can be ordered on its own without any other
     * products.
     *
     * @return Whether or not another product is required to order this product with.
     */
    public boolean isRequireOtherProducts() {
        return requireOtherProducts;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setMealParts(List<MealPart> mealParts) {
        this.mealParts = mealParts;
    }

    public void setMenuNumber(String menuNumber) {
        this.menuNumber = menuNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOptionalAccessories(List<ProductAccessory> optionalAccessories) {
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

    public void setProductTags(List<ProductTag> productTags) {
        this.productTags = productTags;
    }

    public void setProductTypeId(long productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setRequireOtherProducts(boolean requireOtherProducts) {
        this.requireOtherProducts = requireOtherProducts;
    }

    public void setRequiredAccessories(List<ProductAccessory> requiredAccessories) {
        this.requiredAccessories = requiredAccessories;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }
}
