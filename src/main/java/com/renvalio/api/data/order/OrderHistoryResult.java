/*
 * Holds a list of orders under the JSON key Items, together with a NextUri string. Because the
 * class has a default constructor, the list starts empty and NextUri starts null when those keys
 * are absent.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryResult {

    @SerializedName("NextUri")
    private String mNextUri;

    @SerializedName("Items")
    private List<Order> mOrders = new ArrayList<>();

    public String getNextUri() {
        return mNextUri;
    }

    public List<Order> getOrders() {
        return mOrders;
    }

    public void setNextUri(String nextUri) {
        mNextUri = nextUri;
    }

    public void setOrders(List<Order> orders) {
        mOrders = orders;
    }

}
