/*
 * Holds one address as strings plus latitude and longitude and moves it between Android components
 * as a Parcelable. writeToParcel and the private Parcel constructor form a pair: one writes five
 * strings then two doubles, the other reads them back in that same order. CREATOR is how the
 * platform reaches that constructor. Outside parceling, the fields are plain mutable state read
 * and changed through getters and setters.
 */
package com.renvalio.location.data.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An address picked in autocomplete; coordinates stay 0 until they are known.
 */
public class RestaurantAddress implements Parcelable {
    private String city;
    private String street;
    private String streetNumber;
    private String postcode;
    private String adminArea;
    private double latitude;
    private double longitude;

    /**
     * Leaves every string null and both coordinates 0.0, for callers that fill the fields through
     * setters.
     */
    public RestaurantAddress() {
    }

    public RestaurantAddress(String city, String street, String streetNumber, String postcode, String adminArea,
                             double latitude, double longitude) {
        this.city = city;
        this.street = street;
        this.streetNumber = streetNumber;
        this.postcode = postcode;
        this.adminArea = adminArea;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Java evaluates the arguments left to right, so the reads follow the field order used by
     * writeToParcel. Swapping any two reads, or adding a field on one side only, shifts every
     * later value.
     */
    private RestaurantAddress(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readDouble(), in.readDouble());
    }

    public static final Creator<RestaurantAddress> CREATOR = new Creator<RestaurantAddress>() {
        @Override
        public RestaurantAddress createFromParcel(Parcel in) {
            return new RestaurantAddress(in);
        }

        @Override
        public RestaurantAddress[] newArray(int size) {
            return new RestaurantAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null from readString.
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(streetNumber);
        dest.writeString(postcode);
        dest.writeString(adminArea);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
