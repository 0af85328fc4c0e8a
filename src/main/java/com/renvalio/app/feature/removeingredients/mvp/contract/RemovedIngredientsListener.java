/*
 * Callback that receives the edited removed-ingredients string when the edit dialog reports it.
 */
package com.renvalio.app.feature.removeingredients.mvp.contract;

public interface RemovedIngredientsListener {
    void onRemovedIngredientsChanged(String removedIngredients);
}
