/*
 * Builds a one-line product description from the name, then a space and the synonym if one was
 * set, then every fragment the with-methods appended, in call order; each with-method returns this
 * so calls chain.
 */
package com.renvalio.app.basket;

public class ProductDescriptionBuilder {

    private String synonym;
    private final String name;
    private StringBuilder description;

    public ProductDescriptionBuilder(String name) {
        this.name = name;
        description = new StringBuilder();
    }

    @Override
    public String toString() {
        // For name "Burger", synonym "Large" and withMealPart("Fries"), the result is "Burger
        // Large, Fries"; with no synonym it is "Burger, Fries".
        return new StringBuilder().append(name).append(synonym != null ? new StringBuilder().append(" ").append(synonym).append(description.toString()).toString() : description.toString()).toString();
    }

    public ProductDescriptionBuilder withAccessory(String accessoryItemName) {
        description.append(accessoryItemName);
        return this;
    }

    public ProductDescriptionBuilder withMealPart(String mealPartName) {
        description.append(", ").append(mealPartName);
        return this;
    }

    public ProductDescriptionBuilder withQuantity(int quantity) {
        description.append(", ").append(quantity).append(" x ");
        return this;
    }

    public ProductDescriptionBuilder withRequiredAccessory(String name) {
        description.append(", ").append(name);
        return this;
    }

    public ProductDescriptionBuilder withSynonym(String synonym) {
        this.synonym = synonym;
        return this;
    }
}
