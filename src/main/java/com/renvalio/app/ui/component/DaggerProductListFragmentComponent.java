/*
 * Injects a product list fragment from a parent fragment component and one preorder availability
 * module. The builder requires the parent component and creates a default module if none is given.
 * inject fills the two base-fragment fields and then the fragment's own fields, twelve in all.
 * Only the preorder availability checker is built locally; every other value is read from the
 * parent and null-checked, so a null from the parent aborts injection with a NullPointerException
 * at that field.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory;
import com.renvalio.app.ui.ProductListFragment;
import com.renvalio.app.ui.ProductListFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no cached objects; every injection reads the parent component and calls the module factory
 * again.
 */
public final class DaggerProductListFragmentComponent implements ProductListFragmentComponent {
  /**
   * Source of all injected values except the preorder checker.
   */
  private final JEFragmentComponent fragmentComponent;

  /**
   * Never null once built, because build substitutes a default instance when none was supplied.
   */
  private final PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule;

  /**
   * Private, reached only from the builder's build method.
   */
  private DaggerProductListFragmentComponent(
      PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModuleParam,
      JEFragmentComponent jEFragmentComponentParam) {
    this.fragmentComponent = jEFragmentComponentParam;
    this.preorderAvailabilityCheckerModule = preorderAvailabilityCheckerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Forwards to the injection routine; its return value is ignored.
   */
  @Override
  public void inject(ProductListFragment productListFragment) {
    injectProductListFragment(productListFragment);
  }

  /**
   * Fields are set in a fixed order, base-fragment fields first, so a failed null check leaves
   * every later field unset.
   */
  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectBasketManager(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.basketManager(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectMoneyFormatter(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.moneyFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.dynamicConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectViews(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.views(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectBasketRepository(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.basketRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The parent's intent creator is stored through the setter named for intents.
    ProductListFragment_MembersInjector.injectIntents(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    ProductListFragment_MembersInjector.injectFeatureFlagManager(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.featureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The only dependency not taken from the parent; the module's factory is called without a null
    // check here.
    ProductListFragment_MembersInjector.injectPreorderAvailabilityChecker(
        instance,
        PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory
            .providePreorderAvailabilityChecker(preorderAvailabilityCheckerModule));
    ProductListFragment_MembersInjector.injectProductImageManager(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.productImageManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the argument itself.
    return instance;
  }

  public static final class Builder {
    private PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule;

    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * A default module fills the gap when none was set, while a missing parent component makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ProductListFragmentComponent build() {
      if (preorderAvailabilityCheckerModule == null) {
        this.preorderAvailabilityCheckerModule = new PreorderAvailabilityCheckerModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, JEFragmentComponent.class);
      return new DaggerProductListFragmentComponent(
          preorderAvailabilityCheckerModule, fragmentComponent);
    }

    /**
     * Rejects null with NullPointerException; a later call overwrites an earlier one.
     */
    public Builder preorderAvailabilityCheckerModule(
        PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule) {
      this.preorderAvailabilityCheckerModule =
          Preconditions.checkNotNull(preorderAvailabilityCheckerModule);
      return this;
    }

    /**
     * Required before build; null is rejected immediately rather than at build time.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }
  }
}
