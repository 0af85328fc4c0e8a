/*
 * Implements the basket fragment's Dagger component. A Builder collects the two modules and the
 * parent JEFragmentComponent, and build() passes them to a private constructor that only stores
 * them. Later, inject(BasketFragment) sets every injected field in one pass. Most values come
 * straight from the parent; the restaurant details client is built from the parent's Retrofit,
 * observable storage and network configuration; the modules supply the preorder checker and
 * lifecycle handler. Nothing is cached in this class, so each inject call asks the parent and the
 * modules again.
 */
package com.renvalio.app.ui.component;

import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory;
import com.renvalio.app.ui.BasketFragment;
import com.renvalio.app.ui.BasketFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.ui.module.RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory;
import com.renvalio.app.ui.module.RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory;

import dagger.internal.Preconditions;

public final class DaggerBasketFragmentComponent implements BasketFragmentComponent {
  /**
   * Supplies the restaurant details client and the lifecycle handler; always set, since build()
   * refuses to run without it.
   */
  private final RestaurantDetailsModule restaurantDetailsModule;

  /**
   * Supplies the preorder availability checker; it is either passed to the builder or created
   * there with its no-argument constructor.
   */
  private final PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule;

  /**
   * Parent component that provides most of the fragment's dependencies; any null it returns fails
   * injection with a NullPointerException.
   */
  private final JEFragmentComponent fragmentComponent;

  /**
   * Asks the restaurant details module for a client on every call, feeding it three values from
   * the parent component. Each value is checked for null first, so a missing Retrofit, storage or
   * configuration throws before the module is reached.
   */
  private RxGetRestaurantDetails createRxGetRestaurantDetails() {
    return RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory.providesGetRestaurantDetailsClient(restaurantDetailsModule,
        Preconditions.checkNotNull(fragmentComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(fragmentComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only stores its arguments, so no dependency is requested until inject runs.
   */
  private DaggerBasketFragmentComponent(
      RestaurantDetailsModule restaurantDetailsModuleParam,
      PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModuleParam,
      JEFragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
    this.restaurantDetailsModule = restaurantDetailsModuleParam;
    this.preorderAvailabilityCheckerModule = preorderAvailabilityCheckerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the private injector and drops its return value, which is the same fragment
   * passed in.
   */
  @Override
  public void inject(BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  /**
   * Base fragment fields are set before the basket fragment's own fields. The steps run in order
   * and are not undone: if views() returns null, the first seven fields are already set when the
   * NullPointerException is thrown.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance,
        Preconditions.checkNotNull(fragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(fragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectIntents(instance, Preconditions.checkNotNull(fragmentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(fragmentComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(fragmentComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectAccountDispatcher(instance, Preconditions.checkNotNull(fragmentComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    // Built through the helper rather than taken from the parent, so every injected fragment gets
    // what the module returns for that call.
    BasketFragment_MembersInjector.injectGetRestaurantDetails(instance, createRxGetRestaurantDetails());
    BasketFragment_MembersInjector.injectViews(instance, Preconditions.checkNotNull(fragmentComponent.views(), "Cannot return null from a non-@Nullable component method"));
    // Comes from this component's own module, which the builder fills in by default when none is
    // given.
    BasketFragment_MembersInjector.injectPreorderAvailabilityChecker(instance, PreorderAvailabilityCheckerModule_ProvidePreorderAvailabilityCheckerFactory.providePreorderAvailabilityChecker(preorderAvailabilityCheckerModule));
    BasketFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(fragmentComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectBasketManager(instance, Preconditions.checkNotNull(fragmentComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectLifecycleHandler(instance, RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory.providesLifecycleHandlerFragment(restaurantDetailsModule));
    BasketFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(fragmentComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectProductImageManager(instance, Preconditions.checkNotNull(fragmentComponent.productImageManager(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNull(fragmentComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(fragmentComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectMAllergyReminderFeature(instance, Preconditions.checkNotNull(fragmentComponent.allergyReminderDialogFeature(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectMAllergyDialogPhoneNumberFeature(instance, Preconditions.checkNotNull(fragmentComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method"));
    BasketFragment_MembersInjector.injectMAllergyDialogUrlFeature(instance, Preconditions.checkNotNull(fragmentComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RestaurantDetailsModule restaurantDetailsModule;

    private PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule;

    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * Validates and assembles in order: the restaurant details module first, then a default
     * preorder module, then the parent. A missing required piece throws IllegalStateException. The
     * default is stored in the builder, so calling build() twice gives two components that share
     * one preorder module instance.
     */
    public BasketFragmentComponent build() {
      Preconditions.checkBuilderRequirement(restaurantDetailsModule, RestaurantDetailsModule.class);
      if (preorderAvailabilityCheckerModule == null) {
        this.preorderAvailabilityCheckerModule = new PreorderAvailabilityCheckerModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, JEFragmentComponent.class);
      return new DaggerBasketFragmentComponent(restaurantDetailsModule, preorderAvailabilityCheckerModule, fragmentComponent);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build(); calling again
     * replaces the earlier module.
     */
    public Builder restaurantDetailsModule(RestaurantDetailsModule restaurantDetailsModule) {
      this.restaurantDetailsModule = Preconditions.checkNotNull(restaurantDetailsModule);
      return this;
    }

    public Builder preorderAvailabilityCheckerModule(PreorderAvailabilityCheckerModule preorderAvailabilityCheckerModule) {
      this.preorderAvailabilityCheckerModule = Preconditions.checkNotNull(preorderAvailabilityCheckerModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setters; the parent component is mandatory, so
     * build() fails until this has been called.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }
  }
}
