/*
 * Fills the dependency fields of a MenuLandingPageFragment through Dagger's MembersInjector
 * contract. The constructor or the static create method captures twelve providers. Each
 * injectMembers call then asks every provider for a value and hands it to the matching static
 * inject method, which writes it straight into the fragment's field. Because those writes are
 * plain field assignments made from this package, the fragment's fields cannot be private. The
 * static inject methods can also be called one at a time to set a single field without any
 * providers.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.util.OfferBuilder;
import com.renvalio.menu.ui.util.ServiceInfoBuilder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuLandingPageFragment_MembersInjector implements MembersInjector<MenuLandingPageFragment> {
  /**
   * Each provider field is read only inside injectMembers, so holding a Provider rather than a
   * value defers obtaining the dependency until a fragment is injected. Whether repeated
   * injections share one object depends on how that binding is scoped.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The four dispatcher providers are told apart only by their nested Dispatcher type. Because
   * each type is distinct, passing them to the constructor in the wrong order fails to compile
   * rather than wiring the wrong dispatcher.
   */
  private final Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider;

  private final Provider<Dispatcher.Reviews> reviewsDispatcherProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MenuViewModelFactory> viewModelFactoryProvider;

  private final Provider<ServiceInfoBuilder> serviceInfoBuilderProvider;

  private final Provider<OfferBuilder> offerBuilderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider only fails later, with a
   * NullPointerException on the first injectMembers call.
   */
  public MenuLandingPageFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider, Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider, Provider<Dispatcher.Reviews> reviewsDispatcherProvider, Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<Dispatcher.Home> homeDispatcherProvider, Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MenuViewModelFactory> viewModelFactoryProvider, Provider<ServiceInfoBuilder> serviceInfoBuilderProvider, Provider<OfferBuilder> offerBuilderProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.infoDispatcherProvider = infoDispatcherProvider;
    this.reviewsDispatcherProvider = reviewsDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serviceInfoBuilderProvider = serviceInfoBuilderProvider;
    this.offerBuilderProvider = offerBuilderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the same twelve arguments in the
   * same order.
   */
  public static MembersInjector<MenuLandingPageFragment> create(Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider, Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider, Provider<Dispatcher.Reviews> reviewsDispatcherProvider, Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<Dispatcher.Home> homeDispatcherProvider, Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MenuViewModelFactory> viewModelFactoryProvider, Provider<ServiceInfoBuilder> serviceInfoBuilderProvider, Provider<OfferBuilder> offerBuilderProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new MenuLandingPageFragment_MembersInjector(eventLoggerProvider, crashLoggerProvider, infoDispatcherProvider, reviewsDispatcherProvider, serpDispatcherProvider, homeDispatcherProvider, picassoProvider, imageLoaderProvider, viewModelFactoryProvider, serviceInfoBuilderProvider, offerBuilderProvider, moneyFormatterProvider);
  }

  /**
   * Writes one field directly with no checks, so passing null leaves the fragment's crashLogger
   * null. Every inject method below follows the same pattern for its own field.
   */
  public static void injectCrashLogger(MenuLandingPageFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectEventLogger(MenuLandingPageFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectHomeDispatcher(MenuLandingPageFragment instance, Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  public static void injectImageLoader(MenuLandingPageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInfoDispatcher(MenuLandingPageFragment instance, Dispatcher.RestaurantInfo infoDispatcher) {
    instance.infoDispatcher = infoDispatcher;
  }

  public static void injectMoneyFormatter(MenuLandingPageFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOfferBuilder(MenuLandingPageFragment instance, OfferBuilder offerBuilder) {
    instance.offerBuilder = offerBuilder;
  }

  public static void injectPicasso(MenuLandingPageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectReviewsDispatcher(MenuLandingPageFragment instance, Dispatcher.Reviews reviewsDispatcher) {
    instance.reviewsDispatcher = reviewsDispatcher;
  }

  public static void injectSerpDispatcher(MenuLandingPageFragment instance, Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  public static void injectServiceInfoBuilder(MenuLandingPageFragment instance, ServiceInfoBuilder serviceInfoBuilder) {
    instance.serviceInfoBuilder = serviceInfoBuilder;
  }

  public static void injectViewModelFactory(MenuLandingPageFragment instance, MenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the fields in the listed order, calling get() on each provider at injection time. If one
   * provider throws, the fields before it stay set and the ones after it keep their previous
   * values. Running it again on the same fragment replaces every field with fresh provider
   * results.
   */
  @Override
  public void injectMembers(MenuLandingPageFragment instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectInfoDispatcher(instance, infoDispatcherProvider.get());
    injectReviewsDispatcher(instance, reviewsDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServiceInfoBuilder(instance, serviceInfoBuilderProvider.get());
    injectOfferBuilder(instance, offerBuilderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }
}
