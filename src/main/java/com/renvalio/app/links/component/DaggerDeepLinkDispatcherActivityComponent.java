/*
 * Wires a DeepLinkDispatcherActivity by pulling each dependency from a parent JEActivityComponent
 * and building the deep-link objects through GlobalDeepLinkModule. The Builder collects the module
 * and the parent, and build() hands both to the private constructor, which also sets up a provider
 * for the sign-in client. inject() then fills the activity's base-class fields first and its own
 * fields after. Each injection builds a new GlobalDeepLinkIntegration with its view model factory
 * and three trackers. Nothing made here is cached: each private helper makes a new instance
 * whenever it is called, and every value read from the parent is null-checked.
 */
package com.renvalio.app.links.component;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.links.DeepLinkDispatcherActivity;
import com.renvalio.app.links.DeepLinkDispatcherActivity_MembersInjector;
import com.renvalio.app.module.DeepLinkDispatcherModule;
import com.renvalio.app.ui.base.JEActivity_MembersInjector;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.links.tracking.DeepLinkActivityTracker;
import com.renvalio.links.tracking.DeepLinkAppLaunchTracker;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeepLinkDispatcherActivityComponent implements DeepLinkDispatcherActivityComponent {
  /**
   * Asks the parent for the sign-in client only when get() is called. It is set once in
   * initialize() and wrapped in a new Lazy for each injected activity.
   */
  private Provider<GoogleSignInClient> googleSignInClient;

  /**
   * Parent that supplies analytics, preferences, loggers and the activity itself. Each accessor
   * read from it is null-checked and throws NullPointerException with the shown message if it
   * returns null.
   */
  private final JEActivityComponent activityComponent;

  /**
   * Module whose provide methods build the trackers and the integration. The builder creates a
   * default one when none is passed.
   */
  private final GlobalDeepLinkModule globalDeepLinkModule;

  /**
   * Builds a new activity tracker on each call from the parent's analytics. It goes through the
   * factory's static proxy rather than through a Provider.
   */
  private DeepLinkActivityTracker deepLinkActivityTracker() {
    return GlobalDeepLinkModule_ProvidesDeepLinkActivityTrackerFactory.providesDeepLinkActivityTracker(globalDeepLinkModule, Preconditions.checkNotNull(activityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeepLinkAppLaunchTracker deepLinkAppLaunchTracker() {
    // Passes seven parent values in the order the module method declares them: analytics, content
    // preferences, token user details, connectivity checker, experiment manager, global
    // preferences and account manager.
    return GlobalDeepLinkModule_ProvidesDeepLinkAppLaunchTrackerFactory.providesDeepLinkAppLaunchTracker(globalDeepLinkModule, Preconditions.checkNotNull(activityComponent.analytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeepLinkCampaignInfoTracker deepLinkCampaignInfoTracker() {
    return GlobalDeepLinkModule_ProvidesDeepLinkCampaignInfoTrackerFactory.providesDeepLinkCampaignInfoTracker(globalDeepLinkModule, Preconditions.checkNotNull(activityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeepLinkViewModel.Factory deepLinkViewModelFactory() {
    // Builds a new view model factory on each call from the parent's activity. The module method
    // behind it also builds a fresh deep-link component every time.
    return GlobalDeepLinkModule_ProvidesDeepLinkViewModelFactoryFactory.providesDeepLinkViewModelFactory(globalDeepLinkModule, Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method"));
  }

  private GlobalDeepLinkIntegration globalDeepLinkIntegration() {
    // Builds the full integration from the activity, a new view model factory, three new trackers
    // and the crash logger. One call reads analytics from the parent three times, once for each
    // tracker.
    return GlobalDeepLinkModule_ProvidesGlobalDeepLinkIntegrationFactory.providesGlobalDeepLinkIntegration(globalDeepLinkModule, Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method"), deepLinkViewModelFactory(), deepLinkActivityTracker(), deepLinkCampaignInfoTracker(), deepLinkAppLaunchTracker(), Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DeepLinkDispatcherActivity target) {
    // The helper's return value is dropped because the target is filled in place.
    injectDeepLinkDispatcherActivity(target);
  }

  /**
   * Only the Builder calls this. Both fields are assigned before initialize(), so later helper
   * calls can use them.
   */
  private DaggerDeepLinkDispatcherActivityComponent(GlobalDeepLinkModule globalDeepLinkModuleParam,
      JEActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.globalDeepLinkModule = globalDeepLinkModuleParam;
    initialize(globalDeepLinkModuleParam, activityComponentParam);
  }

  private void initialize(final GlobalDeepLinkModule globalDeepLinkModuleParam,
      final JEActivityComponent activityComponentParam) {
    // Only the parent is captured here. googleSignInClient() is called on it at get() time, not
    // now.
    this.googleSignInClient = new com_renvalio_app_di_JEActivityComponent_googleSignInClient(activityComponentParam);
  }

  /**
   * Fills the JEActivity fields first and the DeepLinkDispatcherActivity fields after, each from a
   * fresh parent read. If any parent accessor returns null, the NullPointerException stops
   * injection midway and the activity is left partly filled.
   */
  private DeepLinkDispatcherActivity injectDeepLinkDispatcherActivity(
      DeepLinkDispatcherActivity instance) {
    JEActivity_MembersInjector.injectMAppStatusDelegate(instance, Preconditions.checkNotNull(activityComponent.appStatusdelegate(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMDynamicConfig(instance, Preconditions.checkNotNull(activityComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(activityComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMIntents(instance, Preconditions.checkNotNull(activityComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCompositeSubscription(instance, Preconditions.checkNotNull(activityComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy wraps the shared provider in a new Lazy per activity. The parent's sign-in
    // client is then requested at most once per activity, and only on that activity's first get().
    JEActivity_MembersInjector.injectMLazyGoogleSignInClient(instance, DoubleCheck.lazy(googleSignInClient));
    JEActivity_MembersInjector.injectMBasketManager(instance, Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMCustomerCareContactSupporter(instance, Preconditions.checkNotNull(activityComponent.customerCareContact(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectSafeGoogleApiClient(instance, Preconditions.checkNotNull(activityComponent.safeGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGeoLocator(instance, Preconditions.checkNotNull(activityComponent.geoLocatorForLocation(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectGrowthOfferFeature(instance, Preconditions.checkNotNull(activityComponent.growthOfferFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectOffersFirstTimeCustomerFeature(instance, Preconditions.checkNotNull(activityComponent.offersFirstTimeCustomerFeature(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNull(activityComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMGlobalPreferences(instance, Preconditions.checkNotNull(activityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountManager(instance, Preconditions.checkNotNull(activityComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAccountDispatcher(instance, Preconditions.checkNotNull(activityComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNull(activityComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMTokenUserDetailsProvider(instance, Preconditions.checkNotNull(activityComponent.tokenUserDetailsProvider(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNull(activityComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    JEActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    DeepLinkDispatcherActivity_MembersInjector.injectMConnectivityChecker(instance, Preconditions.checkNotNull(activityComponent.connectivityChecker(), "Cannot return null from a non-@Nullable component method"));
    // The subclass has its own crash logger field, filled from the same parent accessor as the
    // base-class field above.
    DeepLinkDispatcherActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNull(activityComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    // Builds a new integration for this activity; globalDeepLinkIntegration() shows the chain of
    // objects it creates.
    DeepLinkDispatcherActivity_MembersInjector.injectMGlobalDeepLinkIntegration(instance, globalDeepLinkIntegration());
    DeepLinkDispatcherActivity_MembersInjector.injectMExperimentManager(instance, Preconditions.checkNotNull(activityComponent.experimentManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the parent's googleSignInClient() accessor to the Provider interface so it can be
   * wrapped in a Lazy.
   */
  private static class com_renvalio_app_di_JEActivityComponent_googleSignInClient implements Provider<GoogleSignInClient> {
    private final JEActivityComponent component;

    com_renvalio_app_di_JEActivityComponent_googleSignInClient(JEActivityComponent component) {
      this.component = component;
    }

    @Override
    public GoogleSignInClient get() {
      // Throws NullPointerException if the parent returns null, so a Lazy built on this never
      // hands out null.
      return Preconditions.checkNotNull(component.googleSignInClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the module and the parent component before build(). Setters return this for chaining
   * and reject null with NullPointerException.
   */
  public static final class Builder {
    private GlobalDeepLinkModule globalDeepLinkModule;

    private JEActivityComponent jeActivityComponent;

    private Builder() {
    }

    public DeepLinkDispatcherActivityComponent build() {
      // An unset module is replaced by a new default instance, so calling
      // globalDeepLinkModule(...) is optional.
      if (globalDeepLinkModule == null) {
        this.globalDeepLinkModule = new GlobalDeepLinkModule();
      }
      // The parent has no default: build() throws IllegalStateException if
      // jEActivityComponent(...) was never called.
      Preconditions.checkBuilderRequirement(jeActivityComponent, JEActivityComponent.class);
      return new DaggerDeepLinkDispatcherActivityComponent(globalDeepLinkModule, jeActivityComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder deepLinkDispatcherModule(DeepLinkDispatcherModule deepLinkDispatcherModule) {
      // Null still throws NullPointerException even though the value is not kept.
      Preconditions.checkNotNull(deepLinkDispatcherModule);
      return this;
    }

    public Builder globalDeepLinkModule(GlobalDeepLinkModule globalDeepLinkModule) {
      // Replaces any earlier module, so calling this twice keeps the last one.
      this.globalDeepLinkModule = Preconditions.checkNotNull(globalDeepLinkModule);
      return this;
    }

    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.jeActivityComponent = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }
  }
}
