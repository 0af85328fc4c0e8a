/*
 * Builds and supplies, through Dagger, the deep-link routing used by the app. Each route table is
 * a `CommandMapper.() -> Unit` lambda that names schemes and hosts, then maps path patterns to
 * factories for `Command` objects. Every factory captures the dispatchers and repositories
 * injected into `provideDeepLinksController`. That method hands all the tables to
 * `DeepLinkController`, and the view-model factory wraps that controller. The account dispatcher
 * bound here is one of the inputs the controller provider consumes.
 */
package com.renvalio.links.di

import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.LegacyAccountDispatcher
import com.renvalio.experiment.fullstack.GlobalAuthFeature
import com.renvalio.links.api.Command
import com.renvalio.links.api.CommandMapper
import com.renvalio.links.api.DeepLinkController
import com.renvalio.links.api.DeepLinkViewModel
import com.renvalio.links.commands.AccountLoginOrRegisterCommand
import com.renvalio.links.commands.ChainLandingPageCommand
import com.renvalio.links.commands.ChangePasswordCommand
import com.renvalio.links.commands.CookiesPolicyCommand
import com.renvalio.links.commands.DeepLinkOrderDetailsCommand
import com.renvalio.links.commands.DeepLinkRestaurantCommand
import com.renvalio.links.commands.HelpArticleCommand
import com.renvalio.links.commands.HelpCommand
import com.renvalio.links.commands.HomeCommand
import com.renvalio.links.commands.InAppFeedbackCommand
import com.renvalio.links.commands.LegacyIntlRestaurantCommand
import com.renvalio.links.commands.NotificationPreferencesCommand
import com.renvalio.links.commands.OfferListCommand
import com.renvalio.links.commands.OrderDetailsCommand
import com.renvalio.links.commands.OrderHistoryCommand
import com.renvalio.links.commands.PrivacyPolicyCommand
import com.renvalio.links.commands.ReorderCommand
import com.renvalio.links.commands.ResetPasswordCommand
import com.renvalio.links.commands.RestaurantSearchCommand
import com.renvalio.links.commands.TermsAndConditionsCommand
import com.renvalio.links.commands.WebDeepLinkRestaurantCommand
import com.renvalio.links.commands.WebDeepLinkRestaurantSearchCommand
import com.renvalio.network.AuthStateProvider
import com.renvalio.ordersapi.repository.OrdersRepository
import dagger.Module
import dagger.Provides

@Module
object LinksModule {

    /**
     * Pairs one scheme pattern with one host, so that the route tables that accept any path can be
     * written on a single line each in the controller's argument list.
     */
    private data class SchemeAndHost(val scheme: String, val host: String)

    // Maps every path under the given scheme and host to the command.
    private fun SchemeAndHost.mapTo(function: () -> Command): CommandMapper.() -> Unit = {
        schemes(scheme)
        hosts(host)
        ".*".mapTo(function)
    }

    /**
     * Supplies the factory that creates `DeepLinkViewModel` instances around the controller built
     * below.
     */
    @JvmStatic
    @Provides
    fun provideDeepLinkViewModelProvider(
        deepLinkController: DeepLinkController
    ) = DeepLinkViewModel.Factory(deepLinkController)

    /**
     * Each table is passed as a lambda rather than a finished object, and each command is passed
     * as `() -> Command`. As a result, no command is constructed until the controller invokes its
     * factory.
     */
    @Provides
    @JvmStatic
    fun provideDeepLinksController(
        countryCode: CountryCode,
        serpDispatcher: Dispatcher.Serp,
        chainsDispatcher: Dispatcher.Chains,
        reorderDispatcher: Dispatcher.Reorder,
        homeDispatcher: Dispatcher.Home,
        ordersDispatcher: Dispatcher.Orders,
        ordersRepository: OrdersRepository,
        restaurantDispatcher: Dispatcher.GlobalRestaurant,
        accountDispatcher: Dispatcher.Account,
        infoScreenDispatcher: Dispatcher.InfoScreens,
        notificationPreferencesDispatcher: Dispatcher.NotificationPreferences,
        feedbackDispatcher: Dispatcher.Feedback,
        helpDispatcher: Dispatcher.Help,
        intlRestaurantDispatcher: Dispatcher.Restaurant,
        offerListDispatcher: Dispatcher.OfferList
    ): DeepLinkController {

        // Handles web links on http and https for any non-empty host. The path patterns are
        // regular expressions: `(-)?` makes the hyphen optional, so both `/cookiespolicy` and
        // `/cookies-policy` reach the cookies command, and `(/)?` lets `/account/update-password/`
        // through as well.
        val universalWebLink: CommandMapper.() -> Unit = {
            schemes("http", "https")
            hosts(".+")

            mapTo("/results") { RestaurantSearchCommand(serpDispatcher) }

            mapTo("/chain/(.+)") { ChainLandingPageCommand(chainsDispatcher) }
            mapTo("/reorder/(.+)") { ReorderCommand(reorderDispatcher, ordersRepository) }

            mapTo("/area/.*") { WebDeepLinkRestaurantSearchCommand(serpDispatcher) }

            if (isUk(countryCode)) {
                // These patterns are registered only when the country code is UK. For other
                // countries, restaurant web paths are not mapped in this table at all.
                mapTo(
                    "/restaurants-.*/menu",
                    "/restaurants-.*/reviews",
                    "/restaurants-.*"
                ) {
                    WebDeepLinkRestaurantCommand(restaurantDispatcher, homeDispatcher)
                }
            }

            mapTo(
                "/member/prevorders",
                "/order/history",
                "/order-history",
            ) {
                // Three path spellings lead to the same order-history command.
                OrderHistoryCommand(countryCode, ordersDispatcher, homeDispatcher)
            }

            mapTo("/review/[a-zA-Z0-9]*") { OrderDetailsCommand(countryCode, ordersDispatcher, ordersRepository, homeDispatcher) }
            mapTo("/orders/[a-zA-Z0-9]*") { OrderDetailsCommand(countryCode, ordersDispatcher, ordersRepository, homeDispatcher) }

            if (isUk(countryCode)) {
                // Also UK-only. It does not overlap the hyphenated patterns above, because
                // `/restaurants-.*` needs a hyphen directly after "restaurants". So
                // `/restaurants/abc` lands here, while `/restaurants-leeds/menu` goes to the web
                // restaurant command.
                mapTo("/restaurants/(.+)") { ChainLandingPageCommand(chainsDispatcher) }
            }

            mapTo(
                "/account/login",
                "/account/register",
            ) {
                // Login and register paths share one command, which receives only the home
                // dispatcher.
                AccountLoginOrRegisterCommand(homeDispatcher)
            }
            mapTo("/account/reset-password") { ResetPasswordCommand(accountDispatcher) }
            mapTo("/account/update-password(/)?") { ChangePasswordCommand(accountDispatcher) }

            mapTo("/cookies(-)?policy") { CookiesPolicyCommand(infoScreenDispatcher) }
            mapTo("/privacy(-)?policy") { PrivacyPolicyCommand(infoScreenDispatcher) }

            mapTo("/help") { HelpCommand(helpDispatcher, homeDispatcher) }
            mapTo("/help/article/.*") { HelpArticleCommand(helpDispatcher, homeDispatcher) }

            mapTo("/") { HomeCommand(homeDispatcher) }
            mapTo("") { HomeCommand(homeDispatcher) }
        }

        // Accepts only a single fixed UK scheme with host "restaurant", and only paths ending in
        // menu, info or reviews. Any restaurant link under that scheme with another path is left
        // for the catch-all "restaurant" entry at the end of the list.
        val uklDeepLink: CommandMapper.() -> Unit = {
            schemes("just-eat-uk")
            hosts("restaurant")

            mapTo("/.+/menu", "/.+/info", "/.+/reviews") {
                DeepLinkRestaurantCommand(restaurantDispatcher, homeDispatcher)
            }
        }

        // The scheme pattern accepts any suffix after the fixed prefix, so this account table
        // applies to every country variant of the custom scheme.
        val intlAccountDeepLink: CommandMapper.() -> Unit = {
            schemes("just-eat-(.+)")
            hosts("account")

            mapTo("/login", "/register") { AccountLoginOrRegisterCommand(homeDispatcher) }
            mapTo("/reset-password") { ResetPasswordCommand(accountDispatcher) }
        }

        // Logging is switched off through `apply` once the controller has been constructed.
        return DeepLinkController(
            universalWebLink,
            uklDeepLink,
            intlAccountDeepLink,
            // just-eat-(.+):
            SchemeAndHost("just-eat-(.+)", "home").mapTo { HomeCommand(homeDispatcher) },

            SchemeAndHost("just-eat-(.+)", "serp").mapTo { RestaurantSearchCommand(serpDispatcher) },
            SchemeAndHost("just-eat-(.+)", "search").mapTo { RestaurantSearchCommand(serpDispatcher) },

            SchemeAndHost("just-eat-(.+)", "orders").mapTo {
                // The scheme pattern is the same across country variants. The country code passed
                // to the command is the injected one, not a value taken from the link.
                OrderHistoryCommand(
                    countryCode,
                    ordersDispatcher,
                    homeDispatcher
                )
            },

            SchemeAndHost("just-eat-(.+)", "order")
                .mapTo { DeepLinkOrderDetailsCommand(countryCode, ordersDispatcher) },

            SchemeAndHost("just-eat-(.+)", "resetpassword").mapTo { ChangePasswordCommand(accountDispatcher) },
            SchemeAndHost("just-eat-(.+)", "reorder").mapTo { ReorderCommand(reorderDispatcher, ordersRepository) },

            SchemeAndHost("just-eat-(.+)", "cookiespolicy").mapTo { CookiesPolicyCommand(infoScreenDispatcher) },
            SchemeAndHost("just-eat-(.+)", "privacypolicy").mapTo { PrivacyPolicyCommand(infoScreenDispatcher) },
            SchemeAndHost("just-eat-(.+)", "termsandconditions").mapTo { TermsAndConditionsCommand(infoScreenDispatcher) },

            SchemeAndHost("just-eat-(.+)", "app-settings").mapTo { NotificationPreferencesCommand(notificationPreferencesDispatcher) },

            SchemeAndHost("just-eat-(.+)", "offers-list").mapTo { OfferListCommand(offerListDispatcher, homeDispatcher) },

            SchemeAndHost("just-eat-uk", "in-app-feedback").mapTo { InAppFeedbackCommand(feedbackDispatcher) },

            SchemeAndHost("just-eat-(.+)", "restaurant").mapTo { LegacyIntlRestaurantCommand(intlRestaurantDispatcher) }
        ).apply { enableLogging = false }
    }

    /**
     * The feature flag is read each time Dagger invokes this provider. `AccountDispatcher` needs
     * the auth state provider, whereas the legacy implementation takes no arguments.
     */
    @Provides
    @JvmStatic
    fun providesAccountDispatcher(
        globalAuthFeature: GlobalAuthFeature,
        authStateProvider: AuthStateProvider
    ): Dispatcher.Account {
        // The result is bound as `Dispatcher.Account`, which is how `provideDeepLinksController`
        // receives it for the password and reset commands.
        return if (globalAuthFeature.isFeatureEnabled()) AccountDispatcher(authStateProvider) else LegacyAccountDispatcher()
    }

    /**
     * Gates the UK-only web restaurant routes in `universalWebLink` by comparing against a single
     * enum constant.
     */
    private fun isUk(code: CountryCode): Boolean = code == CountryCode.UK
}
