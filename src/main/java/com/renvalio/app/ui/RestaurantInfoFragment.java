/*
 * Shows one restaurant's address, static map, description, opening hours and alcohol license
 * inside a MultiView that switches between progress, content and error panes. onCreate reads the
 * id, name, address and coordinates from the arguments, and bind looks up the child views.
 * onActivityCreated reapplies the saved visibility flags, starts the details fetch and, when
 * coordinates exist, loads the map image. The fetch result goes to bindData, which fills each
 * section and records in @State fields which ones are shown, so a recreated fragment can restore
 * them. Dependencies come from a component that injectDependencies builds once, unless one was set
 * beforehand.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.api.data.restaurant.details.OpeningTimes;
import com.renvalio.api.data.restaurant.details.RestaurantDetails;
import com.renvalio.app.GooglePlayServicesManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.data.util.Day;
import com.renvalio.app.net.mock.MockMode;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.component.DaggerRestaurantInfoFragmentComponent;
import com.renvalio.app.ui.component.JERestaurantInfoFragmentComponent;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.di.AppComponent;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.di.DaggerLocationComponent;
import com.renvalio.location.di.LocationComponent;
import com.renvalio.widget.MultiView;
import com.renvalio.widget.OpeningTimeView;
import com.renvalio.widget.StaticMapView;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.android.FragmentEvent;

import icepick.State;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Displays information about a specific restaurant (address, map, description, opening times, alcohol license).
 */
public class RestaurantInfoFragment extends JEFragment implements ScrollViewHost {

    /**
     * Argument keys; newInstance expects a Bundle filled with them, and onCreate reads each one
     * back.
     */
    public static final String RESTAURANT_ID = "RESTAURANT_ID";
    public static final String RESTAURANT_NAME = "RESTAURANT_NAME";
    public static final String RESTAURANT_ADDRESS = "RESTAURANT_ADDRESS";
    public static final String RESTAURANT_CITY = "RESTAURANT_CITY";
    public static final String RESTAURANT_POSTCODE = "RESTAURANT_POSTCODE";
    public static final String RESTAURANT_LATITUDE = "RESTAURANT_LATITUDE";
    public static final String RESTAURANT_LONGITUDE = "RESTAURANT_LONGITUDE";

    private String restaurantName;
    private String address;
    private String city;
    private String postcode;
    /**
     * Both stay 0.0 when their key is missing, since Bundle.getDouble defaults to 0.0, and that
     * case is treated as having no location.
     */
    private double latitude;
    private double longitude;

    protected long mRestaurantId;

    @MockMode
    @Inject
    boolean mockMode;

    @Inject
    IntentCreator intentCreator;

    @Inject
    DynamicConfig dynamicConfig;

    @Inject
    Views views;

    @Inject
    GooglePlayServicesManager googlePlayServicesManager;

    @Inject
    LifecycleHandler<FragmentEvent> lifecycleHandler;

    @Inject
    protected RxGetRestaurantDetails mGetRestaurantDetails;

    /**
     * Persisted by the Icepick class, set by the bind methods according to whether their section
     * has content, and reapplied in onActivityCreated.
     */
    @State
    boolean mShowDescription;

    @State
    boolean mShowAlcohol;

    /**
     * Index of the opening-hours row highlighted for today, or -1 when none has been; persisted so
     * the highlight comes back after recreation.
     */
    @State
    int mHighlightedDayIndex = -1;

    @Inject
    Picasso picasso;

    protected MultiView mMultiView;
    protected ViewGroup mContainerOpeningHours;

    private StaticMapView staticMap;
    private Button showOnMapButton;
    private TextView restaurantAddressView;
    private TextView alcoholLicenseView;
    private TextView descriptionView;
    private View descriptionSection;
    private View alcoholSection;
    private ScrollView scrollView;
    /**
     * True unless both coordinates are exactly zero; computed in onActivityCreated and checked
     * first by the map click handler.
     */
    protected boolean mCanShowMap;
    private RestaurantDataListener restaurantDataListener;

    /**
     * Makes the show-on-map button a fallback: a loaded image replaces it, while a failed load
     * hides the map and shows the button.
     */
    private StaticMapView.ImageLoadedCallback imageLoadedCallback = new StaticMapView.ImageLoadedCallback() {
        @Override
        public void onImageLoaded(final boolean successful) {
            if (successful) {
                staticMap.setVisibility(View.VISIBLE);
                showOnMapButton.setVisibility(View.GONE);
            } else {
                staticMap.setVisibility(View.GONE);
                showOnMapButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns at once without coordinates. Opens the in-app map screen only when Play services are
     * available and the device supports OpenGL ES 2.0, and otherwise starts the intent the static
     * map view builds. Any exception thrown here is caught, and the click then has no effect.
     */
    private OnClickListener mapClickListener = new OnClickListener() {
        @Override
        public void onClick(final View view) {
            try {
                if (!mCanShowMap) {
                    return;
                }
                if (googlePlayServicesManager.checkIfGooglePlayServicesAvailable(getActivity(), false)
                        && JEBaseApplication.supportsOpenGLES20(getActivity())) {
                    final Intent intent = intentCreator.newMapActivityIntent(getActivity(), formatAddress(), latitude, longitude, restaurantName);
                    startActivity(intent);
                } else {
                    startActivity(staticMap.createMapIntent());
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Re-runs the whole fetch, including the switch back to the progress pane.
     */
    protected OnClickListener mOnRetryButtonClickListener = view -> performGetRestaurantDetails();
    /**
     * Cached so the Dagger graph is built at most once per fragment instance; it can also be set
     * in advance through setRestaurantInfoFragmentComponent.
     */
    private JERestaurantInfoFragmentComponent restaurantInfoComponent;

    /**
     * Creates a new Fragment with the given args Bundle as its arguments.
     *
     * @param args Bundle with the restaurant's id, name, address and location.
     * @return new fragment.
     */
    public static Fragment newInstance(final Bundle args) {
        final Fragment fragment = new RestaurantInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bind(final View view) {
        // The layout root must be a MultiView; the pane ids used elsewhere are its children.
        mMultiView = (MultiView) view;

        scrollView = (ScrollView) view.findViewById(R.id.container_content);

        staticMap = (StaticMapView) view.findViewById(R.id.staticmap);
        showOnMapButton = (Button) view.findViewById(R.id.button_show_on_map);
        // The button and the whole map section share one listener, so both lead to the same map
        // screen.
        InstrumentationCallbacks.setOnClickListenerCalled(showOnMapButton, mapClickListener);

        InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.section_map), mapClickListener);

        restaurantAddressView = (TextView) view.findViewById(R.id.restaurant_info_address);

        descriptionSection = view.findViewById(R.id.section_restaurant_description);
        descriptionView = (TextView) view.findViewById(R.id.restaurant_description);

        alcoholSection = view.findViewById(R.id.section_restaurant_alcohol);
        alcoholLicenseView = (TextView) view.findViewById(R.id.restaurant_alcohol_license);

        mContainerOpeningHours = (ViewGroup) view.findViewById(R.id.container_opening_hours);
    }

    /**
     * Puts a comma after the first word of the street line and places city and postcode on a
     * second line. For example, address "12 High Street", city "Leeds" and postcode "LS1" give
     * "12, High Street" then "Leeds, LS1". With an empty city the second line is just the
     * postcode, and an address with no space is used unchanged.
     */
    protected void bindAddressInfo() {
        final SpannableBuilder addressBuilder = new SpannableBuilder();

        String formattedAddress;
        final int firstSpacePosition = address.indexOf(" ");
        if (firstSpacePosition != -1) {
            // The second substring starts at the space, so the space stays after the inserted
            // comma.
            formattedAddress = address.substring(0, firstSpacePosition) + "," + address.substring(firstSpacePosition, address.length());
        } else {
            formattedAddress = address;
        }

        addressBuilder.append(formattedAddress).append("\n").append(city)
                .append(TextUtils.isEmpty(city) ? "" : ", ")
                .append(postcode);

        if (restaurantAddressView != null) {
            restaurantAddressView.setText(addressBuilder.build());
        }
    }

    /**
     * The address comes from the fragment arguments, while the other sections come from the
     * fetched details.
     */
    protected void bindData(final RestaurantDetails restaurantDetails) {
        final String description = restaurantDetails.getDescription();
        bindAddressInfo();
        bindRestaurantDescription(description);
        bindRestaurantOpeningTimes(restaurantDetails);
        bindRestaurantAlcoholLicense(restaurantDetails.getAlcoholId());
    }

    /**
     * Hides the section and clears the flag for a null or empty value. Otherwise it fills the
     * license string with Locale.ROOT, so the output does not depend on the device locale.
     */
    protected void bindRestaurantAlcoholLicense(final String checksum) {
        if (TextUtils.isEmpty(checksum)) {
            alcoholSection.setVisibility(View.GONE);
            mShowAlcohol = false;
        } else {
            alcoholSection.setVisibility(View.VISIBLE);
            alcoholLicenseView.setText(String.format(Locale.ROOT, getString(R.string.alcohol_liquor_license_number), checksum));
            mShowAlcohol = true;
        }
    }

    protected void bindRestaurantDescription(final String description) {
        if (TextUtils.isEmpty(description)) {
            descriptionSection.setVisibility(View.GONE);
            mShowDescription = false;
        } else {
            descriptionSection.setVisibility(View.VISIBLE);
            // The description is read as HTML, so its markup shows as styled text rather than raw
            // tags.
            descriptionView.setText(Html.fromHtml(description));
            mShowDescription = true;
        }
    }

    /**
     * Fills each existing row of the opening-hours container from the list entry at the same
     * position, so the row count sets how many entries are read. A row is highlighted when its Day
     * ordinal plus one equals Calendar's DAY_OF_WEEK, where Sunday is 1 and Saturday 7. On a
     * Tuesday (3), the entry whose Day has ordinal 2 is highlighted and its index is stored.
     */
    protected void bindRestaurantOpeningTimes(final RestaurantDetails restaurantDetails) {
        final List<OpeningTimes> openingTimesList = restaurantDetails.getOpeningTimes();
        final Calendar calendar = Calendar.getInstance();
        final int today = calendar.get(Calendar.DAY_OF_WEEK);

        final String[] daysOfWeek = getActivity().getResources().getStringArray(R.array.opening_time_days);
        final int times = mContainerOpeningHours.getChildCount();
        for (int i = 0; i < times; ++i) {
            final OpeningTimeView openingTimeView = (OpeningTimeView) mContainerOpeningHours.getChildAt(i);

            final OpeningTimes openingTimes = openingTimesList.get(i);
            final Day day = Day.fromValue(openingTimes.getKey());

            // The label is picked from the resource array by the Day ordinal, so the array must
            // list days in the same order as Day.
            openingTimeView.setDayText(daysOfWeek[day.ordinal()]);
            openingTimeView.setTimes(openingTimes.getOpeningTime(), openingTimes.getClosingTime());

            if ((day.ordinal() + 1) == today) {
                openingTimeView.highlight(true);
                mHighlightedDayIndex = i;
            }
        }
    }

    @Override
    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    protected void injectDependencies() {
        // Skips the build when a component was already built or supplied through
        // setRestaurantInfoFragmentComponent.
        if (restaurantInfoComponent == null) {
            final RecentSearchManager recentSearchManager = JEBaseApplication.get(getContext()).getRecentSearchManager();
            // The location component is built first because the fragment component takes it as a
            // dependency.
            final LocationComponent locationComponent = DaggerLocationComponent.builder()
                    .resources(getResources())
                    .activity(getActivity())
                    .recentSearchManager(recentSearchManager)
                    .appComponent(AppComponent.Companion.getInstance())
                    .build();

            restaurantInfoComponent = DaggerRestaurantInfoFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .restaurantDetailsModule(new RestaurantDetailsModule(getJEActivity(), this))
                    .locationComponent(locationComponent)
                    .build();
        }

        restaurantInfoComponent.inject(this);
    }

    /**
     * Does nothing when the host activity does not implement RestaurantDataListener.
     */
    protected void notifyLoadingComplete(final RestaurantActivity.RestaurantDataResult result) {
        if (restaurantDataListener != null) {
            restaurantDataListener.onLoadingComplete(this, result);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_restaurant_info;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a host that implements RestaurantDataListener receives the loading callbacks.
        if (getActivity() instanceof RestaurantDataListener) {
            restaurantDataListener = (RestaurantDataListener) getActivity();
        }

        // Coordinates of exactly 0,0 count as no location, which hides both the map and its
        // button.
        mCanShowMap = latitude != 0d || longitude != 0d;
        if (!mCanShowMap) {
            staticMap.setVisibility(View.GONE);
            showOnMapButton.setVisibility(View.GONE);
        }

        // The restored flags only adjust visibility; the text itself is filled again when the
        // fetch completes.
        if (!mShowDescription) {
            descriptionSection.setVisibility(View.GONE);
        }

        if (mShowAlcohol) {
            alcoholSection.setVisibility(View.VISIBLE);
        }

        // Reapplies the highlight of the row index stored before recreation.
        if (mHighlightedDayIndex != -1) {
            ((OpeningTimeView) mContainerOpeningHours.getChildAt(mHighlightedDayIndex)).highlight(true);
        }

        // The retry button sits inside the error pane and is wired only when it is found.
        final View errorButton = views.findNestedViewById(mMultiView, R.id.container_error, R.id.error_pane_button_retry);
        if (errorButton != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(errorButton, mOnRetryButtonClickListener);
        }

        // A fresh fetch happens on every creation, since recreated views hold no details text; the
        // restored flags drive the UI until it completes.
        performGetRestaurantDetails();

        // The map image is requested only when a location exists, after the details fetch has
        // started.
        if (mCanShowMap) {
            loadStaticMap();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, so the fragment needs arguments such as those from
        // newInstance; a missing string key leaves its field null.
        mRestaurantId = getArguments().getLong(RESTAURANT_ID);
        restaurantName = getArguments().getString(RESTAURANT_NAME);
        address = getArguments().getString(RESTAURANT_ADDRESS);
        city = getArguments().getString(RESTAURANT_CITY);
        postcode = getArguments().getString(RESTAURANT_POSTCODE);
        latitude = getArguments().getDouble(RESTAURANT_LATITUDE);
        longitude = getArguments().getDouble(RESTAURANT_LONGITUDE);
    }

    /**
     * Shows the progress pane, then requests the details using the id as a decimal string. Results
     * arrive on the main thread, and the subscription ends at the fragment's DESTROY event. A
     * non-null result shows the content, binds it, passes it to the listener and reports SUCCESS.
     * A null result or an error shows the error pane and reports FAIL.
     */
    public void performGetRestaurantDetails() {
        mMultiView.setActiveView(R.id.container_progress);
        mGetRestaurantDetails.getRestaurantDetails(String.valueOf(mRestaurantId))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHandler.<RestaurantDetails>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(restaurantDetails -> {
                    if (restaurantDetails != null) {
                        mMultiView.setActiveView(R.id.container_content);
                        bindData(restaurantDetails);
                        restaurantDataListener.onRestaurantDetailsAvailable(restaurantDetails);
                        notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.SUCCESS);
                    } else {
                        mMultiView.setActiveView(R.id.container_error);
                        notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.FAIL);
                    }
                }, e -> {
                    mMultiView.setActiveView(R.id.container_error);
                    notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.FAIL);
                });
    }

    /**
     * Lets a caller supply the component before injection, so injectDependencies uses it instead
     * of building one.
     */
    public void setRestaurantInfoFragmentComponent(final JERestaurantInfoFragmentComponent component) {
        restaurantInfoComponent = component;
    }

    private void loadStaticMap() {
        // Locale.US keeps a dot as the decimal separator; six decimals, for
        // example "51.500000, -0.120000".
        final String formattedLatLong = String.format(Locale.US, "%f, %f", latitude, longitude);

        final StaticMapView.StaticMapViewLoadOptions options = new StaticMapView.StaticMapViewLoadOptions();
        options.markers = formattedLatLong;
        options.centerLocation = formattedLatLong;
        // The Static Maps key and signing secret come from dynamic configuration.
        options.apiKey = dynamicConfig.getGoogleStaticMapApiKey();
        options.apiSecret = dynamicConfig.getGoogleStaticMapSigningSecret();
        // The callback is registered before loading, so the load outcome decides between showing
        // the map image and the button.
        staticMap.setLoadCallback(imageLoadedCallback);
        staticMap.loadMapImage(options, picasso);
    }

    /**
     * Joins the parts with commas and no spaces, for example "12 High Street,Leeds,LS1"; a null
     * part prints as "null". The result is the address passed to the map screen.
     */
    private String formatAddress() {
        return String.format("%s,%s,%s", address, city, postcode);
    }
}
