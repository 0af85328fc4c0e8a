/*
 * Plain Gson-mapped data holder for one part of a meal: the product it refers to, its name and
 * synonym, the groups that reference it, whether it is offline, and its required and optional
 * accessories. Values come from the JSON keys named in the annotations or from the setters.
 */
package com.renvalio.api.data.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a meal part and the accessories that a meal part holds.
 * <p/>
 * Meal parts may have single or multiple group IDs depending on whether this meal part is
 * referenced in more than 1 group.
 *
 */
public class MealPart {
    /**
     * A part referenced by several groups lists every group ID here; the field has no initial
     * value, so it stays null when the key is absent.
     */
    @SerializedName("GroupIds")
    private List<Long> groupIds;

    /**
     * Defaults to false when the key is absent; the setter and getter drop the "is" prefix, but
     * Gson still uses the "IsOffline" key.
     */
    @SerializedName("IsOffline")
    private boolean isOffline;

    @SerializedName("Name")
    private String name;

    /**
     * Both accessory lists are kept as separate lists and stay null when their key is missing.
     */
    @SerializedName("OptionalAccessories")
    private List<ProductAccessory> optionalAccessories;

    @SerializedName("ProductId")
    private long productId;

    @SerializedName("RequiredAccessories")
    private List<ProductAccessory> requiredAccessories;

    @SerializedName("Synonym")
    private String synonym;

    /**
     * Each list getter returns the stored list itself, so changes a caller makes to it show up in
     * this object.
     */
    public List<Long> getGroupIds() {
        return groupIds;
    }

    public String getName() {
        return name;
    }

    public List<ProductAccessory> getOptionalAccessories() {
        return optionalAccessories;
    }

    public long getProductId() {
        return productId;
    }

    public List<ProductAccessory> getRequiredAccessories() {
        return requiredAccessories;
    }

    public String getSynonym() {
        return synonym;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setGroupIds(List<Long> groupIds) {
        this.groupIds = groupIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public void setOptionalAccessories(List<ProductAccessory> optionalAccessories) {
        this.optionalAccessories = optionalAccessories;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRequiredAccessories(List<ProductAccessory> requiredAccessories) {
        this.requiredAccessories = requiredAccessories;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }
}
