/*
 * Implements ReviewsComponent by building the dependency graphs for ReviewsActivity and
 * ReviewsDeepLinkActivity from an AppComponent supplied through the nested Builder. Each inject
 * call walks down from a view-model factory to its repository and then to a ReviewsService made
 * from the AppComponent's Retrofit, and writes the results into the activity's fields. Nothing is
 * cached between calls, so every injection creates new repositories and factories, and every value
 * taken from AppComponent is checked for null first.
 */
package com.renvalio.reviews.di;

import com.renvalio.di.AppComponent;
import com.renvalio.reviews.network.api.ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory;
import com.renvalio.reviews.network.api.ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory;
import com.renvalio.reviews.network.api.ReviewsService;
import com.renvalio.reviews.repository.ReviewsRepository;
import com.renvalio.reviews.repository.SeoRestaurantsDataRepository;
import com.renvalio.reviews.ui.ReviewsActivity;
import com.renvalio.reviews.ui.ReviewsActivity_MembersInjector;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity_MembersInjector;
import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory;
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerReviewsComponent implements ReviewsComponent {
  /**
   * Sole source of the app-wide dependencies; set once by the constructor and never changed.
   */
  private final AppComponent appComponent;

  private DaggerReviewsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  /**
   * Construction only goes through this builder, which refuses to build until an AppComponent has
   * been given.
   */
  public static ReviewsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReviewsActivity activity) {
    injectReviewsActivity(activity);
  }

  @Override
  public void inject(ReviewsDeepLinkActivity activity) {
    injectReviewsDeepLinkActivity(activity);
  }

  /**
   * Invoked again by each repository method rather than stored, so the module's service method
   * runs once per repository built; a null Retrofit from AppComponent raises a
   * NullPointerException with the quoted message.
   */
  private ReviewsService reviewsService() {
    return ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory
        .providesReviewsService$reviews_renvalioRelease(
            Preconditions.checkNotNull(
                appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReviewsRepository reviewsRepository() {
    return new ReviewsRepository(
        reviewsService(),
        ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory
            .providesNetworkExecutor$reviews_renvalioRelease(),
        Preconditions.checkNotNull(
            appComponent.connectivityChecker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReviewsViewModelFactory reviewsViewModelFactory() {
    return new ReviewsViewModelFactory(reviewsRepository());
  }

  /**
   * Sets the view-model factory, event logger and crash logger in that order; a null logger from
   * AppComponent stops injection partway with a NullPointerException, leaving the earlier fields
   * already set.
   */
  private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
    ReviewsActivity_MembersInjector.injectViewModelFactory(instance, reviewsViewModelFactory());
    ReviewsActivity_MembersInjector.injectEventLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    ReviewsActivity_MembersInjector.injectCrashLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SeoRestaurantsDataRepository seoRestaurantsDataRepository() {
    return new SeoRestaurantsDataRepository(
        reviewsService(),
        Preconditions.checkNotNull(
            appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeepLinkViewModelFactory deepLinkViewModelFactory() {
    return new DeepLinkViewModelFactory(seoRestaurantsDataRepository());
  }

  private ReviewsDeepLinkActivity injectReviewsDeepLinkActivity(ReviewsDeepLinkActivity instance) {
    ReviewsDeepLinkActivity_MembersInjector.injectViewModelFactory(instance, deepLinkViewModelFactory());
    return instance;
  }

  private static final class Builder implements ReviewsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null argument immediately with a NullPointerException, so the problem surfaces
      // at this call rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReviewsComponent build() {
      // Fails when appComponent() was never called, since every binding in the component reads
      // from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReviewsComponent(appComponent);
    }
  }
}
