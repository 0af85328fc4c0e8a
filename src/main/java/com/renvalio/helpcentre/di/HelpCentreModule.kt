/*
 * Wires the help centre feature into a Dagger graph, mostly from values held by
 * `HelpCentreConfiguration`. Articles flow from `ArticleApiService` into a network
 * `ArticleSource`, which is paired with an in-memory source inside `ArticleRepository`;
 * `HelpCentreNuggetResolver` then reads from that repository. The personalised-help flag picks
 * which `DeferredActionHandler` is built, and the list binders are gathered into one
 * `HelpCentreBinderRegistrar`. Providers marked `@FeatureScope` give one shared instance per
 * scoped component, while unmarked providers build a fresh object for every injection.
 */
package com.renvalio.helpcentre.di

import android.content.res.Resources

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.FeatureScope
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.chapi.FakeDeferredActionHandler
import com.renvalio.helpcentre.chapi.GlobalDeferredActionHandler
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.network.ArticleApiService
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.repository.article.source.ArticleAmazonS3Source
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import com.renvalio.helpcentre.repository.article.source.ArticleSource
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.di.OrdersApiModule
import com.renvalio.utilities.time.TimeProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId

/**
 * Including `OrdersApiModule` puts its bindings into any component that installs this module, so
 * the two need not be listed separately.
 */
@Module(includes = [OrdersApiModule::class])
object HelpCentreModule {

    @JvmStatic
    @Provides
    internal fun providesClock(helpCentreConfiguration: HelpCentreConfiguration): Clock {
        // `ZoneId.of` throws if the configured id is malformed or unknown, so a bad timezone fails
        // here at injection time. A region id such as "Europe/London" yields a clock whose local
        // times follow that zone.
        val timezoneId = helpCentreConfiguration.customerServiceConfig.timezoneId
        return Clock.system(ZoneId.of(timezoneId))
    }

    @JvmStatic
    @Provides
    fun providesHelpCentreAnalytics(helpCentreConfiguration: HelpCentreConfiguration): HelpCentreAnalytics {
        // No new object is made; whatever analytics instance the configuration holds is returned
        // on every injection.
        return helpCentreConfiguration.analytics
    }

    @JvmStatic
    @Provides
    fun providesFlowTypeBinder(helpCentreAnalytics: HelpCentreAnalytics): FlowTypeBinder = FlowTypeBinder(helpCentreAnalytics)

    @JvmStatic
    @Provides
    fun providesArticleApiService(
        okHttpClient: OkHttpClient,
        helpCentreConfiguration: HelpCentreConfiguration
    ): ArticleApiService = ArticleApiService(okHttpClient, helpCentreConfiguration)

    @FeatureScope
    @JvmStatic
    @Provides
    @Named("MEMORY")
    fun providesArticleMemorySource(): ArticleSource = ArticleMemorySource()

    /**
     * The network source reads through the unscoped `ArticleApiService` built above, but being
     * scoped itself, it is constructed only once per component.
     */
    @FeatureScope
    @JvmStatic
    @Provides
    @Named("NETWORK")
    fun providesArticleNetworkSource(
        articleApiService: ArticleApiService,
        helpCentreConfiguration: HelpCentreConfiguration
    ): ArticleSource = ArticleAmazonS3Source(articleApiService, helpCentreConfiguration)

    /**
     * The qualifiers fix which source fills which constructor slot. Swapping the names would
     * silently swap the memory and network roles, because both parameters have the same type.
     */
    @FeatureScope
    @JvmStatic
    @Provides
    fun providesArticleRepository(
        @Named("MEMORY") memorySource: ArticleSource,
        @Named("NETWORK") networkSource: ArticleSource
    ): ArticleRepository = ArticleRepository(memorySource, networkSource)

    /**
     * The resolver is unscoped, so each injection gets a new one, yet all of them share the single
     * scoped `ArticleRepository`.
     */
    @JvmStatic
    @Provides
    fun providesHelpCentreNuggetResolver(
        helpCentreConfiguration: HelpCentreConfiguration,
        resources: Resources,
        articleRepository: ArticleRepository
    ): HelpCentreNuggetResolver = HelpCentreNuggetResolver(helpCentreConfiguration, resources, articleRepository)

    /**
     * `ConsumerHelpApiService` is requested even when the fake handler is returned. Dagger
     * therefore still resolves and builds that scoped service in both cases.
     */
    @JvmStatic
    @Provides
    fun provideDeferredActionHandler(
        helpCentreConfiguration: HelpCentreConfiguration,
        logger: Kirk,
        consumerHelpApiService: ConsumerHelpApiService,
        helpCentreAnalytics: HelpCentreAnalytics
    ): DeferredActionHandler {
        // The flag is read each time a handler is provided, since this binding is unscoped. When
        // the flag is false, `FakeDeferredActionHandler` is built with none of the injected
        // dependencies.
        return if (helpCentreConfiguration.isPersonalisedHelpEnabled) {
            GlobalDeferredActionHandler(consumerHelpApiService, logger, helpCentreAnalytics)
        } else {
            FakeDeferredActionHandler()
        }
    }

    /**
     * The scope makes every `GlobalDeferredActionHandler` in the component talk through the same
     * service instance.
     */
    @FeatureScope
    @JvmStatic
    @Provides
    fun provideConsumerHelpApiService(
        renvaLioPreferences: RenvaLioPreferences,
        networkConfiguration: NetworkConfiguration,
        kirk: Kirk,
        configuration: HelpCentreConfiguration,
        okHttpClient: OkHttpClient,
        crashLogger: CrashLogger,
        coroutineContexts: CoroutineContexts
    ): ConsumerHelpApiService =
        ConsumerHelpApiService(renvaLioPreferences, networkConfiguration, kirk, configuration, okHttpClient, crashLogger, coroutineContexts)

    /**
     * A new `TimeProvider` is made per injection; this module never passes it to any of its own
     * providers.
     */
    @JvmStatic
    @Provides
    fun provideTimeProvider(): TimeProvider = TimeProvider()

    /**
     * Only the welcome, contact and contact-by-chapi binders take the configuration; the remaining
     * binders below are built with no arguments.
     */
    @JvmStatic
    @Provides
    fun provideWelcomeBlockBinder(configuration: HelpCentreConfiguration): WelcomeBlockBinder = WelcomeBlockBinder(configuration)

    @JvmStatic
    @Provides
    fun provideContactBinder(
        configuration: HelpCentreConfiguration,
        resources: Resources
    ): ContactBinder = ContactBinder(configuration, resources)

    @JvmStatic
    @Provides
    fun provideContactByChapiBinder(
        configuration: HelpCentreConfiguration,
        resources: Resources
    ): ContactByChapiBinder = ContactByChapiBinder(configuration, resources)

    /**
     * These argument-free binders are unscoped, so every request, including the registrar's,
     * receives a new instance.
     */
    @JvmStatic
    @Provides
    fun provideArticleSectionBinder(): ArticleSectionBinder = ArticleSectionBinder()

    @JvmStatic
    @Provides
    fun provideFeaturedArticlesBinder(): FeaturedArticlesBinder = FeaturedArticlesBinder()

    @JvmStatic
    @Provides
    fun provideArticleBinder(): ArticleBinder = ArticleBinder()

    @JvmStatic
    @Provides
    fun provideHeaderBinder(): HeaderBinder = HeaderBinder()

    @JvmStatic
    @Provides
    fun providePersonalisedHelpBinder(): PersonalisedHelpBinder = PersonalisedHelpBinder()

    @JvmStatic
    @Provides
    fun providePersonalisedHelpButtonsBinder(): PersonalisedHelpButtonsBinder = PersonalisedHelpButtonsBinder()

    @JvmStatic
    @Provides
    fun providePersonalisedHelpNoOrderBinder(): PersonalisedHelpNoOrderBinder = PersonalisedHelpNoOrderBinder()

    @JvmStatic
    @Provides
    fun providePersonalisedHelpLoginBinder(): PersonalisedHelpLoginBinder = PersonalisedHelpLoginBinder()

    /**
     * The registrar is unscoped and receives fresh binder instances each time it is provided. Its
     * arguments are positional, so their order must follow the registrar's constructor; each
     * binder has a distinct type, so a misplaced one fails to compile.
     */
    @JvmStatic
    @Provides
    fun provideHelpCentreBinderRegistrar(
        welcomeBlockBinder: WelcomeBlockBinder,
        featuredArticlesBinder: FeaturedArticlesBinder,
        articleSectionBinder: ArticleSectionBinder,
        articleBinder: ArticleBinder,
        contactBinder: ContactBinder,
        contactByChapiBinder: ContactByChapiBinder,
        headerBinder: HeaderBinder,
        personalisedHelpBinder: PersonalisedHelpBinder,
        personalisedHelpButtonsBinder: PersonalisedHelpButtonsBinder,
        personalisedHelpNoOrderBinder: PersonalisedHelpNoOrderBinder,
        personalisedHelpLoginBinder: PersonalisedHelpLoginBinder
    ): HelpCentreBinderRegistrar =
        HelpCentreBinderRegistrar(
            welcomeBlockBinder,
            featuredArticlesBinder,
            articleSectionBinder,
            articleBinder,
            contactBinder,
            contactByChapiBinder,
            headerBinder,
            personalisedHelpBinder,
            personalisedHelpButtonsBinder,
            personalisedHelpNoOrderBinder,
            personalisedHelpLoginBinder
        )
}
