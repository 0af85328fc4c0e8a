/*
 * Declares the single operation that supplies a RemoveIngredientsDialogFragment with its
 * dependencies from a component.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.feature.removeingredients.android.RemoveIngredientsDialogFragment;

public interface JERemoveIngredientsDialogFragmentComponent {

    void inject(RemoveIngredientsDialogFragment removeIngredientsDialogFragment);
}
