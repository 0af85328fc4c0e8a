/*
 * Provides the three helper objects used by the interactors and the view: a prefix remover, an
 * ingredient validator and a list converter.
 */
package com.renvalio.app.feature.removeingredients.di.module;

import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientValidator;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientsListConverter;
import com.renvalio.app.feature.removeingredients.mvp.model.util.PrefixRemover;

import dagger.Module;
import dagger.Provides;

@Module
public class IngredientsLogicModule {

    /**
     * Each method takes no input and builds a new object per call, so the components can create
     * this module with its no-argument constructor.
     */
    @Provides
    protected PrefixRemover providePrefixRemover() {
        return new PrefixRemover();
    }

    @Provides
    protected IngredientValidator provideIngredientValidator() {
        return new IngredientValidator();
    }

    @Provides
    protected IngredientsListConverter provideIngredientsListConverter() {
        return new IngredientsListConverter();
    }
}
