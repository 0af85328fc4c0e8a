/*
 * Strips a given word prefix from each comma-separated ingredient. It returns the ingredients
 * lowercased and rejoined with ", " as a single-item Observable.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.util;

import androidx.annotation.NonNull;

import rx.Observable;

public class PrefixRemover {

    public Observable<String> removePrefixes(@NonNull String ingredientsString, @NonNull String ingredientsPrefix) {
        StringBuilder stringBuilder = new StringBuilder(ingredientsString.length());

        return Observable
                .from(ingredientsString.toLowerCase().trim().replaceAll("\\s*,\\s*", ", ").split(", "))

                // manipulate incoming ingredients
                .map(ingredient -> {
                    if (ingredient.startsWith(ingredientsPrefix.toLowerCase() + " ")) {
                        return ingredient.substring(
                                ingredient.indexOf(ingredientsPrefix.toLowerCase()) +
                                        ingredientsPrefix.length() + 1);
                    }
                    return ingredient;
                })
                                // take list of elements,
                                // add them to StringBuilder and separate with comma
                .collect(() -> stringBuilder, (stringBuilderCollector, ingredient) -> {
                            stringBuilderCollector.append(ingredient);
                            stringBuilderCollector.append(", ");
                        }
                )

                // emit a correct string value
                .map(v -> {
                    // Removes the ", " appended after the last item, giving "garlic, onion". Empty
                    // input splits to [""] and ends as "" after this deletion.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                    }
                    return stringBuilder.toString();
                });
    }
}
