/*
 * Binds the view injector to the two ingredient modules and draws the basket manager, bus and
 * RemoveIngredients from JEActivityComponent as the required parent.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;

import dagger.Component;

@Component(modules = {IngredientsLogicModule.class, InteractorModule.class}, dependencies = JEActivityComponent.class)
public interface RemoveIngredientViewComponent extends JERemoveIngredientViewComponent {

}
