/*
 * Fills the dependency fields of a HelpCentreFragment from twelve Providers handed in at
 * construction. The static create factory builds the injector, and injectMembers then asks each
 * provider for one value and passes it to a matching static setter that writes one field on the
 * fragment. The providers themselves are kept rather than their values, so nothing is resolved
 * until injectMembers runs. The setters are public and static, so a single field can also be set
 * on its own, for example to swap in a test double.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.util.MessageGenerator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HelpCentreFragment_MembersInjector implements MembersInjector<HelpCentreFragment> {
  /**
   * One provider per fragment field. Each is asked for a value every time injectMembers runs, so
   * whether the fragment gets a fresh or a shared object depends on how that provider was bound.
   */
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider;

  private final Provider<MessageGenerator> messageGeneratorProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider;

  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  /**
   * Only stores the twelve providers. Calling get() here would resolve dependencies before any
   * fragment exists, so resolution is left to injectMembers.
   */
  public HelpCentreFragment_MembersInjector(
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Clock> clockProvider,
      Provider<Picasso> picassoProvider,
      Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.helpCentreNuggetResolverProvider = helpCentreNuggetResolverProvider;
    this.messageGeneratorProvider = messageGeneratorProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.helpCentreBinderRegistrarProvider = helpCentreBinderRegistrarProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.clockProvider = clockProvider;
    this.picassoProvider = picassoProvider;
    this.helpChatRoutingDeliveryTypeFeatureProvider = helpChatRoutingDeliveryTypeFeatureProvider;
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. Swapping two
   * providers of different types fails to compile, but the order still has to match the
   * constructor exactly.
   */
  public static MembersInjector<HelpCentreFragment> create(
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<HelpCentreNuggetResolver> helpCentreNuggetResolverProvider,
      Provider<MessageGenerator> messageGeneratorProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HelpCentreBinderRegistrar> helpCentreBinderRegistrarProvider,
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Clock> clockProvider,
      Provider<Picasso> picassoProvider,
      Provider<HelpChatRoutingDeliveryTypeFeature> helpChatRoutingDeliveryTypeFeatureProvider,
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider) {
    return new HelpCentreFragment_MembersInjector(analyticsProvider, helpCentreNuggetResolverProvider, messageGeneratorProvider, articleRepositoryProvider, crashLoggerProvider, helpCentreBinderRegistrarProvider, ordersRepositoryProvider, clockProvider, picassoProvider, helpChatRoutingDeliveryTypeFeatureProvider, deferredActionHandlerProvider, consumerHelpApiServiceProvider);
  }

  /**
   * Calls get() on each provider in the order the fields are declared, and writes each value as
   * soon as it is obtained. If a provider throws, the fields written before it stay set and the
   * rest stay unset.
   */
  @Override
  public void injectMembers(HelpCentreFragment instance) {
    injectMAnalytics(instance, analyticsProvider.get());
    injectMHelpCentreNuggetResolver(instance, helpCentreNuggetResolverProvider.get());
    injectMMessageGenerator(instance, messageGeneratorProvider.get());
    injectMArticleRepository(instance, articleRepositoryProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMHelpCentreBinderRegistrar(instance, helpCentreBinderRegistrarProvider.get());
    injectMOrdersRepository(instance, ordersRepositoryProvider.get());
    injectMClock(instance, clockProvider.get());
    injectMPicasso(instance, picassoProvider.get());
    // This setter breaks the injectM naming pattern and writes the helpChatRoutingFeature field,
    // not a field named after the provider.
    injectHelpChatRoutingFeature(instance, helpChatRoutingDeliveryTypeFeatureProvider.get());
    injectMDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
  }

  /**
   * Writes the field directly instead of calling a setter. This only compiles because
   * HelpCentreFragment is in this same package and the field is not private, so the field must
   * keep at least package visibility.
   */
  public static void injectMAnalytics(HelpCentreFragment instance, HelpCentreAnalytics mAnalytics) {
    instance.analytics = mAnalytics;
  }

  public static void injectMHelpCentreNuggetResolver(HelpCentreFragment instance,
      HelpCentreNuggetResolver mHelpCentreNuggetResolver) {
    // The setter name says HelpCentreNuggetResolver, but the field it writes is nuggetResolver.
    instance.nuggetResolver = mHelpCentreNuggetResolver;
  }

  public static void injectMMessageGenerator(HelpCentreFragment instance,
      MessageGenerator mMessageGenerator) {
    instance.messageGenerator = mMessageGenerator;
  }

  public static void injectMArticleRepository(HelpCentreFragment instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectMCrashLogger(HelpCentreFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectMHelpCentreBinderRegistrar(HelpCentreFragment instance,
      HelpCentreBinderRegistrar binderRegistrar) {
    // The value comes from helpCentreBinderRegistrarProvider and is written to the fragment's
    // binderRegistrar field.
    instance.binderRegistrar = binderRegistrar;
  }

  public static void injectMOrdersRepository(HelpCentreFragment instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectMClock(HelpCentreFragment instance, Clock clock) {
    // Clock is the threeten backport type, so the fragment reads time through whatever clock is
    // bound, which can be a fixed clock in tests.
    instance.clock = clock;
  }

  public static void injectMPicasso(HelpCentreFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectHelpChatRoutingFeature(HelpCentreFragment instance,
      HelpChatRoutingDeliveryTypeFeature helpChatRoutingFeature) {
    // Writes the delivery-type routing feature object into helpChatRoutingFeature.
    instance.helpChatRoutingFeature = helpChatRoutingFeature;
  }

  public static void injectMDeferredActionHandler(HelpCentreFragment instance,
      DeferredActionHandler deferredActionHandler) {
    instance.deferredActionHandler = deferredActionHandler;
  }

  public static void injectMConsumerHelpApiService(HelpCentreFragment instance,
      ConsumerHelpApiService consumerHelpApiService) {
    // Last step of injectMembers. Once it returns, all twelve fields have been assigned.
    instance.consumerHelpApiService = consumerHelpApiService;
  }
}
