/*
 * Supplies a RestaurantInfoFragment's dependencies from a parent JEFragmentComponent and a
 * RestaurantDetailsModule. The Builder requires the module, a LocationComponent and the parent,
 * and throws IllegalStateException for the first one missing in that order. The object from
 * build() has an inject() that writes base-fragment fields before the fragment's own. Parent
 * values are null-checked when read, while the details client and the lifecycle handler are
 * produced from the module on every inject() call.
 */
package com.renvalio.app.ui.component;

import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.ui.RestaurantInfoFragment;
import com.renvalio.app.ui.RestaurantInfoFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.ui.module.RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory;
import com.renvalio.app.ui.module.RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory;
import com.renvalio.location.di.LocationComponent;

import dagger.internal.Preconditions;

public final class DaggerRestaurantInfoFragmentComponent implements RestaurantInfoFragmentComponent {
  private final JEFragmentComponent fragmentComponent;

  /**
   * Source of the details client and the lifecycle handler; set at construction and never
   * replaced.
   */
  private final RestaurantDetailsModule restaurantDetailsModule;

  /**
   * Creates a new details client on each call from the parent's Retrofit instance, observable
   * storage and network configuration, throwing a NullPointerException if any of them is null.
   */
  private RxGetRestaurantDetails getRestaurantDetails() {
    return RestaurantDetailsModule_ProvidesGetRestaurantDetailsClientFactory
        .providesGetRestaurantDetailsClient(
            restaurantDetailsModule,
            Preconditions.checkNotNull(
                fragmentComponent.retrofit(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.retrofitObservableStorage(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.networkConfiguration(),
                "Cannot return null from a non-@Nullable component method"));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RestaurantInfoFragment fragment) {
    injectRestaurantInfoFragment(fragment);
  }

  /**
   * Only stores references; nothing is fetched from the parent until inject() runs.
   */
  private DaggerRestaurantInfoFragmentComponent(
      RestaurantDetailsModule restaurantDetailsModuleParam,
      LocationComponent locationComponentParam,
      JEFragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
    this.restaurantDetailsModule = restaurantDetailsModuleParam;
  }

  /**
   * Base-fragment subscriptions and event logger go in first, then the fragment's own fields. A
   * null from the parent throws after the earlier fields are already set.
   */
  private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoFragment_MembersInjector.injectMIntents(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoFragment_MembersInjector.injectMDynamicConfig(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoFragment_MembersInjector.injectMGetRestaurantDetails(
        instance, getRestaurantDetails());
    RestaurantInfoFragment_MembersInjector.injectViews(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.views(),
            "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoFragment_MembersInjector.injectGooglePlayServicesManager(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.googlePlayServicesManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Built from the module alone, with no parent input, and created anew on each injection.
    RestaurantInfoFragment_MembersInjector.injectLifecycleHandler(
        instance,
        RestaurantDetailsModule_ProvidesLifecycleHandlerFragmentFactory
            .providesLifecycleHandlerFragment(restaurantDetailsModule));
    RestaurantInfoFragment_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    RestaurantInfoFragment_MembersInjector.injectMIsMockMode(
        instance, fragmentComponent.isMockMode());
    return instance;
  }

  public static final class Builder {
    private RestaurantDetailsModule restaurantDetailsModule;

    private LocationComponent locationComponent;

    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * Checks run in the order module, location component, parent, so when several are unset the
     * exception names the module. Unlike the activity builder, this builder gives no input a
     * default.
     */
    public RestaurantInfoFragmentComponent build() {
      if (restaurantDetailsModule == null) {
        throw new IllegalStateException(RestaurantDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (locationComponent == null) {
        throw new IllegalStateException(LocationComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentComponent == null) {
        throw new IllegalStateException(JEFragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantInfoFragmentComponent(
          restaurantDetailsModule, locationComponent, fragmentComponent);
    }

    /**
     * Setters throw NullPointerException on null, so a null field in build() only ever means the
     * input was never set.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }

    public Builder locationComponent(LocationComponent locationComponent) {
      this.locationComponent = Preconditions.checkNotNull(locationComponent);
      return this;
    }

    public Builder restaurantDetailsModule(RestaurantDetailsModule restaurantDetailsModule) {
      this.restaurantDetailsModule = Preconditions.checkNotNull(restaurantDetailsModule);
      return this;
    }
  }
}
