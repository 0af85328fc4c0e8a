/*
 * Builds and injects the dependencies of OrdersCarouselContentDescriptionProvider from a parent
 * AppComponent. A Builder must receive the AppComponent before build; the component keeps it. On
 * each inject call, it creates the carousel-local objects (formatter and its Params, dispatcher,
 * orchestrator service, repository) through private factory methods and takes shared objects from
 * AppComponent. Every AppComponent result is null-checked before use. The values are written to
 * the target through the static methods of
 * OrdersCarouselContentDescriptionProvider_MembersInjector.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.orders.carousel.OrdersCardProductsFormatter;
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider;
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider_MembersInjector;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorService;

import dagger.internal.Preconditions;

public final class DaggerOrdersCarouselComponent implements OrdersCarouselComponent {
  /**
   * Sole state; every dependency is read from it on demand and none is stored in this class.
   */
  private final AppComponent appComponent;

  private DaggerOrdersCarouselComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static OrdersCarouselComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh service on each call from the parent's Retrofit; the null check turns a null
   * Retrofit into a NullPointerException with the given message before the module sees it.
   */
  private OrderOrchestratorService orderOrchestratorService() {
    return OrdersCarouselModule_ProvideOrderorchestratorService$orders_carousel_renvalioReleaseFactory.provideOrderorchestratorService$orders_carousel_renvalioRelease(Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersCardProductsFormatter ordersCardProductsFormatter() {
    // application() is read twice per formatter, once here and once inside
    // ordersCardProductsFormatterParams.
    return new OrdersCardProductsFormatter(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), ordersCardProductsFormatterParams());
  }

  private OrdersDispatcher ordersDispatcher() {
    return new OrdersDispatcher(Preconditions.checkNotNull(appComponent.globalOrdersFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersRepository ordersRepository() {
    // Each call makes a new repository with a new orchestrator service and a new executor lookup,
    // so every injected instance gets its own repository. The five arguments are evaluated left to
    // right, and the first null from AppComponent stops the build.
    return OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory.provideOrdersRepository$orders_carousel_renvalioRelease(orderOrchestratorService(), OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory.provideNetworkExecutor$orders_carousel_renvalioRelease(), Preconditions.checkNotNull(appComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrdersCardProductsFormatter.Params ordersCardProductsFormatterParams() {
    return OrdersCarouselModule_ProvidesOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory.providesOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OrdersCarouselContentDescriptionProvider contentDescriptionProvider) {
    injectOrdersCarouselContentDescriptionProvider(contentDescriptionProvider);
  }

  /**
   * Assigns the nine fields in the injector's order; the returned instance is the argument itself.
   */
  private OrdersCarouselContentDescriptionProvider injectOrdersCarouselContentDescriptionProvider(
      OrdersCarouselContentDescriptionProvider instance) {
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(appComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersCardProductsFormatter(instance, ordersCardProductsFormatter());
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersDispatcher(instance, ordersDispatcher());
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectSeeMoreFeature(instance, Preconditions.checkNotNull(appComponent.orderItAgainSeeMoreFeature(), "Cannot return null from a non-@Nullable component method"));
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectReorderGlazeFeature(instance, Preconditions.checkNotNull(appComponent.reorderGlazeFeature(), "Cannot return null from a non-@Nullable component method"));
    // EnvironmentInfo comes from a module method with no inputs, not from AppComponent.
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectEnvironmentInfo(instance, OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory.provideEnvironmentInfo$orders_carousel_renvalioRelease());
    OrdersCarouselContentDescriptionProvider_MembersInjector.injectOrdersRepository(instance, ordersRepository());
    return instance;
  }

  private static final class Builder implements OrdersCarouselComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once with NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrdersCarouselComponent build() {
      // Throws IllegalStateException if appComponent was never set, so build cannot produce a
      // component without a parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersCarouselComponent(appComponent);
    }
  }
}
