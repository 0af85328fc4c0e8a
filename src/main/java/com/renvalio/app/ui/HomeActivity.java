/*
 * Hosts the home screen. onCreate inflates the layout, binds views and adds a HomeFragment on
 * first creation. It also places a status-bar spacer and the navigation drawer below the top
 * system inset. Each onStart reads an optional city extra from the launching intent, starts app
 * indexing for a generic home subject or a city takeaway page, and logs a "/home" screen event;
 * onStop stops indexing under the same subject string. onResume refreshes the drawer and, for
 * logged-in users, syncs the device locale to the server. A successful address choice returns
 * through onActivityResult and opens restaurant results for the most recent search.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.Consumer;
import com.renvalio.app.AppIndexManager;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.rating.JEAppRate;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.component.DaggerHomeActivityComponent;
import com.renvalio.app.ui.component.JEHomeActivityComponent;
import com.renvalio.braze.BrazeInAppMessageActivityProvider;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.home.HomeFragment;
import com.renvalio.location.RecentSearch;
import com.renvalio.location.RecentSearchManager;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import com.renvalio.location.ui.searchbox.LocationFragment;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.db.SQuery;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HomeActivity extends JEActivity implements BrazeInAppMessageActivityProvider, LocationFragment.DrawerLayoutOpener {

    /**
     * Pairs an app-indexing title with a web path segment; TAKEAWAY's title ends in a space
     * because onStart appends the city name straight after it.
     */
    private enum AppIndexSubject {
        HOME("Dinner Dash", "home"),
        TAKEAWAY("Takeaway in ", "takeaway");

        private String subject;
        private String webPath;

        AppIndexSubject(String subject, String webPath) {
            this.subject = subject;
            this.webPath = webPath;
        }

        public String getSubject() {
            return subject;
        }

        public String getWebPath() {
            return webPath;
        }
    }

    @Inject
    protected IntentCreator mIntents;

    @Nullable
    @BindView(R.id.status_bar_margin)
    Space mSpace;

    @Nullable @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    @Inject
    AppIndexManager appIndexManager;

    @Inject
    Consumer consumer;

    @Inject
    FeatureFlagManager featureFlagManager;

    @Inject
    SuggestionSourceChecker suggestionSourceChecker;

    /**
     * Set from the intent extra on each onStart and read again in onStop, so both calls build the
     * same indexing subject; null selects the HOME subject.
     */
    private String city;

    @Inject
    RecentSearchManager recentSearchManager;

    private JEHomeActivityComponent homeActivityComponent;

    @Override
    protected void injectDependencies(){
        // The component is built once per activity instance from the parent activity component and
        // reused if injection runs again.
        if(homeActivityComponent==null){
            homeActivityComponent = DaggerHomeActivityComponent.builder()
                    .jEActivityComponent(getActivityComponent())
                    .build();
        }
        homeActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeOpensDrawerEnabled(true);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setTitle(null);
        // This only registers a one-shot callback that styles the HomeFragment
        // toolbar.
        setUpToolbarOnFragmentViewCreated();
        addHomeFragment(savedInstanceState);
        JEAppRate.setFirstLaunchDate(this);
        // Uses the top system window inset, the status bar height, as the spacer's height and as
        // the drawer's top padding, so content starts below the status bar. The default inset
        // handling still runs on v, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mSpace, (v, insets) -> {
            mSpace.getLayoutParams().height = insets.getSystemWindowInsetTop();
            mSpace.requestLayout();
            mNavigationView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            ViewCompat.onApplyWindowInsets(v, insets);
            return insets;
        });
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drawer; only with the drawer closed does it fall
        // through to the normal back handling.
        if(isDrawerOpen()){
            closeDrawer();
        }else {
            super.onBackPressed();
        }
    }

    private void addHomeFragment(Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the HomeFragment itself, so adding it
        // again here would stack a second copy in home_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.home_content, new HomeFragment(), HomeFragment.TAG)
                    .commit();
        }
    }

    protected Map<String, String> getScreenUrlParams(String city){
        Map<String, String> screenUrlParams = new HashMap<>();
        screenUrlParams.put("city", city);
        return screenUrlParams;
    }

    @Override
    protected void onStart() {
        super.onStart();

        city = getIntent().getStringExtra("com.renvalio.app.IntentCreator.EXTRA_CITY");
        // Without a city, the HOME subject is indexed with an empty web URL. With city "London",
        // the title is "Takeaway in " plus Strings.capitalizeWords("London"). The path is the
        // takeaway_page_path string, a slash and "london", and "London" also goes in as the "city"
        // URL parameter.
        if(city == null) {
            appIndexManager.start(
                    AppIndexSubject.HOME.getSubject(), AppIndexSubject.HOME.getWebPath(), "",
                    getScreenUrlParams());
        }else{
            appIndexManager.start(
                    AppIndexSubject.TAKEAWAY.getSubject() + Strings.capitalizeWords(city), "takeaway",
                    getTakeawayPagePath() + city.toLowerCase(),
                    getScreenUrlParams(city));
        }

        EventLogger eventLogger = getEventLogger();
        TrackingEvent.Builder builder = TrackingEvent.builder().setType("Screen");
        hasOrders();
        // Logs a Screen-type tracking event for "/home" on every start, including each return to
        // this activity from another screen.
        eventLogger.logEvent(builder.addData("screen", "/home").build());

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Must rebuild exactly the subject string used in onStart, because that title is the only
        // thing passed to stop.
        if(city == null) {
            appIndexManager.stop(AppIndexSubject.HOME.getSubject());
        }else{
            appIndexManager.stop(AppIndexSubject.TAKEAWAY.getSubject() + Strings.capitalizeWords(city));
        }
    }

    @Override
    public void openDrawer() {
        super.openDrawer();
    }

    /**
     * With a takeaway_page_path string of "/area" this returns "/area/", ready for the lowercase
     * city to be appended.
     */
    private String getTakeawayPagePath() {
        return getString(R.string.takeaway_page_path) + "/" ;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the drawer's account options, its selected item and the stored
        // language are rechecked each time the screen comes back to the foreground.
        updateNavDrawerAccountOptions();
        setSelectedNavViewItemById(R.id.find_restaurants);
        updatePreferredLanguage();
    }

    /**
     * For a logged-in user whose stored language is null
     * or differs from the device locale, it saves the locale and sends it to the server. The
     * stored value is updated first, so the server update is sent only once per change.
     */
    private void updatePreferredLanguage() {
        if(mAuthStateProvider.isUserLoggedIn()) {
            final String currentPreferredLanguage = mPreferences.getPreferredLanguage();
            // Locale.toString() gives forms such as "en_GB", and that exact string is both stored
            // and sent; TextUtils.equals compares the contents of the two strings.
            final String deviceLocaleString = Locale.getDefault().toString();
            if(currentPreferredLanguage == null || !TextUtils.equals(currentPreferredLanguage, deviceLocaleString)) {
                mPreferences.updatePreferredLanguage(deviceLocaleString);
                // Only the last argument, the locale string, carries a value; the other four
                // detail arguments are passed as null.
                consumer.updateUserDetails(mAuthStateProvider.peekAuthToken(), null, null, null, null, deviceLocaleString);
            }
        }
    }

    @Override
    protected void onLogout(){
        // The tag lookup returns null when no fragment has that tag, and the instanceof check
        // filters that case out too.
        Fragment home = getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if(home instanceof HomeFragment){
            ((HomeFragment) home).refreshContentForAuthenticationChangedState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Only a successful result from the choose-address request starts navigation; cancelled
        // results and other request codes get only the base class handling above.
        if(responseCode == RESULT_OK && requestCode == ChooseAddressActivity.CHOOSE_ADDRESS_ACTIVITY_REQUEST_CODE) {
            loadMostRecentSearch();
        }
    }

    private void loadMostRecentSearch() {
        // The search arrives through a callback, so navigation happens in onSearchAvailable
        // whenever the manager delivers it.
        recentSearchManager.getMostRecentSearch(this::onSearchAvailable);
    }

    private void onSearchAvailable(RecentSearch search) {
        // When suggestions come from Google Places, the results screen gets the full address plus
        // latitude and longitude; otherwise it gets the postcode alone.
        if (suggestionSourceChecker.isGooglePlaces()) {
            startActivity(mIntents.newFindRestaurantResultsActivityIntent(
                    this,
                    search.getPostcode(),
                    search.getCity(),
                    search.getStreet(),
                    search.getStreetNumber(),
                    search.getLatitude(),
                    search.getLongitude()));
        } else {
            startActivity(mIntents.newFindRestaurantResultsActivityIntent(this, search.getPostcode()));
        }
    }

    private boolean hasOrders() {
        SQuery orders = SQuery.newQuery();
        return orders.exists(RenvaLioContract.Orders.CONTENT_URI);
    }

    private void setUpToolbarOnFragmentViewCreated(){
        // Passing false limits the callback to fragments held directly by this activity's
        // FragmentManager, so child fragments nested inside them do not trigger it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(
                            FragmentManager fm,
                            Fragment f,
                            View v,
                            @Nullable Bundle savedInstanceState) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                        if (f instanceof HomeFragment) {
                            // The cast requires the view with id toolbar inside HomeFragment's
                            // layout to be a Toolbar.
                            configureToolbar((Toolbar) f.getView().findViewById(R.id.toolbar));
                        }
                        // The callback removes itself after the first fragment view is created,
                        // whatever the fragment's type, so it runs at most once.
                        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    }
                },
                false
        );
    }
}
