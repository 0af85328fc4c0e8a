/*
 * Read-only review record that Gson fills from JSON: the customer's name and city, the rating
 * date, the customer's and restaurant's comment text, two rating averages, and the restaurant and
 * user ids. It has no setters and no constructor arguments, so its fields are set by Gson.
 * ReviewResponse holds these reviews in a page list.
 */
package com.renvalio.api.data.review;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Review implements Serializable {

    @SerializedName("CustomerCity")
    private String customerCity;

    @SerializedName("CustomerComments")
    private String customerComments;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * The date stays a raw string; nothing here parses it or checks its format.
     */
    @SerializedName("RateDate")
    private String rateDate;

    @SerializedName("RatingAverage")
    private double ratingAverage;

    @SerializedName("RatingAverageStars")
    private double ratingAverageStars;

    @SerializedName("RestaurantComments")
    private String restaurantComments;

    @SerializedName("RestaurantId")
    private long restaurantId;

    @SerializedName("UserId")
    private long userId;

    public String getCustomerCity() { return customerCity; }

    public String getCustomerComments() { return customerComments; }

    public String getCustomerName() { return customerName; }

    public String getRateDate() { return rateDate; }

    public double getRatingAverage() { return ratingAverage; }

    public double getRatingAverageStars() { return ratingAverageStars; }

    public String getRestaurantComments() { return restaurantComments; }

    public long getRestaurantId() { return restaurantId; }

    public long getUserId() { return userId; }
}
