/*
 * Shows one restaurant's screen, identified by an id read either from a deep-link URI's query or
 * from intent extras, and switches a MultiView between progress, error and content panes. On
 * resume it either fetches the restaurant status from the server, persists it and then
 * initialises, or initialises straight from the locally stored record, which is looked up once and
 * cached. Child fragments report their load outcome through onLoadingComplete. On wide screens the
 * content pane appears only after all three tabs succeed, and the error pane's retry reloads just
 * the tabs that have not succeeded. Init starts app indexing and onPause stops it.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.GetRestaurantStatus;
import com.renvalio.api.data.restaurant.Restaurant;
import com.renvalio.api.data.restaurant.details.RestaurantDetails;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.component.DaggerRestaurantActivityComponent;
import com.renvalio.app.ui.component.JERestaurantActivityComponent;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;
import com.renvalio.app.ui.review.RestaurantReviewsFragment;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RestaurantActivity extends JEActivity implements IRestaurantContext, RestaurantDataListener {

    /**
     * Each constant carries the fragment tag used to find that tab's fragment and to recognise
     * which fragment reported in onLoadingComplete; parseIntent also picks the starting tab by
     * comparing an extra against these tags.
     */
    enum RestaurantTab {
        MENU ("menu_fragment"),
        REVIEWS ("restaurant_reviews"),
        INFO ("restaurant_info");

        final String tag;

        RestaurantTab(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }



    /**
     * NONE means no outcome has been reported yet, or that the tab was reset for a retry;
     * updateView only consults these values on wide screens.
     */
    public enum RestaurantDataResult {
        NONE, SUCCESS, FAIL;
    }
    
    @Inject Views views;

    @Inject GetRestaurantStatus getRestaurantStatus;

    @Inject PersistRestaurantStatus persistRestaurantStatus;

    @Inject FeatureFlagManager featureFlagManager;

    private TextView infoBanner;
    private MultiView multiView;

    /**
     * Starts empty but can become null, because parseIntent assigns a missing URI query or missing
     * extra directly, so readers such as getScreenUrlParams check for null as well as empty.
     */
    protected String postcode = "";
    /**
     * Double.MAX_VALUE marks "no coordinate" when the activity is started from extras. On the URI
     * path they keep that value unless both latitude and longitude are given.
     */
    private double latitude = Double.MAX_VALUE;
    private double longitude = Double.MAX_VALUE;

    /**
     * Parsed with Long.parseLong on the URI path, or read from an extra that defaults to 0 when
     * absent.
     */
    protected long restaurantId;
    /**
     * refreshFromServer decides which path onResumeFragments takes; wideScreen comes from a
     * resource boolean and switches both updateView and the retry behaviour.
     */
    private boolean refreshFromServer, wideScreen;
    private String orderNumber;

    protected OperationExecutor getRestaurantExecutor;
    /**
     * One callback instance handles every status fetch, including retries from the error pane.
     */
    private GenericResponseCallback<Restaurant> restaurantCallback = new GetRestaurantStatusCallback();

    /**
     * Filled lazily by getRestaurantRecord; while the query finds nothing it stays null and the
     * next call queries again.
     */
    private RestaurantsRecord restaurantRecord;

    @Inject RenvaLioPreferences preferences;
    @Inject Bus bus;
    @Inject PrettyDateFormatter dateFormatter;
    @Inject AppIndexManager appIndexManager;

    /**
     * Stays MENU unless parseIntent finds an extra matching one of the tab tags.
     */
    private RestaurantTab currentTab = RestaurantTab.MENU;


    /**
     * Kept across recreation through the state Bundle, so tab outcomes already reported are not
     * lost when the activity is rebuilt.
     */
    @State
    RestaurantDataResult reviewsResult = RestaurantDataResult.NONE;

    @State
    RestaurantDataResult infoResult = RestaurantDataResult.NONE;

    @State
    RestaurantDataResult menuResult = RestaurantDataResult.NONE;

    private JERestaurantActivityComponent component;

    /**
     * Restores the toolbar shadow that showInfoBanner removes; the banner itself was given the
     * same shadow elevation in setContentView.
     */
    private void hideInfoBanner() {
        infoBanner.setVisibility(View.GONE);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setElevation(getResources().getDimension(R.dimen.shadow_app_bar));
        }
    }

    private void showInfoBanner() {
        infoBanner.setVisibility(View.VISIBLE);
        // Remove the elevation on the toolbar
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setElevation(0f);
        }
    }

    /**
     * Coordinates are added only when they differ from the MAX_VALUE marker, so a parent never
     * receives that marker as a real position; the postcode is always added, even when null or
     * empty.
     */
    protected void addUpIntentExtras(Intent upIntent) {
        upIntent.putExtra("postcode", postcode);
        if (latitude != Double.MAX_VALUE) {
            upIntent.putExtra("com.renvalio.app.extras.LATITUDE", latitude);
        }
        if (longitude != Double.MAX_VALUE) {
            upIntent.putExtra("com.renvalio.app.extras.LONGITUDE", longitude);
        }
    }

    /**
     * Calls the get restaurant rest operation.
     */
    public void executeGetRestaurantOperation() {
        // Progress shows at once; GetRestaurantStatusCallback later switches to content via init,
        // or to the error pane. Logged-in users get the variant that also sends the current auth
        // token.
        multiView.setActiveView(R.id.container_progress);

        if (mAuthStateProvider.isUserLoggedIn()) {
            addSubscription(this.getRestaurantStatus.getRestaurantStatus(String.valueOf(this.restaurantId), mAuthStateProvider.peekAuthToken(), this.restaurantCallback));
        } else {
            addSubscription(this.getRestaurantStatus.getRestaurantStatus(String.valueOf(this.restaurantId), this.restaurantCallback));
        }
    }

    protected Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public long getRestaurantId() {
        return restaurantId;
    }

    @Override
    public RestaurantsRecord getRestaurantRecord() {
        // Queries the restaurants content URI for the first row whose jeid equals restaurantId; a
        // non-null result is cached and reused on every later call.
        if (restaurantRecord == null) {
            restaurantRecord = (RestaurantsRecord) SQuery.newQuery()
                    .expr("jeid", " = ", restaurantId)
                    .selectFirst(RenvaLioContract.Restaurants.CONTENT_URI);
        }

        return restaurantRecord;
    }

    @Override
    protected Map<String, String> getScreenUrlParams() {
        // Falls back to the active postcode preference when this screen has none, e.g. postcode ""
        // or null gives the stored preference value; restaurantID is always the numeric id as
        // text.
        final HashMap<String, String> map = new HashMap<>();
        if (postcode != null && !postcode.isEmpty()) {
            map.put("postcode", postcode);
        } else {
            map.put("postcode", preferences.getActivePostcode());
        }
        map.put("restaurantID", String.valueOf(restaurantId));

        return map;
    }

    @Override
    public void goUp() {
        // When the parent would be in another task, or this activity is the task root, a fresh
        // back stack is synthesised and carries the postcode and coordinates; otherwise the
        // existing parent is reused.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            addUpIntentExtras(upIntent);
            TaskStackBuilder.create(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntent(upIntent)
                        // Navigate up to the closest parent
                        .startActivities();
            finish();
        } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    /**
     * Initialise UI from the stored restaurant record, or navigate up if
     * there is none.
     */
    protected void init() {
        // Without a stored record nothing can be shown, so the user is sent up instead. On narrow
        // screens content shows immediately; wide screens keep waiting for the tab results that
        // arrive through onLoadingComplete.
        if (hasRestaurantRecord()) {
            final RestaurantFragment fragment = (RestaurantFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
            fragment.init(currentTab);
            fragment.placeMenuFragmentForWideLayout();
            if(!wideScreen) {
                updateView();
            }
            tryShowRestaurantClosedInfoBanner();
            appIndexManager.start(getRestaurantRecord().getName(), "restaurant",
                    getScreenWebUrlPath(), getScreenUrlParams());

            // The menu fragment may not exist yet or may not be attached, so restaurant and
            // alcohol info are bound only when it is added.
            MenuFragment menuFragment = (MenuFragment) findFragmentByTag(RestaurantTab.MENU.getTag());
            if(menuFragment != null && menuFragment.isAdded()){
                menuFragment.bindRestaurantInfo();
                menuFragment.bindAlcoholInfo();
            }

        } else {
            goUp();
        }
    }

    @Override
    protected void injectDependencies() {
        // Injects from the shared activity component first, then builds a dedicated component once
        // and reuses it on later calls, supplying the status fetch and persist dependencies.
        getActivityComponent().inject(this);
        if(component == null) {
            component = DaggerRestaurantActivityComponent.builder()
                    .jEActivityComponent(getActivityComponent())
                    .getRestaurantStatusApiModule(new GetRestaurantStatusApiModule())
                    .persistRestaurantStatusModule(new PersistRestaurantStatusModule())
                    .build();
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must run before setContentView and before the last-known id update below,
        // because both the layout setup path and that update depend on restaurantId.
        wideScreen = getResources().getBoolean(R.bool.is_wide_screen);

        parseIntent();

        setContentView(R.layout.activity_restaurant);
 
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }

        preferences.updateLastKnownRestaurantJeId(restaurantId);

        // A null Bundle means first creation, so a rebuild after a configuration change does not
        // insert a duplicate recently-viewed entry.
        if (savedInstanceState == null) {
            addToRecentlyViewedRestaurants();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        multiView.setActiveView(-1);
    }

    @Override
    public void onLoadingComplete(final Fragment fragment,
            final RestaurantDataResult result) {
        // The sender is matched by its fragment tag; a fragment with any other tag changes no
        // result but still triggers updateView.
        if (RestaurantTab.REVIEWS.getTag().equals(fragment.getTag())) {
            reviewsResult = result;
        }

        if (RestaurantTab.INFO.getTag().equals(fragment.getTag())) {
            infoResult = result;
        }

        if (RestaurantTab.MENU.getTag().equals(fragment.getTag())) {
            menuResult = result;
        }
        updateView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home navigates up. Product search opens the menu fragment's search when that fragment
        // exists and logs the tap event either way.
        if (itemId == android.R.id.home) {
            goUp();

            return true;
        } else if (itemId == R.id.menu_open_product_search) {
            final MenuFragment fragment = (MenuFragment) findFragmentByTag(RestaurantTab.MENU.getTag());
            if (null != fragment) {
                fragment.openSearch();
            }
            getEventLogger().logEvent(
                    TrackingEvent.builder().setType("Simple").addData("screen", "/menu").addData("eventAction", "tap")
                            .addData("eventExtra", "search").build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pending subscriptions are dropped before pausing. Indexing stops only when a record
        // exists, and that check may run the record query again if it was never found.
        mCompositeSubscription.unsubscribe();
        if (getRestaurantRecord() != null) {
            appIndexManager.stop(getRestaurantRecord().getName());
        }
        super.onPause();
    }

    @Override
    public void onRestaurantDetailsAvailable(final RestaurantDetails details) {
        // Details are forwarded only to an existing menu fragment and are dropped otherwise.
        final MenuFragment fragment = (MenuFragment) findFragmentByTag(RestaurantTab.MENU.getTag());
        if (fragment != null) {
            fragment.setRestaurantDetails(details);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Runs on every resume: with refreshFromServer set the record is fetched first and init
        // follows from the callback; otherwise init reads the stored record directly.
        if (refreshFromServer) {
            executeGetRestaurantOperation();
        } else {
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The executor's state is saved only when one has been assigned.
        if (getRestaurantExecutor != null) {
            getRestaurantExecutor.saveState(outState);
        }
    }

    protected void parseIntent() {
        // A missing or unmatched extra never equals a tag, so currentTab keeps its default of
        // MENU.
        for (RestaurantTab tab : RestaurantTab.values()) {
            if (tab.tag.equals(getIntent().getStringExtra("com.renvalio.app.extras.EXTRA_RESTAURANT_TAB_NAME"))) {
                currentTab = tab;
            }
        }
        // The URI path is taken only when a restaurantId query is present; a non-numeric value
        // makes parseLong throw. The active postcode becomes restaurantPostcode when given, else
        // postcode. Coordinates are set only when both are present, so a latitude alone leaves
        // both at MAX_VALUE.
        String restaurantIdString = getIntent().getData() != null ? getIntent().getData().getQueryParameter("restaurantId") : null;
        if (restaurantIdString != null) {
            Uri restaurantJeid = getIntent().getData();
            restaurantId = Long.parseLong(restaurantJeid.getQueryParameter("restaurantId"));
            postcode = restaurantJeid.getQueryParameter("postcode");
            String restaurantPostcode = restaurantJeid.getQueryParameter("restaurantPostcode");
            preferences.updateActivePostcode(restaurantPostcode == null ? postcode : restaurantPostcode);
            String latitudeParam = restaurantJeid.getQueryParameter("latitude");
            String longitudeParam = restaurantJeid.getQueryParameter("longitude");
            if (latitudeParam != null && longitudeParam != null) {
                latitude = Double.parseDouble(latitudeParam);
                longitude = Double.parseDouble(longitudeParam);
            }
            refreshFromServer = getIntent().getBooleanExtra(
                    "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER", false);
        } else {
            // The extras path is the only one that sets orderNumber; absent coordinates default to
            // the MAX_VALUE marker that addUpIntentExtras checks for.
            postcode = getIntent().getStringExtra("postcode");
            restaurantId = getIntent().getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
            orderNumber = getIntent().getStringExtra("com.renvalio.app.extras.ORDER_NUMBER");
            refreshFromServer = getIntent().getBooleanExtra(
                    "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER", false);
            latitude = getIntent().getDoubleExtra("com.renvalio.app.extras.LATITUDE", Double.MAX_VALUE);
            longitude = getIntent().getDoubleExtra("com.renvalio.app.extras.LONGITUDE", Double.MAX_VALUE);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // These lookups need the inflated layout, so they happen right after super.setContentView;
        // hideInfoBanner, showInfoBanner and updateView depend on them.
        infoBanner = (TextView) findViewById(R.id.info_banner);
        multiView = (MultiView) findViewById(R.id.layout_root);

        ViewCompat.setElevation(infoBanner, getResources().getDimension(R.dimen.shadow_app_bar));

        // The retry button is nested inside the error container and is wired to retryClickListener
        // only when it is found.
        View view = views.findNestedViewById(multiView, R.id.container_error, R.id.error_pane_button_retry);
        if (view != null) {
            InstrumentationCallbacks.setOnClickListenerCalled(view, retryClickListener);
        }
    }

    /**
     * If the restaurant is closed show an info banner.
     */
    protected void tryShowRestaurantClosedInfoBanner() {
        // Open restaurants hide the banner. Closed ones show it with a formatted opening time when
        // that time is positive, or with a generic closed text when it is 0 or less, and each case
        // logs a filter event.
        final RestaurantsRecord restaurantsRecord = getRestaurantRecord();

        // Assumes the record is non-null. Callers reach this only after hasRestaurantRecord passes.
        if (restaurantsRecord.getIsOpenNow()) {
            hideInfoBanner();
            logFilterEvent("open TR");
        } else {
            showInfoBanner();
            logFilterEvent("closed TR");
            // Make sure we have a valid opening time.
            if (restaurantsRecord.getOpeningTime() > 0) {
                infoBanner.setText(dateFormatter.formatSorryWereClosedOpeningAt(restaurantsRecord.getOpeningTime()));
            } else {
                infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
            }
        }
    }

    protected void updateView() {
        // Narrow screens always show content. On wide screens, for example menu SUCCESS, info FAIL
        // and reviews NONE gives the error pane, because any FAIL is checked before the progress
        // case; three SUCCESS values give content; SUCCESS, SUCCESS, NONE keeps progress.
        if (!this.wideScreen) {
            multiView.setActiveView(R.id.container_content);
        } else {
            // if all requests are successful show the content
            if (menuResult == RestaurantDataResult.SUCCESS
                    && infoResult ==  RestaurantDataResult.SUCCESS
                    && reviewsResult ==  RestaurantDataResult.SUCCESS) {
                multiView.setActiveView(R.id.container_content);
            }
            // otherwise, if any one of them failed, show the error pane
            else if(menuResult ==  RestaurantDataResult.FAIL
                    || infoResult ==  RestaurantDataResult.FAIL
                    || reviewsResult ==  RestaurantDataResult.FAIL) {
                multiView.setActiveView(R.id.container_error);
            }
            // Otherwise show the progress screen
            else {
                multiView.setActiveView(R.id.container_progress);
            }
        }
    }

    /**
     * Returns true only when a record exists; calling it also triggers the lazy lookup that fills
     * the cache.
     */
    private boolean hasRestaurantRecord() {
        final RestaurantsRecord restaurantsRecord = getRestaurantRecord();

        // Check if we've got a valid restaurant
        if (restaurantsRecord == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * On wide screens only the tabs that have not succeeded are reloaded; narrow screens refetch
     * the whole restaurant status.
     */
    private final View.OnClickListener retryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (wideScreen) {
                retryFailedTabs();
            } else {
                executeGetRestaurantOperation();
            }
        }
    };

    private class GetRestaurantStatusCallback implements GenericResponseCallback<Restaurant> {

        @Override
        public void onSuccess(Restaurant restaurant) {
            // The status is persisted first, and only its completion callback shows content and
            // runs init, skipping both if the activity was destroyed meanwhile.
            persistRestaurantStatus.persistRestaurantStatus(
                    restaurant,
                    () -> {
                            if(isDestroyed()){
                                return;
                            }
                            multiView.setActiveView(R.id.container_content);
                            init();
                        }
            );
            // The extra is removed right after the persist call, without waiting for it to finish,
            // so a later parseIntent on this intent reads false.
            getIntent().removeExtra("com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER");
        }

        @Override
        public void onFailure(Throwable e) {
            // Leaves the error pane visible, and its retry button runs retryClickListener.
            multiView.setActiveView(R.id.container_error);
        }
    }

    /**
     * Inserts a row holding the current time and this restaurant's id.
     */
    private void addToRecentlyViewedRestaurants() {
        // Update the recently viewed restaurant list.
        RenvaLioContract.RecentlyViewedRestaurants.newBuilder()
                .setLastAccessed(System.currentTimeMillis())
                .setRestaurantJeid(restaurantId)
                .insert();
    }

    private void retryFailedTabs() {
        // Any tab that is NONE or FAIL is reset to NONE before its reload starts. After the three
        // resets no FAIL remains, so updateView shows progress unless all three had already
        // succeeded.
        if (this.menuResult != RestaurantDataResult.SUCCESS) {
            menuResult = RestaurantDataResult.NONE;
            MenuFragment fragment = (MenuFragment) this.findFragmentByTag(RestaurantTab.MENU.getTag());
            if (fragment != null) {
                fragment.executeGetMenuOperation(1);
            }
        }

        if (this.infoResult != RestaurantDataResult.SUCCESS) {
            this.infoResult = RestaurantDataResult.NONE;
            RestaurantInfoFragment fragment = (RestaurantInfoFragment) this.findFragmentByTag(RestaurantTab.INFO.getTag());
            if (fragment != null) {
                fragment.performGetRestaurantDetails();
            }
        }

        if (this.reviewsResult !=  RestaurantDataResult.SUCCESS) {
            this.reviewsResult = RestaurantDataResult.NONE;
            RestaurantReviewsFragment fragment = (RestaurantReviewsFragment) this.findFragmentByTag(RestaurantTab.REVIEWS.getTag());
            if (fragment != null) {
                fragment.onRetryClick();
            }
        }

        this.updateView();
    }

    private void logFilterEvent(String eventExtra) {

        // Logs a Simple filter event on the /serp screen, with the open or closed label passed in
        // as eventExtra.
        mEventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Simple")
                        .addData("screen", "/serp")
                        .addData("eventAction", "filter")
                        .addData("eventExtra", eventExtra)
                        .build());
    }

}
