/*
 * Supplies a RemoveIngredientsView with six dependencies: three interactors, an ingredients list
 * converter, a basket manager and a bus. The Builder collects the logic and interactor modules
 * plus a required JEActivityComponent, and it defaults the modules when they are unset. inject
 * fills the fields in order. The basket-item-id and update interactors need no input, and the post
 * interactor is built around the activity component's RemoveIngredients. The converter comes from
 * the logic module, while the basket manager and bus are taken straight from the activity
 * component.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule_ProvideIngredientsListConverterFactory;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule_ProvideGetBasketItemRemoteIdFactory;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule_ProvidePostRemovedIngredientsFactory;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule_ProvideUpdateRemovedIngredientsFactory;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView;
import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRemoveIngredientViewComponent implements RemoveIngredientViewComponent {

    private final IngredientsLogicModule ingredientsLogicModule;
    private final InteractorModule interactorModule;
    private final JEActivityComponent activityComponent;

    /**
     * Parameters are stored in a different order from their declaration. The fields are
     * independent, so the order has no effect.
     */
    private DaggerRemoveIngredientViewComponent(IngredientsLogicModule ingredientsLogicModuleParam, InteractorModule interactorModuleParam, JEActivityComponent activityComponentParam) {
        this.interactorModule = interactorModuleParam;
        this.activityComponent = activityComponentParam;
        this.ingredientsLogicModule = ingredientsLogicModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RemoveIngredientsView removeIngredientsView) {
        injectView(removeIngredientsView);
    }

    /**
     * Every call makes fresh interactors and a fresh converter. The three parent lookups are
     * null-checked as they are reached, so if bus() returned null, the first five fields would
     * already be set before the NullPointerException.
     */
    private RemoveIngredientsView injectView(RemoveIngredientsView instance) {
        RemoveIngredientsView_MembersInjector.injectGetBasketItemRemoteId(instance, InteractorModule_ProvideGetBasketItemRemoteIdFactory.provideGetBasketItemRemoteId(interactorModule));
        RemoveIngredientsView_MembersInjector.injectUpdateRemovedIngredients(instance, InteractorModule_ProvideUpdateRemovedIngredientsFactory.provideUpdateRemovedIngredients(interactorModule));
        RemoveIngredientsView_MembersInjector.injectPostRemovedIngredients(instance, buildPostRemovedIngredients());
        RemoveIngredientsView_MembersInjector.injectConverter(instance, IngredientsLogicModule_ProvideIngredientsListConverterFactory.provideIngredientsListConverter(ingredientsLogicModule));
        RemoveIngredientsView_MembersInjector.injectBasketManager(instance, Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
        RemoveIngredientsView_MembersInjector.injectBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fetches RemoveIngredients from the activity component on each call and rejects null before
     * the interactor module wraps it.
     */
    private Interactor.PostRemovedIngredients buildPostRemovedIngredients() {
        return InteractorModule_ProvidePostRemovedIngredientsFactory.providePostRemovedIngredients(interactorModule, Preconditions.checkNotNull(activityComponent.removeIngredients(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {

        private IngredientsLogicModule ingredientsLogicModule;

        private InteractorModule interactorModule;

        private JEActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Missing modules become new instances. A missing JEActivityComponent throws
         * IllegalStateException, since nothing here can create it.
         */
        public RemoveIngredientViewComponent build() {
            if (ingredientsLogicModule == null) {
                this.ingredientsLogicModule = new IngredientsLogicModule();
            }
            if (interactorModule == null) {
                this.interactorModule = new InteractorModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(JEActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemoveIngredientViewComponent(ingredientsLogicModule, interactorModule, activityComponent);
        }

        /**
         * A null module argument throws NullPointerException at once rather than being left for
         * build() to default.
         */
        public Builder ingredientsLogicModule(IngredientsLogicModule ingredientsLogicModuleParam) {
            if (ingredientsLogicModuleParam == null) {
                throw new NullPointerException();
            }
            this.ingredientsLogicModule = ingredientsLogicModuleParam;
            return this;
        }

        public Builder interactorModule(InteractorModule interactorModuleParam) {
            if (interactorModuleParam == null) {
                throw new NullPointerException();
            }
            this.interactorModule = interactorModuleParam;
            return this;
        }

        /**
         * This must be called before build(). The null check here and the unset check in build()
         * together guarantee a non-null parent.
         */
        public Builder jEActivityComponent(JEActivityComponent activityComponentParam) {
            if (activityComponentParam == null) {
                throw new NullPointerException();
            }
            this.activityComponent = activityComponentParam;
            return this;
        }

    }
}
