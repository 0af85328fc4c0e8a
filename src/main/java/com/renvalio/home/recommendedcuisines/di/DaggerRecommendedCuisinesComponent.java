/*
 * Builds the cuisine-recommendation component on top of an AppComponent. The Builder must receive
 * an AppComponent before build(). The component then forwards application() to it. In inject, it
 * fills a RecommendedCuisinesContentDescriptionProvider by calling the members injector's static
 * setters with values taken from the AppComponent or constructed on the spot.
 */
package com.renvalio.home.recommendedcuisines.di;

import android.app.Application;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider;
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider_MembersInjector;
import com.renvalio.home.tracking.RecommendationsTracker;

import dagger.internal.Preconditions;

public final class DaggerRecommendedCuisinesComponent implements RecommendedCuisinesComponent {
  /**
   * The only source of objects shared across injections; the dispatcher and tracker this component
   * hands out are created anew for each injection.
   */
  private final AppComponent appComponent;

  private DaggerRecommendedCuisinesComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static RecommendedCuisinesComponent.Builder builder() {
    return new DaggerRecommendedCuisinesComponent.Builder();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(RecommendedCuisinesContentDescriptionProvider provider) {
    // The instance returned by injectProvider is discarded, because the fields are set on the very
    // object passed in.
    injectProvider(provider);
  }

  private RecommendedCuisinesContentDescriptionProvider injectProvider(RecommendedCuisinesContentDescriptionProvider instance) {
    // A new SerpDispatcher is made on every inject call, so two injected providers never share
    // one.
    RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectRecommendationsTracker(instance, newRecommendationsTracker());
    RecommendedCuisinesContentDescriptionProvider_MembersInjector.injectCuisineSeeMoreFeature(instance, Preconditions.checkNotNull(appComponent.cuisineSeeMoreFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RecommendationsTracker newRecommendationsTracker() {
    // Wraps the app-wide event logger in a new tracker for each injection; a null logger fails
    // here with NullPointerException before any tracker is built.
    return new RecommendationsTracker(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements RecommendedCuisinesComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendedCuisinesComponent build() {
      // Throws IllegalStateException when appComponent was never set, so a built component never
      // holds a null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendedCuisinesComponent(appComponent);
    }
  }
}
