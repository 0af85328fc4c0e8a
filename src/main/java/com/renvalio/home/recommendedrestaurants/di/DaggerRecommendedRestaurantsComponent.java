/*
 * Builds the object graph for the recommended-restaurants content description provider, taking
 * shared objects from an AppComponent and creating the rest itself. A caller gets a Builder from
 * builder(), supplies the AppComponent, and build() pairs it with a new
 * RecommendedRestaurantsModule; inject then fills six members of the given provider. Each value
 * taken from the AppComponent is null-checked on every fetch, and only the AppComponent and module
 * are kept in fields, so the dispatchers and tracker are requested again on each inject call.
 */
package com.renvalio.home.recommendedrestaurants.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.GlobalRestaurantDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantInfoDispatcher;
import com.renvalio.dispatcher.ReviewsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider;
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider_MembersInjector;
import com.renvalio.home.tracking.RecommendationsTracker;

import dagger.internal.Preconditions;

public final class DaggerRecommendedRestaurantsComponent implements RecommendedRestaurantsComponent {
  private final AppComponent appComponent;

  private final RecommendedRestaurantsModule module;

  /**
   * Each call builds a new dispatcher from three new sub-dispatchers and the app-wide global menu
   * feature; a null feature from the AppComponent makes checkNotNull throw NullPointerException
   * here.
   */
  private GlobalRestaurantDispatcher createGlobalRestaurantDispatcher() {
    return new GlobalRestaurantDispatcher(new MenuDispatcher(),new RestaurantInfoDispatcher(),new ReviewsDispatcher(),Preconditions.checkNotNull(appComponent.globalMenuFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to the module through the factory's static method, passing the app's event logger;
   * both the logger and the module's result are null-checked on the way.
   */
  private RecommendationsTracker createRecommendationsTracker() {
    return RecommendedRestaurantsModule_ProvideRecommendedRestaurantsTrackerFactory.provideRecommendedRestaurantsTracker(module, Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  public static RecommendedRestaurantsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(RecommendedRestaurantsContentDescriptionProvider provider) {
    injectMembers(provider);
  }

  /**
   * Only the Builder calls this, after it has checked that appComponent was set, so appComponent
   * is non-null here.
   */
  private DaggerRecommendedRestaurantsComponent(RecommendedRestaurantsModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;

  }

  /**
   * Members are set in a fixed order, and each AppComponent value is checked as it is fetched, so
   * a null one throws with the members before it already assigned.
   */
  private RecommendedRestaurantsContentDescriptionProvider injectMembers(RecommendedRestaurantsContentDescriptionProvider instance) {
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectGlobalRestaurantDispatcher(instance, createGlobalRestaurantDispatcher());
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectRecommendationsTracker(instance, createRecommendationsTracker());
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    RecommendedRestaurantsContentDescriptionProvider_MembersInjector.injectRecommendedRestaurantsSeeAllFeature(instance, Preconditions.checkNotNull(appComponent.recommendedRestaurantsSeeAllFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the one required dependency until build() is called.
   */
  private static final class Builder implements RecommendedRestaurantsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public RecommendedRestaurantsComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects a null component at once, not later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendedRestaurantsComponent build() {
      // Throws IllegalStateException if appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendedRestaurantsComponent(new RecommendedRestaurantsModule(),appComponent);
    }
  }
}
