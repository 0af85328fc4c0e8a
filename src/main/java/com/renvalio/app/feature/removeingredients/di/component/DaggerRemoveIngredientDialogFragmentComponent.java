/*
 * Supplies a RemoveIngredientsDialogFragment with three dependencies: an ingredient-validation
 * interactor, a prefix-removal interactor and an event logger. The Builder gathers two modules and
 * a parent JEFragmentComponent, and build() passes them to the private constructor, which keeps
 * them for the life of the component. Each inject call builds new interactors by running the
 * module methods through the static factory helpers. The logger comes from the parent component.
 */
package com.renvalio.app.feature.removeingredients.di.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.feature.removeingredients.android.RemoveIngredientsDialogFragment;
import com.renvalio.app.feature.removeingredients.android.RemoveIngredientsDialogFragment_MembersInjector;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule_ProvideIngredientValidatorFactory;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule_ProvidePrefixRemoverFactory;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule_ProvideRemovePrefixesFactory;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule_ProvideValidateIngredientFactory;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;

import dagger.internal.Preconditions;

public final class DaggerRemoveIngredientDialogFragmentComponent implements RemoveIngredientDialogFragmentComponent {

    /**
     * These are fixed at build time and read again on every inject call, so one component instance
     * can inject several fragments.
     */
    private final IngredientsLogicModule ingredientsLogicModule;
    private final InteractorModule interactorModule;
    private final JEFragmentComponent fragmentComponent;

    private DaggerRemoveIngredientDialogFragmentComponent(IngredientsLogicModule ingredientsLogicModuleParam, InteractorModule interactorModuleParam, JEFragmentComponent fragmentComponentParam) {
        this.ingredientsLogicModule = ingredientsLogicModuleParam;
        this.interactorModule = interactorModuleParam;
        this.fragmentComponent = fragmentComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RemoveIngredientsDialogFragment removeIngredientsDialogFragment) {
        injectFragment(removeIngredientsDialogFragment);
    }

    /**
     * Fields are set in a fixed order: validator interactor, prefix interactor, then logger. If
     * the parent returns a null logger, the NullPointerException is thrown after the first two
     * fields are already set.
     */
    private RemoveIngredientsDialogFragment injectFragment(RemoveIngredientsDialogFragment instance) {
        RemoveIngredientsDialogFragment_MembersInjector.injectValidateIngredient(instance, buildValidateIngredient());
        RemoveIngredientsDialogFragment_MembersInjector.injectRemovePrefixes(instance, buildRemovePrefixes());
        RemoveIngredientsDialogFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(fragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The IngredientValidator is built from the logic module first and then handed to the
     * interactor module, so each call yields a new validator and a new interactor.
     */
    private Interactor.ValidateIngredient buildValidateIngredient() {
        return InteractorModule_ProvideValidateIngredientFactory.provideValidateIngredient(interactorModule, IngredientsLogicModule_ProvideIngredientValidatorFactory.provideIngredientValidator(ingredientsLogicModule));
    }

    private Interactor.RemovePrefixes buildRemovePrefixes() {
        return InteractorModule_ProvideRemovePrefixesFactory.provideRemovePrefixes(interactorModule, IngredientsLogicModule_ProvidePrefixRemoverFactory.providePrefixRemover(ingredientsLogicModule));
    }

    /**
     * Collects the component's inputs. Each setter rejects null with a NullPointerException, so a
     * field can only be null if its setter was never called.
     */
    public static final class Builder {

        private IngredientsLogicModule ingredientsLogicModule;

        private InteractorModule interactorModule;

        private JEFragmentComponent fragmentComponent;

        private Builder() {
        }

        /**
         * Both modules have no-argument constructors and fall back to new instances. The parent
         * component cannot be made here, so leaving it unset fails with an IllegalStateException
         * naming JEFragmentComponent's canonical name.
         */
        public RemoveIngredientDialogFragmentComponent build() {
            if (ingredientsLogicModule == null) {
                this.ingredientsLogicModule = new IngredientsLogicModule();
            }
            if (interactorModule == null) {
                this.interactorModule = new InteractorModule();
            }
            if (fragmentComponent == null) {
                throw new IllegalStateException(JEFragmentComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemoveIngredientDialogFragmentComponent(ingredientsLogicModule, interactorModule, fragmentComponent);
        }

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
         * The setter name follows the dependency type, JEFragmentComponent.
         */
        public Builder jEFragmentComponent(JEFragmentComponent fragmentComponentParam) {
            if (fragmentComponentParam == null) {
                throw new NullPointerException();
            }
            this.fragmentComponent = fragmentComponentParam;
            return this;
        }

    }
}
