/*
 * Wires the experiment and feature-flag layer into Dagger dependency injection. The first provider
 * builds the network client. Retrofit generates an implementation of ExperimentsService, and
 * ExperimentApiClient combines it with the request factory and the mapper. Every other provider
 * builds one feature object from the ExperimentManager and FeatureFlagManager bindings, and some
 * of them also take the CountryCode binding. No provider carries a scope annotation, so Dagger
 * calls it again for each injection, and the module itself holds no state.
 */
package com.renvalio.di.modules

import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.ExperimentApi
import com.renvalio.experiment.ExperimentApiClient
import com.renvalio.experiment.ExperimentsMapper
import com.renvalio.experiment.ExperimentsRequestFactory
import com.renvalio.experiment.ExperimentsService
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature
import com.renvalio.experiment.fullstack.GlobalAuthFeature
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.experiment.fullstack.GlobalOrdersFeature
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature
import com.renvalio.experiment.fullstack.HomePersonalisedCuisinesFeature
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature
import com.renvalio.experiment.fullstack.HungryJacksProductImageFeature
import com.renvalio.experiment.fullstack.LocateMeFeature
import com.renvalio.experiment.fullstack.LunchFeature
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature
import com.renvalio.experiment.fullstack.OpenHomeFeature
import com.renvalio.experiment.fullstack.OrderDetailsHelpFeature
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature
import com.renvalio.experiment.fullstack.PubNubOrderStatusFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.experiment.fullstack.ReorderGlazeFeature
import com.renvalio.experiment.fullstack.RewardsFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature
import com.renvalio.experiment.fullstack.LorroviaFeature

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Has no fields and no constructor parameters, so Dagger can create the module instance itself.
 * Every method only forwards its parameters into a single constructor call, so the component
 * decides where each dependency comes from.
 */
@Module
class ExperimentsApiModule {

    /**
     * Registers the binding under the declared return type ExperimentApi, so consumers depend on
     * that type rather than on the concrete ExperimentApiClient. Retrofit, the request factory and
     * the mapper must each be bound somewhere in the component graph, or Dagger fails at compile
     * time. The internal modifier only limits direct Kotlin calls from outside this compilation
     * module.
     */
    @Provides
    internal fun providesExperimentApi(
        retrofit: Retrofit,
        experimentsRequestFactory: ExperimentsRequestFactory,
        experimentsMapper: ExperimentsMapper,
    ): ExperimentApi {
        // retrofit.create builds a new dynamic proxy for the ExperimentsService interface on each
        // call. Every resolution of ExperimentApi therefore gets a fresh service object, which
        // still uses the configuration of the injected Retrofit instance. The arguments follow the
        // ExperimentApiClient constructor order: factory, service, mapper.
        return ExperimentApiClient(
            experimentsRequestFactory,
            retrofit.create(ExperimentsService::class.java),
            experimentsMapper,
        )
    }

    /**
     * The return type is inferred from the constructor call, so the binding key is
     * ExperimentImpressionTracker. Changing the expression to another type would silently change
     * which key Dagger registers. Because the provider is unscoped, each injection site gets its
     * own tracker, although all trackers receive whatever EventLogger the graph supplies.
     */
    @Provides
    fun providesExperimentImpressionTracker(eventLogger: EventLogger) = ExperimentImpressionTracker(eventLogger)

    /**
     * Sets the shape used by the two-argument providers below: the experiment manager comes first
     * and the flag manager second, matching the feature constructor. Both parameters have distinct
     * types, so swapping them fails to compile instead of miswiring.
     */
    @Provides
    fun provideCountdownTimerFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): CountdownTimerFeature = CountdownTimerFeature(experimentManager, featureFlagManager)

    /**
     * Dagger resolves this binding by its return type alone; the method name only has to be unique
     * within the class. A second provider for OrdersEtaInThePastFeature in the same component
     * would be a duplicate-binding error.
     */
    @Provides
    fun provideOrdersEtaInThePastFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): OrdersEtaInThePastFeature = OrdersEtaInThePastFeature(experimentManager, featureFlagManager)

    /**
     * Nothing caches the result. Two classes that inject PlasticWasteInfoFeature receive two
     * separate objects, so any state a feature keeps is not shared between them.
     */
    @Provides
    fun providePlasticWasteInfoFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): PlasticWasteInfoFeature = PlasticWasteInfoFeature(experimentManager, featureFlagManager)

    /**
     * The internal modifier only hides this provider from direct Kotlin calls outside the
     * compilation module. The binding stays available to any component that includes this module,
     * in the same way as the public providers.
     */
    @Provides
    internal fun provideLorroviaFeature (
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): LorroviaFeature = LorroviaFeature(experimentManager, featureFlagManager)

    /**
     * The method name says Allergen, but the bound type is AllergyReminderDialogFeature. Only the
     * type matters to Dagger, so injection sites must request AllergyReminderDialogFeature.
     */
    @Provides
    fun providesAllergenReminderDialogFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): AllergyReminderDialogFeature = AllergyReminderDialogFeature(experimentManager, featureFlagManager)

    /**
     * Belongs with the reminder-dialog and dialog-URL providers, but each one is a separate
     * binding. One can be injected without creating the others.
     */
    @Provides
    fun providesAllergyDialogPhoneNumberFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): AllergyDialogPhoneNumberFeature = AllergyDialogPhoneNumberFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesAllergyDialogUrlFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): AllergyDialogUrlFeature = AllergyDialogUrlFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesAppDynamicsMonitoringFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): AppDynamicsMonitoringFeature = AppDynamicsMonitoringFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesBuildDateVersionCheckFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): BuildDateVersionCheckFeature = BuildDateVersionCheckFeature(experimentManager, featureFlagManager)

    /**
     * Needs a CountryCode binding in addition to the two managers. If the component has none, this
     * provider and every other provider that takes CountryCode fail to compile. Keep the parameter
     * order as experiment manager, flag manager, country code, matching the constructor.
     */
    @Provides
    fun providesCallRestaurantButtonOrderDetailsFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): CallRestaurantButtonOrderDetailsFeature = CallRestaurantButtonOrderDetailsFeature(
        experimentManager,
        featureFlagManager,
        countryCode,
    )

    @Provides
    fun providesCheekyTuesdaySerpOffersFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): CheekyTuesdaySerpOffersFeature = CheekyTuesdaySerpOffersFeature(experimentManager, featureFlagManager)

    /**
     * The bound type is CuisineCarouselSeeMoreFeature, which is longer than the method name
     * suggests. Consumers request the type, not the name.
     */
    @Provides
    fun providesCuisineSeeMoreFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): CuisineCarouselSeeMoreFeature = CuisineCarouselSeeMoreFeature(experimentManager, featureFlagManager)

    /**
     * Receives whatever CountryCode the graph supplies when this instance is built. Because the
     * provider is unscoped, a later injection builds a new GlazeOrderHistoryFeature and asks the
     * graph for CountryCode again.
     */
    @Provides
    fun providesGlazeOrderHistoryFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): GlazeOrderHistoryFeature = GlazeOrderHistoryFeature(
        experimentManager,
        featureFlagManager,
        countryCode,
    )

    @Provides
    fun providesGlobalAuthFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): GlobalAuthFeature = GlobalAuthFeature(experimentManager, featureFlagManager)

    /**
     * Takes CountryCode, and so does the global orders provider below. The global auth provider
     * above takes only the two managers, so related features in this module do not necessarily
     * share the same inputs.
     */
    @Provides
    fun providesGlobalMenuFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): GlobalMenuFeature = GlobalMenuFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesGlobalOrdersFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): GlobalOrdersFeature = GlobalOrdersFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesGooglePayVoucherFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): GooglePayVoucherFeature = GooglePayVoucherFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesGrowthOfferFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): GrowthOfferFeature = GrowthOfferFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesHelpCentreFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): HelpCentreFeature = HelpCentreFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesHelpChatRoutingDeliveryTypeFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): HelpChatRoutingDeliveryTypeFeature = HelpChatRoutingDeliveryTypeFeature(
        experimentManager,
        featureFlagManager,
    )

    @Provides
    fun providesHighlightedAllergensInfoFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): HighlightedAllergensInfoFeature = HighlightedAllergensInfoFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesHomePersonalisedCuisinesFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): HomePersonalisedCuisinesFeature = HomePersonalisedCuisinesFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesHomeRecentOrderFeedbackFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): HomeRecentOrderFeedbackFeature = HomeRecentOrderFeedbackFeature(experimentManager, featureFlagManager)

    /**
     * Despite the suffix on the method name, this provider takes no CountryCode. It binds
     * HungryJacksProductImageFeature in every component that includes the module.
     */
    @Provides
    fun providesHungryJacksProductImageFeatureAu(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): HungryJacksProductImageFeature = HungryJacksProductImageFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesLocateMeFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): LocateMeFeature = LocateMeFeature(experimentManager, featureFlagManager)

    /**
     * Country-dependent like its neighbour below. Any component that injects LunchFeature must be
     * able to provide CountryCode, even if it never uses it elsewhere.
     */
    @Provides
    fun providesLunchFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): LunchFeature = LunchFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesMenuHeroCloudinaryFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): MenuHeroCloudinaryFeature = MenuHeroCloudinaryFeature(experimentManager, featureFlagManager, countryCode)

    /**
     * The bound type is OffersFirstTimeCustomerFeature. Injection sites request that type; nothing
     * matches on the shorter method name.
     */
    @Provides
    fun providesOffersFtcFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): OffersFirstTimeCustomerFeature = OffersFirstTimeCustomerFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesOpenHomeFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): OpenHomeFeature = OpenHomeFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesOrderDetailsHelpFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): OrderDetailsHelpFeature = OrderDetailsHelpFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesOrderItAgainSeeMoreFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): OrderItAgainSeeMoreFeature = OrderItAgainSeeMoreFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesOrderTrackingFeedbackFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): OrderTrackingFeedbackFeature = OrderTrackingFeedbackFeature(experimentManager, featureFlagManager, countryCode)

    /**
     * Binds PersonalisedTopCuisinesFeature, a different type from HomePersonalisedCuisinesFeature
     * above. The two are independent bindings with separate instances.
     */
    @Provides
    fun providesPersonalisedTopCuisines(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): PersonalisedTopCuisinesFeature = PersonalisedTopCuisinesFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesPubNubOrderStatusFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): PubNubOrderStatusFeature = PubNubOrderStatusFeature(experimentManager, featureFlagManager)

    @Provides
    fun providesRecommendedRestaurantsFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): RecommendedRestaurantsFeature = RecommendedRestaurantsFeature(experimentManager, featureFlagManager)

    /**
     * RecommendedRestaurantsSeeAllFeature and RecommendedRestaurantsFeature above are unrelated
     * keys here. This module creates no link between them beyond giving both the same two
     * managers.
     */
    @Provides
    fun providesRecommendedRestaurantsSeeAllFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): RecommendedRestaurantsSeeAllFeature = RecommendedRestaurantsSeeAllFeature(
        experimentManager,
        featureFlagManager,
    )

    /**
     * Takes only the two managers, while the glaze order history provider also takes CountryCode.
     * Check the constructor before copying one provider to make the other.
     */
    @Provides
    fun providesReorderGlazeFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): ReorderGlazeFeature = ReorderGlazeFeature(experimentManager, featureFlagManager)

    /**
     * The last provider that depends on CountryCode. Like the others, it gets the value resolved
     * when this instance is created.
     */
    @Provides
    fun providesRewardsFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
        countryCode: CountryCode,
    ): RewardsFeature = RewardsFeature(experimentManager, featureFlagManager, countryCode)

    @Provides
    fun providesSerpEtaOnCardsFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): SerpEtaOnCardsFeature = SerpEtaOnCardsFeature(experimentManager, featureFlagManager)

    /**
     * A new feature follows the same pattern: import its type, then add a provider whose
     * parameters match its constructor. The return type must not already be bound elsewhere in the
     * component.
     */
    @Provides
    fun providesSerpRefineWidgetFeature(
        experimentManager: ExperimentManager,
        featureFlagManager: FeatureFlagManager,
    ): SerpRefineWidgetFeature = SerpRefineWidgetFeature(experimentManager, featureFlagManager)
}
