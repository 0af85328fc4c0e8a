/*
 * Holds one chosen meal part of a combo basket item: its meal part group and part ids, display
 * name, whether it offers any accessories or required accessories, and the accessories chosen for
 * it. As an Accessorizable it supplies getAccessories, which the wizard step builder splits into
 * accessory steps. Equality and hashing cover every field, including the accessory list, so two
 * parts are equal only when their accessories match element by element and in order.
 */
package com.renvalio.app.basket;

import com.renvalio.app.data.actions.AccessoryItem;

import java.util.ArrayList;

public class MealPartItem implements Accessorizable {

    private int mealPartGroupJeId;
    private long mealPartJeId;
    private String name;
    private boolean hasAccessories;
    private boolean hasRequiredAccessories;
    /**
     * Starts empty and is returned and replaced by reference, so changes made through
     * getAccessories, or to a list passed to setAccessories, show up here.
     */
    private ArrayList<AccessoryItem> accessories = new ArrayList<AccessoryItem>();

    public MealPartItem(int mealPartGroupJeId, long mealPartJeId, String name, boolean hasAccessories, boolean hasRequiredAccessories) {
        this.mealPartJeId = mealPartJeId;
        this.mealPartGroupJeId = mealPartGroupJeId;
        this.name = name;
        this.hasAccessories = hasAccessories;
        this.hasRequiredAccessories = hasRequiredAccessories;
    }

    /**
     * Appending changes the equals and hashCode results, since both cover the accessory list.
     */
    @Override
    public void addAccessory(AccessoryItem item) {
        accessories.add(item);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof MealPartItem))
            return false;
        MealPartItem other = (MealPartItem) obj;
        // Null is handled here because setAccessories can store null.
        if (accessories == null) {
            if (other.accessories != null)
                return false;
        } else if (!accessories.equals(other.accessories))
            return false;
        if (hasAccessories != other.hasAccessories)
            return false;
        if (hasRequiredAccessories != other.hasRequiredAccessories)
            return false;
        if (mealPartGroupJeId != other.mealPartGroupJeId)
            return false;
        if (mealPartJeId != other.mealPartJeId)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    @Override
    public ArrayList<AccessoryItem> getAccessories() {
        return accessories;
    }

    public int getMealPartGroupJeId() {
        return mealPartGroupJeId;
    }

    public long getMealPartJeId() {
        return mealPartJeId;
    }

    public String getName() {
        return name;
    }

    public boolean hasAccessories() {
        return hasAccessories;
    }

    public boolean hasRequiredAccessories() {
        return hasRequiredAccessories;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accessories == null) ? 0 : accessories.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (hasAccessories ? 1231 : 1237);
        result = prime * result + (hasRequiredAccessories ? 1231 : 1237);
        result = prime * result + mealPartGroupJeId;
        // Folds the long id into an int by XOR of its high and low halves, as Long.hashCode does.
        result = prime * result + (int) (mealPartJeId ^ (mealPartJeId >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public void setAccessories(ArrayList<AccessoryItem> accessories) {
        this.accessories = accessories;
    }

    public void setHasAccessories(boolean hasAccessories) {
        this.hasAccessories = hasAccessories;
    }

    public void setHasRequiredAccessories(boolean hasRequiredAccessories) {
        this.hasRequiredAccessories = hasRequiredAccessories;
    }

    public void setMealPartGroupJeId(int mealPartGroupJeId) {
        this.mealPartGroupJeId = mealPartGroupJeId;
    }

    public void setMealPartJeId(long mealPartJeId) {
        this.mealPartJeId = mealPartJeId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
