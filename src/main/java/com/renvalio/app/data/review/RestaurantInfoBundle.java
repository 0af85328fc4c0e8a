/*
 * Serializable value holder for a restaurant's ID, name, rating and number of ratings. All four
 * are set once in the constructor and exposed only through getters, so they can be passed between
 * components as one object.
 */
package com.renvalio.app.data.review;

import java.io.Serializable;

public class RestaurantInfoBundle implements Serializable {

    private long restaurantID;
    private String restaurantName;
    private float rating;
    private int numberOfRatings;

    public RestaurantInfoBundle(long restaurantID, String restaurantName, float rating, int numberOfRatings) {
        this.restaurantID = restaurantID;
        this.restaurantName = restaurantName;
        this.rating = rating;
        this.numberOfRatings = numberOfRatings;
    }

    public int getNumberOfRatings() {
        return numberOfRatings;
    }

    public float getRating() {
        return rating;
    }

    public long getRestaurantID() {
        return restaurantID;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

}
