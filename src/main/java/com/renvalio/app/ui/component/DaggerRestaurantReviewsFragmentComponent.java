/*
 * Supplies a RestaurantReviewsFragment with its presenter and shared fragment services drawn from
 * a parent JEPresenterFragmentComponent. The Builder needs the presenter module and the parent,
 * and makes a default RestaurantReviewsModule when none is given. inject() then fills the
 * base-fragment fields, the presenter manager, the presenter and the date formatter, in that
 * order. The presenter is assembled on each inject() call by chaining two module factories: the
 * reviews module makes the network client from parent values, and the presenter module combines it
 * with a lifecycle handler it provides itself.
 */
package com.renvalio.app.ui.component;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.RestaurantReviewsModule;
import com.renvalio.app.ui.module.RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory;
import com.renvalio.app.ui.module.RestaurantReviewsPresenterModule;
import com.renvalio.app.ui.module.RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory;
import com.renvalio.app.ui.module.RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory;
import com.renvalio.app.ui.review.RestaurantReviewsFragment;
import com.renvalio.app.ui.review.RestaurantReviewsFragment_MembersInjector;
import com.renvalio.app.ui.review.RestaurantReviewsPresenter;

import dagger.internal.Preconditions;

public final class DaggerRestaurantReviewsFragmentComponent implements RestaurantReviewsFragmentComponent {
  private final JEPresenterFragmentComponent presenterFragmentComponent;

  private final RestaurantReviewsModule restaurantReviewsModule;

  private final RestaurantReviewsPresenterModule restaurantReviewsPresenterModule;

  /**
   * Builds the reviews client first, then the lifecycle handler, and passes both to the presenter
   * module's factory; each call yields a new presenter around a new client.
   */
  private RestaurantReviewsPresenter provideRestaurantReviewsPresenter() {
    return RestaurantReviewsPresenterModule_ProvidesRestaurantReviewsPresenterFactory
        .providesRestaurantReviewsPresenter(
            restaurantReviewsPresenterModule,
            provideRxGetRestaurantReviews(),
            RestaurantReviewsPresenterModule_ProvidesLifecycleHandlerFactory.providesLifecycleHandler(
                restaurantReviewsPresenterModule));
  }

  /**
   * Reads Retrofit, observable storage and network configuration from the parent, throws
   * NullPointerException with the shown message for any that is null, and passes the three to the
   * reviews module.
   */
  private RxGetRestaurantReviews provideRxGetRestaurantReviews() {
    return RestaurantReviewsModule_ProvidesRxGetRestaurantReviewsFactory
        .providesRxGetRestaurantReviews(
            restaurantReviewsModule,
            Preconditions.checkNotNull(
                presenterFragmentComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                presenterFragmentComponent.retrofitObservableStorage(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                presenterFragmentComponent.networkConfiguration(),
                "Cannot return null from a non-@Nullable component method"));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RestaurantReviewsFragment fragment) {
    injectRestaurantReviewsFragment(fragment);
  }

  /**
   * Parameter order is presenter module, reviews module, parent; build() passes them in that same
   * order, so reordering here means changing build() too.
   */
  private DaggerRestaurantReviewsFragmentComponent(
      RestaurantReviewsPresenterModule restaurantReviewsPresenterModuleParam,
      RestaurantReviewsModule restaurantReviewsModuleParam,
      JEPresenterFragmentComponent presenterFragmentComponentParam) {
    this.presenterFragmentComponent = presenterFragmentComponentParam;
    this.restaurantReviewsModule = restaurantReviewsModuleParam;
    this.restaurantReviewsPresenterModule = restaurantReviewsPresenterModuleParam;
  }

  /**
   * Fields set through JEFragment_MembersInjector and PresenterFragment_MembersInjector go in
   * before the reviews fragment's own, and the same instance is returned.
   */
  private RestaurantReviewsFragment injectRestaurantReviewsFragment(
      RestaurantReviewsFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            presenterFragmentComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            presenterFragmentComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter manager comes ready-made from the parent, unlike the presenter injected next.
    PresenterFragment_MembersInjector.injectMPresenterManager(
        instance,
        Preconditions.checkNotNull(
            presenterFragmentComponent.presenterManager(),
            "Cannot return null from a non-@Nullable component method"));
    RestaurantReviewsFragment_MembersInjector.injectRestaurantReviewsPresenter(
        instance, provideRestaurantReviewsPresenter());
    RestaurantReviewsFragment_MembersInjector.injectPrettyDateFormatter(
        instance,
        Preconditions.checkNotNull(
            presenterFragmentComponent.prettyDateFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RestaurantReviewsPresenterModule restaurantReviewsPresenterModule;

    private RestaurantReviewsModule restaurantReviewsModule;

    private JEPresenterFragmentComponent presenterFragmentComponent;

    private Builder() {}

    /**
     * For example, with only the parent set, build() throws IllegalStateException naming
     * RestaurantReviewsPresenterModule before the parent is even checked. With both required
     * inputs set, a new RestaurantReviewsModule is made and stored in the builder, where any later
     * build() reuses it.
     */
    public RestaurantReviewsFragmentComponent build() {
      if (restaurantReviewsPresenterModule == null) {
        throw new IllegalStateException(
            RestaurantReviewsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (restaurantReviewsModule == null) {
        this.restaurantReviewsModule = new RestaurantReviewsModule();
      }
      if (presenterFragmentComponent == null) {
        throw new IllegalStateException(
            JEPresenterFragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantReviewsFragmentComponent(
          restaurantReviewsPresenterModule, restaurantReviewsModule, presenterFragmentComponent);
    }

    public Builder jEPresenterFragmentComponent(
        JEPresenterFragmentComponent jEPresenterFragmentComponent) {
      this.presenterFragmentComponent = Preconditions.checkNotNull(jEPresenterFragmentComponent);
      return this;
    }

    /**
     * Optional, but a null argument throws NullPointerException instead of falling back to the
     * default.
     */
    public Builder restaurantReviewsModule(RestaurantReviewsModule restaurantReviewsModule) {
      this.restaurantReviewsModule = Preconditions.checkNotNull(restaurantReviewsModule);
      return this;
    }

    public Builder restaurantReviewsPresenterModule(
        RestaurantReviewsPresenterModule restaurantReviewsPresenterModule) {
      this.restaurantReviewsPresenterModule =
          Preconditions.checkNotNull(restaurantReviewsPresenterModule);
      return this;
    }
  }
}
