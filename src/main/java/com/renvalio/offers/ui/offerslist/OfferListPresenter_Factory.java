/*
 * Builds OfferListPresenter objects for Dagger from six providers: the message feed, voucher state
 * repository, card analytics, auth state, the first-time-customer feature and
 * GetBrazeCardsUseCase. create stores the providers, and get draws one value from each on every
 * call. newInstance passes those values to the presenter constructor in the same order.
 * GetBrazeCardsUseCase is itself built from a BrazeMessageFeed and an AuthStateProvider, as its
 * factory shows. The presenter therefore receives those two types both directly and inside the use
 * case.
 */
package com.renvalio.offers.ui.offerslist;

import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.domain.GetBrazeCardsUseCase;
import com.renvalio.offers.io.BrazeMessageFeed;
import com.renvalio.offers.persistence.VoucherStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferListPresenter_Factory implements Factory<OfferListPresenter> {
  private final Provider<BrazeMessageFeed> brazeMessageFeedProvider;

  private final Provider<VoucherStateRepository> voucherStateRepositoryProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<OffersFirstTimeCustomerFeature> firstTimeCustomerFeatureProvider;

  private final Provider<GetBrazeCardsUseCase> getBrazeCardsUseCaseProvider;

  public OfferListPresenter_Factory(Provider<BrazeMessageFeed> brazeMessageFeedProvider,
      Provider<VoucherStateRepository> voucherStateRepositoryProvider,
      Provider<CardAnalytics> analyticsProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<OffersFirstTimeCustomerFeature> firstTimeCustomerFeatureProvider,
      Provider<GetBrazeCardsUseCase> getBrazeCardsUseCaseProvider) {
    this.brazeMessageFeedProvider = brazeMessageFeedProvider;
    this.voucherStateRepositoryProvider = voucherStateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateProvider = authStateProvider;
    this.firstTimeCustomerFeatureProvider = firstTimeCustomerFeatureProvider;
    this.getBrazeCardsUseCaseProvider = getBrazeCardsUseCaseProvider;
  }

  /**
   * The six providers are called once each, left to right in parameter order. A new presenter is
   * built on every call, and no argument is checked for null.
   */
  @Override
  public OfferListPresenter get() {
    return newInstance(brazeMessageFeedProvider.get(), voucherStateRepositoryProvider.get(), analyticsProvider.get(), authStateProvider.get(), firstTimeCustomerFeatureProvider.get(), getBrazeCardsUseCaseProvider.get());
  }

  public static OfferListPresenter_Factory create(
      Provider<BrazeMessageFeed> brazeMessageFeedProvider,
      Provider<VoucherStateRepository> voucherStateRepositoryProvider,
      Provider<CardAnalytics> analyticsProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<OffersFirstTimeCustomerFeature> firstTimeCustomerFeatureProvider,
      Provider<GetBrazeCardsUseCase> getBrazeCardsUseCaseProvider) {
    return new OfferListPresenter_Factory(brazeMessageFeedProvider, voucherStateRepositoryProvider, analyticsProvider, authStateProvider, firstTimeCustomerFeatureProvider, getBrazeCardsUseCaseProvider);
  }

  /**
   * Parameter order must match the OfferListPresenter constructor; all six types differ, so a
   * reordering shows up as a compile error. The authStateProvider parameter here is an
   * AuthStateProvider value, not a javax Provider, despite its name.
   */
  public static OfferListPresenter newInstance(BrazeMessageFeed brazeMessageFeed,
      VoucherStateRepository voucherStateRepository, CardAnalytics analytics,
      AuthStateProvider authStateProvider,
      OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature,
      GetBrazeCardsUseCase getBrazeCardsUseCase) {
    return new OfferListPresenter(brazeMessageFeed, voucherStateRepository, analytics, authStateProvider, offersFirstTimeCustomerFeature, getBrazeCardsUseCase);
  }
}
