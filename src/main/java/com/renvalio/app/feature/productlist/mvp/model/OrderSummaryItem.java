/*
 * Defines the immutable order-summary row through abstract getters and a Builder, both implemented
 * by AutoValue_OrderSummaryItem. Callers get a builder from builder(), set values and call
 * build().
 */
package com.renvalio.app.feature.productlist.mvp.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrderSummaryItem {

    /**
     * Pre-fills id, jeId, unitPrice and quantity with zeros and leaves name and sortKey null, so
     * only setType is required before build().
     */
    public static Builder builder() {
        return new AutoValue_OrderSummaryItem.Builder().setId(0)
                .setJeId(0)
                .setUnitPrice(0.0)
                .setQuantity(0);
    }

    public abstract int getId();

    public abstract int getJeId();

    @Nullable
    public abstract String getName();

    public abstract double getUnitPrice();

    public abstract int getQuantity();

    @Nullable
    public abstract String getSortKey();

    public abstract int getType();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setJeId(int jeId);

        public abstract Builder setName(String name);

        public abstract Builder setUnitPrice(double price);

        public abstract Builder setQuantity(int quantity);

        public abstract Builder setSortKey(String sortKey);

        public abstract Builder setType(int type);

        public abstract OrderSummaryItem build();
    }

}
