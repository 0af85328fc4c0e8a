/*
 * Wires an AddressActivity by reading each dependency from a parent JEPresenterActivityComponent
 * and an AddressModule, both supplied through the nested Builder. The builder must receive both
 * values before build(), and the constructor stores them so inject() can pull values on demand.
 * Injection fills the base activity fields first, then the presenter-activity field, then the
 * address-specific fields. Each parent value is checked for null before it is stored. A new
 * AddressPresenter is built from the module and four parent values on each inject call. The Google
 * sign-in client is handed over as a lazy wrapper, so the parent is asked for it only when the
 * activity first uses it.
 */
package com.renvalio.app.ui.address.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.mvp.PresenterActivity_MembersInjector;
import com.renvalio.app.ui.address.AddressActivity;
import com.renvalio.app.ui.address.AddressActivity_MembersInjector;
import com.renvalio.app.ui.address.AddressPresenter;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressActivityComponent implements AddressActivityComponent {
  /**
   * Set once in initialize and only read after that; it adapts the parent's googleSignInClient()
   * method to the Provider interface that DoubleCheck.lazy needs.
   */
  private Provider<GoogleSignInClient> googleSignInClientProvider;

  private final AddressModule addressModule;

  private final JEPresenterActivityComponent component;

  /**
   * Builds a new presenter on every call, so each inject gets its own instance. The module factory
   * receives the bus, consumer, auth state provider and event logger from the parent. A null among
   * them stops injection with a NullPointerException before the factory runs, because arguments
   * are evaluated first.
   */
  private AddressPresenter createAddressPresenter() {
    return AddressModule_ProvideAddressPresenterFactory.provideAddressPresenter(addressModule, Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.consumer(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.authStateProvider(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The constructor is private, so
   * builder().addressModule(m).jEPresenterActivityComponent(c).build() is the only way to get an
   * instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's module and parent references into final fields, so later setter calls on
   * that same builder do not change this component.
   */
  private DaggerAddressActivityComponent(Builder builder) {
    this.component = builder.jePresenterActivityComponent;
    this.addressModule = builder.addressModule;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.googleSignInClientProvider = new JEPresenterActivityComponentGoogleSignInClientProvider(
        builder.jePresenterActivityComponent);
  }

  @Override
  public void inject(AddressActivity addressActivity) {
    injectAddressActivity(addressActivity);
  }

  /**
   * Each parent method is called separately, even when the same value type is needed twice. For
   * example, bus() is called once for the base field and again inside createAddressPresenter, so a
   * parent that returns new objects per call hands out two distinct buses.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(component.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(component.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(component.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(component.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // Passes a Lazy instead of the client itself. DoubleCheck caches the first result, so
    // googleSignInClient() runs at most once per injected activity, and only if the activity calls
    // get().
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClientProvider));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(component.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(component.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(component.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(component.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(component.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(component.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(component.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(component.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(component.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(component.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(component.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(component.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(component.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(component.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(component.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterActivity_MembersInjector.injectMPresenterManager(instance, Preconditions.checkNotNull(component.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created only after the base fields are assigned, so a failing null check
    // inside createAddressPresenter leaves those earlier fields already set on the activity.
    AddressActivity_MembersInjector.injectPresenter(instance, createAddressPresenter());
    // intentCreator() is called a second time here for the AddressActivity field, separately from
    // the base mIntents value set above.
    AddressActivity_MembersInjector.injectIntentCreator(instance, Preconditions.checkNotNull(component.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    AddressActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNull(component.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters return the builder for chaining, and a later call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private AddressModule addressModule;

    private JEPresenterActivityComponent jePresenterActivityComponent;

    private Builder() {
    }

    public AddressActivityComponent build() {
      // Throws an IllegalStateException naming the missing type if either input was never set, so
      // the constructor never sees a null module or parent.
      Preconditions.checkBuilderRequirement(addressModule, AddressModule.class);
      Preconditions.checkBuilderRequirement(jePresenterActivityComponent, JEPresenterActivityComponent.class);
      return new DaggerAddressActivityComponent(this);
    }

    public Builder addressModule(AddressModule addressModule) {
      // Rejects null at once with a NullPointerException, so build() only has to catch setters
      // that were never called.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder jEPresenterActivityComponent(JEPresenterActivityComponent jePresenterActivityComponent) {
      // Same immediate null rejection as the module setter; this parent supplies every other value
      // used during injection.
      this.jePresenterActivityComponent = Preconditions.checkNotNull(jePresenterActivityComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's googleSignInClient() to javax.inject.Provider. Each get() asks the parent
   * again, and caching happens only in the DoubleCheck wrapper at the injection site.
   */
  private static class JEPresenterActivityComponentGoogleSignInClientProvider implements Provider<GoogleSignInClient> {
    private final JEPresenterActivityComponent component;

    JEPresenterActivityComponentGoogleSignInClientProvider(JEPresenterActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      return Preconditions.checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
