/*
 * Parcelable order model holding money amounts, item count, delivery and reorder flags, creation
 * time and restaurant contact details for one order. OrderDataMapper fills it through setters, and
 * Android rebuilds it from a parcel through CREATOR and the Parcel constructor. The parcel format
 * is a fixed sequence that writeToParcel and the Parcel constructor must list in the same order
 * and with the same types.
 */
package com.renvalio.app.data.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {

    private String basketJeId;
    /**
     * Money amounts are plain doubles; nothing here rounds or checks them.
     */
    private double deliveryCharge;
    private double discount;
    private double multibuyDiscount;
    private double tip;
    private double total;
    private double subTotal;
    private double paymentFee;
    private String paymentFeeText;
    private long quantity;
    private String orderNumber;
    private String orderId;
    private boolean delivery;
    private String estimatedDeliveryTime;
    private boolean orderable;
    private boolean reorderable;
    /**
     * Copied as a long from the record's created value; no unit is fixed in this class.
     */
    private long createdTime;
    private String restaurantName;
    private String restaurantLogoStandardResUrl;
    private String restaurantAddress;
    private String restaurantCity;
    private String restaurantPostcode;
    private String restaurantPhoneNumber;
    private long restaurantJeId;

    /**
     * Only the order number is required; every other field keeps its Java default of null, 0 or
     * false until a setter runs.
     */
    public Order(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch in order or type
     * shifts every later read and corrupts the rebuilt order.
     */
    protected Order(Parcel parcel) {
        createdTime = parcel.readLong();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        reorderable = parcel.readByte() != 0;
        restaurantLogoStandardResUrl = parcel.readString();
        delivery = parcel.readByte() != 0;
        estimatedDeliveryTime = parcel.readString();
        total = parcel.readDouble();
        quantity = parcel.readLong();
        restaurantName = parcel.readString();
        orderNumber = parcel.readString();
        restaurantPhoneNumber = parcel.readString();
        deliveryCharge = parcel.readDouble();
        multibuyDiscount = parcel.readDouble();
        discount = parcel.readDouble();
        subTotal = parcel.readDouble();
        tip = parcel.readDouble();
        restaurantAddress = parcel.readString();
        restaurantCity = parcel.readString();
        restaurantPostcode = parcel.readString();
        paymentFee = parcel.readDouble();
        paymentFeeText = parcel.readString();
        orderId = parcel.readString();
        basketJeId = parcel.readString();
        // The orderable flag is parceled as one byte, like the other booleans.
        orderable = parcel.readByte() != 0;
        // restaurantJeId is the last field written, so it is read last.
        restaurantJeId = parcel.readLong();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild orders from parcels, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public String getBasketJeId() {
        return basketJeId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    /**
     * Flag accessors use getIs and setIs prefixes over fields named without them, such as delivery
     * here.
     */
    public boolean getIsDelivery() {
        return delivery;
    }

    public boolean getIsOrderable() {
        return orderable;
    }

    public boolean getIsReorderable() {
        return reorderable;
    }

    public double getMultibuyDiscount() {
        return multibuyDiscount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPaymentFee() {
        return paymentFee;
    }

    public String getPaymentFeeText() {
        return paymentFeeText;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public String getRestaurantCity() {
        return restaurantCity;
    }

    public long getRestaurantJeId() {
        return restaurantJeId;
    }

    public String getRestaurantLogoStandardResUrl() {
        return restaurantLogoStandardResUrl;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantPhoneNumber() {
        return restaurantPhoneNumber;
    }

    public String getRestaurantPostcode() {
        return restaurantPostcode;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getTip() {
        return tip;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Setters store values as given with no checks, so negative amounts or null strings pass
     * through unchanged.
     */
    public void setBasketJeId(String basketJeId) {
        this.basketJeId = basketJeId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public void setIsDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public void setIsOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    public void setIsReorderable(boolean reorderable) {
        this.reorderable = reorderable;
    }

    public void setMultibuyDiscount(double multibuyDiscount) {
        this.multibuyDiscount = multibuyDiscount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentFee(double paymentFee) {
        this.paymentFee = paymentFee;
    }

    public void setPaymentFeeText(String paymentFeeText) {
        this.paymentFeeText = paymentFeeText;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public void setRestaurantCity(String restaurantCity) {
        this.restaurantCity = restaurantCity;
    }

    public void setRestaurantJeId(long restaurantJeId) {
        this.restaurantJeId = restaurantJeId;
    }

    public void setRestaurantLogoStandardResUrl(String restaurantLogoStandardResUrl) {
        this.restaurantLogoStandardResUrl = restaurantLogoStandardResUrl;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setRestaurantPhoneNumber(String restaurantPhoneNumber) {
        this.restaurantPhoneNumber = restaurantPhoneNumber;
    }

    public void setRestaurantPostcode(String restaurantPostcode) {
        this.restaurantPostcode = restaurantPostcode;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the Parcel constructor at the same
        // position with the matching type.
        dest.writeLong(createdTime);
        // Booleans are written as 1 or 0 so the reader's non-zero test restores them; reorderable
        // true writes byte 1 and reads back true.
        dest.writeByte((byte) (reorderable ? 1 : 0));
        // writeString accepts null and the matching readString returns null, so unset strings
        // survive a round trip.
        dest.writeString(restaurantLogoStandardResUrl);
        dest.writeByte((byte) (delivery ? 1 : 0));
        dest.writeString(estimatedDeliveryTime);
        // Doubles and longs round-trip exactly, so money amounts and counts come back unchanged.
        dest.writeDouble(total);
        dest.writeLong(quantity);
        dest.writeString(restaurantName);
        dest.writeString(orderNumber);
        dest.writeString(restaurantPhoneNumber);
        dest.writeDouble(deliveryCharge);
        dest.writeDouble(multibuyDiscount);
        dest.writeDouble(discount);
        dest.writeDouble(subTotal);
        dest.writeDouble(tip);
        dest.writeString(restaurantAddress);
        dest.writeString(restaurantCity);
        dest.writeString(restaurantPostcode);
        dest.writeDouble(paymentFee);
        dest.writeString(paymentFeeText);
        dest.writeString(orderId);
        dest.writeString(basketJeId);
        // orderable is written after basketJeId, matching its late position in the Parcel
        // constructor rather than its place among the fields.
        dest.writeByte((byte) (orderable ? 1 : 0));
        dest.writeLong(restaurantJeId);
    }

}
