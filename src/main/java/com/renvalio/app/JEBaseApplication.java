/*
 * Starts the application process and then serves auth and user-detail queries to other modules.
 * onCreate sets up Mechanoid, Kirk and crash logging, then calls bootstrap. bootstrap installs
 * LeakCanary, starts Google Analytics and builds the Dagger graph in initComponent, which injects
 * this object's fields. The injected collaborators then drive experiments, installation-id
 * bookkeeping, launch counting and font setup. Auth queries pick, on each call, between the global
 * auth providers and JEAccountManager according to globalAuthFeature. In the LeakCanary analyzer
 * process bootstrap returns early, so the injected fields stay null there.
 */
package com.renvalio.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.AnalyticsLibrary;
import com.renvalio.analytics.gtm.GoogleAnalyticsIds;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.JEAuthenticator;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.autocomplete.MechDbRecentSearchManager;
import com.renvalio.app.di.DaggerApplicationComponent;
import com.renvalio.app.di.JEApplicationComponent;
import com.renvalio.app.di.JEApplicationModule;
import com.renvalio.app.rating.JEAppRate;
import com.renvalio.app.widget.RestaurantImageView;
import com.renvalio.authorization.api.GlobalAuthStateProvider;
import com.renvalio.authorization.api.user.GlobalTokenUserDetailsProvider;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.experiment.ExperimentManagerInitListener;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.di.AppComponent;
import com.renvalio.di.braze.GrowthOfferInitializer;
import com.renvalio.di.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.experiment.fullstack.AppDynamicsMonitoringFeature;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.helpcentre.ZendeskInitializer;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.injector.HelpCentreConfigurationProvider;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.RecentSearchManagerProvider;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.logging.LoggerLibrary;
import com.renvalio.media.ImageLoader;
import com.renvalio.media.PicassoImageLoader;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.notifications.NotificationsLibrary;
import com.renvalio.notifications.logger.LoggerTree;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.widget.PlaceholderDrawable;
import com.norterex.mechanoid.Mechanoid;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.functions.Function0;

import net.danlew.android.joda.JodaTimeAndroid;

import org.jetbrains.annotations.NotNull;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * {@link Application} class for the application.
 */
public abstract class JEBaseApplication extends Application implements HelpCentreConfigurationProvider, RecentSearchManagerProvider, AuthStateProvider, TokenUserDetailsProvider {

    /**
     * Log tag used by getAppVersionCode.
     */
    private static final String TAG = JEApplication.class.getSimpleName();

    /**
     * Set by LeakCanary.install in bootstrap and read through getRefWatcher. It stays null in the
     * analyzer process, because bootstrap returns before installing.
     */
    private RefWatcher refWatcher;

    /**
     * Built by initComponent or supplied through setApplicationComponent. If it is non-null and no
     * rebuild is forced, initComponent keeps it and only re-injects.
     */
    private JEApplicationComponent applicationComponent;

    /**
     * Account source for login state, token and logout whenever globalAuthFeature is disabled.
     * reset uses it on both paths.
     */
    @Inject
    JEAccountManager accountManager;

    @Inject
    BasketManager basketManager;

    @Inject
    Kirk kirk;

    @Inject
    Analytics analytics;

    @Inject
    CrashLogger crashLogger;

    @Inject
    NetworkConfiguration networkConfiguration;

    @Inject
    RenvaLioPreferences renvaLioPreferences;

    /**
     * A second preferences type with the same simple name, from the prefs package. Here it holds
     * the launch counter and the nav drawer flags.
     */
    @Inject
    com.renvalio.app.prefs.RenvaLioPreferences globalPreferences;

    /**
     * A Lazy, so the help centre configuration is built on the first
     * provideHelpCentreConfiguration call rather than at injection time.
     */
    @Inject
    Lazy<HelpCentreConfiguration> helpCentreConfigurationLazy;

    /**
     * Holds a second copy of the installation id under INSTALL_ID, and the user bucket entry that
     * reset removes.
     */
    @Inject
    @Named("CommonSharedPreferences")
    SharedPreferences sharedPreferences;

    @Inject
    FeatureFlagManager featureFlagManager;

    @Inject
    ExperimentManager experimentManager;

    @Inject
    ExperimentImpressionTracker experimentImpressionTracker;

    @Inject
    OfferBrazeSynchronizationTracker offerBrazeSynchronizationTracker;

    @Inject
    GrowthOfferInitializer growthOfferInitializer;

    @Inject
    ZendeskInitializer zendeskInitializer;

    @Inject
    AppDynamicsMonitoringFeature appDynamicsMonitoringFeature;

    /**
     * Read on every auth query. When it is enabled, the global providers answer instead of
     * accountManager and the stored preferences.
     */
    @Inject
    GlobalAuthFeature globalAuthFeature;

    @Inject
    GlobalAuthStateProvider globalAuthStateProvider;

    @Inject
    GlobalTokenUserDetailsProvider globalTokenUserDetailsProvider;

    /**
     * Kept only in memory, so it is false again whenever the process restarts.
     */
    private boolean userDismissedRecommendedUpdateDialog = false;

    /**
     * Gives the experiment manager two groups: impression listeners, and init listeners it calls
     * when initialisation finishes. Logger setup and image placeholders sit in the inline
     * listener. They therefore happen when the manager calls its init listeners, using the
     * appDynamicsMonitoringFeature value at that moment, not during bootstrap.
     */
    private void initExperiments(String clientId) {
        List experimentImpressionListeners =
                new ArrayList<>();
        experimentImpressionListeners.add(experimentImpressionTracker);
        experimentImpressionListeners.add(offerBrazeSynchronizationTracker);

        List<ExperimentManagerInitListener> listeners = new ArrayList<>();
        listeners.add(growthOfferInitializer);
        listeners.add(zendeskInitializer);
        listeners.add(() -> {
            boolean appDynamicsMonitoringEnabled = appDynamicsMonitoringFeature.isFeatureEnabled();
            initLogger(appDynamicsMonitoringEnabled);
            initImageLoaderPlaceholders();
        });


        experimentManager.init(clientId, experimentImpressionListeners, listeners);
    }

    private void initLogger(boolean shouldLogNetAnalyticData) {
        LoggerLibrary.initialise(this, shouldLogNetAnalyticData);
    }

    /**
     * Deletes all rows through RenvaLioContract. reset is the only caller.
     */
    private void clearContractData() {
        RenvaLioContract.deleteAll();
    }

    /**
     * Writes empty strings rather than removing the keys, and leaves a logged-in user untouched.
     * An empty user id later makes getTokenUserDetails refill the details from the token on the
     * legacy path.
     */
    private void clearUserDataIfLoggedOut() {
        if (!accountManager.isLoggedIn()) {
            renvaLioPreferences.updateUserId("");
            renvaLioPreferences.updateEmailAddress("");
        }
    }

    /**
     * Returns 0 if the package lookup fails. recordAppLaunch would then store 0, which
     * isFirstVersionInstallUnset still reads as unset, so the next launch tries again.
     */
    private int getAppVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Logger.d(TAG, "Current app version: " + versionCode);
        return versionCode;
    }

    /**
     * Called once from bootstrap and again after each reset.
     */
    private void logAppCreate() {
        analytics.logApplicationOnCreate(this);
    }

    /**
     * Set placeholder drawable for image loader.
     */
    private void initImageLoaderPlaceholders() {
        AppComponent appComponent = AppComponent.Companion.getInstance();
        ImageLoader imageLoader = appComponent.imageLoader();
        // Only the Picasso implementation takes these drawables; any other ImageLoader is left as
        // it is.
        if (imageLoader instanceof PicassoImageLoader) {
            PicassoImageLoader picassoImageLoader = (PicassoImageLoader) imageLoader;
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            Drawable restaurantPlaceholderDrawable = resources.getDrawable(R.drawable.restaurant_image_round_outline, theme);
            picassoImageLoader.setRestaurantPlaceholderDrawable(restaurantPlaceholderDrawable);
            // Error drawable: a PlaceholderDrawable with the pattern background colour, scaled by
            // 1.2.
            PlaceholderDrawable restaurantErrorPlaceholderDrawable = new PlaceholderDrawable(resources);
            int colorPrimaryBackground = ResourcesCompat.getColor(resources, R.color.placeholder_pattern_bg_color, theme);
            restaurantErrorPlaceholderDrawable.setBackgroundColor(colorPrimaryBackground);
            restaurantErrorPlaceholderDrawable.setScale(1.2f);

            // The tint is applied through the compat wrapper and recolours the pattern with the
            // secondary colour. The background colour was already set on the unwrapped drawable.
            final Drawable wrappedRestaurantErrorPlaceholderDrawable = DrawableCompat.wrap(restaurantErrorPlaceholderDrawable);
            int patternColor = ResourcesCompat.getColor(resources, R.color.placeholder_pattern_secondary_color, theme);
            wrappedRestaurantErrorPlaceholderDrawable.setTint(patternColor);
            picassoImageLoader.setRestaurantErrorDrawable(wrappedRestaurantErrorPlaceholderDrawable);

            // Same resource as the restaurant placeholder, but a separate getDrawable call, so the
            // two settings hold different Drawable objects.
            Drawable cuisinePlaceholderDrawable = resources.getDrawable(R.drawable.restaurant_image_round_outline, theme);
            picassoImageLoader.setCuisinePlaceholderDrawable(cuisinePlaceholderDrawable);
        }
    }

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not a JEApplication.
     */
    public static JEApplication get(Context context) {
        return (JEApplication) context.getApplicationContext();
    }

    /**
     * Environment.valueOf throws IllegalArgumentException when a non-empty stored name matches no
     * constant.
     */
    public static Environment getEnvironment() {
        String environmentName = DebugPreferences.getInstance().getDebugEnvironment();
        // Fall back to the Live environment when no debug environment is set.
        return TextUtils.isEmpty(environmentName)
                ? Environment.LIVE
                : Environment.valueOf(environmentName);
    }

    /**
     * Returns null in the LeakCanary analyzer process, where bootstrap exits before install.
     */
    public static RefWatcher getRefWatcher(Context context) {
        JEBaseApplication application = (JEBaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * Bind existing remote logger with the notifications library logging.
     */
    private void plantRemoteLogger() {
        // Only WTF-level messages reach crashLogger. The message is recorded as an exception
        // entry, and a non-null throwable is also reported as handled. crashLogger is read when a
        // message arrives, so the logger works only after injection.
        NotificationsLibrary.INSTANCE.plantLogger(new LoggerTree() {
            @Override
            public void sendDebug(@NotNull String s, @NotNull Function0<String> message) {
                // debug messages are ignored
            }

            @Override
            public void sendError(@NotNull String tag, @NotNull Function0<String> message, @Nullable Throwable throwable) {
                // errors are not logged
            }

            @Override
            public void sendWtf(@NotNull String tag, @NotNull Function0<String> message, @Nullable Throwable throwable) {
                // The message supplier is evaluated only here; debug and error suppliers are never
                // invoked.
                crashLogger.logException(tag, message.invoke());
                if (throwable != null) {
                    crashLogger.logHandledException(throwable);
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing.
     */
    private boolean isInstallationIdMissing() {
        return TextUtils.isEmpty(renvaLioPreferences.getInstallationId());
    }

    /**
     * True when the INSTALL_ID copy is empty or differs from the preferences value. For example, a
     * stored "a" against a preferences value of "b" gives true, and bootstrap then overwrites the
     * copy with "b".
     */
    private boolean isInstallIdStale() {

        // the install id is stored in two different prefs files, so we compare them at each start up
        String installIdKey = "INSTALL_ID";
        String installId = sharedPreferences.getString(installIdKey, "");

        return TextUtils.isEmpty(installId) || !installId.equals(renvaLioPreferences.getInstallationId());
    }

    /**
     * Zero means no version has been recorded yet.
     */
    private boolean isFirstVersionInstallUnset() {
        return renvaLioPreferences.getFirstVersionInstalled() == 0;
    }

    /**
     * Records the first installed version and increments the app launch counter.
     */
    private void recordAppLaunch() {
        // Only the first recorded launch stores a version. The counter goes up on every call, and
        // bootstrap makes one call per process start.
        if (isFirstVersionInstallUnset()) {
            int appVersionCode = getAppVersionCode();
            renvaLioPreferences.edit().putFirstVersionInstalled(appVersionCode).commit();
        }
        globalPreferences.incrementAndGetAppLaunchCounter();
    }

    /**
     * Called only on first install, from bootstrap; it turns off both nav drawer prompts.
     */
    private void resetNavDrawerFlags() {
        globalPreferences.updateShouldShowNavDrawerNewFeature(false);
        globalPreferences.updateShouldShowNavDrawerOnAppStart(false);
    }

    /**
     * Generates a new installation id and stores it in both preference files.
     */
    private void generateInstallationId() {
        // The same UUID goes to both stores. apply updates the in-memory map at once, so the stale
        // check that follows in bootstrap finds the values equal.
        String installationId = UUID.randomUUID().toString();
        renvaLioPreferences.updateInstallationId(installationId);
        sharedPreferences.edit().putString("INSTALL_ID", installationId).apply();
    }

    /**
     * On a mismatch, the preferences value is treated as the source and copied over INSTALL_ID.
     */
    private void storeInstallationId() {
        sharedPreferences.edit().putString("INSTALL_ID", renvaLioPreferences.getInstallationId()).apply();
    }

    /**
     * Goes through JEApplication.get, so it has the same cast requirement.
     */
    public static boolean supportsOpenGLES20(Context context) {
        return JEApplication.get(context).isOpenGLES20Supported();
    }

    /**
     * Order matters here. The analytics client id must exist before initExperiments, and
     * initComponent must run before anything reads injected fields: experiments, analytics,
     * preferences and the install-id checks.
     */
    protected void bootstrap() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return;
        }

        refWatcher = LeakCanary.install(this);

        // setup Google Analytics
        String clientId = AnalyticsLibrary.init(this);

        GoogleAnalyticsIds.INSTANCE.setGaClientId(clientId);
        // pass Google Analytics property id
        String propertyId = getString(R.string.ga_tracker_id);
        GoogleAnalyticsIds.INSTANCE.setGaPropertyId(propertyId);

        // With false, a component set earlier through setApplicationComponent is reused; the
        // fields are injected in either case.
        initComponent(false);
        plantRemoteLogger();
        initExperiments(clientId);
        logAppCreate();

        // Disable HTTP keep-alive
        System.setProperty("http.keepAlive", "false");

        // This block runs only while no installation id is stored, so after the id is written it
        // is skipped on later starts.
        if (isInstallationIdMissing()) {
            // if we have no installation id, we assume there was no any other actions as well
            generateInstallationId();
            resetNavDrawerFlags();
            // send device stats to Kirk only on first install
            kirk.logDeviceStats(getApplicationContext());
        }

        // Right after generateInstallationId both copies match, so this fires only when the
        // INSTALL_ID copy is lost or differs on a later start.
        if (isInstallIdStale()) {
            storeInstallationId();
        }

        clearUserDataIfLoggedOut();

        recordAppLaunch();

        JEAppRate.initExceptionHandler(this);

        // Init default Calligraphy config
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_primary_light))
                .setFontAttrId(R.attr.fontPath)
                .addCustomViewWithSetTypeface(RestaurantImageView.class)
                .build());

        JodaTimeAndroid.init(this);

        AndroidThreeTen.init(this);

    }

    /**
     * Null until initComponent or setApplicationComponent runs. JEBroadcastReceiver builds its
     * receiver component from this value.
     */
    public JEApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * The flag is read on each call, so the token source follows the current flag value. On the
     * legacy path this returns the same value as peekAuthToken.
     */
    @Override
    public String getAuthToken() {
        if (globalAuthFeature.isFeatureEnabled()) {
            return globalAuthStateProvider.getAuthToken();
        }
        return accountManager.getUserToken();
    }

    @Override
    public RecentSearchManager getRecentSearchManager() {
        // Each call builds a new manager with its own single-thread executor and a main-looper
        // Handler; instances are not shared between callers.
        return new MechDbRecentSearchManager(Executors.newSingleThreadExecutor(), new Handler(Looper.getMainLooper()));
    }

    @NotNull
    @Override
    public TokenUserDetails getTokenUserDetails() {
        // Global path: it uses the provider's details. If those lack a user id while the user is
        // logged in, it decodes the JWT from peekAuthToken instead, and falls back to empty
        // details when decoding gives null. Nothing is written to preferences on this path.
        if (globalAuthFeature.isFeatureEnabled()) {
            TokenUserDetails tokenUserDetails = globalTokenUserDetailsProvider.getTokenUserDetails();

            if (tokenUserDetails.getRenvaLioUserId() == null && globalAuthStateProvider.isUserLoggedIn()) {
                String jwt = peekAuthToken();

                tokenUserDetails = TokenUserDetails.Companion.fromJwt(jwt);
                if (tokenUserDetails == null) {
                    tokenUserDetails = new TokenUserDetails();
                }
            }
            return tokenUserDetails;
        }
        // Legacy path: a logged-in user with a token but no stored user id has the token decoded
        // and its fields cached in preferences. Later calls skip decoding because the id is no
        // longer empty.
        if (accountManager.isLoggedIn() &&
                Strings.isNullOrEmpty(renvaLioPreferences.getUserId()) &&
                accountManager.getUserToken() != null) {
            String jwt = accountManager.getUserToken();
            TokenUserDetails tokenUserDetails = TokenUserDetails.Companion.fromJwt(jwt);
            // An undecodable token returns empty details without touching preferences, so the next
            // call decodes again.
            if (tokenUserDetails == null) {
                return new TokenUserDetails();
            }
            renvaLioPreferences.updateUserId(tokenUserDetails.getRenvaLioUserId());
            renvaLioPreferences.updateGlobalUserId(tokenUserDetails.getRenvaLioUserIdGlobal());
            renvaLioPreferences.updateEmailAddress(tokenUserDetails.getUserEmail());
            // Given name and surname are joined with one space; for example "A" and "B" become "A
            // B". An empty surname stores the given name alone.
            renvaLioPreferences.updateGivenName(TextUtils.isEmpty(tokenUserDetails.getUserSurname()) ?
                    tokenUserDetails.getUserGivenName() : tokenUserDetails.getUserGivenName() + " " + tokenUserDetails.getUserSurname());
            renvaLioPreferences.updateTemporaryName(tokenUserDetails.isTemporaryUser());
        }
        // The legacy result is rebuilt from preferences each time, with "" as the fifth value and
        // false as the last. A logged-out user, whose id and email were blanked, gets empty
        // strings in those positions.
        return new TokenUserDetails(renvaLioPreferences.getUserId(),
                renvaLioPreferences.getGlobalUserId(),
                renvaLioPreferences.getEmailAddress(),
                renvaLioPreferences.getGivenName(),
                "",
                renvaLioPreferences.getTemporaryName(),
                false);
    }

    public boolean hasUserDismissedRecommendedUpdateDialog() {
        return userDismissedRecommendedUpdateDialog;
    }

    /**
     * Uses the same flag switch as getAuthToken and peekAuthToken.
     */
    @Override
    public boolean isUserLoggedIn() {
        if (globalAuthFeature.isFeatureEnabled()) {
            return globalAuthStateProvider.isUserLoggedIn();
        }
        return accountManager.isLoggedIn();
    }

    @Override
    public void onCreate() {
        // Mechanoid, Kirk and CrashLogger are initialised before bootstrap, and debug logging is
        // switched off before any bootstrap step logs.
        super.onCreate();

        // Mechanoid helps to work with the contracts
        Mechanoid.init(this);

        // Kirk is initialised manually
        Kirk.init(this);

        CrashLogger.init(this, true);
        Logger.enableDebug(false);

        bootstrap();

        AndroidThreeTen.init(this);
    }

    /**
     * getTokenUserDetails uses this to decode the JWT on the global path. On the legacy path it is
     * identical to getAuthToken.
     */
    @Override
    public String peekAuthToken() {
        if (globalAuthFeature.isFeatureEnabled()) {
            return globalAuthStateProvider.peekAuthToken();
        }
        return accountManager.getUserToken();
    }

    /**
     * The first call creates the configuration through the Lazy; later calls return that same
     * instance.
     */
    @Override
    public HelpCentreConfiguration provideHelpCentreConfiguration() {
        return helpCentreConfigurationLazy.get();
    }

    /**
     * A logged-in user is logged out with a toast before initComponent runs, so the logout goes
     * through the account manager from the old graph. Then the component is rebuilt (only if
     * forceRebuild) and re-injected. After that the database, baskets, social providers, user data
     * and user bucket are cleared using the newly injected objects.
     */
    public void reset(boolean forceRebuild) {
        if (accountManager.isLoggedIn()) {
            Toast.makeText(this, R.string.toast_debug_logged_out_due_to_env_switch, Toast.LENGTH_SHORT).show();
            accountManager.logout();
        }

        initComponent(forceRebuild);

        // clear the database contents
        clearContractData();
        // clear the baskets
        basketManager.clearBaskets();
        // reset social cached providers
        accountManager.forceRefreshSocialProviders();

        logAppCreate();

        // clean up user data
        clearUserDataIfLoggedOut();

        final String USER_BUCKET_PREF_KEY = "PreferenceKeys.UserBucket";
        // remove the stored user bucket
        sharedPreferences.edit().remove(USER_BUCKET_PREF_KEY).apply();
    }

    /**
     * A component set before bootstrap is reused by initComponent(false) instead of the default
     * graph being built.
     */
    public void setApplicationComponent(JEApplicationComponent jeApplicationComponent) {
        applicationComponent = jeApplicationComponent;
    }

    public void setUserDismissedRecommendedUpdateDialog(boolean userDismissedRecommendedUpdateDialog) {
        this.userDismissedRecommendedUpdateDialog = userDismissedRecommendedUpdateDialog;
    }

    /**
     * reqGlEsVersion holds the major version in the high 16 bits and the minor version in the low
     * 16. So 0x30000 (3.0) passes and 0x10001 (1.1) fails.
     */
    boolean isOpenGLES20Supported() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        return configurationInfo.reqGlEsVersion >= 0x20000;
    }

    /**
     * Builds AppComponent first, because the Dagger builder takes its instance. It passes this
     * object three times, country code "NO" and the current environment. The build is skipped when
     * a component exists and no rebuild is asked for. Injection runs on every call, so a rebuild
     * replaces all injected fields.
     */
    private void initComponent(boolean forceRebuild) {
        if (applicationComponent == null || forceRebuild) {
            Environment environment = getEnvironment();
            AppComponent.Companion.initAppComponent(this, this, this, CountryCode.valueOfIgnoreCase("NO"), environment, true, false, new JEAuthenticator(getApplicationContext(), null, null));
            applicationComponent = DaggerApplicationComponent.builder()
                    .appComponent(AppComponent.Companion.getInstance())
                    .applicationModule(new JEApplicationModule(this))
                    .build();
        }
        applicationComponent.inject(this);
        // check to make sure the NetworkConfiguration is initialised before it is used
        networkConfiguration.getApiUrl();
    }
}
