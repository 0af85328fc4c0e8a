/*
 * Tells Dagger which concrete class to supply for each Dispatcher interface, so code that injects
 * Dispatcher.Help receives a HelpDispatcher built through its @Inject constructor. Each @Binds
 * method is abstract and only declares a mapping: Dagger generates the wiring and never calls
 * these methods. The bindings add no scope, so how long an instance lives depends on the
 * implementation class.
 */
package com.renvalio.dispatcher

import dagger.Binds
import dagger.Module

@Module
abstract class DispatcherModule {

    @Binds
    abstract fun bindAppSettingsDispatcher(restaurantDispatcher: AppSettingsDispatcher): Dispatcher.AppSettings

    @Binds
    abstract fun bindChainsDispatcher(chainsDispatcher: ChainsDispatcher): Dispatcher.Chains

    @Binds
    abstract fun bindCheckoutDispatcher(checkoutDispatcher: CheckoutDispatcher): Dispatcher.Checkout

    @Binds
    abstract fun bindFeedbackDispatcher(feedbackDispatcher: FeedbackDispatcher): Dispatcher.Feedback

    /**
     * GlobalRestaurantDispatcher takes Dispatcher.Menu, Dispatcher.RestaurantInfo and
     * Dispatcher.Reviews in its constructor, so the menu, restaurant-info and reviews bindings in
     * this module must stay for this binding to resolve.
     */
    @Binds
    abstract fun bindGlobalRestaurantDispatcher(globalRestaurantDispatcher: GlobalRestaurantDispatcher): Dispatcher.GlobalRestaurant

    @Binds
    abstract fun bindHelpDispatcher(helpDispatcher: HelpDispatcher): Dispatcher.Help

    @Binds
    abstract fun bindHomeDispatcher(homeDispatcher: HomeDispatcher): Dispatcher.Home

    @Binds
    abstract fun bindInfoScreensDispatcher(infoScreensDispatcher: InfoScreensDispatcher): Dispatcher.InfoScreens

    @Binds
    abstract fun bindLocationDispatcher(locationDispatcher: LocationDispatcher): Dispatcher.Location

    @Binds
    abstract fun bindLunchDispatcher(lunchDispatcher: LunchDispatcher): Dispatcher.Lunch

    @Binds
    abstract fun bindMenuDispatcher(menuDispatcher: MenuDispatcher): Dispatcher.Menu

    @Binds
    abstract fun bindNotificationPreferencesDispatcher(notificationPreferencesDispatcher: NotificationPreferencesDispatcher): Dispatcher.NotificationPreferences

    @Binds
    abstract fun bindOfferListDispatcher(oferListDispatcher: OfferListDispatcher): Dispatcher.OfferList

    @Binds
    abstract fun bindOrdersDispatcher(ordersDispatcher: OrdersDispatcher): Dispatcher.Orders

    @Binds
    abstract fun bindPlayStoreDispatcher(playStoreDispatcher: PlayStoreDispatcher): Dispatcher.PlayStore

    @Binds
    abstract fun bindRateOrderDispatcher(rateOrderDispatcher: RateOrderDispatcher): Dispatcher.RateOrder

    @Binds
    abstract fun bindReorderDispatcher(reorderDispatcher: ReorderDispatcher): Dispatcher.Reorder

    @Binds
    abstract fun bindRestaurantDispatcher(restaurantDispatcher: RestaurantDispatcher): Dispatcher.Restaurant

    @Binds
    abstract fun bindRestaurantInfoDispatcher(restaurantInfoDispatcher: RestaurantInfoDispatcher): Dispatcher.RestaurantInfo

    @Binds
    abstract fun bindReviewsDispatcher(reviewsDispatcher: ReviewsDispatcher): Dispatcher.Reviews

    @Binds
    abstract fun bindSerpDispatcher(serpDispatcher: SerpDispatcher): Dispatcher.Serp

}
