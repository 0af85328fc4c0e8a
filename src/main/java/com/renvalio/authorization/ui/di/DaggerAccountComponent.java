/*
 * Wires the account screens (one activity plus login, create-account, forgot-password,
 * reset-password, challenge and social-button fragments) with their dependencies, drawing app-wide
 * objects from an AppComponent and the host Activity supplied through the nested Builder. build()
 * checks that both inputs are set and creates new module objects. The constructor stores those
 * modules and then runs initialize(), which sets up cached providers for the Google API client,
 * the Smart Lock pieces, the Smart Lock tracker and the Play Services checker. Each public inject
 * call hands one screen to a matching private injector, which sets its fields one after another.
 * Cached providers keep one instance for the life of the component, so screens injected by the
 * same component share them. Repositories, clients, loggers and view-model factories are obtained
 * by calling module methods again through private helpers on every injection.
 */
package com.renvalio.authorization.ui.di;

import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.analytics.EventLogger;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.store.SocialAccountNameProvider;
import com.renvalio.authorization.ui.AuthFeatures;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.authorization.ui.activity.AccountActivity_MembersInjector;
import com.renvalio.authorization.ui.activity.di.AccountActivityModule;
import com.renvalio.authorization.ui.activity.di.AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.activity.di.AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModelFactory;
import com.renvalio.authorization.ui.autocomplete.AccountManagerWrapper;
import com.renvalio.authorization.ui.autocomplete.AutoCompleteEmailHandler;
import com.renvalio.authorization.ui.autocomplete.SuggestedEmailsHelper;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule;
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.challenge.di.ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.challenge.viewmodel.ChallengeViewModelFactory;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.createaccount.di.CreateAccountModule;
import com.renvalio.authorization.ui.fragments.createaccount.di.CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.createaccount.viewmodel.CreateAccountViewModelFactory;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordValidationRules;
import com.renvalio.authorization.ui.fragments.forgotpassword.di.ForgotPasswordModule;
import com.renvalio.authorization.ui.fragments.forgotpassword.di.ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel.ForgotPasswordViewModelFactory;
import com.renvalio.authorization.ui.fragments.login.LoginFragment;
import com.renvalio.authorization.ui.fragments.login.LoginFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.login.di.LoginModule;
import com.renvalio.authorization.ui.fragments.login.di.LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.login.di.LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.login.viewmodel.LoginViewModelFactory;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment_MembersInjector;
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule;
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.resetpassword.di.ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory;
import com.renvalio.authorization.ui.fragments.resetpassword.viewmodel.ResetPasswordViewModelFactory;
import com.renvalio.authorization.ui.passwordvalidation.PasswordMessageProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordPatternProvider;
import com.renvalio.authorization.ui.passwordvalidation.PasswordValidator;
import com.renvalio.authorization.ui.smartlock.AutoFillAvailabilityResolver;
import com.renvalio.authorization.ui.smartlock.DeviceSdkVersionResolver;
import com.renvalio.authorization.ui.smartlock.PlayServicesChecker;
import com.renvalio.authorization.ui.smartlock.SmartLock;
import com.renvalio.authorization.ui.smartlock.SmartLockSaveResolver;
import com.renvalio.authorization.ui.social.SocialButtonsFragment;
import com.renvalio.authorization.ui.social.SocialButtonsFragment_MembersInjector;
import com.renvalio.authorization.ui.social.di.SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory;
import com.renvalio.authorization.ui.social.vm.SocialLoginViewModel;
import com.renvalio.authorization.ui.tracking.AuthEventLogger;
import com.renvalio.authorization.ui.tracking.IdentifyEventLogger;
import com.renvalio.authorization.ui.tracking.SmartLockTracker;
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.di.AppComponent;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds two kinds of state: provider fields filled once by initialize(), and final module and
 * AppComponent references read by the per-call helper methods.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Wraps the Activity passed to the Builder so that cached factories can take it as a Provider;
   * the Google API client builder, the safe client and SmartLock all start from it.
   */
  private Provider<Activity> activityProvider;

  /**
   * Cached so that the SafeGoogleApiClient provider and the SmartLock provider receive the same
   * builder object.
   */
  private Provider<GoogleApiClient.Builder> provideGoogleApiClientBuilder$authorization_ui_renvalioReleaseProvider;

  /**
   * Cached; built from the activity, a GoogleApiAvailability factory and the shared builder above.
   */
  private Provider<SafeGoogleApiClient> providesSafeGoogleApiClient$authorization_ui_renvalioReleaseProvider;

  /**
   * Cached; its only consumer is the autofill availability resolver below.
   */
  private Provider<DeviceSdkVersionResolver> providesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseProvider;

  /**
   * Cached autofill resolver, read both by the save resolver and by autoCompleteEmailHandler(), so
   * all email handlers built by this component use one resolver instance.
   */
  private Provider<AutoFillAvailabilityResolver> providesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseProvider;

  /**
   * Used only as an input to the SmartLock provider.
   */
  private Provider<SmartLockSaveResolver> providesSmartLockSaveResolver$authorization_ui_renvalioReleaseProvider;

  /**
   * Not cached: asks appComponent.crashLogger() on each get(), and is passed to the SmartLock and
   * Play Services checker providers.
   */
  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * Not cached; the flag is read through appComponent.runningUiTest() and fed only to the
   * SmartLock provider.
   */
  private Provider<Boolean> runningUiTestProvider;

  /**
   * Cached SmartLock shared by AccountActivity's view-model factory and by the login,
   * create-account, forgot-password and reset-password screens for the life of this component.
   */
  private Provider<SmartLock> providesSmartLock$authorization_ui_renvalioReleaseProvider;

  /**
   * Used only by the Smart Lock tracker provider; other helpers call appComponent.eventLogger()
   * directly instead of going through this provider.
   */
  private Provider<EventLogger> eventLoggerProvider;

  /**
   * Cached tracker; only accountViewModelFactory() reads it.
   */
  private Provider<SmartLockTracker> providesSmartLockTrackerProvider;

  /**
   * Cached checker; only LoginFragment is injected with it.
   */
  private Provider<PlayServicesChecker> providesPlayServicesChecker$authorization_ui_renvalioReleaseProvider;

  /**
   * The module objects are created by the Builder with no arguments, kept for the component's
   * life, and passed to the module factory methods on each injection.
   */
  private final LoginModule loginModule;

  private final ResetPasswordModule resetPasswordModule;

  private final AccountActivityModule accountActivityModule;

  private final CreateAccountModule createAccountModule;

  private final ForgotPasswordModule forgotPasswordModule;

  private final ChallengeModule challengeModule;

  /**
   * Source of app-wide objects. Helpers re-read it on each call and pass most results through
   * Preconditions.checkNotNull, which throws NullPointerException with the given message when a
   * value is null.
   */
  private final AppComponent appComponent;

  /**
   * Private; the only caller is Builder.build(), which guarantees that activity and appComponent
   * are non-null.
   */
  private DaggerAccountComponent(
      AccountActivityModule accountActivityModuleParam,
      LoginModule loginModuleParam,
      ResetPasswordModule resetPasswordModuleParam,
      CreateAccountModule createAccountModuleParam,
      ForgotPasswordModule forgotPasswordModuleParam,
      ChallengeModule challengeModuleParam,
      AppComponent appComponentParam,
      Activity activityParam) {
    this.loginModule = loginModuleParam;
    this.resetPasswordModule = resetPasswordModuleParam;
    this.accountActivityModule = accountActivityModuleParam;
    this.createAccountModule = createAccountModuleParam;
    this.forgotPasswordModule = forgotPasswordModuleParam;
    this.challengeModule = challengeModuleParam;
    this.appComponent = appComponentParam;
    // Runs after all final fields are assigned. It uses only the Activity and AppComponent
    // parameters, so the module fields play no part in the cached providers.
    initialize(accountActivityModuleParam, loginModuleParam, resetPasswordModuleParam, createAccountModuleParam, forgotPasswordModuleParam, challengeModuleParam, appComponentParam, activityParam);

  }

  /**
   * Callers must set both appComponent(...) and activity(...) before build(), or build() throws.
   */
  public static AccountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Chain is application, then AccountManager, then AccountManagerWrapper, then
   * SuggestedEmailsHelper, rebuilt on every call; autoCompleteEmailHandler() is its only caller.
   */
  private SuggestedEmailsHelper suggestedEmailsHelper() {
    return CommonAuthModule_ProvideSuggestedEmailsHelper$authorization_ui_renvalioReleaseFactory.provideSuggestedEmailsHelper$authorization_ui_renvalioRelease(accountManagerWrapper());
  }

  /**
   * The keys depend on both the application and appComponent.countryCode(); a null from either
   * throws before the factory runs.
   */
  private AccountKeysProvider accountKeysProvider() {    return CommonAuthModule_ProvideAccountKeys$authorization_ui_renvalioReleaseFactory.provideAccountKeys$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Resolved from appComponent.application() on each call; accountStore() and
   * accountManagerWrapper() each call this separately.
   */
  private AccountManager accountManager() {    return AndroidAccountModule_ProvideAccountManager$authorization_ui_renvalioReleaseFactory.provideAccountManager$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));  }

  private AccountManagerWrapper accountManagerWrapper() {    return CommonAuthModule_ProvideAccountManagerWrapper$authorization_ui_renvalioReleaseFactory.provideAccountManagerWrapper$authorization_ui_renvalioRelease(accountManager());  }

  /**
   * Combines an authorization client, an account client and an account store.
   * accountServiceClient() calls authorizationServiceClient() again, so one call here invokes that
   * factory method twice.
   */
  private AccountRepository accountRepository() {    return CommonAuthModule_ProvidesAccountRepositoryFactory.providesAccountRepository(authorizationServiceClient(), accountServiceClient(), accountStore());  }

  /**
   * Needs five app values (countryCode, retrofit, dynamicConfig, networkConfiguration,
   * renvaLioPreferences) plus an authorization client. Arguments are evaluated left to right, so a
   * null dynamicConfig throws before authorizationServiceClient() is reached.
   */
  private AccountServiceClient accountServiceClient() {    return CommonAuthModule_ProvidesAccountServiceClientFactory.providesAccountServiceClient(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"), authorizationServiceClient(), Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * The store depends on the AccountManager, the account type string, the account keys and the
   * social account name provider, each obtained afresh per call.
   */
  private AccountStore accountStore() {    return CommonAuthModule_ProvidesAccountStoreFactory.providesAccountStore(accountManager(), accountType(), accountKeysProvider(), socialAccountNameProvider());  }

  /**
   * Mixes per-call values (coroutine contexts, a new repository) with the component-wide SmartLock
   * and tracker, so repeated AccountActivity injections on this component get the same SmartLock
   * and tracker.
   */
  private AccountViewModelFactory accountViewModelFactory() {    return AccountActivityModule_ProvidesActivityViewModelFactory$authorization_ui_renvalioReleaseFactory.providesActivityViewModelFactory$authorization_ui_renvalioRelease(accountActivityModule, Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), accountRepository(), providesSmartLock$authorization_ui_renvalioReleaseProvider.get(), providesSmartLockTrackerProvider.get());  }

  /**
   * identityEventLogger() builds its own accountRepository() and consumerRepository(), so each
   * call here constructs a full repository graph in addition to any the caller builds.
   */
  private AuthEventLogger authEventLogger() {    return CommonAuthModule_ProvidesAuthEventLoggerFactory.providesAuthEventLogger(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), identityEventLogger());  }

  /**
   * Features depend only on the country code.
   */
  private AuthFeatures authFeatures() {    return CommonAuthModule_ProvideAuthFeatures$authorization_ui_renvalioReleaseFactory.provideAuthFeatures$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Four app values feed the client; each is null-checked in order before the factory method runs.
   */
  private AuthorizationServiceClient authorizationServiceClient() {    return CommonAuthModule_ProvidesAuthorizationClientFactory.providesAuthorizationClient(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Combines the cached autofill resolver with a newly built SuggestedEmailsHelper; the login,
   * create-account and forgot-password injectors each call this separately.
   */
  private AutoCompleteEmailHandler autoCompleteEmailHandler() {    return CommonAuthModule_ProvideAutoCompleteEmailHandler$authorization_ui_renvalioReleaseFactory.provideAutoCompleteEmailHandler$authorization_ui_renvalioRelease(providesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseProvider.get(), suggestedEmailsHelper());  }

  /**
   * Challenge view-model factory takes the challenge module, coroutine contexts and an
   * authEventLogger(), which itself pulls in both repositories.
   */
  private ChallengeViewModelFactory challengeViewModelFactory() {    return ChallengeModule_ProvidesChallengeViewModelFactory$authorization_ui_renvalioReleaseFactory.providesChallengeViewModelFactory$authorization_ui_renvalioRelease(challengeModule, Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), authEventLogger());  }

  /**
   * Needs the country code, a MarketingGdprOptionsResolver built from that same country code, and
   * retrofit.
   */
  private ConsumerRepository consumerRepository() {    return CommonAuthModule_ProvidesConsumerRepositoryFactory.providesConsumerRepository(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), marketingGdprOptionsResolver(), Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Widest graph here: besides the repository, SmartLock and logger, it calls
   * marketingGdprOptionsResolver() both directly and inside consumerRepository(), and takes a
   * Smart Lock handler from a no-argument factory.
   */
  private CreateAccountViewModelFactory createAccountViewModelFactory() {    return CreateAccountModule_ProvidesCreateAccountViewModelFactory$authorization_ui_renvalioReleaseFactory.providesCreateAccountViewModelFactory$authorization_ui_renvalioRelease(createAccountModule, Preconditions.checkNotNull(appComponent.coroutineContexts(), "Cannot return null from a non-@Nullable component method"), accountRepository(), providesSmartLock$authorization_ui_renvalioReleaseProvider.get(), authEventLogger(), CommonAuthModule_ProvidesSmartLockHandlerFactory.providesSmartLockHandler(), consumerRepository(), marketingGdprOptionsResolver());  }

  /**
   * Fallback validation rules depend only on the application.
   */
  private ForgotPasswordValidationRules forgotPasswordValidationRules() {    return ForgotPasswordValidatorModule_ProvidesFallbackPasswordValidationRules$authorization_ui_renvalioReleaseFactory.providesFallbackPasswordValidationRules$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Receives the same cached SmartLock that injectForgotPasswordFragment also sets directly on the
   * fragment.
   */
  private ForgotPasswordViewModelFactory forgotPasswordViewModelFactory() {    return ForgotPasswordModule_ProvidesResetPasswordViewModelFactory$authorization_ui_renvalioReleaseFactory.providesResetPasswordViewModelFactory$authorization_ui_renvalioRelease(forgotPasswordModule, accountRepository(), authEventLogger(), providesSmartLock$authorization_ui_renvalioReleaseProvider.get());  }

  /**
   * Depends on the event logger, both repositories and appComponent.sharedPreferences(); it is the
   * reason authEventLogger() needs the repository graph.
   */
  private IdentifyEventLogger identityEventLogger() {    return CommonAuthModule_ProvidesIdentityEventLoggerFactory.providesIdentityEventLogger(Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), accountRepository(), consumerRepository(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * The connection validator is built from the same loginModule that is passed as the first
   * argument; the Smart Lock handler comes from the shared no-argument factory also used by
   * createAccountViewModelFactory().
   */
  private LoginViewModelFactory loginViewModelFactory() {    return LoginModule_ProvidesLoginViewModelFactory$authorization_ui_renvalioReleaseFactory.providesLoginViewModelFactory$authorization_ui_renvalioRelease(loginModule, providesSmartLock$authorization_ui_renvalioReleaseProvider.get(), Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"), authEventLogger(), LoginModule_ProvidesConnectionValidator$authorization_ui_renvalioReleaseFactory.providesConnectionValidator$authorization_ui_renvalioRelease(loginModule), CommonAuthModule_ProvidesSmartLockHandlerFactory.providesSmartLockHandler());  }

  /**
   * Depends only on the country code; create-account injection reaches it three times, twice
   * through createAccountViewModelFactory() and once directly.
   */
  private MarketingGdprOptionsResolver marketingGdprOptionsResolver() {    return CommonAuthModule_ProvideMarketingGdprOptionsResolver$authorization_ui_renvalioReleaseFactory.provideMarketingGdprOptionsResolver$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Account type string derived from the application; only accountStore() uses it.
   */
  private String accountType() {    return CommonAuthModule_ProvideAccountType$authorization_ui_renvalioReleaseFactory.provideAccountType$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * Messages depend on application and country code, the same inputs as passwordPatternProvider(),
   * so the messages and the patterns are chosen for the same country.
   */
  private PasswordMessageProvider passwordMessageProvider() {    return PasswordValidatorModule_ProvidesPasswordMessageProvider$authorization_ui_renvalioReleaseFactory.providesPasswordMessageProvider$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));  }

  private PasswordPatternProvider passwordPatternProvider() {    return PasswordValidatorModule_ProvidesPasswordPatternProvider$authorization_ui_renvalioReleaseFactory.providesPasswordPatternProvider$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));  }

  /**
   * The validator is built from the pattern provider alone; the message provider is injected into
   * screens separately.
   */
  private PasswordValidator passwordValidator() {    return PasswordValidatorModule_ProvidesPasswordValidator$authorization_ui_renvalioReleaseFactory.providesPasswordValidator$authorization_ui_renvalioRelease(passwordPatternProvider());  }

  /**
   * Reset view-model factory needs no SmartLock; the fragment receives SmartLock directly in
   * injectResetPasswordFragment.
   */
  private ResetPasswordViewModelFactory resetPasswordViewModelFactory() {    return ResetPasswordModule_ProvidesChangePasswordViewModelFactory$authorization_ui_renvalioReleaseFactory.providesChangePasswordViewModelFactory$authorization_ui_renvalioRelease(resetPasswordModule, accountRepository(), authEventLogger());  }

  /**
   * Combines the country code with a helper from a no-argument factory; used by accountStore().
   */
  private SocialAccountNameProvider socialAccountNameProvider() {    return CommonAuthModule_ProvideSocial$authorization_ui_renvalioReleaseFactory.provideSocial$authorization_ui_renvalioRelease(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), CommonAuthModule_ProvidesFBGraphHelperFactory.providesFBGraphHelper());  }

  /**
   * Social buttons need only the country code and the event logger, none of the repository graph.
   */
  private SocialLoginViewModel.Factory socialLoginViewModelFactory() {    return SocialLoginModule_ProvideSocialLoginViewModelFactoryFactory.provideSocialLoginViewModelFactory(Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));  }

  // Creates the providers that are shared, and mostly cached, across all injected screens.
  private void initialize(final AccountActivityModule accountActivityModuleParam,
      final LoginModule loginModuleParam, final ResetPasswordModule resetPasswordModuleParam,
      final CreateAccountModule createAccountModuleParam,
      final ForgotPasswordModule forgotPasswordModuleParam,
      final ChallengeModule challengeModuleParam, final AppComponent appComponentParam,
      final Activity activityParam) {
    // Must come first, because the builder, safe client and SmartLock providers below capture
    // activityProvider when they are created.
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck.provider defers creation until the first get() and then returns that same
    // object, which is how the builder is shared between the safe-client and SmartLock providers.
    this.provideGoogleApiClientBuilder$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory.create(activityProvider));
    // The GoogleApiAvailability factory is created here and separately in the checker provider;
    // only the resulting safe client is cached.
    this.providesSafeGoogleApiClient$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory.create(activityProvider, PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory.create(), provideGoogleApiClientBuilder$authorization_ui_renvalioReleaseProvider));
    // Order matters for this chain: create() captures the provider object passed in, so building
    // the autofill or save resolver before its input field is set would hand it null.
    this.providesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(SmartLockModule_ProvidesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseFactory.create());
    this.providesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(SmartLockModule_ProvidesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseFactory.create(providesDeviceSdkVersionResolver$authorization_ui_renvalioReleaseProvider));
    this.providesSmartLockSaveResolver$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLockSaveResolver$authorization_ui_renvalioReleaseFactory.create(providesAutofillAvailabilityResolver$authorization_ui_renvalioReleaseProvider));
    // These two uncached wrappers must exist before the SmartLock provider that takes them.
    this.crashLoggerProvider = new com_renvalio_di_AppComponent_crashLogger(appComponentParam);
    this.runningUiTestProvider = new com_renvalio_di_AppComponent_runningUiTest(appComponentParam);
    // SmartLock takes seven inputs. DoubleCheck wraps the factory, so the object is built on the
    // first get() and reused by every screen that this component injects.
    this.providesSmartLock$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLock$authorization_ui_renvalioReleaseFactory.create(activityProvider, PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory.create(), crashLoggerProvider, provideGoogleApiClientBuilder$authorization_ui_renvalioReleaseProvider, providesSafeGoogleApiClient$authorization_ui_renvalioReleaseProvider, providesSmartLockSaveResolver$authorization_ui_renvalioReleaseProvider, runningUiTestProvider));
    this.eventLoggerProvider = new com_renvalio_di_AppComponent_eventLogger(appComponentParam);
    // The tracker is cached, though the event logger provider it wraps is not.
    this.providesSmartLockTrackerProvider = DoubleCheck.provider(SmartLockModule_ProvidesSmartLockTrackerFactory.create(eventLoggerProvider));
    // The checker shares the crash logger provider with SmartLock but builds its own availability
    // factory.
    this.providesPlayServicesChecker$authorization_ui_renvalioReleaseProvider = DoubleCheck.provider(PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory.create(PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory.create(), crashLoggerProvider));
  }

  /**
   * Each public inject delegates to a private injector that returns the instance; the return value
   * is dropped here.
   */
  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    injectCreateAccountFragment(createAccountFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    injectResetPasswordFragment(resetPasswordFragment);
  }

  @Override
  public void inject(ChallengeFragment challengeFragment) {
    injectChallengeFragment(challengeFragment);
  }

  @Override
  public void inject(SocialButtonsFragment socialButtonsFragment) {
    injectSocialButtonsFragment(socialButtonsFragment);
  }

  /**
   * The navigation resolver comes from accountActivityModule on each injection, while the
   * view-model factory mixes fresh and cached parts.
   */
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectFactory(instance, accountViewModelFactory());
    AccountActivity_MembersInjector.injectIntentNavigationResolver(instance, AccountActivityModule_ProvidesIntentNavigationResolver$authorization_ui_renvalioReleaseFactory.providesIntentNavigationResolver$authorization_ui_renvalioRelease(accountActivityModule));
    return instance;
  }

  /**
   * Only the PlayServicesChecker is the cached instance; the view-model factory and email handler
   * are obtained afresh for each injection.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectFactory(instance, loginViewModelFactory());
    LoginFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandler());
    LoginFragment_MembersInjector.injectPlayServicesChecker(instance, providesPlayServicesChecker$authorization_ui_renvalioReleaseProvider.get());
    return instance;
  }

  /**
   * Six fields are set in order; passwordValidator() and passwordMessageProvider() match what
   * ResetPasswordFragment receives, both derived from application and country code.
   */
  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    CreateAccountFragment_MembersInjector.injectFactory(instance, createAccountViewModelFactory());
    CreateAccountFragment_MembersInjector.injectPasswordValidator(instance, passwordValidator());
    CreateAccountFragment_MembersInjector.injectPasswordMessageProvider(instance, passwordMessageProvider());
    CreateAccountFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandler());
    CreateAccountFragment_MembersInjector.injectAuthFeatures(instance, authFeatures());
    CreateAccountFragment_MembersInjector.injectMarketingGdprOptionsResolver(instance, marketingGdprOptionsResolver());
    return instance;
  }

  /**
   * Prefs come straight from appComponent.renvaLioPreferences() and are null-checked; SmartLock is
   * the component-wide instance also passed into forgotPasswordViewModelFactory().
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectFactory(instance, forgotPasswordViewModelFactory());
    ForgotPasswordFragment_MembersInjector.injectSmartLock(instance, providesSmartLock$authorization_ui_renvalioReleaseProvider.get());
    ForgotPasswordFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectAutoCompleteEmailHandler(instance, autoCompleteEmailHandler());
    ForgotPasswordFragment_MembersInjector.injectForgotPasswordValidationRules(instance, forgotPasswordValidationRules());
    return instance;
  }

  /**
   * The reset-bundle validator comes from the same resetPasswordModule used for the view-model
   * factory.
   */
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectFactory(instance, resetPasswordViewModelFactory());
    ResetPasswordFragment_MembersInjector.injectPasswordValidator(instance, passwordValidator());
    ResetPasswordFragment_MembersInjector.injectPasswordMessageProvider(instance, passwordMessageProvider());
    ResetPasswordFragment_MembersInjector.injectSmartLock(instance, providesSmartLock$authorization_ui_renvalioReleaseProvider.get());
    ResetPasswordFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordFragment_MembersInjector.injectResetBundleValidator(instance, ResetPasswordModule_ProvidesResetBundleValidator$authorization_ui_renvalioReleaseFactory.providesResetBundleValidator$authorization_ui_renvalioRelease(resetPasswordModule));
    return instance;
  }

  /**
   * The network configuration is taken directly from appComponent and null-checked; the bundle
   * validator comes from the stored challengeModule.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectFactory(instance, challengeViewModelFactory());
    ChallengeFragment_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNull(appComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectChallengeBundleValidator(instance, ChallengeModule_ProvidesChallengeBundleValidator$authorization_ui_renvalioReleaseFactory.providesChallengeBundleValidator$authorization_ui_renvalioRelease(challengeModule));
    return instance;
  }

  /**
   * Sets one field from socialLoginViewModelFactory(), the lightest graph in this component.
   */
  private SocialButtonsFragment injectSocialButtonsFragment(SocialButtonsFragment instance) {
    SocialButtonsFragment_MembersInjector.injectViewModelFactory(instance, socialLoginViewModelFactory());
    return instance;
  }

  /**
   * Collects the two runtime inputs. The setters reject null at once via
   * Preconditions.checkNotNull, and calling a setter twice keeps the last value.
   */
  private static final class Builder implements AccountComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public AccountComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountComponent.Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AccountComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; activity is
      // checked first, so when both are missing the Activity error is reported.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Creates new module instances on each build(), so every component gets its own modules and
      // its own cached providers.
      return new DaggerAccountComponent(new AccountActivityModule(), new LoginModule(), new ResetPasswordModule(), new CreateAccountModule(), new ForgotPasswordModule(), new ChallengeModule(), appComponent, activity);
    }
  }

  /**
   * Adapts appComponent.crashLogger() to a Provider so that cached factories can take it. get()
   * queries appComponent again on each call and throws NullPointerException on null.
   */
  private static class com_renvalio_di_AppComponent_crashLogger implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_crashLogger(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_runningUiTest implements Provider<Boolean> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_runningUiTest(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Boolean get() {
      // Returned without a null check, unlike the crash-logger and event-logger wrappers.
      return appComponent.runningUiTest();
    }
  }

  /**
   * Adapts appComponent.eventLogger() to a Provider for the tracker factory. get() queries
   * appComponent again on each call and throws NullPointerException on null.
   */
  private static class com_renvalio_di_AppComponent_eventLogger implements Provider<EventLogger> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_eventLogger(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNull(appComponent.eventLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
