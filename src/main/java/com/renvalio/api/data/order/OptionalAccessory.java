/*
 * Describes one optional accessory on a basket item or meal part, with its name, id, quantity and
 * unit price, all mapped to JSON keys for Gson.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class OptionalAccessory {

    @SerializedName("Name")
    private String mName;

    @SerializedName("OptionalAccessoryId")
    private int mOptionalAccessoryId;

    /**
     * Quantity and UnitPrice are kept apart and no line total is computed. A caller that needs the
     * cost multiplies them; for example, 2 times 0.50 gives 1.00.
     */
    @SerializedName("Quantity")
    private int mQuantity;

    @SerializedName("UnitPrice")
    private double mUnitPrice;

    public OptionalAccessory(String name, int optionalAccessoryId, int quantity,
                             double unitPrice) {
        mName = name;
        mOptionalAccessoryId = optionalAccessoryId;
        mQuantity = quantity;
        mUnitPrice = unitPrice;
    }

    public String getName() {
        return mName;
    }

    public int getOptionalAccessoryId() {
        return mOptionalAccessoryId;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public double getUnitPrice() {
        return mUnitPrice;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOptionalAccessoryId(int optionalAccessoryId) {
        mOptionalAccessoryId = optionalAccessoryId;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public void setUnitPrice(double unitPrice) {
        mUnitPrice = unitPrice;
    }
}
