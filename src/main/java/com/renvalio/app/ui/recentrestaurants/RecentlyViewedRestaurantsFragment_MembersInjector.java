/*
 * Fills the fragment's injected fields from four Dagger providers. injectMembers first sets the
 * composite subscription and event logger through JEFragment_MembersInjector, then the intent
 * creator and restaurants adapter through the static methods here. Each call asks every provider
 * for a fresh value, so whether instances are shared depends on how the providers are bound.
 */
package com.renvalio.app.ui.recentrestaurants;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.ui.RestaurantsAdapter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.utilities.api.subscription.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewedRestaurantsFragment_MembersInjector implements MembersInjector<RecentlyViewedRestaurantsFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<IntentCreator> intentCreatorProvider;
  private final Provider<RestaurantsAdapter> restaurantsAdapterProvider;

  public RecentlyViewedRestaurantsFragment_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<IntentCreator> intentCreatorProvider, Provider<RestaurantsAdapter> restaurantsAdapterProvider) {  
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.restaurantsAdapterProvider = restaurantsAdapterProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<RecentlyViewedRestaurantsFragment> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<IntentCreator> intentCreatorProvider, Provider<RestaurantsAdapter> restaurantsAdapterProvider) {  
      return new RecentlyViewedRestaurantsFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, intentCreatorProvider, restaurantsAdapterProvider);
  }

  /**
   * Assigns the field directly, which works because intentCreator is package-private and this
   * class shares the package.
   */
  public static void injectMIntentCreator(RecentlyViewedRestaurantsFragment instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMRestaurantsAdapter(RecentlyViewedRestaurantsFragment instance, RestaurantsAdapter restaurantsAdapter) {
    instance.restaurantsAdapter = restaurantsAdapter;
  }

  @Override
  public void injectMembers(RecentlyViewedRestaurantsFragment instance) {
    // Base-class fields are injected before this class's own fields.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectMIntentCreator(instance, intentCreatorProvider.get());
    injectMRestaurantsAdapter(instance, restaurantsAdapterProvider.get());
  }
}
