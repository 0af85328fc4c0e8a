/*
 * Binds the dialog-fragment injector to the ingredient logic and interactor modules, with
 * JEFragmentComponent as a required parent.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;

import dagger.Component;

/**
 * The parent supplies the event logger, which neither module provides.
 */
@Component(modules = {IngredientsLogicModule.class, InteractorModule.class}, dependencies = JEFragmentComponent.class)
public interface RemoveIngredientDialogFragmentComponent extends JERemoveIngredientsDialogFragmentComponent {
}
