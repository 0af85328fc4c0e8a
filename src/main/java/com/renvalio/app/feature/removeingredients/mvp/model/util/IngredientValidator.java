/*
 * Checks a comma-separated removed-ingredients string and yields the string resource of the first
 * failed rule, or 0. validate splits the input once and feeds the same array to a length check and
 * to a duplicate-and-list check. Each path reduces to a single count, so the combined result is
 * one value. Errors are ranked: ingredient too long, ingredient too short, duplicate, list too
 * long, bad characters, too many ingredients.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.util;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.app.R;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public class IngredientValidator {

    private static final int ALLOWED_MAX_LENGTH = 80;
    private static final String ALLOWED_CHARS_REGEX = "[a-zA-Z\\s,]+";
    private static final int MAX_NUMBER_OF_INGREDIENTS = 5;
    private static final int NO_ERROR = 0;
    private static final int ALLOWED_MAX_CHARS_PER_INGREDIENT = 25;
    private static final int ALLOWED_MIN_CHARS_PER_INGREDIENT = 1;

    private static final String COMMA = ",";

    /**
     * distinct compares with equals, so "Garlic" and "garlic" count as different. For
     * ["onion","onion"] the count is 1 against a length of 2, so the duplicate error is returned
     * before getListError runs.
     */
    private Observable<Integer> checkDuplicates(String removedIngredients, final String[] removedIngredientsArray) {
        return Observable
                .from(removedIngredientsArray)
                                // check if all removed ingredients distinct
                .distinct()
                .count()
                                // validate duplicates
                .map(integer -> integer != removedIngredientsArray.length ? R.string.ingredient_validation_duplicate
                        : NO_ERROR)
                // getListError checks the list length, the characters used and the number of ingredients
                .map(integer -> integer != NO_ERROR
                        ? integer
                        : getListError(removedIngredients, removedIngredientsArray));
    }

    /**
     * Both limits are strict: an ingredient passes only with 2 to 24 characters, so "a" is too
     * short and a 25-letter name is too long.
     */
    private Observable<Integer> checkLengths(String[] removedIngredientsArray) {
        Observable<Integer> ingredientTooLongObservable = checkLengthRule(removedIngredientsArray,
                R.string.ingredient_validation_too_long_ingredient, ingredient -> ingredient.length() < ALLOWED_MAX_CHARS_PER_INGREDIENT);
        Observable<Integer> ingredientTooShortObservable = checkLengthRule(removedIngredientsArray,
                R.string.ingredient_validation_too_short_ingredient, ingredient -> ingredient.length() > ALLOWED_MIN_CHARS_PER_INGREDIENT);
        return Observable.combineLatest(ingredientTooLongObservable, ingredientTooShortObservable, this::mergeErrors);
    }

    private Observable<Integer> checkLengthRule(String[] removedIngredientsArray, @StringRes final int error, Func1<String, Boolean> predicate) {
        // Counts the ingredients that satisfy the predicate; a single failing ingredient makes the
        // count differ from the array length.
        return Observable.from(removedIngredientsArray)
                .filter(predicate)
                .count()
                .map(integer -> integer == removedIngredientsArray.length ? NO_ERROR : error);
    }

    private int getListError(String removedIngredients, String[] removedIngredientsArray) {
        // Measures the raw string before trimming, so surrounding spaces count toward the 80.
        if (removedIngredients.length() > ALLOWED_MAX_LENGTH) {
            return R.string.ingredient_validation_too_long_ingredients_list;
        }
        // characters are only checked when there is some input
        if (!removedIngredients.isEmpty() && !removedIngredients.matches(ALLOWED_CHARS_REGEX)) {
            return R.string.ingredient_validation_contains_digits_or_special_chars;
        }
        // "ab, cd, ef, gh, ij, kl" splits into 6 items and fails here, while 5 items pass.
        if (removedIngredientsArray.length > MAX_NUMBER_OF_INGREDIENTS) {
            return R.string.ingredient_validation_too_many_ingredients;
        }

        return NO_ERROR;
    }

    private Integer mergeErrors(Integer ingredientTooLongError, Integer ingredientTooShortError) {
        if (ingredientTooLongError != NO_ERROR) {
            return ingredientTooLongError;
        } else if (ingredientTooShortError != NO_ERROR) {
            return ingredientTooShortError;
        } else {
            return NO_ERROR;
        }
    }

    public Single<Integer> validate(@NonNull String removedIngredients) {
        // Trims, then splits on commas with any whitespace around them, so " garlic ,onion " gives
        // ["garlic","onion"]. split drops trailing empty pieces, but an empty input still yields
        // [""], which fails the too-short rule.
        String[] removedIngredientsArray = removedIngredients.trim().split("\\s*"+ COMMA +"\\s*");

        return Observable.combineLatest(checkLengths(removedIngredientsArray), checkDuplicates(removedIngredients, removedIngredientsArray),
                this::mergeErrors).toSingle();
    }
}
