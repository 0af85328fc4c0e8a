/*
 * Represents one part of a meal within a basket item. A part is identified by a group id and a
 * meal-part id, and has a name, a synonym and its own optional and required accessory lists. Gson
 * maps each field to its capitalised JSON key, and the setters replace single values or whole
 * lists.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MealPart {

    @SerializedName("GroupId")
    private int mGroupId;

    @SerializedName("MealPartId")
    private int mMealPartId;

    @SerializedName("Name")
    private String mName;

    @SerializedName("OptionalAccessories")
    private List<OptionalAccessory> mOptionalAccessories = new ArrayList<>();

    @SerializedName("RequiredAccessories")
    private List<RequiredAccessory> mRequiredAccessories = new ArrayList<>();

    @SerializedName("Synonym")
    private String mSynonym;

    /**
     * Package-private, so only classes in com.renvalio.api.data.order can create one in code. The
     * accessory lists start empty and the synonym starts null.
     */
    MealPart(int groupId, int mealPartId, String name) {
        mGroupId = groupId;
        mMealPartId = mealPartId;
        mName = name;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public int getMealPartId() {
        return mMealPartId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the stored list itself, so edits made through it change this meal part directly.
     */
    public List<OptionalAccessory> getOptionalAccessories() {
        return mOptionalAccessories;
    }

    public List<RequiredAccessory> getRequiredAccessories() {
        return mRequiredAccessories;
    }

    public String getSynonym() {
        return mSynonym;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setMealPartId(int mealPartId) {
        mMealPartId = mealPartId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOptionalAccessories(List<OptionalAccessory> optionalAccessories) {
        mOptionalAccessories = optionalAccessories;
    }

    public void setRequiredAccessories(List<RequiredAccessory> requiredAccessories) {
        mRequiredAccessories = requiredAccessories;
    }

    public void setSynonym(String synonym) {
        mSynonym = synonym;
    }
}
