/*
 * Defines the immutable product-list row through abstract getters and a Builder, both implemented
 * by AutoValue_ProductItem. Callers start from builder(), set the properties they need, always
 * including type, and call build() to get a value with equality by content. Getter and setter
 * names must match between this class and its implementation.
 */
package com.renvalio.app.feature.productlist.mvp.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductItem {

    /**
     * Pre-fills every required primitive property with zero or false, so a caller need only call
     * setType before build(). The five string properties start null and are optional.
     */
    public static Builder builder() {
        return new AutoValue_ProductItem.Builder()
                .setId(0)
                .setIndex(0)
                .setComplex(false)
                .setContainsNuts(false)
                .setContainsAlcohol(false)
                .setSpicy(false)
                .setVegetarian(false)
                .setHasRemovableIngredients(false)
                .setQuantity(0)
                .setJeId(0)
                .setResultCode(0)
                .setPreviouslyOrdered(false)
                .setFavourite(false)
                .setOffline(false);
    }

    public abstract long getId();

    public abstract int getIndex();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getPrice();

    @Nullable
    public abstract String getRemovedIngredients();

    public abstract boolean isComplex();

    public abstract boolean getContainsNuts();

    public abstract boolean getContainsAlcohol();

    public abstract boolean isSpicy();

    public abstract boolean isVegetarian();

    public abstract boolean getHasRemovableIngredients();

    public abstract int getQuantity();

    public abstract int getJeId();

    public abstract int getResultCode();

    public abstract boolean getPreviouslyOrdered();

    public abstract boolean isFavourite();

    /**
     * Holds one of the ProductItemType constants. This is the only required property without a
     * default, and it is never null on a built item.
     */
    public abstract ProductItemType getType();

    public abstract boolean isOffline();

    @Nullable
    public abstract String getImageUrl();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(long id);

        public abstract Builder setIndex(int index);

        public abstract Builder setName(String name);

        public abstract Builder setDescription(String description);

        public abstract Builder setPrice(String price);

        public abstract Builder setRemovedIngredients(String removedIngredients);

        public abstract Builder setComplex(boolean complex);

        public abstract Builder setContainsNuts(boolean containsNuts);

        public abstract Builder setContainsAlcohol(boolean containsAlcohol);

        public abstract Builder setSpicy(boolean spicy);

        public abstract Builder setVegetarian(boolean vegetarian);

        public abstract Builder setHasRemovableIngredients(boolean hasRemovableIngredients);

        public abstract Builder setQuantity(int quantity);

        public abstract Builder setJeId(int jeId);

        public abstract Builder setResultCode(int resultCode);

        public abstract Builder setPreviouslyOrdered(boolean previouslyOrdered);

        public abstract Builder setFavourite(boolean favourite);

        public abstract Builder setType(ProductItemType type);

        public abstract Builder setOffline(boolean offline);

        public abstract Builder setImageUrl(String imageUrl);

        /**
         * Throws IllegalStateException naming each unset required property, which in practice
         * means type when the builder came from builder().
         */
        public abstract ProductItem build();
    }

}
