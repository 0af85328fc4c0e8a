/*
 * Runs a restaurant's product list screen, shown as a popup, with two optional banners: a
 * closed-restaurant notice and a special-offer label. onCreate reads the restaurant jeid and an
 * offer value from the intent, then sets each banner's visibility and adjusts the action bar
 * elevation to match. The restaurant record is queried by jeid on first use and cached. Up
 * navigation either rebuilds a back stack through the home and results screens or returns to an
 * existing restaurant screen.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.net.SpecialOffer;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.db.SQuery;

import javax.inject.Inject;

public class ProductListActivity extends JEActivity implements IRestaurantContext {


    @Inject IntentCreator intentCreator;
    @Inject RenvaLioPreferences preferences;
    @Inject PrettyDateFormatter dateFormatter;


    private TextView infoBanner;
    private TextView offerBanner;
    /**
     * Stays 0 when the intent has no jeid extra, because parseIntent uses 0 as the default.
     */
    private long restaurantJeid;
    /**
     * Lazy cache that getRestaurantRecord fills.
     */
    private RestaurantsRecord restaurantRecord;

    /**
     * Kept when the intent has no special offer extra, so the offer banner is hidden by default.
     */
    private String specialOffer = SpecialOffer.NO_OFFER.getValue();



    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAsPopup(this);

        // Must run before anything reads restaurantJeid. The closed-banner check below reaches it
        // through getRestaurantRecord.
        parseIntent();

        setContentView(R.layout.activity_menu_category);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(com.renvalio.app.R.drawable.iconography_navigation_up_active);
        }
        infoBanner = (TextView) findViewById(com.renvalio.app.R.id.info_banner);
        offerBanner = (TextView) findViewById(R.id.offer_banner);

        // Each banner gets the app bar's shadow elevation, because showing a banner drops the
        // action bar's elevation to 0.
        ViewCompat.setElevation(infoBanner, this.getResources().getDimension(R.dimen.shadow_app_bar));
        ViewCompat.setElevation(offerBanner, this.getResources().getDimension(R.dimen.shadow_app_bar));

        // Both banner checks write the action bar elevation, and the offer check runs second, so
        // it decides the final value. For example, a closed restaurant with no offer ends with the
        // elevation restored by no_offer, even though showInfoBanner had set it to 0.
        tryShowRestaurantClosedInfoBanner();


        tryShowSpecialOfferBanner();
    }

    private void parseIntent() {
        restaurantJeid = getIntent().getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
        if (getIntent().hasExtra("com.renvalio.app.extras.SPECIAL_OFFER"))
            specialOffer = getIntent().getStringExtra("com.renvalio.app.extras.SPECIAL_OFFER");
    }

    /**
     * Zeroes the action bar elevation while the banner shows; hideInfoBanner restores it from
     * shadow_app_bar.
     */
    private void showInfoBanner() {
        infoBanner.setVisibility(View.VISIBLE);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    private void hideInfoBanner() {
        infoBanner.setVisibility(View.GONE);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(getResources().getDimension(R.dimen.shadow_app_bar));
        }
    }


    private void tryShowSpecialOfferBanner() {

        // Offer types other than the three listed reach default and hide the banner, the same as
        // NO_OFFER.
        final SpecialOffer specialOfferType = SpecialOffer.fromValue(specialOffer);
        switch (specialOfferType) {
            case BOGOF:
                showOfferBanner();
                offerBanner.setText(R.string.title_bogof);
                break;
            case BTGOF:
                showOfferBanner();
                offerBanner.setText(R.string.title_btgof);
                break;
            case BOGOH:
                showOfferBanner();
                offerBanner.setText(R.string.title_bogoh);
                break;
            case NO_OFFER:
                no_offer();
                break;
            default:
                 no_offer();
                break;
        }
    }



    private void showOfferBanner() {
        offerBanner.setVisibility(View.VISIBLE);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setElevation(0);
    }

    private void no_offer() {
        offerBanner.setVisibility(View.GONE);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setElevation(getResources().getDimension(R.dimen.shadow_app_bar));
    }


    /**
     * A closed restaurant with an opening time above 0 gets a formatted opening message. A time of
     * 0 or less falls back to the fixed string.
     */
    private void tryShowRestaurantClosedInfoBanner() {
        final RestaurantsRecord restaurant = getRestaurantRecord();
        boolean restaurantOpen = restaurant.getIsOpenNow();
        if (restaurantOpen) {
            hideInfoBanner();
        } else {
            showInfoBanner();
            if (restaurant.getOpeningTime() > 0) {
                infoBanner.setText(dateFormatter.formatSorryWereClosedOpeningAt(restaurant.getOpeningTime()));
            } else {
                infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
            }
        }
    }

    @Override
    public long getRestaurantId() {
        return restaurantJeid;
    }

    /**
     * Queries only while the cache is null, so a query that returns null is repeated on the next
     * call.
     */
    @Override
    public RestaurantsRecord getRestaurantRecord() {
        if (restaurantRecord == null) {
            restaurantRecord = (RestaurantsRecord) SQuery.newQuery()
                    .expr("jeid", " = ", restaurantJeid)
                    .selectFirst(RenvaLioContract.Restaurants.CONTENT_URI);
        }
        return restaurantRecord;
    }

    /**
     * If the up intent requires a new task, this builds a stack of home, then results (only when
     * an active postcode is saved), then the restaurant screen, starts it, and finishes this
     * activity. Otherwise it clears anything above an existing restaurant screen and returns to
     * it.
     */
    @Override
    public void goUp() {
        Intent upIntent = intentCreator.newRestaurantActivityIntent(this, restaurantJeid);
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            String postcode = preferences.getActivePostcode();
            if (!Strings.isNullOrEmpty(postcode)) {
                stackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this, postcode));
                stackBuilder.addNextIntent(intentCreator.newFindRestaurantResultsActivityIntent(this, postcode));
            } else {
                stackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this));
            }
            stackBuilder.addNextIntent(upIntent);
            stackBuilder.startActivities();
            finish();
        } else {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the action bar's up button to goUp instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getOrderNumber() {
        // not supported
        return null;
    }
}
