/*
 * Fills a RestaurantReviewsFragment's injected fields from five providers, one for each field.
 * injectMembers asks every provider for a value and assigns the inherited fields first, through
 * the base-class injectors, then the fragment's own presenter and date formatter through the
 * static helpers below. create is a factory that takes the same providers as the constructor.
 */
package com.renvalio.app.ui.review;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantReviewsFragment_MembersInjector implements MembersInjector<RestaurantReviewsFragment> {
  private final Provider<CompositeSubscription> compositeSubscription;

  private final Provider<EventLogger> eventLogger;

  private final Provider<PresenterManager> presenterManager;

  private final Provider<RestaurantReviewsPresenter> presenter;

  private final Provider<PrettyDateFormatter> dateFormatter;

  public RestaurantReviewsFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscription,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager,
      Provider<RestaurantReviewsPresenter> presenter,
      Provider<PrettyDateFormatter> dateFormatter) {
    this.compositeSubscription = compositeSubscription;
    this.eventLogger = eventLogger;
    this.presenterManager = presenterManager;
    this.presenter = presenter;
    this.dateFormatter = dateFormatter;
  }

  public static MembersInjector<RestaurantReviewsFragment> create(
      Provider<CompositeSubscription> compositeSubscription,
      Provider<EventLogger> eventLogger,
      Provider<PresenterManager> presenterManager,
      Provider<RestaurantReviewsPresenter> presenter,
      Provider<PrettyDateFormatter> dateFormatter) {
    // Returns a new injector on each call; nothing is cached.
    return new RestaurantReviewsFragment_MembersInjector(
        compositeSubscription, eventLogger, presenterManager, presenter, dateFormatter);
  }

  @Override
  public void injectMembers(RestaurantReviewsFragment instance) {
    // Order follows the class hierarchy: the base fragment's subscription and event logger, then
    // the presenter manager, then this fragment's own fields.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscription.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLogger.get());
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, presenterManager.get());
    injectRestaurantReviewsPresenter(instance, presenter.get());
    injectPrettyDateFormatter(instance, dateFormatter.get());
  }

  /**
   * Writes the field directly, which works because the fragment's presenter field is
   * package-visible and this class shares its package.
   */
  public static void injectRestaurantReviewsPresenter(RestaurantReviewsFragment instance, RestaurantReviewsPresenter restaurantReviewsPresenter) {
    instance.presenter = restaurantReviewsPresenter;
  }

  /**
   * Same direct assignment for the date formatter the adapter later uses for review dates.
   */
  public static void injectPrettyDateFormatter(RestaurantReviewsFragment instance, PrettyDateFormatter prettyDateFormatter) {
    instance.dateFormatter = prettyDateFormatter;
  }
}
