/*
 * Parcelable order-side view of a restaurant holding its SEO name and whether it is open now or
 * temporarily offline; RestaurantDataMapper fills it and the parcel methods carry it across.
 */
package com.renvalio.app.data.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Restaurant implements Parcelable {

    private String restaurantSeoName;
    private boolean openNow;
    private boolean temporarilyOffline;

    /**
     * Fields stay null and false until the setters run.
     */
    public Restaurant() {}

    public String getRestaurantSeoName() {
        return restaurantSeoName;
    }

    public boolean isOpenNow() {
        return openNow;
    }

    public boolean isTemporarilyOffline() {
        return temporarilyOffline;
    }

    public void setIsOpenNow(boolean openNow) {
        this.openNow = openNow;
    }

    public void setIsTemporarilyOffline(boolean temporarilyOffline) {
        this.temporarilyOffline = temporarilyOffline;
    }

    public void setRestaurantSeoName(String restaurantSeoName) {
        this.restaurantSeoName = restaurantSeoName;
    }

    /**
     * Reads the name, then the two flag bytes, in the same order writeToParcel writes them; any
     * non-zero byte becomes true.
     */
    protected Restaurant(Parcel in) {
        restaurantSeoName = in.readString();
        openNow = in.readByte() != 0;
        temporarilyOffline = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling restaurants.
     */
    public static final Creator<Restaurant> CREATOR = new Creator<Restaurant>() {
        @Override
        public Restaurant createFromParcel(Parcel in) {
            return new Restaurant(in);
        }

        @Override
        public Restaurant[] newArray(int size) {
            return new Restaurant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(restaurantSeoName);
        // Booleans are written as 1 or 0, so openNow true becomes byte 1 and reads back as true.
        dest.writeByte((byte) (openNow ? 1 : 0));
        dest.writeByte((byte) (temporarilyOffline ? 1 : 0));
    }

}
