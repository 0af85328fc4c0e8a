/*
 * Shows one restaurant as a tab pager under a contracting header: menu, reviews and info on narrow
 * screens, but only reviews and info when the is_wide_screen resource is true. onActivityCreated
 * builds parallel tab, title and screen-name arrays, notes whether the width class changed since
 * the saved state, and attaches an adapter that starts with no pages. init, called afterwards with
 * a tab, picks the start page, binds the restaurant record and sets pageCount so the pages appear.
 * A feature and two flags choose how the header banner loads. Icepick @State fields keep the pager
 * position, banner Uri and last width class across recreation.
 */
package com.renvalio.app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.JEFragmentStatePageAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.R;
import com.renvalio.app.RestaurantImageProvider;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.data.review.RestaurantInfoBundle;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.ui.review.RestaurantReviewsFragment;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.ContractingHeaderLayout;
import com.renvalio.app.widget.RestaurantInfoView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.widget.JETabLayout;
import com.renvalio.widget.ShimmerLayout;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Unit;

public class RestaurantFragment extends JEFragment {

    @Inject RestaurantImageProvider imageProvider;
    @Inject Views views;
    @Inject FeatureFlagManager featureFlagManager;
    @Inject Picasso picasso;
    @Inject NetworkConfiguration networkConfiguration;
    @Inject ImageLoader imageLoader;
    @Inject MenuHeroCloudinaryFeature menuHeroCloudinaryFeature;
    @Inject CrashLogger crashLogger;

    private JEFragmentStatePageAdapter pagesAdapter;
    private IRestaurantContext restaurantContext;

    /**
     * Number of pages the adapter reports. It stays 0, so the pager is empty, until init finds a
     * restaurant record and sets it to tabNames.length.
     */
    private int pageCount = 0;
    /**
     * String resource ids of the page titles, in the same order as tabNames; getPageTitle indexes
     * it by pager position.
     */
    protected int[] mFragmentTitles;

    private boolean isWideScreen;
    private String[] tabNames;
    private String[] screenNames;
    /**
     * Set once in onActivityCreated by hasLayoutChanged. It decides whether saved pager pages are
     * restored and whether the menu is placed in the wide layout.
     */
    private boolean layoutSwitched;

    /**
     * Width class of the layout this fragment last ran with, saved so the next creation can
     * compare it with the current one.
     */
    @State
    boolean mPreviousLayoutWasWideScreen;

    /**
     * loadBanner asks the image provider for a Uri only while this field is still the Uri.EMPTY
     * instance (compared with ==); after that the kept Uri is reused.
     */
    @State
    Uri mLastLoadedImage = Uri.EMPTY;

    /**
     * Captured from infoView when state is saved. When true, the banner placeholder is shown again
     * before the banner is bound.
     */
    @State
    boolean mShowPlaceholderAfterConfigChange = false;

    private RestaurantInfoView infoView;
    private JETabLayout tabLayout;
    private ViewPager viewPager;
    private ContractingHeaderLayout headerLayout;
    private View headerView;

    private ImageView menuHeroImage;
    private ShimmerLayout placeholderShimmer;
    private ConstraintLayout imageLayout;

    /**
     * Saved pager position. init maps the preselected RestaurantTab to its position in tabNames.
     */
    @State int mPagerCurrentItem;

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_restaurant;
    }

    @Override protected void bind(View view) {
        infoView = view.findViewById(R.id.restaurant_info_view);
        headerView = view.findViewById(R.id.restaurant_header_layout);
        headerLayout = view.findViewById(R.id.layout_content);
        tabLayout = view.findViewById(R.id.indicator);
        viewPager = view.findViewById(R.id.pager);
        menuHeroImage = view.findViewById(R.id.image_menu_hero);
        placeholderShimmer = view.findViewById(R.id.image_placeholder);
        imageLayout = view.findViewById(R.id.image_layout);
    }

    /**
     * Arguments for the info page; with no restaurant record the Bundle is returned empty rather
     * than failing.
     */
    protected Bundle createInfoBundleArgs() {
        RestaurantsRecord restaurantRecord = restaurantContext.getRestaurantRecord();
        final Bundle bundle = new Bundle();
        if (restaurantRecord != null) {
            bundle.putLong("RESTAURANT_ID", restaurantRecord.getJeid());
            bundle.putString("RESTAURANT_NAME", restaurantRecord.getName());
            bundle.putString("RESTAURANT_ADDRESS", restaurantRecord.getAddress());
            bundle.putString("RESTAURANT_CITY", restaurantRecord.getCity());
            bundle.putString("RESTAURANT_POSTCODE", restaurantRecord.getPostcode());
            bundle.putDouble("RESTAURANT_LATITUDE", restaurantRecord.getLatitude());
            bundle.putDouble("RESTAURANT_LONGITUDE", restaurantRecord.getLongitude());
        }
        return bundle;
    }

    protected Fragment createInfoFragment() {
        return RestaurantInfoFragment.newInstance(createInfoBundleArgs());
    }

    protected Fragment createMenuFragment() {
        return MenuFragment.newInstance(false);
    }

    /**
     * Needs a restaurant record. The rating is narrowed to float and the rating count to int for
     * RestaurantInfoBundle.
     */
    protected Fragment createReviewFragment() {
        RestaurantsRecord restaurantRecord = restaurantContext.getRestaurantRecord();
        return RestaurantReviewsFragment.newInstance(
                new RestaurantInfoBundle(restaurantRecord.getJeid(), restaurantRecord.getName(), (float) restaurantRecord.getRating(), (int) restaurantRecord.getNumRatings()));
    }

    /**
     * Called with the tab to preselect. tabNames must already be set by onActivityCreated, or this
     * throws. If refreshRestaurant finishes the activity because the record is missing, the
     * remaining steps are skipped.
     */
    public void init(@NonNull final RestaurantActivity.RestaurantTab preSelectTab) {
        // indexOf gives -1 for a tag not among the tabs, e.g. MENU on a wide screen whose tabs are
        // reviews and info, and max turns that into page 0.
        mPagerCurrentItem = Math.max(0, Arrays.asList(tabNames).indexOf(preSelectTab.getTag()));
        refreshRestaurant();
        if (restaurantContext.getRestaurantRecord() == null) {
            return;
        }
        pageCount = tabNames.length;
        if (pagesAdapter != null) {
            // Only from this point does the adapter report pages. The pager must see the new count
            // before an item is selected, since it has no pages to select while the count is 0.
            pagesAdapter.notifyDataSetChanged();
            tabLayout.setSelectedTabText(mPagerCurrentItem);
            viewPager.setCurrentItem(mPagerCurrentItem);
        }
    }

    /**
     * Returns the pages adapter, extending JEFragmentStatePageAdapter
     *
     * @return Default JEFragmentStatePageAdapter
     */
    protected JEFragmentStatePageAdapter initRestaurantPagesAdapter() {
        // Protected so a subclass can supply another adapter. The default one reads pageCount,
        // isWideScreen and mFragmentTitles from this fragment each time it is asked.
        return new RestaurantPagesAdapter(getFragmentManager(), tabNames);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity fragmentActivity = getActivity();
        isWideScreen = getResources().getBoolean(R.bool.is_wide_screen);
        // The hosting activity must implement IRestaurantContext, or this cast fails.
        restaurantContext = (IRestaurantContext) fragmentActivity;

        // Each branch fills tabNames, mFragmentTitles and screenNames in the same order, and the
        // adapter's getItem switch hands out pages in that order too, so they must be changed
        // together.
        if (isWideScreen) {
            tabNames = new String[]{
                    RestaurantActivity.RestaurantTab.REVIEWS.getTag(),
                    RestaurantActivity.RestaurantTab.INFO.getTag()
            };

            mFragmentTitles = new int[]{
                    R.string.title_restaurant_reviews,
                    R.string.title_restaurant_info
            };

            screenNames = new String[]{"/menu/reviews", "/menu/info"};

        } else {
            tabNames = new String[]{
                    RestaurantActivity.RestaurantTab.MENU.getTag(),
                    RestaurantActivity.RestaurantTab.REVIEWS.getTag(),
                    RestaurantActivity.RestaurantTab.INFO.getTag()
            };

            mFragmentTitles = new int[]{
                    R.string.title_restaurant_menu,
                    R.string.title_restaurant_reviews,
                    R.string.title_restaurant_info
            };

            screenNames = new String[]{"/menu", "/menu/reviews", "/menu/info"};
        }

        // Must run after isWideScreen is set and only once per creation. It overwrites
        // mPreviousLayoutWasWideScreen, so a second call would report no change.
        layoutSwitched = hasLayoutChanged();

        headerLayout.setCallbacks(headerCallbacks);

        pagesAdapter = initRestaurantPagesAdapter();
        viewPager.setAdapter(pagesAdapter);
        // A limit equal to the tab count (2 or 3) is at least the number of other pages, so no
        // created page is destroyed while the user swipes.
        viewPager.setOffscreenPageLimit(tabNames.length);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        ViewCompat.setElevation(headerView, getResources().getDimension(R.dimen.shadow_app_bar));

    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        // infoView is null if bind has not run, and then the earlier field values are saved
        // unchanged. Otherwise the position is taken from the pager, so the saved state holds the
        // visible page.
        if (infoView != null) {
            mShowPlaceholderAfterConfigChange = infoView.isShowingBannerPlaceholder();
            mPagerCurrentItem = viewPager.getCurrentItem();
        }
        super.onSaveInstanceState(outState);
    }

    @Override public void onStart() {
        super.onStart();
        // Only wide screens log here, because there the menu is not a tab and the tab listener
        // never reports it.
        logMenuScreen();
    }

    private void loadBanner(final RestaurantsRecord record) {
        if (mShowPlaceholderAfterConfigChange) {
            infoView.setCuisineBannerPlaceholder();
        }

        if (mLastLoadedImage == Uri.EMPTY) {
            // The shorter display side is the same in both orientations, e.g. 1080 for both
            // 1080x1920 and 1920x1080, so a rotation does not change the requested width.
            final int displayWidth = Math.min(
                    getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);

            final int minBannerHeight = getResources().getDimensionPixelSize(R.dimen.banner_minimum_height);

            // Only load the banner if it has never been loaded before.
            mLastLoadedImage = imageProvider.getImageWithWidthAndHeightForType(record,
                    "banner",
                    displayWidth, minBannerHeight);
        }
        infoView.setCuisineBannerUri(mLastLoadedImage);
    }

    private void logMenuScreen() {
        if (isWideScreen) {
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/menu")
                    .build());
        }
    }

    private void refreshRestaurant() {
        RestaurantsRecord restaurantRecord = restaurantContext.getRestaurantRecord();
        // With no record the user sees a toast and the activity finishes; init checks the record
        // again to stop its own work.
        if (restaurantRecord == null) {
            Toast.makeText(getActivity(), R.string.toast_restaurant_not_found, Toast.LENGTH_SHORT)
                    .show();
            getActivity().finish();
            return;
        }

        ActionBar actionBar = ((JEActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(restaurantRecord.getName());
        }

        // The first match wins: the Cloudinary feature, then RESTAURANT_IMAGES, then
        // MENU_HERO_IMAGE. With none of them on, no banner is loaded, but the info is still bound
        // below.
        if (menuHeroCloudinaryFeature.isFeatureEnabled()) {
            showCuisineBanner(restaurantRecord);
        } else {
            if (featureFlagManager.isFlagEnabled(Flag.RESTAURANT_IMAGES)) {
                loadBanner(restaurantRecord);
            } else if (featureFlagManager.isFlagEnabled(Flag.MENU_HERO_IMAGE)) {
                infoView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                imageLayout.setVisibility(View.VISIBLE);

                placeholderShimmer.startShimmerAnimation();
                // A record without cuisines passes an empty cuisine string to the loader.
                imageLoader.loadRestaurantImage(menuHeroImage, restaurantRecord.getJeid(),
                        restaurantRecord.getCuisinesSeo() != null
                                ? firstCuisine(restaurantRecord.getCuisinesSeo()) : "", (isLoaded) -> {
                            // The shimmer stops on success and failure alike. The failure
                            // background needs the activity for its colour, so it is skipped when
                            // getActivity() returns null.
                            placeholderShimmer.stopShimmerAnimation();
                            if (!isLoaded && getActivity() != null) {
                                placeholderShimmer.setBackgroundColor(ContextCompat.getColor(getActivity(),
                                        R.color.placeholder_pattern_bg_color));
                            }
                            return Unit.INSTANCE;
                        });
            }
        }

        views.bindRestaurantInfo(restaurantRecord, infoView);
    }

    /**
     * layoutSwitched is also true after a change from wide to narrow. The isWideScreen check
     * limits this to entering the wide layout, where the menu goes into restaurant_content_layout
     * instead of a tab.
     */
    void placeMenuFragmentForWideLayout() {
        if (isWideScreen && layoutSwitched) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.restaurant_content_layout, createMenuFragment(), RestaurantActivity.RestaurantTab.MENU.getTag());
            transaction.commit();
        }
    }

    private class RestaurantPagesAdapter extends JEFragmentStatePageAdapter {

        public RestaurantPagesAdapter(final FragmentManager manager, String[] tabNames) {
            super(manager, tabNames);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0:
                    return isWideScreen ? createReviewFragment() : createMenuFragment();
                case 1:
                    return isWideScreen ? createInfoFragment() : createReviewFragment();
                case 2:
                    // A wide screen has only two pages, so position 2 falls through to the default
                    // and throws.
                    if (!isWideScreen) {
                        return createInfoFragment();
                    }
                default:
                    throw new RuntimeException("No fragment for position");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(mFragmentTitles[position]);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if(!layoutSwitched) {
                // Pages saved for a different layout are not restored
                super.restoreState(state, loader);
            }
        }
    }

    /**
     * Returns the first comma-separated entry, trimmed: "Pizza, Italian" gives "Pizza". An input
     * of only commas splits into an empty array and gives "".
     */
    private String firstCuisine(String cuisines) {
        return cuisines.split(",").length > 0 ? cuisines.split(",")[0].trim() : "";
    }

    private void showCuisineBanner(RestaurantsRecord restaurant) {
        if (mShowPlaceholderAfterConfigChange) {
            infoView.setCuisineBannerPlaceholder();
        }
        // Without cuisines no banner can be chosen, so a handled exception is logged with the
        // restaurant's id and name and the placeholder is shown instead.
        if (restaurant.getCuisinesSeo() != null) {
            infoView.setCuisineBanner(restaurant.getJeid(), firstCuisine(restaurant.getCuisinesSeo()));
        } else {
            String message = String.format("AND-1279: id %d name %s, invalid cuisines.", restaurant.getJeid(), restaurant.getName());
            crashLogger.logHandledException(new IllegalArgumentException(message));
            infoView.setCuisineBannerPlaceholder();
        }
    }

    /**
     * True when the width class differs from the saved one, e.g. saved true and now false. A
     * fragment with no saved state starts with false, so a first start on a wide screen also
     * counts as a change.
     */
    private boolean hasLayoutChanged() {
        boolean hasTransitionedToWidePhone = mPreviousLayoutWasWideScreen && !isWideScreen;
        boolean hasTransitionedToWideTablet = !mPreviousLayoutWasWideScreen && isWideScreen;
        mPreviousLayoutWasWideScreen = isWideScreen;
        return hasTransitionedToWidePhone || hasTransitionedToWideTablet;
    }

    private final ContractingHeaderLayout.ContractingHeaderCallbacks headerCallbacks = new ContractingHeaderLayout.ContractingHeaderCallbacks() {
        @Override
        public boolean canContract(final int offset, final int maxOffset) {
            boolean canContract = true;
            if (maxOffset > offset) {
                Fragment fragm = (Fragment) pagesAdapter.instantiateItem(
                        viewPager, viewPager.getCurrentItem());
                if (fragm instanceof JEListFragment) {
                    final JEListFragment fragment = (JEListFragment) fragm;
                    final boolean atTop = fragment.getListView().getFirstVisiblePosition() == 0;

                    // The first row's top must also be 0, since row 0 can be partly scrolled off;
                    // e.g. a top of -20 means the list is not at its top. An empty list counts as
                    // 0.
                    int childTopPadding = fragment.getListView().getChildCount() > 0 ? fragment.getListView().getChildAt(0).getTop() : 0;
                    final boolean listAtTop = atTop && childTopPadding == 0;
                    canContract = canContract && listAtTop;
                } else if (fragm instanceof ScrollViewHost) {
                    ScrollViewHost pageHost = (ScrollViewHost) fragm;
                    final boolean fragmentAtTop = pageHost.getScrollView().getScrollY() <= 0;
                    canContract = fragmentAtTop;
                }
            }
            return canContract;
        }

        @Override
        public void onContract(final int offset) {
            if (featureFlagManager.isFlagEnabled(Flag.MENU_HERO_IMAGE)) {
                int initialHeight = headerView.getMeasuredHeight();
                // Skipped while the header is unmeasured (height 0) or at offset 0.
                if (initialHeight > 0 && offset > 0) {
                    float targetHeight = initialHeight - (float) offset;
                    imageLayout.setTranslationY(targetHeight / 2);

                    // Example with initial height 400 and offset 200: target 200, ratio 0.5, |0.5
                    // - 1| = 0.5, 1/0.5 = 2, 2 - 1 - 1 = 0, so alpha is 0, and the translation in
                    // that case is 100.
                    float newAlpha = Math.abs(1/Math.abs(targetHeight / (float) initialHeight - 1) - 1 - 1);
                    imageLayout.setAlpha(newAlpha);
                }
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", screenNames[tab.getPosition()])
                    .build());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            /* No implementation required. */
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            /* No implementation required. */
        }
    };
}
