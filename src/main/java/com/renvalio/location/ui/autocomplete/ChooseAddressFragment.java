/*
 * Drives an address search box: the user picks a history, autocomplete or current-location
 * suggestion, and the fragment turns it into a RestaurantAddress through a place-by-id lookup, a
 * reverse geocode of a location or a postcode lookup. It then checks the point against a country
 * polygon, stores the search and notifies the host activity through ChooseAddressCallback. Each
 * outgoing request records a marker (mRequestPlaceId, mRequestLocation, mRequestAddress) that
 * Icepick saves with the other @State fields. onSaveInstanceState cancels the live requests, and
 * onStart reissues every request whose marker is non-null. The host must be a ComponentOwner with
 * a LocationComponent and must implement ChooseAddressCallback, otherwise onAttach fails.
 */
package com.renvalio.location.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dialogs.Dialogs;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.R;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ValidationExpressionProvider;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.RestaurantAddress;
import com.renvalio.location.data.autocomplete.Suggestion;
import com.renvalio.location.di.LocationComponent;
import com.renvalio.location.geo.GeoLocator;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResult;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.network.api.data.geolocator.Result;
import com.renvalio.location.polygon.Point;
import com.renvalio.location.polygon.Polygon;
import com.renvalio.location.polygon.PolygonTool;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.MaterialAutoCompleteTextView;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.JsonParser;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.api.subscription.Subscription;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.ui.Keyboard;

import dagger.Lazy;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseAddressFragment extends Fragment
        implements GeoLocator.Listener, ChooseAddressAutocompleteAdapter.Callback,
        StreetNumberDialogFragment.Listener, JEStyledDialogFragment.ConfirmDialogListener {

    private static final String TAG = ChooseAddressFragment.class.getSimpleName();

    /**
     * Extra key under which deliverSuggestionResult puts the chosen Suggestion in the result
     * intent for the calling activity.
     */
    public static final String RESULT_SUGGESTION = "com.renvalio.location.LOCATION_SUGGESTION_RESULT";
    /**
     * Lazy, so the geolocator client is only created on its first get() inside lookupPostcode or
     * lookupAddressFromLocation.
     */
    @Inject Lazy<Geolocator> geolocatorProvider;
    @Inject ChooseAddressAutocompleteAdapter autocompleteAdapter;
    /**
     * The address being built. Suggestion selection replaces it, AddressUpdateCallback merges
     * geocoded parts into it, and the display and save steps read it, so it must be non-null
     * before those steps run.
     */
    @State RestaurantAddress mAddress;
    /**
     * Place id handed over by the adapter through setRecentSuggestionPlaceId; onEditorAction looks
     * it up when the user presses search without picking an item.
     */
    @State String mRecentSuggestionPlaceId;
    @Inject RecentSearchManager recentSearchManager;
    @Inject DynamicConfig dynamicConfig;
    @Inject GeolocatorResultParser resultParser;
    /**
     * Host activity, set in resolveCallback on every attach; most uses check for null because
     * setChooseAddressCallback can also replace it.
     */
    private ChooseAddressCallback callback;
    /**
     * Set by lookupPlaceById so onStart can repeat the lookup after the request was cancelled in
     * onSaveInstanceState.
     */
    @State String mRequestPlaceId;
    @Inject ValidationExpressionProvider validationExpressionProvider;
    @Inject CompositeSubscription subscriptions;
    @BindView(R.id.auto_complete_search_box) MaterialAutoCompleteTextView mAutoCompleteSearchView;
    @Inject Lazy<GooglePlaces> googlePlacesProvider;
    @State Location mRequestLocation;
    @Inject NetworkConfiguration networkConfiguration;
    @State RestaurantAddress mRequestAddress;
    @Inject GeoLocator geoLocator;
    @Inject Keyboard keyboard;
    @Inject ConnectivityChecker connectivityChecker;
    @Inject AppSettingsDispatcher appSettingsDispatcher;
    @Inject JsonParser jsonParser;
    /**
     * Saved with the state, so the screen event is logged once even across recreation.
     */
    @State boolean mWasScreenEventLogged = false;
    @State boolean mIsVisible = true;
    /**
     * Kept apart from the composite as well, so onSaveInstanceState can cancel just these three
     * requests.
     */
    private Subscription placeSubscription;
    private Subscription latLngSubscription;
    private Subscription postcodeSubscription;
    @Inject PolygonTool polygonTool;
    /**
     * Null until loading finishes, and stays null if parsing fails; isInsideCountryBoundary then
     * accepts every point.
     */
    private Polygon countryBoundary;
    @Inject EventLogger eventLogger;
    @Inject LocationEventTracker locationEventTracker;
    @Inject Dispatcher.Serp serpDispatcher;
    @Inject CountryCode countryCode;
    @Inject Environment environment;
    @Inject SuggestionSourceChecker suggestionSourceChecker;
    /**
     * These three come from layout attributes in onInflate; a fragment built in code keeps false
     * and null.
     */
    private boolean saveSearchResult;
    private String gaEventCategory;
    private String snackbarMessage;
    private boolean awaitingLocationSettings = false; // flag to re-trigger looking for location
    /**
     * Set from checkLocationAvailable in onActivityCreated; onLocationReady logs "Accepted" when
     * it first turns true.
     */
    private boolean locationPermissionGranted;

    /**
     * Parses the polygon on the computation scheduler and assigns it on the main thread, so
     * countryBoundary is only written from the UI thread.
     */
    private void loadCountryBoundaries() {
        jsonParser.parseJsonFile("country_boundaries", Polygon.class)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boundary -> countryBoundary = boundary,
                        throwable -> countryBoundary = null);
    }

    /**
     * The flag is set before the category check, so a missing category never causes a later retry.
     */
    private void logScreenEvent() {
        if (mWasScreenEventLogged) {
            // event already logged
            return;
        }
        mWasScreenEventLogged = true;

        // Area search replaces the category permanently with "/city-lookup"; otherwise the layout
        // attribute value is used, and null skips the event.
        gaEventCategory = suggestionSourceChecker.isAreaSearch() ? "/city-lookup" : gaEventCategory;
        if (gaEventCategory == null) {
            return;
        }

        eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", gaEventCategory).build());
    }

    /**
     * Builds a free-text query from mAddress, e.g. street "Main St", number "5", city
     * "Springfield" and tenant header T give "Main St 5,Springfield,T". The marker is set after
     * subscribing, and a later onStart retry rebuilds the query from the restored mAddress.
     */
    private void lookupPostcode() {
        setSearchInProgress(true);

        String addressRequest = String.format("%s %s,%s,%s", mAddress.getStreet(), mAddress.getStreetNumber(), mAddress.getCity(),
              networkConfiguration.getApiTenantHeader());
        postcodeSubscription = geolocatorProvider.get().getPostcodeForAddress(addressRequest, new AddressUpdateCallback(this,
                resultParser), dynamicConfig.getGooglePlacesKey());
        addSubscription(postcodeSubscription);
        mRequestAddress = mAddress;
    }

    /**
     * Called from onAttach after injection; a host that does not implement the interface stops the
     * attach with a RuntimeException.
     */
    private void resolveCallback() {
        if (!(getActivity() instanceof ChooseAddressCallback)) {
            throw new RuntimeException("Activity must implement ChooseAddressCallback");
        }
        callback = (ChooseAddressCallback) getActivity();
    }

    /**
     * Country codes without a case keep whatever hint the layout defines.
     */
    private void setSearchHintForCountry() {
        switch (countryCode) {
            case AU:
                mAutoCompleteSearchView.setHint(getString(R.string.au_home_input_hint));
                break;
            case ES:
                mAutoCompleteSearchView.setHint(getString(R.string.es_home_input_hint));
                break;
            case IE:
                mAutoCompleteSearchView.setHint(getString(R.string.ie_home_input_hint));
                break;
            case IT:
                mAutoCompleteSearchView.setHint(getString(R.string.it_home_input_hint));
                break;
            case NZ:
                mAutoCompleteSearchView.setHint(getString(R.string.nz_home_input_hint));
                break;
        }
    }

    /**
     * Item clicks first need a network connection, otherwise the no-network dialog opens with this
     * fragment as listener. When deliverSuggestionResult hands the suggestion back to a calling
     * activity, no local lookup runs.
     */
    private void setupSearchView() {
        mAutoCompleteSearchView.setAdapter(autocompleteAdapter);
        mAutoCompleteSearchView.setOnItemClickListener((parent, view, position, id) -> {
            if(!connectivityChecker.isConnectedToNetwork()) {
                Dialogs.showNoNetworkConnectionDialog(getContext(), getActivity().getSupportFragmentManager(), this);
            } else {
                Suggestion suggestion = autocompleteAdapter.getItem(position);

                if (deliverSuggestionResult(suggestion)) {
                    return;
                }

                switch (suggestion.getSuggestionType()) {
                    // Area search keeps only city and postcode from the history entry; otherwise
                    // the full stored address is converted.
                    case HISTORY:
                        if (suggestionSourceChecker.isAreaSearch()) {
                            mAddress = new RestaurantAddress();
                            mAddress.setCity(suggestion.getSuggestionText());
                            mAddress.setPostcode(suggestion.getPostcode());
                        }
                        else {
                            mAddress = suggestion.convertToRestaurantAddress();
                        }
                        onAddressHistoryItemSelected();
                        break;
                    // Area search needs no lookup and continues at once, while an address search
                    // fetches place details by id first.
                    case AUTOCOMPLETE:
                        if (suggestionSourceChecker.isAreaSearch()) {
                            mAddress = new RestaurantAddress();
                            mAddress.setCity(suggestion.getSuggestionText());
                            mAddress.setPostcode(suggestion.getPostcode());
                            displayAddressAndFindRestaurants();
                        } else {
                            // Fetch the place by the place id stored with the item
                            lookupPlaceById(suggestion.getPlaceId());
                        }
                        break;
                    // The box is disabled until the locator answers through onLocationReady or
                    // onLocationUnavailable, both of which re-enable it.
                    case GEOLOCATION:
                        setSearchInProgress(true);

                        geoLocator.findLocation();
                        break;
                }

            }
        });

        mAutoCompleteSearchView.setMaterialAutocompleteListener(new MaterialAutoCompleteTextView.MaterialAutocompleteListener() {
            @Override
            public void micClicked() {
                // Request code 1002 is the one onActivityResult checks; if no activity can handle
                // the speech intent, the exception becomes a toast.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        getResources().getConfiguration().locale.toString());
                try {
                    startActivityForResult(intent, 1002);
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.error_initializing_stt_engine, Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void backArrowClicked() {
                // Logs a cancel event, hides the keyboard and lets the host decide what cancelling
                // means.
                eventLogger.logEvent(
                        TrackingEvent.builder().setType("Simple").addData("eventExtra", "cancel").build());
                keyboard.hideSoftKeyboard(mAutoCompleteSearchView);
                if (callback != null) {
                    callback.onAddressCancelled();
                }
            }
        });
    }

    /**
     * The flag makes onResume start a new location search when the user returns from settings.
     */
    private void openAppSettings() {
        appSettingsDispatcher.goToAppSettingsScreen(getActivity());
        awaitingLocationSettings = true;
    }

    /**
     * The chosen number comes back through onStreetNumberDialogClose; onResume re-sets the
     * listener on a dialog restored after recreation.
     */
    private void showStreetNumberDialog() {
        keyboard.toggleSoftKeyboard();
        locationEventTracker.trackAutoCompleteTooGeneric();
        StreetNumberDialogFragment fragment = StreetNumberDialogFragment.newInstance();
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), StreetNumberDialogFragment.TAG);
    }

    private void showEnableLocationSnackbar() {
        Snackbar.make(mAutoCompleteSearchView, R.string.snack_bar_enable_location_msg, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_enable_location_action, view -> openLocationSettings())
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.aa_red))
                .show();
    }
    private void showPermissionRationale() {
        Snackbar.make(mAutoCompleteSearchView, R.string.snack_bar_location_permission_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snack_bar_location_permission_action, view -> openAppSettings())
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.aa_red))
                .show();
    }
    /**
     * Like openAppSettings, sets the flag so that returning to this fragment retries the location
     * search.
     */
    private void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        awaitingLocationSettings = true;
    }

    /**
     * Called from every onResume while the message is non-empty, so it shows again after each
     * resume.
     */
    private void showOpeningMessage() {
        Snackbar.make(mAutoCompleteSearchView, snackbarMessage, Snackbar.LENGTH_LONG).show();
    }

    /**
     * True only when the box text equals "street, city", e.g. "Main St, Springfield". That is the
     * text written when the street number is missing; the "street, number, city" form does not
     * match.
     */
    private boolean isAddressTextCurrent() {
        if(mAddress != null && mAddress.getStreet() != null && mAddress.getCity() != null) {

            final String street = mAddress.getStreet();
            final String city = mAddress.getCity();
            final String addressString = String.format("%s, %s", street, city);

            return TextUtils.equals(mAutoCompleteSearchView.getText().toString(), addressString);
        }

        return false;
    }

    /**
     * Everything added here is released in onDestroyView.
     */
    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Package-private factory, so a test or subclass in this package can supply another callback
     * for place lookups.
     */
    @NotNull
    GetPlaceByIdCallback createGooglePlacesApiCallback() {
        return new GetPlaceByIdCallback(this, resultParser);
    }

    /**
     * For Google Places suggestions a street and city are required; without them a toast shows and
     * the box text stays unchanged. With a street number the search is saved at once; without one
     * the street number dialog is opened first. The text is set without filtering so the drop-down
     * does not reopen. Other sources only need a city and go straight on.
     */
    protected void displayAddressAndFindRestaurants() {
        String addressText = null;

        if (suggestionSourceChecker.isGooglePlaces()) {
            if (mAddress.getStreet() == null || mAddress.getCity() == null) {
                Toast.makeText(getContext(), R.string.address_search_box_provide_more_details, Toast.LENGTH_LONG).show();
                return;
            }

            locationEventTracker.trackAutoCompleteRecentSearch();

            // If we've got a valid address
            if (mAddress.getStreetNumber() != null) {
                addressText = mAddress.getStreet() + ", " + mAddress.getStreetNumber() + ", " + mAddress.getCity();
                saveSearchAndFindRestaurants();
            } else {
                // We've got street and city but no street number
                addressText = mAddress.getStreet() + ", " + mAddress.getCity();
                showStreetNumberDialog();
            }

            // Hide the keyboard
            keyboard.hideSoftKeyboard(mAutoCompleteSearchView);

            // Update search box with the address without filtering the suggestions
            mAutoCompleteSearchView.setText(addressText, false);

        } else {
            // Only city and postcode are known here, so street fields are null and coordinates are
            // passed as 0, 0.
            recentSearchManager.saveMostRecentSearch(null, null, mAddress.getCity(), mAddress.getPostcode(), null, 0, 0);
            locationEventTracker.trackAutoCompleteRecentSearch();
            saveSearchAndFindRestaurants();
            addressText = mAddress.getCity();

            // Hide the keyboard
            keyboard.hideSoftKeyboard(mAutoCompleteSearchView);

            // Update search box with the city
            mAutoCompleteSearchView.setText(addressText);
        }
    }

    /**
     * The geoLocator subscription pairs with the unsubscribe in onDestroyView. Availability codes
     * below NOT_AVAILABLE_NEED_PERMISSION count as permission granted. setVisibility needs the
     * view, so it runs after onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        geoLocator.subscribe(this);
        geoLocator.checkLocationAvailable(locationAvailable -> {
            locationPermissionGranted = locationAvailable < GeoLocator.NOT_AVAILABLE_NEED_PERMISSION;
        });
        setupSearchView();

        setVisibility(mIsVisible);
        loadCountryBoundaries();
        setSearchHintForCountry();
    }

    /**
     * Puts the first recognised phrase into the box, which then filters suggestions as for typed
     * text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            ArrayList text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            mAutoCompleteSearchView.setText((String)text.get(0));
        }
    }

    protected void onAddressHistoryItemSelected() {
        displayAddressAndFindRestaurants();
    }

    /**
     * Injection must come before resolveCallback and before any injected field is used; the casts
     * fail if the host is not a ComponentOwner with a LocationComponent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((LocationComponent) ((ComponentOwner) getActivity()).getComponent()).inject(this);
        resolveCallback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
            Logger.d(TAG, "[Restore State] " + savedInstanceState);
        }
    }

    /**
     * Inflates with the activity's inflater, not the one passed in, then binds
     * mAutoCompleteSearchView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflaterContext = getActivity().getLayoutInflater();
        View view = inflaterContext.inflate(R.layout.fragment_choose_address, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hide the keyboard
        keyboard.hideSoftKeyboard(mAutoCompleteSearchView);
    }


    /**
     * When the activity is finishing, pending operations are cancelled as well; otherwise only the
     * subscriptions are dropped, and the request markers stay for onStart to retry.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        geoLocator.unsubscribe(this);
        if(getActivity().isFinishing()) {
            subscriptions.unsubscribeAndCancelOperations();
        } else {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle arguments) {
        dialog.dismiss();
    }

    /**
     * Only the no-network dialog is handled: it tries to open Wi-Fi settings and dismisses even if
     * that fails. Other dialog ids are left open.
     */
    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle arguments) {
        if (dialogId == R.id.dialog_no_network) {
            // show wifi settings
            try {
                Intent networkPreferencesIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(networkPreferencesIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    /**
     * Returns true only when the search action was consumed. Empty text and text shorter than the
     * completion threshold return false; e.g. with threshold 3, "ab" does nothing. Text matching
     * the country validation expression shows a toast and also returns false.
     */
    @OnEditorAction(R.id.auto_complete_search_box)
    @SuppressWarnings("unused")
    boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (Strings.isNullOrEmpty(mAutoCompleteSearchView.getText().toString())) {
                locationEventTracker.trackAutoCompleteEmptyAddress();
                return false;
            }

            if (mAutoCompleteSearchView.getText().length() >= mAutoCompleteSearchView.getCompletionThreshold()) {
                if (mAutoCompleteSearchView.getText().toString().matches(getString(validationExpressionProvider.getValidationExpressionResourceId()))) {
                    Toast.makeText(getContext(), R.string.address_search_box_search_postcode, Toast.LENGTH_LONG).show();
                } else {

                    boolean isAddressTextCurrent = isAddressTextCurrent();

                    // Order matters: with no stored place id and no matching text there is nothing
                    // to search for. Only then is the network checked, so the last branch always
                    // has a non-null place id.
                    if (mRecentSuggestionPlaceId == null && !isAddressTextCurrent) {
                        // A warning toast is displayed because we don't yet have an address to search for
                        Toast.makeText(getContext(), R.string.address_search_box_provide_specific_address, Toast.LENGTH_LONG).show();
                    } else if (!connectivityChecker.isConnectedToNetwork()) {
                        Dialogs.showNoNetworkConnectionDialog(getContext(), getActivity().getSupportFragmentManager(), this);
                    } else if (isAddressTextCurrent) { // the text already shows the current address, so no need to fetch the place again
                        displayAddressAndFindRestaurants();
                    } else {
                        lookupPlaceById(mRecentSuggestionPlaceId);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores events once the fragment is detached; a hintRes of zero or less sends an empty hint.
     */
    @Override
    public void onGooglePlacesHintEvent(int hintRes) {
        if (isDetached() || !isAdded() || getActivity() == null)
            return;

        String hint = hintRes > 0 ? getString(hintRes) : "";
        callback.showSearchHint(hint);
    }

    /**
     * Reads the three layout attributes; recycle returns the TypedArray after the values are
     * copied.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ChooseAddressFragment);
        saveSearchResult = styledAttributes.getBoolean(R.styleable.ChooseAddressFragment_save_search_result, false);
        gaEventCategory = styledAttributes.getString(R.styleable.ChooseAddressFragment_ga_event_category);
        snackbarMessage = styledAttributes.getString(R.styleable.ChooseAddressFragment_snackbar_opening_message);
        styledAttributes.recycle();
    }

    /**
     * Re-enables the box, logs the first grant seen after a denial, then reverse-geocodes the
     * point.
     */
    @Override
    public void onLocationReady(Location location) {
        setSearchInProgress(false);
        if (!locationPermissionGranted) {
            logPermissionEvent("Accepted");
            locationPermissionGranted = true;
        }
        lookupAddressFromLocation(location);
    }

    /**
     * The drop-down is reopened so the user can pick another suggestion.
     * NOT_AVAILABLE_NEED_PERMISSION does nothing here, and any other code shows a generic toast.
     */
    @Override
    public void onLocationUnavailable(int reason) {
        setSearchInProgress(false);

        // open the drop down menu
        mAutoCompleteSearchView.showDropDown();
        switch (reason) {
            case GeoLocator.NOT_AVAILABLE_NEED_RATIONALE:
                showPermissionRationale();
                logPermissionEvent("Rejected");
                break;
            case GeoLocator.NOT_AVAILABLE_NEED_PERMISSION:
                break;
            case GeoLocator.NOT_AVAILABLE_LOCATION_SETTING_RESTRICTED:
                showEnableLocationSnackbar();
                break;
            default:
                Toast.makeText(getContext(), R.string.address_search_box_no_current_location, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The awaiting flag is cleared before searching, so a single return from settings triggers one
     * search.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(snackbarMessage)) {
            showOpeningMessage();
        }
        if (awaitingLocationSettings) {
            awaitingLocationSettings = false;
            geoLocator.findLocation();
        }
        StreetNumberDialogFragment dialog = (StreetNumberDialogFragment) getChildFragmentManager().findFragmentByTag(StreetNumberDialogFragment.TAG);
        if (dialog != null) {
            dialog.setListener(this);
        }
    }

    /**
     * The three requests are cancelled before saving, but their markers are saved, so onStart
     * sends them again after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        if (placeSubscription != null) {
            placeSubscription.unsubscribe();
        }

        if (latLngSubscription != null) {
            latLngSubscription.unsubscribe();
        }

        if (postcodeSubscription != null) {
            postcodeSubscription.unsubscribe();
        }

        Icepick.saveInstanceState(this, savedInstanceState);
        Logger.d(TAG, "[Save State] " + savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Reissues each pending request in turn; more than one can be pending, e.g. a place id and an
     * address.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (mRequestPlaceId != null) {
            lookupPlaceById(mRequestPlaceId);
        }
        if (mRequestLocation != null) {
            lookupAddressFromLocation(mRequestLocation);
        }
        if (mRequestAddress != null) {
            lookupPostcode();
        }

        logScreenEvent();
    }

    /**
     * mAddress was set before the dialog opened; the new number goes into it before the postcode
     * lookup reads it.
     */
    @Override
    public void onStreetNumberDialogClose(String streetNumber) {
        mAddress.setStreetNumber(streetNumber);
        lookupPostcode();
    }

    /**
     * Google Places results must pass the country polygon check, otherwise a toast is shown and
     * the host is not notified. The stored unit number is cleared in both save modes. Other
     * sources notify the host directly.
     */
    protected void saveSearchAndFindRestaurants() {
        if (!connectivityChecker.isConnectedToNetwork()) {
            Dialogs.showNoNetworkConnectionDialog(getContext(), getActivity().getSupportFragmentManager(), this);
            return;
        }

        if (suggestionSourceChecker.isGooglePlaces()) {
            if (isInsideCountryBoundary(new LatLng(mAddress.getLatitude(), mAddress.getLongitude()))) {
                // With saveSearchResult set, onAddressChosen fires from the save callback. When it
                // is false, onAddressChosen is called once the saved unit number is cleared.
                if (saveSearchResult) {
                    recentSearchManager.saveMostRecentSearch(mAddress.getStreet(), mAddress.getStreetNumber(), mAddress.getCity(),
                            mAddress.getPostcode(), mAddress.getAdminArea(), mAddress.getLatitude(), mAddress.getLongitude(), () -> {
                                if (callback != null) {
                                    callback.onAddressChosen();
                                }
                            });
                }
                // clear the saved unit number
                getContext().getSharedPreferences("RenvaLioPreferences", Context.MODE_PRIVATE)
                        .edit().putString("UNIT_NUMBER", null).apply();
                if (!saveSearchResult && callback != null) {
                    callback.onAddressChosen();
                }

            } else {
                Toast.makeText(getContext(), R.string.address_search_box_provide_specific_address, Toast.LENGTH_LONG).show();
            }
        } else {
            if (callback != null) {
                callback.onAddressChosen();
            }
        }
    }

    /**
     * onAttach overwrites this value through resolveCallback on every attach.
     */
    @Deprecated
    public void setChooseAddressCallback(ChooseAddressCallback callback) {
        this.callback = callback;
    }

    /**
     * Called by the autocomplete adapter; the id is used by onEditorAction.
     */
    @Override
    public void setRecentSuggestionPlaceId(String placeId) {
        this.mRecentSuggestionPlaceId = placeId;
    }

    /**
     * Does nothing before the view exists, and mIsVisible is then left unchanged; showing also
     * moves focus to the box.
     */
    public void setVisibility(boolean isVisible) {
        if (getView() != null) {
            mIsVisible = isVisible;
            getView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (mIsVisible) {
                mAutoCompleteSearchView.requestFocus();
            }
        }
    }

    /**
     * Unlike onGooglePlacesHintEvent there is no guard, so callback must already be set.
     */
    public void showSearchHint(String message) {
        callback.showSearchHint(message);
    }

    public interface ChooseAddressCallback {

        void onAddressCancelled();

        void onAddressChosen();

        /**
         * Called only by setSearchInProgress, with true while a lookup runs and false when it
         * ends.
         */
        void onShowProgressIndicator(boolean showIndicator);

        void showSearchHint(String message);
    }

    /**
     * Callback for the address lookup from a location
     */
    private static class GetAddressFromLatLngCallback extends GoogleGeocodeApiCallback {

        /**
         * Adds nothing to the shared geocode handling; results go through the base callback's
         * default address handling.
         */
        public GetAddressFromLatLngCallback(ChooseAddressFragment fragment, GeolocatorResultParser resultParser) {
            super(fragment, resultParser);
        }

    }

    /**
     * Updates mAddress with the coordinates, admin area and postcode of the geocoded address
     */
    private static class AddressUpdateCallback extends GoogleGeocodeApiCallback {

        public AddressUpdateCallback(ChooseAddressFragment fragment, GeolocatorResultParser resultParser) {
            super(fragment, resultParser);
        }

        /**
         * Merges only fields the geocoder actually returned: coordinates when both are non-zero,
         * admin area and postcode when non-empty. E.g. a result at 0, 0 with postcode P keeps the
         * old coordinates and sets the postcode. Street, number and city are never changed.
         */
        @Override
        protected void setAddress(ChooseAddressFragment fragment, RestaurantAddress restaurantAddress) {
            final RestaurantAddress address = fragment.mAddress;
            fragment.locationEventTracker.trackValidAddressEntered();
            // updating only the parts of address that we want to raise validation requests for
            if (restaurantAddress.getLatitude() != 0 && restaurantAddress.getLongitude() != 0) {
                address.setLatitude(restaurantAddress.getLatitude());
                address.setLongitude(restaurantAddress.getLongitude());
            }
            if (restaurantAddress.getAdminArea() != null && !restaurantAddress.getAdminArea().isEmpty()) {
                address.setAdminArea(restaurantAddress.getAdminArea());
            }
            if (restaurantAddress.getPostcode() != null && !restaurantAddress.getPostcode().isEmpty()) {
                address.setPostcode(restaurantAddress.getPostcode());
            }
        }
    }

    /**
     * used for postcode lookup and address lookup from a location
     */
    private static abstract class GoogleGeocodeApiCallback extends GoogleApiCallback implements GenericResponseCallback<GeolocatorResult> {

        public GoogleGeocodeApiCallback(ChooseAddressFragment fragment, GeolocatorResultParser resultParser) {
            super(fragment, resultParser);
        }

        /**
         * Returns null when the result array is missing or empty, and otherwise only the first
         * match.
         */
        private Result firstResult(GeolocatorResult geolocatorResult) {
            Result result = null;
            if (geolocatorResult.getResults() != null && geolocatorResult.getResults().length > 0) {
                result = geolocatorResult.getResults()[0];
            }
            return result;
        }

        @Override
        public void onSuccess(GeolocatorResult geolocatorResult) {
            // The success flag is true only when the status string equals the OK status
            // description.
            super.handleResult(firstResult(geolocatorResult), geolocatorResult.getStatus().equals(GeolocatorResult.Status.OK.getStatusDescr()));
        }

        @Override
        public void onFailure(Throwable e) {
            super.onFailure(e);
        }
    }

    /**
     * Focus and a click, so the box reacts as if the user had tapped it.
     */
    void focusSearchView() {
        mAutoCompleteSearchView.requestFocus();
        mAutoCompleteSearchView.performClick();
    }

    private void logPermissionEvent(String reason) {
        eventLogger.logEvent(TrackingEvent.builder().setType("Permission")
                .addData("permissionName", "Location")
                .addData("permissionResponse", reason).build());
    }

    /**
     * @param suggestion the suggestion to deliver as an activity result.
     * The activity result is being delivered iff the calling activity exists and is named 'AddressActivity'
     * @return `true` when the sought condition is met, otherwise `false`
     */
    private boolean deliverSuggestionResult(Suggestion suggestion) {
        // Matches any calling activity whose short class name contains "AddressActivity", sets
        // RESULT_OK with the suggestion and finishes the activity. Returning true tells the click
        // handler to stop.
        if ( getActivity() != null && getActivity().getCallingActivity()!= null
                && getActivity().getCallingActivity().getShortClassName().contains("AddressActivity") ) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(RESULT_SUGGESTION, suggestion);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
            return true;
        }

        return false;
    }

    /**
     * Defaults to true, so every point passes while countryBoundary is null.
     */
    private boolean isInsideCountryBoundary(LatLng point) {
        boolean isInside = true;
        if (countryBoundary != null) {
            List<Point> boundary = countryBoundary.getPoints();
            isInside = polygonTool.checkIfPointIsInsidePolygon(boundary, new Point(point.getLatitude(), point.getLongitude()));
        }
        return isInside;
    }

    /**
     * Sends coordinates as "lat,lng", e.g. 51.5 and -0.12 give "51.5,-0.12", and records the
     * location for onStart.
     */
    private void lookupAddressFromLocation(Location location) {
        setSearchInProgress(true);

        latLngSubscription =
                geolocatorProvider.get().getAddressFromLatLng(location.getLatitude() + "," + location.getLongitude(),
                        new GetAddressFromLatLngCallback(this, resultParser), dynamicConfig.getGooglePlacesKey());
        addSubscription(latLngSubscription);

        mRequestLocation = location;
    }

    /**
     * Records the id after subscribing so onStart can repeat the lookup if it is cancelled.
     */
    private void lookupPlaceById(String placeId) {
        setSearchInProgress(true);

        placeSubscription = googlePlacesProvider.get().getPlaceById(dynamicConfig.getGooglePlacesKey(), placeId, createGooglePlacesApiCallback());
        addSubscription(placeSubscription);

        mRequestPlaceId = placeId;
    }

    /**
     * While a search runs the box is disabled and cannot take focus, which blocks new input until
     * the matching call with false.
     */
    void setSearchInProgress(boolean searchInProgress) {
        final ChooseAddressCallback callback = this.callback;
        if (callback != null) {
            if (searchInProgress) {
                callback.onShowProgressIndicator(true);
            } else {
                callback.onShowProgressIndicator(false);
            }
        }
        mAutoCompleteSearchView.setEnabled(!searchInProgress);
        mAutoCompleteSearchView.setFocusable(!searchInProgress);
        mAutoCompleteSearchView.setFocusableInTouchMode(!searchInProgress);
    }

}
