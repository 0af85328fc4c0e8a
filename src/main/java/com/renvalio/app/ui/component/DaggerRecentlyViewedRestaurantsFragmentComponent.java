/*
 * Injects a recently viewed restaurants fragment. The builder needs a parent fragment component
 * and creates a default restaurants adapter module if none is set. inject sets two base-fragment
 * fields and an intent creator read from the parent, then a restaurants adapter that the local
 * module builds from the parent's activity, preferences, intent creator and date formatter. The
 * parent's intent creator is read twice per injection, once for the fragment field and once for
 * the adapter, and each read is null-checked separately.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.ui.RestaurantsAdapter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.RestaurantsAdapterModule;
import com.renvalio.app.ui.module.RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory;
import com.renvalio.app.ui.recentrestaurants.RecentlyViewedRestaurantsFragment;
import com.renvalio.app.ui.recentrestaurants.RecentlyViewedRestaurantsFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no per-fragment state; each inject call builds a new adapter.
 */
public final class DaggerRecentlyViewedRestaurantsFragmentComponent
    implements RecentlyViewedRestaurantsFragmentComponent {
  /**
   * Supplies every dependency except the adapter, and the adapter's own inputs too.
   */
  private final JEFragmentComponent fragmentComponent;

  /**
   * Never null after build, which substitutes a default when none was supplied.
   */
  private final RestaurantsAdapterModule restaurantsAdapterModule;

  private DaggerRecentlyViewedRestaurantsFragmentComponent(
      RestaurantsAdapterModule restaurantsAdapterModuleParam,
      JEFragmentComponent jEFragmentComponentParam) {
    this.fragmentComponent = jEFragmentComponentParam;
    this.restaurantsAdapterModule = restaurantsAdapterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the private routine and drops the instance it returns.
   */
  @Override
  public void inject(RecentlyViewedRestaurantsFragment recentlyViewedRestaurantsFragment) {
    injectRecentlyViewedRestaurantsFragment(recentlyViewedRestaurantsFragment);
  }

  /**
   * The four parent values are null-checked in argument order, so a null activity throws before
   * preferences, intent creator or formatter are read.
   */
  private RestaurantsAdapter provideRestaurantsAdapter() {
    return RestaurantsAdapterModule_ProvideRestaurantsAdapterModuleFactory.provideRestaurantsAdapterModule(
        restaurantsAdapterModule,
        Preconditions.checkNotNull(
            fragmentComponent.activity(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fragmentComponent.renvaLioPreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fragmentComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fragmentComponent.prettyDateFormatter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets base-fragment fields before the fragment's own; a failed null check stops injection and
   * leaves later fields unset.
   */
  private RecentlyViewedRestaurantsFragment injectRecentlyViewedRestaurantsFragment(
      RecentlyViewedRestaurantsFragment instance) {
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
    RecentlyViewedRestaurantsFragment_MembersInjector.injectMIntentCreator(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    // The adapter is built only at this point, after the other fields are already set.
    RecentlyViewedRestaurantsFragment_MembersInjector.injectMRestaurantsAdapter(
        instance, provideRestaurantsAdapter());
    return instance;
  }

  public static final class Builder {
    private RestaurantsAdapterModule restaurantsAdapterModule;

    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * A missing parent component makes checkBuilderRequirement throw IllegalStateException,
     * whereas a missing module is simply replaced by a new default.
     */
    public RecentlyViewedRestaurantsFragmentComponent build() {
      if (restaurantsAdapterModule == null) {
        this.restaurantsAdapterModule = new RestaurantsAdapterModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, JEFragmentComponent.class);
      return new DaggerRecentlyViewedRestaurantsFragmentComponent(
          restaurantsAdapterModule, fragmentComponent);
    }

    /**
     * Rejects null with NullPointerException and returns the builder for chaining.
     */
    public Builder restaurantsAdapterModule(RestaurantsAdapterModule restaurantsAdapterModule) {
      this.restaurantsAdapterModule = Preconditions.checkNotNull(restaurantsAdapterModule);
      return this;
    }

    /**
     * Required before build; a second call replaces the first value.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }
  }
}
