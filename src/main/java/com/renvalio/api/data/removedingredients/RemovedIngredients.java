/*
 * Wraps an array of Ingredient under the JSON key "RemovedIngredients"; the no-argument
 * constructor leaves it null.
 */
package com.renvalio.api.data.removedingredients;

import com.google.gson.annotations.SerializedName;

public class RemovedIngredients {

    @SerializedName("RemovedIngredients")
    private Ingredient[] removedIngredients;

    public RemovedIngredients() {
    }

    /**
     * Keeps the array passed in without copying, as the setter does, so later changes to that
     * array show through the getter.
     */
    public RemovedIngredients(Ingredient[] removedIngredients) {
        this.removedIngredients = removedIngredients;
    }

    public Ingredient[] getRemovedIngredients() {
        return removedIngredients;
    }

    public void setRemovedIngredients(Ingredient[] removedIngredients) {
        this.removedIngredients = removedIngredients;
    }
}
