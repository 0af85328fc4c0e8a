/*
 * Hosts the address-search fragment and reports the outcome to whoever started it. The fragment
 * calls back through ChooseAddressCallback to toggle the progress bar, show a hint, or finish with
 * RESULT_OK or RESULT_CANCELED. Dependencies come from a LocationComponent built once in onCreate,
 * or from one installed earlier with setDiComponent. Activity results go to the fragment, the
 * Google API client and the geo locator, permission results go to the geo locator only, and the
 * API client runs between onStart and onStop.
 */
package com.renvalio.location.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.di.AppComponent;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.R;
import com.renvalio.location.RecentSearchManagerProvider;
import com.renvalio.location.di.DaggerLocationComponent;
import com.renvalio.location.di.LocationComponent;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.formatting.Strings;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChooseAddressActivity extends AppCompatActivity
        implements ChooseAddressFragment.ChooseAddressCallback, ComponentOwner<LocationComponent> {

    static {
        // Runs once when the class loads and changes a process-wide AppCompat setting, so vector
        // drawables resolve from resources in every activity from then on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Request code for launching this activity with startActivityForResult()
     */
    public static final int CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Second request code for launching this activity, distinct from 101 so the two launches can
     * be told apart in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS_FROM_POPULAR_CUISINES_REQUEST_CODE = 102;

    /**
     * Set through locationComponent.inject by ChooseAddressActivity_MembersInjector, so these stay
     * null until injectDependencies has run.
     */
    @Inject LocationEventTracker locationEventTracker;
    @Inject GeoLocator geoLocator;
    @Inject SafeGoogleApiClient safeGoogleApiClient;
    @Inject SuggestionSourceChecker suggestionSourceChecker;

    /**
     * Assigned by ButterKnife.bind in onCreate and set back to null by the binding's unbind.
     */
    @BindView(R.id.auto_complete_powered_by_google) View mPoweredByGoogleLogo;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.auto_complete_suggestions_not_found) TextView mTextViewNoSuggestions;

    /**
     * Null until injectDependencies builds it, unless setDiComponent supplied one first.
     */
    private LocationComponent locationComponent;

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the base context with Calligraphy before anything else uses it, so views inflated
        // later get its font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected int getLayoutResId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search fragment is found by the layout's container id and receives every result,
        // whatever the request code.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        fragment.onActivityResult(requestCode, resultCode, data);

        // Both helpers see every result but get only the request and result codes, not the
        // returned Intent.
        safeGoogleApiClient.handleActivityResult(requestCode, resultCode);
        geoLocator.handleActivityResult(requestCode, resultCode);
    }

    @Override
    public void onAddressCancelled() {
        // setResult must run before finish so the caller receives the code.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onAddressChosen() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because updatePoweredByGoogleVisibility below reads
        // suggestionSourceChecker.
        injectDependencies();

        setContentView(getLayoutResId());
        // Binding needs the content view set just above, and must run before
        // updatePoweredByGoogleVisibility, which writes to mPoweredByGoogleLogo.
        ButterKnife.bind(this);

        updatePoweredByGoogleVisibility();

        ChooseAddressFragment chooseAddressFragment = (ChooseAddressFragment)
                getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        // Without this callback the fragment could not report a choice, a cancel, progress or a
        // hint back here; the null check skips the wiring when the fragment is absent.
        if (chooseAddressFragment != null) {
            chooseAddressFragment.setChooseAddressCallback(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is passed on; the permissions and grant results are not forwarded.
        geoLocator.handlePermissionsResult(requestCode);
    }

    @Override
    public void onShowProgressIndicator(final boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stop in onStop, so the client runs only while the activity is started.
        safeGoogleApiClient.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        safeGoogleApiClient.stop();
    }

    @Override
    public void showSearchHint(final String hint) {
        // The no-suggestions event is tracked only for a non-empty hint, yet the text is always
        // set, so a null or empty hint clears the label without tracking anything.
        if (!Strings.isNullOrEmpty(hint)) {
            locationEventTracker.trackAutoCompleteNoSuggestions();
        }
        mTextViewNoSuggestions.setText(hint);
    }

    private void injectDependencies() {
        // The guard lets a component supplied through setDiComponent before onCreate take the
        // place of the real one.
        if (locationComponent == null) {
            // Requires the Application to implement RecentSearchManagerProvider; otherwise this
            // cast throws ClassCastException.
            RecentSearchManagerProvider recentSearchManagerProvider = (RecentSearchManagerProvider) getApplication();

            locationComponent = DaggerLocationComponent.builder()
                    .activity(this)
                    .resources(getResources())
                    .recentSearchManager(recentSearchManagerProvider.getRecentSearchManager())
                    .appComponent(AppComponent.Companion.getInstance())
                    .build();
        }
        // Runs on every call, so calling injectDependencies again re-injects the fields from the
        // same component.
        locationComponent.inject(this);
    }

    private void updatePoweredByGoogleVisibility() {
        // The logo is shown only when suggestions come from Google Places and is hidden otherwise.
        boolean isGoogleProvider = suggestionSourceChecker.isGooglePlaces();
        mPoweredByGoogleLogo.setVisibility(isGoogleProvider ? View.VISIBLE : View.GONE);
    }

    /**
     * Must be called before onCreate to take effect, because injectDependencies builds a component
     * only while this field is still null.
     */
    @VisibleForTesting
    public void setDiComponent(final LocationComponent component) {
        locationComponent = component;
    }

    @Override
    public LocationComponent getComponent() {
        // Returns null before onCreate unless setDiComponent was called.
        return locationComponent;
    }
}
