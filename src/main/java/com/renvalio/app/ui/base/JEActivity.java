/*
 * Shared base for the app's screens. Each screen builds its dependency component and injects
 * fields in onCreate, then gets the toolbar, navigation drawer and account header wired up when it
 * calls setContentView. An inner handler object listens on the Otto bus for login, logout and
 * user-detail events and refreshes the drawer's account options. Lifecycle callbacks log crash
 * breadcrumbs, drive the Google API client and app-status delegate, redirect home when the basket
 * times out, and fire the optional onExpire hook. Subclasses customise behaviour through the empty
 * protected hooks rather than by reaching into these collaborators.
 */
package com.renvalio.app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.events.authorise.CreateUserEvent;
import com.renvalio.api.events.authorise.RequestSocialTokenEvent;
import com.renvalio.api.events.authorise.RequestTokenEvent;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedLogoutAttempt;
import com.renvalio.app.authentication.events.UserDetailsUpdatedEvent;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.app.data.customerdetails.CustomerDetailsData;
import com.renvalio.app.di.DaggerActivityComponent;
import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.di.JEActivityModule;
import com.renvalio.app.di.JEApplicationComponent;
import com.renvalio.app.help.CustomerCareContact;
import com.renvalio.app.module.GoogleApiServicesModule;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.widget.BadgeDrawerArrowDrawable;
import com.renvalio.authorization.api.GlobalAuthEvent;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.OffersFirstTimeCustomerFeature;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.api.subscription.Subscription;
import com.norterex.mechanoid.internal.util.Collections;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.Lazy;

import icepick.Icepick;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * JEActivity implements common functionality for all activities of the app, including:
 * - usage of the main nav drawer.
 * - account management through JEAccountManager.
 * - event bus handling through Otto.
 * <p/>
 * Activities which extend JEActivity should not invoke the common methods above directly,
 * and should instead use the accessible methods and properties defined by JEActivity.
 */

@SuppressWarnings("RedundantIfStatement")
public abstract class JEActivity extends RxAppCompatActivity implements JEStyledDialogFragment.ConfirmDialogListener,
        GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = JEActivity.class.getSimpleName();
    /**
     * The product is computed in int arithmetic and then widened; 1,800,000 fits well within int
     * range, so no overflow occurs.
     */
    public static final long DEFAULT_EXPIRY_TIMEOUT = 30 * 60 * 1000; // 30 minutes
    /**
     * Request code handed to startResolutionForResult in onConnectionFailed; the resolution's
     * outcome comes back through onActivityResult under this code.
     */
    protected static final int REQUEST_RESOLVE_PLAY_SERVICES_ERROR = 1001;

    static {
        // Runs once when the class loads, before any subclass inflates layouts, so AppCompat can
        // load vector drawables from resources for every screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Inject
    @VisibleForTesting
    public JEAccountManager mAccountManager;
    @Inject
    protected Bus mBus;
    @Inject
    protected CompositeSubscription mCompositeSubscription;
    @Inject
    public AuthStateProvider mAuthStateProvider;
    @Inject
    public TokenUserDetailsProvider mTokenUserDetailsProvider;
    /**
     * Guards onConnectionFailed against starting a second resolution while one is in flight; saved
     * and restored with the instance state so a recreated activity keeps the guard.
     */
    public boolean mResolvingError = false;
    @Inject
    @VisibleForTesting
    public EventLogger mEventLogger;
    @Inject
    protected IntentCreator mIntents;
    @Inject
    @VisibleForTesting
    public Analytics mAnalytics;
    @Inject
    protected DynamicConfig mDynamicConfig;
    @Inject
    @VisibleForTesting
    public com.renvalio.app.content.RenvaLioPreferences mPreferences;

    @Inject
    protected CrashLogger crashLogger;

    @Inject
    GrowthOfferFeature growthOfferFeature;
    @Inject
    OffersFirstTimeCustomerFeature offersFirstTimeCustomerFeature;
    @Inject
    BasketManager basketManager;
    @Inject
    CustomerCareContact customerCareContact;
    @Inject
    @VisibleForTesting
    public RenvaLioPreferences mGlobalPreferences;
    @Inject
    GeoLocator geoLocator;
    @Inject
    SafeGoogleApiClient safeGoogleApiClient;
    @Inject
    Lazy<GoogleSignInClient> googleSignInClientLazy;
    private AccountEventHandler accountEventHandler;
    /**
     * Attached to the navigation view only in configureToolbar, and only when both the drawer
     * layout and navigation view were bound.
     */
    private final NavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener
            = new NavigationItemSelectedListener();
    private JEActivityComponent activityComponent;
    /**
     * Fragments that implement the confirm-dialog listener are added in onAttachFragment; the set
     * is built over a WeakHashMap, whose keys are weak references, and dialog callbacks fan out to
     * its members.
     */
    private Set<JEStyledDialogFragment.ConfirmDialogListener> confirmDialogListeners
            = Collections.newSetFromMap(new WeakHashMap<JEStyledDialogFragment.ConfirmDialogListener,
            Boolean>());
    /**
     * The expiry fields stay inactive until setExpires(true) is called: expires defaults to false
     * and the deadline to -1.
     */
    long expiryTimeoutMillis = DEFAULT_EXPIRY_TIMEOUT;
    long expiryTimeMillis = -1;
    boolean expires = false;
    @Inject
    public Dispatcher.Account mAccountDispatcher;
    /**
     * Defaults to false, so configureSlidingMenu installs no drawer toggle unless a subclass
     * enables it before setContentView.
     */
    private boolean homeOpensDrawerEnabled;
    @Nullable @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Nullable @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Nullable @BindView(R.id.navigation_view)
    NavigationView mNavView;

    @Inject public AppStatusDelegate mAppStatusDelegate;

    protected abstract void injectDependencies();
    private BadgeDrawerArrowDrawable badgeDrawerArrowDrawable;
    /**
     * Id of the drawer item for the current screen; tapping the same item again does nothing, and
     * it decides whether opening recents or order history finishes this screen.
     */
    protected int mMenuCheckedItemId = R.id.find_restaurants;

    private ViewGroup headerContainer;
    private TextView headerName;
    private TextView headerEmail;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * Builds the component only when none is set, so a component supplied through
     * setActivityComponent before onCreate is used as is; injection runs on every call either way.
     */
    private void setUpActivityComponent() {
        if (activityComponent == null) {
            JEApplicationComponent applicationComponent = JEBaseApplication
                    .get(this)
                    .getApplicationComponent();

            activityComponent = DaggerActivityComponent.builder()
                    .jEApplicationComponent(applicationComponent)
                    .jEActivityModule(new JEActivityModule(this))
                    .googleApiServicesModule(new GoogleApiServicesModule(this))
                    .build();
        }

        activityComponent.inject(this);
    }

    private ActionMode actionMode;

    /**
     *  Finishes a running ActionMode on Samsung devices with API 23.
     */
    private void finishActionModeOnSamsung() {
        // Applies only at API level 23 exactly and when the lower-cased manufacturer name contains
        // the checked text; any other device keeps its action mode across the pause.
        if (actionMode != null && (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Build.MANUFACTURER.toLowerCase().contains("samsung"))) {
            actionMode.finish();
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        // Cleared here so the pause-time check in finishActionModeOnSamsung never finishes a mode
        // that has already ended.
        actionMode = null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        actionMode = mode;
    }

    /**
     * Adds a subscription to the set of subscriptions which will have
     * unsubscribe called on during onDestroy()
     *
     * @param subscription
     */
    protected void addSubscription(Subscription subscription) {
        // The subscriptions are released in onDestroy; the cancelling variant is used when the
        // activity is finishing and the plain unsubscribe otherwise.
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the Calligraphy library so inflated views pick up its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void closeDrawer() {
        if (mDrawerLayout != null) {
            // Does nothing when the layout has no drawer, so subclasses without one can call it
            // freely.
            mDrawerLayout.closeDrawer(mNavView);
        }
    }

    /**
     * This configures the sliding menu to be playable upon the home drawer item.
     * This is called from the toolbar in this class, but can be overridden to ignore
     * the sliding menu.
     *
     * @param toolbar
     */
    protected void configureSlidingMenu(Toolbar toolbar) {
        // Reached from configureToolbar during setContentView, so homeOpensDrawerEnabled must
        // already be set by then for the toggle to be created.
        if (mDrawerLayout != null && homeOpensDrawerEnabled) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
                actionBar.setHomeButtonEnabled(true);
            }

            drawerToggle = new

                    ActionBarDrawerToggle(this, mDrawerLayout, toolbar, 0, 0) {

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            // Each drawer opening logs a screen event for the navigation path
                            // before the toggle updates its own state.
                            mEventLogger.logEvent(TrackingEvent.builder()
                                    .setType("Screen")
                                    .addData("screen", "/navigation")
                                    .build());
                            super.onDrawerOpened(drawerView);
                        }

                    };

            mDrawerLayout.setDrawerListener(drawerToggle);

            // The badge drawable is always created, but it is installed on the toggle only when
            // the first-time-customer offers feature is on; updateNavBadge relies on this field
            // being non-null.
            badgeDrawerArrowDrawable = new BadgeDrawerArrowDrawable(getSupportActionBar().getThemedContext());
            if(offersFirstTimeCustomerFeature.isFeatureEnabled()) {
                drawerToggle.setDrawerArrowDrawable(badgeDrawerArrowDrawable);
            }
            updateNavBadge();
            drawerToggle.syncState();

            // Runs last, after the toggle is synced, so an automatic first-launch opening is shown
            // with the correct indicator.
            openDrawerOnStart();

        }
    }

    protected void configureToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The elevation is applied only when setSupportActionBar produced an action bar.
            actionBar.setElevation(getResources().getDimension(R.dimen.shadow_app_bar));
        }
        if (mDrawerLayout != null && mNavView != null) {
            mNavView.setNavigationItemSelectedListener(navigationItemSelectedListener);
            if (DebugPreferences.getInstance().getDebugEnvironmentSwitcherEnabled()) {
                // The debug entry is only ever made visible here; otherwise it keeps whatever
                // visibility the menu resource gives it.
                mNavView.getMenu().findItem(R.id.debug_settings).setVisible(true);
            }
            // Runs before configureSlidingMenu so the account items and header are already correct
            // when the drawer can first be opened.
            updateNavDrawerAccountOptions();
        }
        configureSlidingMenu(toolbar);
    }

    public JEActivityComponent getActivityComponent() {
        return activityComponent;
    }

    protected EventLogger getEventLogger() {
        return mEventLogger;
    }

    /**
     * Build Uri referrer from the Intent referrer (not Activity#getReferrer())
     * as a fallback for API < 22
     *
     * @return referrer URI
     */
    private Uri getReferrerFromIntent() {
        // Checks three intent extras in order and returns the first usable one: the EXTRA_REFERRER
        // Uri, then EXTRA_REFERRER_NAME parsed as a Uri, then the browser application id.
        Intent intent = getIntent();
        Uri referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
        if (referrer != null) {
            return referrer;
        }

        String referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        if (referrerName != null) {
            try {
                return referrer = Uri.parse(referrerName);
            } catch (ParseException ignored) {}
        }

        // Try to build from Browser
        referrer = buildBrowserReferrer();

        return referrer;
    }

    private void openDrawerOnStart() {
        // A one-shot opening: the preference is set to false right after the drawer opens, so
        // later launches skip it; it also requires the first-time-customer offers feature.
        if(mGlobalPreferences.getShouldShowNavDrawerOnAppStart() && offersFirstTimeCustomerFeature.isFeatureEnabled()) {
           mDrawerLayout.openDrawer(mNavView);
           mGlobalPreferences.updateShouldShowNavDrawerOnAppStart(false);
        }
    }

    /**
     * Builds an android-app referrer from the browser application id extra, if present.
     */
    private Uri buildBrowserReferrer() {
        String browserAppId = getIntent().getStringExtra("com.android.browser.application_id");
        if (browserAppId != null) {
            try {
                return Uri.parse("android-app://" + browserAppId);
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Uri getReferrer() {
        // We have to handle API < 22 only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // API 22 and above use the platform's referrer; only older releases fall back to
            // reading the intent extras.
            return super.getReferrer();
        }
        return getReferrerFromIntent();
    }

    protected int getSelectedNavViewItemById() {
        return mMenuCheckedItemId;
    }

    protected boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mNavView);
    }

    protected void isLoggedIn() {
        mAccountManager.isLoggedIn();
    }

    protected void login() {
        mAccountManager.initSocialProviders();
        // Social providers are initialised before the dispatcher starts authentication, and the
        // outcome comes back through authenticationCallback.
        mAccountDispatcher.authenticate(this, authenticationCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both helpers, which get the request code so each can tell whether
        // the result belongs to it.
        geoLocator.handleActivityResult(requestCode, resultCode);
        safeGoogleApiClient.handleActivityResult(requestCode, resultCode);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only fragments that implement the listener are collected; any other fragment attaches
        // without being tracked.
        if (fragment instanceof JEStyledDialogFragment.ConfirmDialogListener) {
            confirmDialogListeners.add((JEStyledDialogFragment.ConfirmDialogListener) fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it; when the activity is already finishing,
        // Back is ignored instead of being passed to the superclass.
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            // The toggle exists only after configureSlidingMenu created it, so screens without a
            // drawer skip this step.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // When a resolution is already running, further failures are ignored; the flag is cleared
        // again only if no resolution exists or the resolution intent cannot be sent.
        if (!mResolvingError) {
            if (result.hasResolution()) {
                try {
                    // Set before the resolution is started so that a failure reported during the
                    // hand-off is ignored rather than starting a second resolution.
                    mResolvingError = true;
                    result.startResolutionForResult(this, REQUEST_RESOLVE_PLAY_SERVICES_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    Toast.makeText(this, R.string.common_google_play_services_update_text, Toast.LENGTH_LONG).show();
                    mResolvingError = false;
                }
            } else {
                Toast.makeText(this, R.string.common_google_play_services_update_text, Toast.LENGTH_LONG).show();
                mResolvingError = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: the following calls and the rest of onCreate use injected
        // fields such as mAppStatusDelegate, mBus and crashLogger.
        setUpActivityComponent();
        injectDependencies();
        setAppStatusDelegate();

        if (savedInstanceState != null) {
            // These keys and defaults match what onSaveInstanceState writes, so a recreated screen
            // keeps its expiry deadline, checked drawer item and resolution guard.
            expiryTimeoutMillis = savedInstanceState.getLong("ICICLE_EXPIRY_IN_MILLIS", DEFAULT_EXPIRY_TIMEOUT);
            expiryTimeMillis = savedInstanceState.getLong("ICICLE_EXPIRY_TIME", -1);
            expires = savedInstanceState.getBoolean("ICICLE_EXPIRES", false);
            mMenuCheckedItemId = savedInstanceState.getInt("ICICLE_MENU_CHECKED_ITEM_ID");
            mResolvingError = savedInstanceState.getBoolean("ICICLE_RESOLVING_ERROR");

            Icepick.restoreInstanceState(this, savedInstanceState);

            Logger.d(TAG, "[Restore State] " + savedInstanceState);
        }

        // A new handler is created and registered on each create, and onDestroy unregisters that
        // same instance.
        accountEventHandler = new AccountEventHandler();
        mBus.register(accountEventHandler);

        crashLogger.logBreadcrumb("onActivityCreate: " + this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mAppStatusDelegate.onDestroy();

        // Cancel all subscriptions and their operations when the activity is finished
        if (isFinishing()) {
            mCompositeSubscription.unsubscribeAndCancelOperations();
        } else {
            mCompositeSubscription.unsubscribe();
        }

        mBus.unregister(accountEventHandler);

        crashLogger.logBreadcrumb("onActivityDestroy: " + this.getClass().getSimpleName());
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int tag, Bundle data) {
        // Fragment listeners that are no longer added are skipped, so a stale instance still held
        // in the set receives no callback; listeners that are not fragments are always called.
        for (JEStyledDialogFragment.ConfirmDialogListener confirmDialogListener : confirmDialogListeners) {
            // we're only interested in the ones that are added, not their other instances
            if (confirmDialogListener instanceof Fragment && !((Fragment) confirmDialogListener).isAdded()) {
                continue;
            }
            confirmDialogListener.onDialogNegativeButtonPressed(dialog, tag, data);
        }
    }

    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int tag, Bundle data) {
        // Follows the same filtering as the negative callback, so both buttons reach the same
        // listeners.
        for (JEStyledDialogFragment.ConfirmDialogListener confirmDialogListener : confirmDialogListeners) {
            // we're only interested in the ones that are added, not their other instances
            if (confirmDialogListener instanceof Fragment && !((Fragment) confirmDialogListener).isAdded()) {
                continue;
            }
            confirmDialogListener.onDialogPositiveButtonPressed(dialog, tag, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button toggles the drawer only when the drawer is enabled, and the item is
            // still passed to the superclass afterwards, so subclasses and the framework also see
            // it.
            if (mDrawerLayout != null && homeOpensDrawerEnabled) {
                if (mDrawerLayout.isDrawerOpen(mNavView)) {
                    mDrawerLayout.closeDrawer(mNavView);
                } else {
                    mDrawerLayout.openDrawer(mNavView);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty hook that subclasses may override; this class never calls it.
     */
    protected void onOnlineDetected() {
        // No base implementation
    }

    @Override
    protected void onPause() {
        crashLogger.logBreadcrumb("onActivityPause: " + this.getClass().getSimpleName());

        super.onPause();

        mAppStatusDelegate.onPause();

        // Runs after the superclass and delegate have handled the pause.
        finishActionModeOnSamsung();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            // Syncing after the activity's state has been restored makes the drawer indicator
            // match whether the drawer came back open or closed.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is forwarded; the permission arrays stay with the superclass call.
        geoLocator.handlePermissionsResult(requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mAppStatusDelegate.onResume();

        // Checked on every resume; when the basket has timed out, the home screen is started on
        // top and this activity is not finished.
        performRedirectOnBasketTimeOut();

        // The deadline is checked against the wall clock, which keeps running during deep sleep
        // and across reboots, so time asleep counts toward expiry. It is pushed forward before
        // onExpire runs, so one resume fires onExpire at most once per timeout. Example: with the
        // 30 minute default and a deadline of 1,000,000 ms, a resume at 1,000,001 ms sets the next
        // deadline to 2,800,001 ms.
        if (expires && System.currentTimeMillis() > expiryTimeMillis) {
            expiryTimeMillis = System.currentTimeMillis() + expiryTimeoutMillis;

            onExpire();
        }

        // The token is refreshed only for a logged-in user whose token is close to expiring; other
        // resumes leave it alone.
        if (mAccountManager.isLoggedIn() && mAccountManager.isUserTokenExpiringSoon()) {
            mAccountManager.refreshUserToken();
        }

        crashLogger.logBreadcrumb("onActivityResume: " + this.getClass().getSimpleName());

        // Refreshed on every resume so that login state changed by another screen shows when the
        // user returns.
        updateNavDrawerAccountOptions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The delegate receives the same pause notification as in onPause before the state is
        // written.
        mAppStatusDelegate.onPause();

        super.onSaveInstanceState(outState);

        outState.putLong("ICICLE_EXPIRY_IN_MILLIS", expiryTimeoutMillis);
        outState.putLong("ICICLE_EXPIRY_TIME", expiryTimeMillis);
        outState.putBoolean("ICICLE_EXPIRES", expires);
        outState.putInt("ICICLE_MENU_CHECKED_ITEM_ID", mMenuCheckedItemId);
        outState.putBoolean("ICICLE_RESOLVING_ERROR", mResolvingError);

        // Icepick then saves the fields it manages into the same bundle, which onCreate restores
        // with Icepick.restoreInstanceState.
        Icepick.saveInstanceState(this, outState);

        Logger.d(TAG, "[Save State] " + outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        crashLogger.logBreadcrumb("onActivityStart: " + this.getClass().getSimpleName());

        // The client is started after the superclass start and stopped in onStop before the
        // superclass stop, so it runs only while the activity is started.
        safeGoogleApiClient.start();
    }

    @Override
    protected void onStop() {
        safeGoogleApiClient.stop();
        super.onStop();
        crashLogger.logBreadcrumb("onActivityStop: " + this.getClass().getSimpleName());
    }

    protected void openDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(mNavView);
        }
    }

    protected void performRedirectOnBasketTimeOut() {
        if (basketManager.timeOutBasket()) {
            startActivity(mIntents.newHomeActivityIntent(this));
        }
    }

    /**
     * This has to be called before onCreate to take effect, since setUpActivityComponent builds a
     * new component only when this field is null.
     */
    public void setActivityComponent(JEActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    protected void setAppStatusDelegate() {
        mAppStatusDelegate.setJEActivity(this);
    }

    /**
     * When we set the content view we also bind the views and configure the toolbar.
     *
     * @param layoutResId layout id
     */
    @Override
    public void setContentView(int layoutResId) {
        // After the layout is inflated, ButterKnife binds the views annotated with @BindView,
        // which can be null when the layout lacks them; the header views, toolbar and drawer are
        // set up from those bindings.
        super.setContentView(layoutResId);
        ButterKnife.bind(this);
        bindHeaderViews();
        if (mToolbar != null) {
            configureToolbar(mToolbar);
        }
        updateNavDrawerAccountOptions();
    }

    /**
     * Starts the countdown from now. For example, calling setExpires(true) at a wall clock of
     * 5,000 ms sets the deadline to 5,000 + 1,800,000 = 1,805,000 ms. Passing false leaves the
     * earlier deadline unchanged but turns off the check in onResume.
     */
    public void setExpires(boolean expires, long expiryTimeoutMillis) {
        this.expires = expires;
        this.expiryTimeoutMillis = expiryTimeoutMillis;
        if (expires) {
            this.expiryTimeMillis = System.currentTimeMillis() + this.expiryTimeoutMillis;
        }
    }

    public void setHomeOpensDrawerEnabled(boolean homeOpensDrawerEnabled) {
        this.homeOpensDrawerEnabled = homeOpensDrawerEnabled;
    }

    protected void setSelectedNavViewItemById(@IdRes int menuItemId) {
        // Needs a bound navigation view, since mNavView is dereferenced without a check.
        mMenuCheckedItemId = menuItemId;
        mNavView.setCheckedItem(menuItemId);
    }

    /**
     * Changes the activity into a popup
     *
     * @param activity
     */
    public void showAsPopup(AppCompatActivity activity) {
        // Returns early unless the wide-screen boolean resource is true. Resources are read from
        // this activity, but the window that gets changed belongs to the activity passed in.
        if (!getResources().getBoolean(R.bool.is_wide_screen)) {
            return;
        }
        Window window = activity.getWindow();

        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        Resources resources = getResources();
        int width = resources.getDimensionPixelSize(R.dimen.jeDialogWidth);
        int topMargin = resources.getDimensionPixelSize(R.dimen.jeDialogMarginTop);

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // Makes the window the dialog width and the display height minus the top margin; for
        // example, a 1920 px display with a 96 px margin gives a 1824 px tall window.
        window.setLayout(width, height - topMargin);
    }

    protected void showKilledDialog(JEStyledDialogFragment.ConfirmDialogListener listener) {
        Dialogs.showKillDialog(this, getSupportFragmentManager(), listener);
    }

    private void updateNavBadge() {
        // Nothing happens until configureSlidingMenu has created the badge drawable. The badge and
        // the offers item's action view both follow the same new-feature preference.
        if(offersFirstTimeCustomerFeature.isFeatureEnabled()) {
            if (badgeDrawerArrowDrawable != null) {
                badgeDrawerArrowDrawable.setEnabled(mGlobalPreferences.getShouldShowNavDrawerNewFeature());
                // Assumes the offers menu item has an action view whose root is a
                // ConstraintLayout.
                ConstraintLayout view = (ConstraintLayout) mNavView.getMenu().findItem(R.id.offers).getActionView();
                view.setVisibility(mGlobalPreferences.getShouldShowNavDrawerNewFeature() ? View.VISIBLE : View.GONE);
            }
        }
    }

    protected void updateNavDrawerAccountOptions() {
        // Relies on bindHeaderViews having run: when the navigation view is bound, setContentView
        // has already set the header fields.
        if (mNavView != null) {
            if (mAccountManager.isLoggedIn()) {
                TokenUserDetails tokenUserDetails = mTokenUserDetailsProvider.getTokenUserDetails();
                mNavView.getMenu().findItem(R.id.logout).setVisible(true);
                mNavView.getMenu().findItem(R.id.login).setVisible(false);
                // When logged in, offers is shown if either offers feature is enabled.
                mNavView.getMenu().findItem(R.id.offers).setVisible(growthOfferFeature.isFeatureEnabled() || offersFirstTimeCustomerFeature.isFeatureEnabled() ? true : false);
                headerContainer.setVisibility(View.VISIBLE);
                headerName.setText(tokenUserDetails.getUserGivenName());

                if (TextUtils.isEmpty(tokenUserDetails.getUserEmail())) {
                    headerEmail.setVisibility(View.GONE);
                } else {
                    headerEmail.setVisibility(View.VISIBLE);
                    headerEmail.setText(tokenUserDetails.getUserEmail());
                }
            } else {
                mNavView.getMenu().findItem(R.id.login).setVisible(true);
                mNavView.getMenu().findItem(R.id.logout).setVisible(false);
                // When logged out, offers is hidden unless the first-time-customer feature is on.
                // For example, with only the growth offer feature enabled, the item shows after
                // login but not before it.
                mNavView.getMenu().findItem(R.id.offers).setVisible(false);
                if(offersFirstTimeCustomerFeature.isFeatureEnabled()) {
                    mNavView.getMenu().findItem(R.id.offers).setVisible(true);
                }
                headerContainer.setVisibility(View.GONE);
            }
        }
    }

    private void bindHeaderViews() {
        if (mNavView != null) {
            // Only the first header view is searched for the account container, name and email
            // views.
            View header = mNavView.getHeaderView(0);
            headerContainer = (ViewGroup) header.findViewById(R.id.header_container);
            headerName = (TextView) header.findViewById(R.id.header_name);
            headerEmail = (TextView) header.findViewById(R.id.header_email);
        }
    }

    public void setExpires(boolean expires) {
        // Uses the 30 minute default; see the two-argument overload for how the deadline is set.
        setExpires(expires, DEFAULT_EXPIRY_TIMEOUT);
    }

    @Nullable
    protected Map<String, String> getScreenUrlParams() {
        return null;
    }

    @Nullable
    protected String getScreenWebUrlPath() {
        return null;
    }

    protected void onExpire() {
        // No base implementation
    }

    public void goUp() {

    }

    private Dispatcher.Account.AuthenticationCallback authenticationCallback = new Dispatcher.Account.AuthenticationCallback() {
        @Override
        public void authenticationCancelled() {
            onLoginCancelled();
        }

        @Override
        public void authenticationFailed() {
            onLoginFailed();
        }

        @Override
        public void authenticationSuccessful() {
            // The drawer is refreshed before the subclass hook runs, and the hook receives the
            // account manager's current token.
            updateNavDrawerAccountOptions();

            onLogin(mAccountManager.getUserToken());
        }
    };

    protected void onLoginCancelled() {
        // No base implementation
    }

    protected void onLoginFailed() {
        // No base implementation
    }

    protected void onLogin(String token) {
        // No base implementation
    }

    protected void onLogout() {
        // No base implementation
    }

    private class AccountEventHandler {
        @Subscribe
        public void answerCompletedLogoutAttemptEvent(CompletedLogoutAttempt event) {
            updateNavDrawerAccountOptions();

            CustomerDetailsData.getInstance().clear();

            onLogout();
        }

        @Subscribe
        public void answerCreateUserEvent(CreateUserEvent event) {
            updateNavDrawerAccountOptions();
            basketManager.updateCustomerId();
        }

        @Subscribe
        public void answerLoginEvent(RequestTokenEvent event) {
            updateNavDrawerAccountOptions();
            basketManager.updateCustomerId();
        }

        @Subscribe
        public void answerSocialLoginEvent(RequestSocialTokenEvent event) {
            updateNavDrawerAccountOptions();
            basketManager.updateCustomerId();
        }

        @Subscribe
        public void answerUserDetailsUpdatedEvent(UserDetailsUpdatedEvent event) {
            updateNavDrawerAccountOptions();
        }

        @Subscribe
        public void onAuthenticationResponse(GlobalAuthEvent event) {
            updateNavDrawerAccountOptions();
            basketManager.updateCustomerId();
        }
    }

    private class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            // close drawer when item is tapped
            mDrawerLayout.closeDrawer(mNavView);

            // The drawer is closed first for every tap, including a repeated tap on the current
            // item.
            JEActivity activity = JEActivity.this;
            int id = menuItem.getItemId();
            Intent intent = null;
            boolean finishAfterLaunch = false;

            // A tap on the item for the current screen returns straight away, with no event logged
            // and nothing launched.
            if (mMenuCheckedItemId == id) {
                return true;
            } else {
                if (id == R.id.debug_settings) {
                    intent = mIntents.newDebugActivityIntent(activity);
                } else if (id == R.id.offers) {
                    // Opening offers clears the new-feature flag and refreshes the badge before
                    // the event is logged and the offer list is started.
                    mGlobalPreferences.updateShouldShowNavDrawerNewFeature(false);
                    updateNavBadge();
                    mEventLogger.logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("eventAction", "engagement")
                            .addData("screen", "/account/offers")
                            .addData("eventAction", "Navigation menu")
                            .addData("eventExtra", "offers")
                            .build());
                    intent = mIntents.newOfferListActivityIntent(activity);
                } else if (id == R.id.help) {
                    mEventLogger.logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("screen", "/settings")
                            .addData("eventAction", "tap")
                            .addData("eventExtra", "contact")
                            .build());
                    // Help, login and logout leave intent null, so nothing is launched afterwards
                    // and this screen stays open.
                    customerCareContact.contactCustomerCare(activity);
                } else if (id == R.id.login) {
                    mEventLogger.logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("screen", "/settings")
                            .addData("eventAction", "tap")
                            .addData("eventExtra", "login")
                            .build());
                    login();
                } else if (id == R.id.logout) {
                    mEventLogger.logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("screen", "/settings")
                            .addData("eventAction", "tap")
                            .addData("eventExtra", "logout")
                            .build());
                    mAccountManager.logout();
                    // After the account manager logs out, the Google sign-in client is also signed
                    // out; it is fetched lazily only at this point.
                    googleSignInClientLazy.get().signOut();
                    Toast.makeText(JEActivity.this,
                            R.string.dialog_logout_ok,
                            Toast.LENGTH_SHORT)
                            .show();
                } else if (id == R.id.settings) {
                    intent = mIntents.newSettingsActivityIntent(activity);
                } else if (id == R.id.recently_viewed) {
                    intent = mIntents.newRecentRestaurantsActivityIntent(activity);
                    // Example: from the order history screen, opening recently viewed finishes
                    // order history; from the find-restaurants screen, that screen stays
                    // underneath.
                    finishAfterLaunch = mMenuCheckedItemId != R.id.find_restaurants;
                } else if (id == R.id.recent_orders) {
                    intent = mIntents.newOrderHistoryActivityIntent(activity);
                    finishAfterLaunch = mMenuCheckedItemId != R.id.find_restaurants;
                } else if (id == R.id.find_restaurants) {
                    intent = mIntents.newHomeActivityIntent(activity);
                }
            }
            // Only choices that built an intent launch an activity, and the current screen is
            // finished afterwards only when finishAfterLaunch was set.
            if (null != intent) {
                startActivity(intent);
                if (finishAfterLaunch) {
                    finish();
                }
            }


            return true;
        }
    }
}
