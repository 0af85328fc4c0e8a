/*
 * One page of reviews for a restaurant as Gson reads it: the page number and size, the restaurant
 * id, and the Review list for that page.
 */
package com.renvalio.api.data.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewResponse {

    @SerializedName("PageNumber")
    private int pageNumber;

    @SerializedName("PageSize")
    private int pageSize;

    @SerializedName("RestaurantId")
    private long restaurantId;

    @SerializedName("Reviews")
    List<Review> reviews;

    public int getPageNumber() { return pageNumber; }

    public int getPageSize() { return pageSize; }

    public long getRestaurantId() { return restaurantId; }

    public List<Review> getReviews() { return reviews; }
}
