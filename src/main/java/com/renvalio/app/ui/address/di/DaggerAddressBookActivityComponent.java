/*
 * Injects an AddressBookActivity with values read from a parent JEActivityComponent, which is the
 * builder's only and required input. Injection fills the shared base activity fields and then the
 * single AddressBookActivity field, an intent creator. No module or presenter is involved, so the
 * parent supplies every value. The Google sign-in client reaches the activity through a lazy
 * wrapper around a small provider over the parent.
 */
package com.renvalio.app.ui.address.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.ui.address.AddressBookActivity;
import com.renvalio.app.ui.address.AddressBookActivity_MembersInjector;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressBookActivityComponent implements AddressBookActivityComponent {
  private final JEActivityComponent component;

  /**
   * Assigned only in initialize; it wraps the parent call so the sign-in client is not fetched
   * during construction.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the parent for the injection path; initialize then builds the provider from the same
   * builder value.
   */
  private DaggerAddressBookActivityComponent(Builder builder) {
    this.component = builder.activityComponent;
    initialize(builder);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The provider keeps its own reference to the parent and calls googleSignInClient() only when
    // get() is invoked.
    this.googleSignInClientProvider = new JEActivityComponentGoogleSignInClientProvider(builder.activityComponent);
  }

  @Override
  public void inject(AddressBookActivity addressbookActivity) {
    injectAddressBookActivity(addressbookActivity);
  }

  /**
   * Every value comes from the parent and is null checked before it is assigned. A null from any
   * parent method ends injection partway with a NullPointerException, leaving the earlier fields
   * already set.
   */
  private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(component.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(component.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(component.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // A new DoubleCheck wrapper is made on each inject, so each activity caches its own client
    // after its first get() call.
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(component.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(component.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(component.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(component.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(component.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(component.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(component.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(component.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The parent method here is renvaLioGlobalPreferences, unlike globalRenvaLioPreferences on the
    // presenter activity parent.
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(component.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(component.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(component.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(component.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(component.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(component.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    // A second intentCreator() call fills the subclass field, separately from the mIntents base
    // field set earlier.
    AddressBookActivity_MembersInjector.injectIntentCreator(instance, Preconditions.checkNotNull(component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the single required parent. build() throws an IllegalStateException if
   * jEActivityComponent was never called, and the setter itself rejects null with a
   * NullPointerException.
   */
  public static final class Builder {
    private JEActivityComponent activityComponent;

    private Builder() {
    }

    public AddressBookActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, JEActivityComponent.class);
      return new DaggerAddressBookActivityComponent(this);
    }

    public Builder jEActivityComponent(JEActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Provider bridge typed to JEActivityComponent. It asks the parent on every get() and relies on
   * the wrapper at the injection site for caching.
   */
  private static class JEActivityComponentGoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEActivityComponent component;

    JEActivityComponentGoogleSignInClientProvider(JEActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
