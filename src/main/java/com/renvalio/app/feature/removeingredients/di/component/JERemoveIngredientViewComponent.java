/*
 * Declares one entry point that fills a RemoveIngredientsView's injected fields.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView;

public interface JERemoveIngredientViewComponent {
    void inject(RemoveIngredientsView view);
}
