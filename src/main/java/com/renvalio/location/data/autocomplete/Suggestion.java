/*
 * Value object for one dropdown row, made parcelable so it can be passed between Android
 * components. It holds a type, display text, an optional place id, coordinates and a postcode.
 * equals and hashCode use only type and text, so rows that differ only in place id, coordinates or
 * postcode count as equal. convertToRestaurantAddress splits the comma-separated text into street,
 * number, city and admin area.
 */
package com.renvalio.location.data.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.StringTokenizer;

public class Suggestion implements Parcelable {
    public enum SuggestionType {
        AUTOCOMPLETE, HISTORY, GEOLOCATION
    }

    private SuggestionType suggestionType;
    private String suggestionText;
    private String placeId;
    private double latitude;
    private double longitude;
    private String postcode;

    /**
     * This constructor leaves the coordinates at 0.0 and the postcode null.
     */
    public Suggestion(SuggestionType suggestionType, String suggestionText, String placeId) {
        this.suggestionType = suggestionType;
        this.suggestionText = suggestionText;
        this.placeId = placeId;
    }

    public Suggestion(SuggestionType suggestionType, String suggestionText, String placeId, double latitude, double longitude, String postcode) {
        this(suggestionType, suggestionText, placeId);
        this.latitude = latitude;
        this.longitude = longitude;
        this.postcode = postcode;
    }

    /**
     * The type is parcelled as its ordinal, with -1 standing for a null type.
     */
    private Suggestion(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Because the type travels
        // as an ordinal, reordering SuggestionType would change the meaning of parcels already
        // written.
        int type = in.readInt();
        suggestionType = type == -1 ? null : SuggestionType.values()[type];
        suggestionText = in.readString();
        placeId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        postcode = in.readString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || Suggestion.class != o.getClass()) {
            return false;
        }

        Suggestion that = (Suggestion) o;
        // Only type and text are compared, which matches the two fields hashCode uses.
        return (this.suggestionType == that.suggestionType) && (this.suggestionText != null ? this.suggestionText.equals(that.suggestionText) : that.suggestionText == null);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getSuggestionText() {
        return suggestionText;
    }

    public SuggestionType getSuggestionType() {
        return suggestionType;
    }

    @Override
    public int hashCode() {
        // Combines the type and text hashes with the usual multiplier of 31; when both are null
        // the result is 0.
        int result = (suggestionType != null ? suggestionType.hashCode() : 0);
        result = 31 * result + (suggestionText != null ? suggestionText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns the display text, which may be null.
        return getSuggestionText();
    }

    public static final Creator<Suggestion> CREATOR = new Creator<Suggestion>() {
        @Override
        public Suggestion createFromParcel(Parcel in) {
            return new Suggestion(in);
        }

        @Override
        public Suggestion[] newArray(int size) {
            return new Suggestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes -1 for a null type; the parcel constructor maps -1 back to null.
        dest.writeInt(this.suggestionType == null ? -1 : this.suggestionType.ordinal());
        dest.writeString(this.suggestionText);
        dest.writeString(this.placeId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.postcode);
    }

    public RestaurantAddress convertToRestaurantAddress() {
        // Splits on commas, and StringTokenizer skips empty tokens, so "a,,b" counts as two. With
        // fewer than three tokens, city, street, number and admin area all stay null. Take "Main
        // St, 5, Springfield, IL": street is "Main St", number "5", city "Springfield" and admin
        // area "IL". With exactly three tokens the admin area is "", and any tokens after the
        // fourth are ignored. The order matches the default history format in SuggestionFilter.
        StringTokenizer tokenizedAddress = new StringTokenizer(suggestionText, ",");

        String city = null;
        String street = null;
        String streetNumber = null;
        String adminArea = null;
        if (tokenizedAddress.countTokens() >= 3) {
            street = tokenizedAddress.nextToken().trim();
            streetNumber = tokenizedAddress.nextToken().trim();
            city = tokenizedAddress.nextToken().trim();
            if (tokenizedAddress.hasMoreTokens()) {
                adminArea = tokenizedAddress.nextToken().trim();
            } else {
                adminArea = "";
            }
        }

        return new RestaurantAddress(city, street, streetNumber, postcode, adminArea, latitude, longitude);
    }
}
