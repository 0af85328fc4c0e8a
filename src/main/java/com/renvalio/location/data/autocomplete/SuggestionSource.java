/*
 * Supplies address suggestions for typed text; a null return marks a failed lookup.
 */
package com.renvalio.location.data.autocomplete;

import androidx.annotation.Nullable;

import java.util.List;

public interface SuggestionSource {
    @Nullable
    List<Suggestion> getSuggestions(String addressText);
}
