package com.renvalio.api.data.removedingredients;

import com.google.gson.annotations.SerializedName;

/**
 * One removed ingredient, e.g. "no garlic".
 */
public class Ingredient {

    @SerializedName("Name")
    private String name;

    /**
     * Only the name is held, and it is serialized under "Name".
     */
    public Ingredient(String name) {
        this.name = name;
    }
}
