/*
 * Holds one required accessory as read from or written to JSON, with each field bound to a
 * capitalised key through Gson's SerializedName; the constructor fills all four fields and the
 * setters replace them one at a time with no checks.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class RequiredAccessory {
    @SerializedName("GroupId")
    private int mGroupId;

    @SerializedName("Name")
    private String mName;

    @SerializedName("RequiredAccessoryId")
    private int mRequiredAccessoryId;

    @SerializedName("UnitPrice")
    private double mUnitPrice;

    /**
     * Takes the arguments in the same order as the fields above; groupId and requiredAccessoryId
     * are both ints, so swapped arguments still compile.
     */
    public RequiredAccessory(int groupId, String name, int requiredAccessoryId, double unitPrice) {
        mGroupId = groupId;
        mName = name;
        mRequiredAccessoryId = requiredAccessoryId;
        mUnitPrice = unitPrice;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getName() {
        return mName;
    }

    public int getRequiredAccessoryId() {
        return mRequiredAccessoryId;
    }

    public double getUnitPrice() {
        return mUnitPrice;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRequiredAccessoryId(int requiredAccessoryId) {
        mRequiredAccessoryId = requiredAccessoryId;
    }

    public void setUnitPrice(double unitPrice) {
        mUnitPrice = unitPrice;
    }
}
