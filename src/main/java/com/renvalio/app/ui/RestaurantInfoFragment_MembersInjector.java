/*
 * Sets the injected fields of RestaurantInfoFragment from a set of Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls each provider once per injection and hands the value to a static
 * setter that writes one field directly. The two base-class fields go through
 * JEFragment_MembersInjector first, then the fragment's own fields follow.
 */
package com.renvalio.app.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.app.GooglePlayServicesManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  /**
   * This provider and the next feed base-class fields through JEFragment_MembersInjector, not
   * fields declared in the fragment.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<EventLogger> eventLoggerProvider;
  private final Provider<IntentCreator> intentCreatorProvider;
  private final Provider<DynamicConfig> dynamicConfigProvider;
  private final Provider<RxGetRestaurantDetails> restaurantDetailsProvider;
  private final Provider<Views> viewsProvider;
  private final Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;
  private final Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * Boxed Boolean provider whose value is unboxed into the boolean field, so a null from it would
   * throw NullPointerException.
   */
  private final Provider<Boolean> mockModeProvider;

  public RestaurantInfoFragment_MembersInjector(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<IntentCreator> intentCreatorProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<RxGetRestaurantDetails> restaurantDetailsProvider, Provider<Views> viewsProvider, Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider, Provider<Picasso> picassoProvider, Provider<Boolean> mockModeProvider) {  
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.restaurantDetailsProvider = restaurantDetailsProvider;
    this.viewsProvider = viewsProvider;
    this.googlePlayServicesManagerProvider = googlePlayServicesManagerProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.picassoProvider = picassoProvider;
    this.mockModeProvider = mockModeProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<RestaurantInfoFragment> create(Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<EventLogger> eventLoggerProvider, Provider<IntentCreator> intentCreatorProvider, Provider<DynamicConfig> dynamicConfigProvider, Provider<RxGetRestaurantDetails> restaurantDetailsProvider, Provider<Views> viewsProvider, Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider, Provider<LifecycleHandler<FragmentEvent>> lifecycleHandlerProvider, Provider<Picasso> picassoProvider, Provider<Boolean> mockModeProvider) {  
      return new RestaurantInfoFragment_MembersInjector(compositeSubscriptionProvider, eventLoggerProvider, intentCreatorProvider, dynamicConfigProvider, restaurantDetailsProvider, viewsProvider, googlePlayServicesManagerProvider, lifecycleHandlerProvider, picassoProvider, mockModeProvider);
  }

  /**
   * The static setters can be called directly with a ready value, without the providers. They
   * assign fields that are package-private or protected, which works because this class is in the
   * same package.
   */
  public static void injectGooglePlayServicesManager(RestaurantInfoFragment instance, GooglePlayServicesManager googlePlayServicesManager) {
    instance.googlePlayServicesManager = googlePlayServicesManager;
  }

  public static void injectLifecycleHandler(RestaurantInfoFragment instance, LifecycleHandler<FragmentEvent> lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

  /**
   * Setter names do not always match field names: this one writes dynamicConfig, injectMIntents
   * writes intentCreator, injectMIsMockMode writes mockMode, and injectMPicasso writes picasso.
   */
  public static void injectMDynamicConfig(RestaurantInfoFragment instance, DynamicConfig mDynamicConfig) {
    instance.dynamicConfig = mDynamicConfig;
  }

  public static void injectMGetRestaurantDetails(RestaurantInfoFragment instance, RxGetRestaurantDetails mGetRestaurantDetails) {
    instance.mGetRestaurantDetails = mGetRestaurantDetails;
  }

  public static void injectMIntents(RestaurantInfoFragment instance, IntentCreator mIntents) {
    instance.intentCreator = mIntents;
  }

  public static void injectMIsMockMode(RestaurantInfoFragment instance, boolean mIsMockMode) {
    instance.mockMode = mIsMockMode;
  }

  public static void injectMPicasso(RestaurantInfoFragment instance, Picasso mPicasso) {
    instance.picasso = mPicasso;
  }

  public static void injectViews(RestaurantInfoFragment instance, Views views) {
    instance.views = views;
  }

  /**
   * Calls get() on every provider each time it runs, so whether a fragment receives a new or a
   * shared instance depends on each provider's scope.
   */
  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
        JEFragment_MembersInjector.injectMCompositeSubscription(instance, compositeSubscriptionProvider.get());
    JEFragment_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    injectMIntents(instance, intentCreatorProvider.get());
    injectMDynamicConfig(instance, dynamicConfigProvider.get());
    injectMGetRestaurantDetails(instance, restaurantDetailsProvider.get());
    injectViews(instance, viewsProvider.get());
    injectGooglePlayServicesManager(instance, googlePlayServicesManagerProvider.get());
    injectLifecycleHandler(instance, lifecycleHandlerProvider.get());
    injectMPicasso(instance, picassoProvider.get());
    injectMIsMockMode(instance, mockModeProvider.get());
  }
}
