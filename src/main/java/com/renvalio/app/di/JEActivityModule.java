/*
 * Dagger module that holds one Activity and builds the objects tied to that activity's screen: the
 * Activity itself, its LifecycleOwner view, its launch Intent, input and layout helpers, location
 * lookup, a Google API client and account and app-status objects. Provider methods either read the
 * stored activity field or take an injected Activity parameter. Several bindings feed each other.
 * The InputMethodManager feeds Keyboard, and the GoogleApiBundle set feeds the nullable client
 * builder, which feeds SafeGoogleApiClient, which in turn feeds GeoLocator. A stub bundle is
 * always added to that set, so the builder method gets at least one element.
 */
package com.renvalio.app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.authentication.IntlLegacyAccountDispatcher;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.ui.base.AppStatusDataHandler;
import com.renvalio.app.ui.base.AppStatusDelegate;
import com.renvalio.app.util.validation.DefaultValidation;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.RecentSearchManagerProvider;
import com.renvalio.location.geo.DefaultGeoLocationPermissionTool;
import com.renvalio.location.geo.FakeGeoLocator;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.api.google.GoogleApiBundle;
import com.renvalio.utilities.api.google.GoogleApiClientUtil;
import com.renvalio.utilities.api.google.PlayServicesApi;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.compatibility.PermissionCompatUtil;
import com.renvalio.utilities.compatibility.PermissionUtil;
import com.renvalio.utilities.ui.Keyboard;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.Nullable;

@Module
public class JEActivityModule {

    /**
     * Set once by the constructor and read by the provider methods that take no Activity
     * parameter, so each module instance serves exactly one activity.
     */
    private Activity activity;

    public JEActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    protected Activity provideJEActivity() {
        return activity;
    }

    /**
     * The cast requires the activity to be a FragmentActivity; any other Activity subclass makes
     * this method throw ClassCastException when a LifecycleOwner is first requested.
     */
    @Provides
    protected LifecycleOwner provideLifecycleOwner() {
        return (FragmentActivity) activity;
    }

    @Provides
    Intent provideActivityIntent() {
        return activity.getIntent();
    }

    @PerActivity
    @Provides
    protected RecentSearchManager provideRecentSearchManager() {
        // Requires the Application subclass to implement RecentSearchManagerProvider, otherwise
        // the cast throws ClassCastException; the manager is fetched from the application rather
        // than constructed here.
        return ((RecentSearchManagerProvider) activity.getApplication()).getRecentSearchManager();
    }

    @Provides
    protected Dispatcher.Account providesAccountDispatcher(JEAccountManager jeAccountManager,
                                                           GlobalAuthFeature globalAuthFeature,
                                                           BasketManager basketManager,
                                                           AuthStateProvider authStateProvider) {
        // The GlobalAuthFeature flag picks the implementation: enabled gives an AccountDispatcher
        // built from authStateProvider alone, disabled gives IntlLegacyAccountDispatcher built
        // from the account and basket managers. The parameters a branch does not use are still
        // injected.
        if (globalAuthFeature.isFeatureEnabled()) {
            return new AccountDispatcher(authStateProvider);
        } else {
            return new IntlLegacyAccountDispatcher(jeAccountManager, basketManager);
        }

    }

    @Provides
    protected AppIndexManager providesAppIndexingManager(DynamicConfig dynamicConfig, GoogleApiClient googleApiClient) {
        // Combines the stored activity field with the injected config and Google API client; a new
        // manager is built on every call.
        return new AppIndexManager(activity, dynamicConfig, googleApiClient);
    }

    @PerActivity
    @Provides
    protected GeoLocator providesGeoLocator(SafeGoogleApiClient client,
                                            Activity activity,
                                            DefaultGeoLocationPermissionTool permissionTool,
                                            @MockMode boolean mockMode) {
        // With mock mode on, a FakeGeoLocator is returned and the client, activity and permission
        // tool are ignored; otherwise GeoLocator.createDefault receives all three.
        return mockMode ? new FakeGeoLocator() : GeoLocator.createDefault(client, activity, permissionTool);
    }

    @PerActivity
    @Provides
    protected InputMethodManager providesInputMethodManager(Application application) {
        // Looked up through the Application rather than the activity; if getSystemService returns
        // null, the factory's non-null check throws instead of handing null to Keyboard.
        return (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @PerActivity
    @Provides
    protected Keyboard providesKeyboardUtil(InputMethodManager inputMethodManager) {
        return new Keyboard(inputMethodManager);
    }

    @PerActivity
    @Provides
    protected LayoutInflater providesLayoutInflater(Activity activity) {
        // LayoutInflater.from takes the activity as its context, so views inflated with it are
        // built against this activity and its theme.
        return LayoutInflater.from(activity);
    }

    @PerActivity
    @Provides
    protected Validation providesValidation() {
        return new DefaultValidation();
    }

    @Provides
    protected PermissionUtil providesPermissionUtil(Activity activity) {
        return new PermissionCompatUtil(activity);
    }

    @Provides
    AppStatusDelegate providesApplicationStatusDelegate(
            IntentCreator intentCreator,
            AppStatusDataHandler appStatusDataHandler,
            DynamicConfig dynamicConfig,
            RxGetApplicationVersionAndStatus rxGetApplicationVersionAndStatus,
            BuildDateVersionCheckDelegate buildDateVersionCheckDelegate
    ) {
        return new AppStatusDelegate(
                intentCreator,
                appStatusDataHandler,
                dynamicConfig,
                rxGetApplicationVersionAndStatus,
                buildDateVersionCheckDelegate
        );
    }

    @Provides
    @IntoSet
    @PlayServicesApi
    static GoogleApiBundle stubGoogleApiBundle() {
        return GoogleApiBundle.STUB;
    }

    @Nullable
    @PerActivity
    @Provides
    static GoogleApiClient.Builder provideGoogleApiClientBuilder(Activity activity, @PlayServicesApi Set<GoogleApiBundle> bundles) {
        return GoogleApiClientUtil.createBuilder(activity, bundles);
    }

    @PerActivity
    @Provides
    static SafeGoogleApiClient createSafeGoogleApiClient(Activity activity, @Nullable GoogleApiClient.Builder builder) {
        return new SafeGoogleApiClient(activity, GoogleApiAvailability.getInstance(), builder);
    }

    @PerActivity
    @Provides
    protected GeolocatorResultParser provideGeolocatorResultParser() {
        return new GeolocatorResultParser();
    }

    @PerActivity
    @Provides
    protected SimpleDateFormat providesOpeningTimeFormat() {
        // Formats and parses clock times as 24-hour HH:mm in UTC with the US locale, so results do
        // not depend on the device's zone or language; for example 45,000,000 ms after the epoch
        // is 750 minutes, printed as 12:30. SimpleDateFormat keeps mutable parsing state, so one
        // instance must not be used from several threads at once.
        final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter;
    }

}
