/*
 * Carries a restaurant's details as Gson reads them from the JSON keys named in each field's
 * annotation: id, description, alcohol and allergen strings, two offline flags and two lists of
 * opening times. OpeningTimes holds entries with up to two open/close pairs, and LocalOpeningTimes
 * holds keyed lists of Times. Getters and setters pass the same object references in and out. A
 * list handed to a setter or returned from a getter is therefore shared with this object, not
 * copied.
 */
package com.renvalio.api.data.restaurant.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RestaurantDetails implements Serializable {

    @SerializedName("AlcoholId")
    private String mAlcoholId;

    @SerializedName("AlcoholRegion")
    private String mAlcoholRegion;

    @SerializedName("AllergenPhoneNumber")
    private String mAllergenPhoneNumber;

    @SerializedName("AllergenUrl")
    private String mAllergenUrl;

    @SerializedName("Description")
    private String mDescription;

    /**
     * Primitive booleans stay false when the key is absent from the JSON, so a missing flag reads
     * as false.
     */
    @SerializedName("IsOffline")
    private boolean mIsOffline;

    @SerializedName("IsTemporarilyOffline")
    private boolean mIsTemporarilyOffline;

    /**
     * Gson does not create an empty list for a missing key, so this list and the OpeningTimes list
     * may be null.
     */
    @SerializedName("LocalOpeningTimes")
    private List<LocalOpeningTimes> mLocalOpeningTimes;

    @SerializedName("OpeningTimes")
    private List<OpeningTimes> mOpeningTimes;

    /**
     * The JSON key is "Id", not "RestaurantId". As a primitive long it is 0 when the key is
     * absent.
     */
    @SerializedName("Id")
    private long mRestaurantId;

    public String getAlcoholId() { return mAlcoholId; }

    public String getAlcoholRegion() { return mAlcoholRegion; }

    public String getAllergenPhoneNumber() { return mAllergenPhoneNumber; }

    public String getAllergenUrl() { return mAllergenUrl; }

    public String getDescription() { return mDescription; }

    public boolean getIsOffline() { return mIsOffline; }

    public boolean getIsTemporarilyOffline() { return mIsTemporarilyOffline; }

    public List<LocalOpeningTimes> getLocalOpeningTimes() { return mLocalOpeningTimes; }

    public List<OpeningTimes> getOpeningTimes() { return mOpeningTimes; }

    public long getRestaurantId() { return mRestaurantId; }

    public void setAlcoholId(String alcoholId) { mAlcoholId = alcoholId; }

    public void setAlcoholRegion(String alcoholRegion) { mAlcoholRegion = alcoholRegion; }

    public void setAllergenPhoneNumber(String allergenPhoneNumber) { mAllergenPhoneNumber = allergenPhoneNumber; }

    public void setAllergenUrl(String allergenUrl) { mAllergenUrl = allergenUrl; }

    public void setDescription(String description) { mDescription = description; }

    public void setIsOffline(boolean isOffline) { mIsOffline = isOffline; }

    public void setIsTemporarilyOffline(boolean isTemporarilyOffline) { mIsTemporarilyOffline = isTemporarilyOffline; }

    public void setLocalOpeningTimes(List<LocalOpeningTimes> localOpeningTimes) {
        mLocalOpeningTimes = localOpeningTimes;
    }

    public void setOpeningTimes(List<OpeningTimes> openingTimes) { mOpeningTimes = openingTimes; }

    public void setRestaurantId(long restaurantId) { mRestaurantId = restaurantId; }
}
