/*
 * Carries a restaurant's contact and dispatch details mapped to JSON keys by Gson's
 * SerializedName, with the id stored under the key "Id". The constructor sets only the id, the
 * name and an empty address list; city, email, phone, postcode and dispatch method start as null
 * until a setter or deserialisation fills them.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RestaurantInfo {
    @SerializedName("AddressLines")
    private List<String> mAddressLines;

    @SerializedName("City")
    private String mCity;

    @SerializedName("EmailAddress")
    private String mEmailAddress;

    @SerializedName("Name")
    private String mName;

    @SerializedName("PhoneNumber")
    private String mPhoneNumber;

    @SerializedName("Postcode")
    private String mPostcode;

    @SerializedName("DispatchMethod")
    private String mDispatchMethod;

    /**
     * The JSON key is "Id" while the getter and setter call it the restaurant id, so renaming one
     * side alone changes what is read.
     */
    @SerializedName("Id")
    private String mRestaurantId;

    public RestaurantInfo(String restaurantId, String name) {
        mAddressLines = new ArrayList<>();
        mRestaurantId = restaurantId;
        mName = name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding lines to it changes this
     * object.
     */
    public List<String> getAddressLines() {
        return mAddressLines;
    }

    public String getCity() {
        return mCity;
    }

    public String getDispatchMethod() {
        return mDispatchMethod;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty list set by the
     * constructor, and later getAddressLines calls then return null.
     */
    public void setAddressLines(List<String> addressLines) {
        mAddressLines = addressLines;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDispatchMethod(String dispatchMethod) {
        mDispatchMethod = dispatchMethod;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    public void setRestaurantId(String restaurantId) {
        mRestaurantId = restaurantId;
    }
}
