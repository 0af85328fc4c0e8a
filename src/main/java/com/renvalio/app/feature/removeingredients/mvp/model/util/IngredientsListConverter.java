/*
 * Turns the dialog's list of removed ingredients into the two forms the sync path uses. For the
 * post it builds a RemovedIngredients from "no "-prefixed entries; for local storage it builds one
 * joined string. Both return Observables that do their work on subscription.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.util;

import androidx.annotation.NonNull;

import com.renvalio.api.data.removedingredients.Ingredient;
import com.renvalio.api.data.removedingredients.RemovedIngredients;
import com.renvalio.utilities.formatting.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;

public class IngredientsListConverter {

    public Observable<RemovedIngredients> addPrefixesToIngredientsList(
            @NonNull final List<String> ingredients) {

        final List<Ingredient> ingredientList = new ArrayList<>();

        return Observable
                .from(ingredients)
                .map(removedIngredient -> {
                    // Trims before prefixing, so " onion" becomes "no onion". An empty entry
                    // passes through unchanged and is dropped in collect.
                    if (!removedIngredient.isEmpty()) {
                        // changes such as "garlic and chilli" to "no garlic and chilli"
                        return "no " + removedIngredient.trim();
                    } else {
                        return removedIngredient;
                    }
                }).collect(
                        (Func0<List<Ingredient>>) () -> ingredientList,
                        (listIngredients, ingredient) -> {
                            // Skips empty entries, so ["garlic", ""] yields a RemovedIngredients
                            // holding one Ingredient, "no garlic".
                            if (!ingredient.isEmpty()) {
                                listIngredients.add(new Ingredient(ingredient));
                            }
                        })
                .map(collectedIngredients -> collectedIngredients.toArray(new Ingredient[collectedIngredients.size()]))
                .map(RemovedIngredients::new);
    }

    public Observable<String> convertIngredientsListToString(@NonNull final List<String> ingredients) {
        // fromCallable defers the call to Strings.join until subscription.
        return Observable.fromCallable(() -> Strings.join(",", ingredients));
    }
}
