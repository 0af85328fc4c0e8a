/*
 * Mutable, Serializable request body that asks for a basket for a menu id and a postcode.
 */
package com.renvalio.api.data.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateBasket implements Serializable {
    @SerializedName("MenuId")
    private long mMenuId;

    @SerializedName("Postcode")
    private String mPostcode;

    /**
     * Leaves MenuId at 0 and Postcode null until the setters or the two-argument constructor
     * supply them.
     */
    public CreateBasket() {
    }

    public long getMenuId() {
        return mMenuId;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setMenuId(long menuId) {
        mMenuId = menuId;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    @Override
    public String toString() {
        // For example, menu 42 with postcode AB1 prints MenuId=42, Postcode=AB1.
        return "MenuId=" + mMenuId + ", Postcode=" + mPostcode;
    }

    public CreateBasket(long menuId, String postcode) {
        mMenuId = menuId;
        mPostcode = postcode;
    }
}
