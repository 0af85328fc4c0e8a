/*
 * Holds one accessory choice for a product as a Parcelable value: group and accessory ids,
 * quantity, unit price, a required flag and a name. The two factories set the flag and quantity
 * for optional and required accessories, getTotalPriceForItems prices a list of them, and the
 * Parcel constructor rebuilds exactly what writeToParcel wrote. equals and hashCode cover all six
 * fields, so an item whose quantity or price changes no longer matches its earlier copy and may
 * not be found again in a hash-based collection.
 */
package com.renvalio.app.data.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.utilities.type.Booleans;

import java.util.List;

public class AccessoryItem implements Parcelable {

    private int groupJeId;
    private long accessoryJeId;
    private int quantity;
    private double unitPrice;
    private boolean required;
    private String name;

    /**
     * Builds a non-required item with the caller's quantity; nothing checks the quantity, so zero
     * or negative values are stored as given.
     */
    public static AccessoryItem createForOptionalAccessory(int groupJeId,
                                             long accessoryJeId,
                                             String name,
                                             double unitPrice,
                                             int quantity){
        final AccessoryItem item = new AccessoryItem();
        item.setGroupJeId(groupJeId);
        item.setAccessoryJeId(accessoryJeId);
        item.setName(name);
        item.setUnitPrice(unitPrice);
        item.setQuantity(quantity);
        item.setRequired(false);
        return item;
    }

    /**
     * Required accessories always get quantity 1 and the required flag set.
     */
    public static AccessoryItem createForRequiredAccessory(int groupJeId,
                                             long accessoryJeId,
                                             String name,
                                             double unitPrice){
        final AccessoryItem item = new AccessoryItem();
        item.setGroupJeId(groupJeId);
        item.setAccessoryJeId(accessoryJeId);
        item.setName(name);
        item.setUnitPrice(unitPrice);
        item.setQuantity(1);
        item.setRequired(true);
        return item;
    }

    /**
     * Sums unit price times quantity: a 2.50 item with quantity 2 and a 1.00 item with quantity 1
     * total 6.00. An empty list gives 0.0, a null list throws NullPointerException, and double
     * arithmetic can carry rounding error into the total.
     */
    public static double getTotalPriceForItems(List<AccessoryItem> accessoryItems) {
        double total = 0.00;

        for (AccessoryItem entry : accessoryItems) {
            total += entry.getUnitPrice() * entry.getQuantity();
        }

        return total;
    }

    public AccessoryItem() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them (int, long, int, double, int flag,
     * string); a change to one order must be made in the other.
     */
    private AccessoryItem(final Parcel in) {
        this.groupJeId = in.readInt();
        this.accessoryJeId = in.readLong();
        this.quantity = in.readInt();
        this.unitPrice = in.readDouble();
        // The flag travels as an int and is turned back into a boolean by Booleans.
        this.required = Booleans.fromInteger(in.readInt());
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessoryItem> CREATOR = new Creator<AccessoryItem>() {
        @Override
        public AccessoryItem createFromParcel(Parcel in) {
            return new AccessoryItem(in);
        }

        @Override
        public AccessoryItem[] newArray(int size) {
            return new AccessoryItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupJeId);
        dest.writeLong(accessoryJeId);
        dest.writeInt(quantity);
        dest.writeDouble(unitPrice);
        dest.writeInt(Booleans.toInteger(required));
        dest.writeString(name);
    }

    public long getAccessoryJeId() {
        return accessoryJeId;
    }

    public int getGroupJeId() {
        return groupJeId;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAccessoryJeId(long accessoryJeId) {
        this.accessoryJeId = accessoryJeId;
    }

    public void setGroupJeId(int groupJeId) {
        this.groupJeId = groupJeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRequired(boolean isRequired) {
        this.required = isRequired;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Mixes all six fields with the multiplier 31; the long id and the price's bit pattern are
     * folded to int by XORing their high and low halves, and the flag adds 1231 for true or 1237
     * for false.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (accessoryJeId ^ (accessoryJeId >>> 32));
        result = prime * result + groupJeId;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + quantity;
        result = prime * result + (required ? 1231 : 1237);
        long temp;
        temp = Double.doubleToLongBits(unitPrice);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof AccessoryItem))
            return false;
        AccessoryItem other = (AccessoryItem) obj;
        if (accessoryJeId != other.accessoryJeId)
            return false;
        if (groupJeId != other.groupJeId)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (quantity != other.quantity)
            return false;
        if (required != other.required)
            return false;
        // Prices compare by bit pattern, so 0.0 and -0.0 differ while two NaN values are equal,
        // matching how hashCode hashes them.
        if (Double.doubleToLongBits(unitPrice) != Double
                .doubleToLongBits(other.unitPrice))
            return false;
        return true;
    }

}
