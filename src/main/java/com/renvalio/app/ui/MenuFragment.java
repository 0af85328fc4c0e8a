/*
 * Shows a restaurant's menu as a list of product categories, below header views for restaurant
 * info, the delivery or collection mode, banners and an alcohol footer. On activity creation it
 * picks delivery or collection from the restaurant's opening state and the basket. It then either
 * binds from a result kept in the saved instance state or starts a full-menu fetch through an
 * OperationExecutor. A successful fetch is checked against this restaurant, the header is bound
 * from the stored menu record, and a cursor loader reads the menu's categories, prepending a
 * favourites row when the menu has favourites. Tapping a category opens its product list, and the
 * mode button fetches the opposite menu, asking first when a matching basket would be cleared.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.data.restaurant.details.RestaurantDetails;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IRestaurantContext;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.MenusRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.ops.net.AbstractGetFullMenuOperation;
import com.renvalio.app.ops.net.GetFullMenuOperation;
import com.renvalio.app.tracking.factory.ViewMenuEventFactory;
import com.renvalio.app.ui.allergy.AllergyInfoDialogHelper;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.ui.component.DaggerMenuFragmentComponent;
import com.renvalio.app.ui.component.JEMenuFragmentComponent;
import com.renvalio.app.ui.menu.DeliveryTimeInfo;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.InfoMessageLayout;
import com.renvalio.app.widget.RestaurantInfoView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.error.utils.CoroutineAsync;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.compatibility.HtmlCompat;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.time.Dates;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.widget.MultiView;
import com.renvalio.widget.OfferBannerView;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.norterex.mechanoid.ops.OperationExecutorCallbacks;
import com.norterex.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import icepick.State;

import javax.inject.Inject;

import kotlinx.coroutines.GlobalScope;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Also listens to the mode-switch confirmation dialog; only R.id.dialog_switch_delivery_collection
 * is acted on.
 */
public class MenuFragment extends JEListFragment implements JEStyledDialogFragment.ConfirmDialogListener {

    /**
     * Name under which the executor tracks and saves the menu fetch; the callbacks compare against
     * it to ignore other operations.
     */
    public static final String ICICLE_OP_GET_MENU = "OP_GET_MENU";
    /**
     * Follows the full-menu fetch: pending shows the progress pane, success binds the menu,
     * failure shows the error pane with its retry button.
     */
    private final OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        @Override
        public boolean onOperationComplete(String name, OperationResult result) {
            // A result can arrive after the fragment is detached; returning early then avoids
            // touching views or the activity.
            if (!isAdded()) {
                return false;
            }
            if (ICICLE_OP_GET_MENU.equals(name)) {
                if (result.isOk()) {
                    // restoreMenuFromBundle stores menuId and menuContainsFavourites, and binding
                    // happens only if the menu belongs to this restaurant. The listener is still
                    // told SUCCESS when that check fails and the activity is finishing.
                    if (restoreMenuFromBundle(result.getData())) {
                        bindData();
                    }
                    notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.SUCCESS);

                    // The menu record lookup is a database query, so it runs on a new thread
                    // before the view-menu event is logged with the restaurant record and the
                    // favourites flag.
                    Observable.fromCallable(() -> loadMenuRecord())
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(menusRecord -> getEventLogger().logEvent(new ViewMenuEventFactory()
                                    .createViewMenuEvent(restaurantContext.getRestaurantRecord(),
                                            menusRecord, menuContainsFavourites)));
                } else {
                    // This pane holds the retry button wired in onActivityCreated, which fetches
                    // again with operation id 1 in the current mode.
                    multiView.setActiveView(R.id.container_error);
                    notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.FAIL);
                }
            }
            return true;
        }

        @Override
        public void onOperationPending(String pendingItem) {
            if (ICICLE_OP_GET_MENU.equals(pendingItem)) {
                multiView.setActiveView(R.id.container_progress);
            }
        }
    };
    @Inject Bus bus;
    @Inject IntentCreator intentCreator;
    @Inject MoneyFormatter moneyFormatter;

    @Inject BasketManager basketManager;
    @Inject RenvaLioPreferences renvaLioPreferences;
    /**
     * Separate from renvaLioPreferences above: this one goes to the allergy dialog, while the
     * other supplies the active postcode for menu fetches.
     */
    @Inject com.renvalio.app.prefs.RenvaLioPreferences appPreferences;
    @Inject PrettyDateFormatter prettyDateFormatter;
    @Inject Views views;
    @Inject CrashLogger crashLogger;
    @Inject FeatureFlagManager featureFlagManager;
    @Inject IconographyFormatFactory iconographyFormatFactory;
    @Inject ProductImageManager productImageManager;
    @Inject AllergyDialogPhoneNumberFeature allergyDialogPhoneNumberFeature;
    @Inject AllergyDialogUrlFeature allergyDialogUrlFeature;
    /**
     * Banner above the list for a closed restaurant; bind gives it the app bar's shadow elevation.
     */
    TextView infoBanner;
    JEMenuFragmentComponent fragmentComponent;
    @State RestaurantDetails mRestaurantDetails;
    @BindView(R.id.lengthy_delivery_time_banner)
    FrameLayout busyBannerView;
    @BindView(R.id.lengthy_delivery_time_banner_text)
    TextView busyBannerMessageView;
    @BindView(R.id.branded_delivery_banner)
    FrameLayout brandedDeliveryBannerView;
    @BindView(R.id.branded_delivery_banner_text)
    TextView brandedDeliveryBannerMessageView;
    @BindView(R.id.branded_delivery_icon)
    ImageView brandedDeliveryBannerImageView;
    @BindView(R.id.branded_delivery_banner_title)
    TextView brandedDeliveryBannerTitleView;
    @BindView(R.id.container_menu_description)
    View menuDescriptionContainer;
    @BindView(R.id.menu_offer_banner)
    OfferBannerView menuOfferBanner;
    @BindView(R.id.heading_menu)
    TextView menuHeadingView;
    @BindView(R.id.subheading_menu)
    TextView menuSubHeadingView;
    @BindView(R.id.menu_description)
    CollapsibleTextViewForMenu menuDescriptionView;
    @BindView(R.id.text_eta)
    TextView etaMessageView;
    @BindView(R.id.button_delivery_collection)
    Button deliveryCollectionButton;
    @BindView(R.id.menu_list_header_divider)
    View menuHeaderDivider;
    @BindView(R.id.alcohol_id_required)
    InfoMessageLayout idRequired;
    /**
     * Stays 0 until a fetched menu passes restoreMenuFromBundle; openSearch treats 0 as no menu
     * loaded.
     */
    @State long menuId;
    /**
     * Starts true, is recomputed by setInitialDeliveryOption and is then overwritten from the
     * loaded menu record in bindMenuHeader.
     */
    @State boolean forDelivery = true;
    @State boolean menuContainsFavourites = false;
    /**
     * Derived from the restaurant's alcohol region in bindAlcoholInfo and read again by
     * bindMenuHeader.
     */
    @State boolean servesAlcohol = false;
    private RestaurantInfoView restaurantInfoView;
    private ViewGroup menuHeaderView;
    private ActionBar actionBar;
    private ViewGroup alcoholFooterView;
    private TextView alcoholWarningView;
    /**
     * Comes from the HAS_RESTAURANT_DETAILS_VIEW argument and is false when no arguments were
     * given. It gates the restaurant info header, its binding and the closed banner.
     */
    private boolean showRestaurantDetails;
    private MultiView multiView;
    /**
     * Assigned only in onActivityCreated, from the saved state.
     */
    private OperationExecutor menuExecutor;
    private MenuAdapter menuAdapter;
    /**
     * Set only when the host activity implements RestaurantDataListener.
     */
    private RestaurantDataListener restaurantDataListener;
    private IRestaurantContext restaurantContext;
    /**
     * Loads the current menu's product categories into menuAdapter; bindData restarts loader 0 so
     * each newly fetched menuId gets a fresh query.
     */
    private final LoaderManager.LoaderCallbacks<Cursor> cursorLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<Cursor>() {
                @Override
                public void onLoadFinished(@NonNull final Loader<Cursor> loader, Cursor data) {
                    // Cursors that arrive before a successful fetch, or after detaching, are
                    // dropped, so the content pane never shows without a bound menu header.
                    if (menuExecutor.isOk() && isAdded()) {
                        multiView.setActiveView(R.id.container_content);
                        menuAdapter.swapCursor(withFavouritesCategory(data));
                    }
                }

                @NonNull
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    // menuId is read when the loader is created, which is why bindData restarts
                    // the loader instead of reusing one. Rows come back in ascending sort_order,
                    // and their columns follow CategoryQuery.PROJECTION so the Index constants
                    // hold.
                    return SQuery.newQuery()
                            .expr("restaurant_jeid", " = ", restaurantContext.getRestaurantId())
                            .expr("menu_jeid", " = ", menuId)
                            .createSupportLoader(
                                    RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI,
                                    CategoryQuery.PROJECTION,
                                    "sort_order asc"
                            );

                }

                @Override
                public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                    // Drops the adapter's reference to the cursor the loader is releasing.
                    menuAdapter.swapCursor(null);
                }
            };
    /**
     * Retries in the current mode; mode switches use the same operation id 1.
     */
    private View.OnClickListener retryClickListener = v -> executeGetMenuOperation(1, forDelivery);

    /**
     * Inflates the restaurant info header, the menu header and the alcohol footer without
     * attaching them; setupListDecorations and bindAlcoholInfo add them to the list later. The
     * root itself is the MultiView whose panes switch between progress, error and content.
     */
    @Override
    protected void bind(final View root) {
        super.bind(root);
        multiView = (MultiView) root;
        infoBanner = root.findViewById(R.id.info_banner);
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        // Passing the list as parent with attachToRoot false gives the view list layout params
        // without adding it yet.
        restaurantInfoView = (RestaurantInfoView) layoutInflater.inflate(R.layout.item_restaurant,
                getListView(), false);

        menuHeaderView = (ViewGroup) layoutInflater.inflate(R.layout.header_menu,
                getListView(), false);

        ButterKnife.bind(this, menuHeaderView);

        deliveryCollectionButton = menuHeaderView.findViewById(R.id.button_delivery_collection);

        // showInfoBanner zeroes the action bar's own elevation, so a single shadow falls below
        // this banner.
        ViewCompat.setElevation(infoBanner,
                getResources().getDimension(R.dimen.shadow_app_bar));

        alcoholFooterView =
                (ViewGroup) layoutInflater.inflate(R.layout.footer_alcohol, getListView(), false);
        alcoholWarningView = alcoholFooterView.findViewById(R.id.alcohol_state_warning);

    }

    /**
     * A non-empty alcohol region marks the restaurant as serving alcohol. That shows the
     * ID-required notice and appends the warning footer under the categories. Uses the footer
     * inflated in bind.
     */
    public void bindAlcoholInfo() {
        String state = restaurantContext.getRestaurantRecord().getAlcoholRegion();

        servesAlcohol = !Strings.isNullOrEmpty(state);

        idRequired.setVisibility(servesAlcohol ? View.VISIBLE : View.GONE);

        if (servesAlcohol) {
            final ListView listView = (ListView) getListView();
            if (listView != null) {
                listView.addFooterView(alcoholFooterView, null, false);
            }
            alcoholWarningView.setText(getAlcoholWarning(state));
        }
    }

    /**
     * Maps a region code to its warning text. Example: "VIC" selects alcohol_warning_vic. "NT" and
     * any unlisted code keep warningResId at 0 and return an empty string, which leaves the footer
     * text blank.
     */
    private String getAlcoholWarning(@NonNull String state) {
        int warningResId = 0;
        switch (state) {
            case "ACT":
                warningResId = R.string.alcohol_warning_act;
                break;
            case "NT":
                break;
            case "NSW":
                warningResId = R.string.alcohol_warning_nsw;
                break;
            case "QLD":
                warningResId = R.string.alcohol_warning_qld;
                break;
            case "SA":
                warningResId = R.string.alcohol_warning_sa;
                break;
            case "TAS":
                warningResId = R.string.alcohol_warning_tas;
                break;
            case "VIC":
                warningResId = R.string.alcohol_warning_vic;
                break;
            case "WA":
                warningResId = R.string.alcohol_warning_wa;
                break;
        }
        if (warningResId != 0) {
            return getString(warningResId);
        }

        return "";
    }

    /**
     * The offer banner is bound whenever a record exists. The full info view is bound only when
     * showRestaurantDetails is set, matching whether setupListDecorations added it as a header.
     */
    public void bindRestaurantInfo() {
        RestaurantsRecord restaurantsRecord = restaurantContext.getRestaurantRecord();

        if (restaurantsRecord != null) {
            String specialOffersText = restaurantsRecord.getDeals();
            if (Strings.isNullOrEmpty(specialOffersText)) {
                menuOfferBanner.setVisibility(View.GONE);
            } else {
                menuOfferBanner.setText(specialOffersText);
                menuOfferBanner.setVisibility(View.VISIBLE);
            }

            if (!showRestaurantDetails) {
                return;
            }

            views.bindRestaurantInfo(restaurantsRecord, restaurantInfoView);
        }
    }

    /**
     * The mode is passed in explicitly because a switch requests the opposite of the current
     * forDelivery. The field itself is updated later from the loaded menu record in
     * bindMenuHeader.
     */
    public void executeGetMenuOperation(int operationId, boolean forDelivery) {
        long restaurantId = restaurantContext.getRestaurantId();
        final String postcode = renvaLioPreferences.getActivePostcode();
        boolean forceReload = false;
        // The executor reports progress and the result through operationCallbacks. The shown
        // callers pass 2 for the first fetch and 1 for retries and mode switches; forceReload is
        // always false here.
        menuExecutor.execute(operationId, AbstractGetFullMenuOperation
                .newIntent(restaurantId, forDelivery, postcode, forceReload, true));
    }

    /**
     * Built on the first call and reused afterwards, so repeated injection does not rebuild the
     * component.
     */
    @Override
    protected void injectDependencies() {
        if (fragmentComponent == null) {
            fragmentComponent = DaggerMenuFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .build();
        }
        fragmentComponent.inject(this);
    }

    /**
     * Order matters here. The mode is chosen before the header is shown. Headers and the footer
     * are added to the ListView before setListAdapter. The executor must exist before bindData or
     * a fetch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement IRestaurantContext; every restaurant lookup in this
        // fragment goes through it.
        restaurantContext = (IRestaurantContext) getActivity();

        actionBar = getJEActivity().getSupportActionBar();

        if (getActivity() instanceof RestaurantDataListener) {
            restaurantDataListener = (RestaurantDataListener) getActivity();
        }

        View retryButton =
                views.findNestedViewById(multiView, R.id.container_error, R.id.error_pane_button_retry);
        if (retryButton != null) {
            retryButton.setOnClickListener(retryClickListener);
        }

        setInitialDeliveryOption();

        bindRestaurantInfo();

        // The mode button stays only when both modes are usable: open now and open for both, or
        // closed but supporting both for pre-order. Example: a restaurant open for delivery only
        // fails the first test and, being open, the second, so the button is hidden.
        boolean restaurantIsOpen = JEProviderUtils.isRestaurantOpened(restaurantContext
                .getRestaurantId());
        boolean restaurantIsOpenForDeliveryAndCollection = restaurantIsOpen && JEProviderUtils
                .isRestaurantOpenForDeliveryAndCollection(restaurantContext.getRestaurantId());
        boolean restaurantIsPreOrderableForDeliveryAndCollection = !restaurantIsOpen
                && JEProviderUtils.isRestaurantSupportingDeliveryAndCollection(restaurantContext
                .getRestaurantId());
        if (!restaurantIsOpenForDeliveryAndCollection &&
                !restaurantIsPreOrderableForDeliveryAndCollection) {
            deliveryCollectionButton.setVisibility(View.GONE);
        }

        // If only one is open, don't show the button

        setupListDecorations();

        bindAlcoholInfo();

        // The adapter starts empty; the loader fills it once a menu is bound.
        menuAdapter = new MenuAdapter(getActivity());
        setListAdapter(menuAdapter);

        // Built from savedInstanceState, so a result saved by onSaveInstanceState is available
        // again after re-creation.
        menuExecutor = new OperationExecutor(ICICLE_OP_GET_MENU, savedInstanceState,
                operationCallbacks, false);

        // With a saved successful result, the menu is bound from stored data without fetching.
        // Otherwise the first fetch starts with operation id 2 in the mode chosen above.
        if (menuExecutor.isOk()) {
            bindData();
        } else {
            executeGetMenuOperation(2, forDelivery);
        }

        // Runs the product image manager's restaurant-id check in the global coroutine scope; the
        // error handler ignores the throwable and returns null.
        CoroutineAsync.runAsync(GlobalScope.INSTANCE, continuation -> (unused) ->
                        productImageManager.validateRestaurantIdForImage(restaurantContext.getRestaurantId(),
                                continuation),
                (throwable) -> null);
    }

    /**
     * Reading the arguments here makes showRestaurantDetails available before bind and
     * onActivityCreated use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            showRestaurantDetails = getArguments().getBoolean(Args.HAS_RESTAURANT_DETAILS_VIEW);
        }
    }

    /**
     * The button offers the opposite mode. When the basket belongs to this restaurant and matches
     * the current mode, a confirmation dialog is shown, because the positive answer clears
     * baskets. Otherwise the opposite menu is fetched at once. Tracking names the mode being
     * switched to, so delivery mode logs the collection filter.
     */
    @OnClick(R.id.button_delivery_collection)
    protected void onDeliveryCollectionButtonPressed() {

        if (basketManager.isCurrentBasketForRestaurant(restaurantContext.getRestaurantId())
                && isBasketModeMatching(forDelivery)) {
            final Bundle args = new Bundle();
            // The dialog carries the current mode, so onDialogPositiveButtonPressed can request
            // its opposite.
            args.putBoolean("delivery", forDelivery);
            if (forDelivery) {
                trackCollectionFilter();
            } else {
                trackDeliveryFilter();
            }
            Dialogs.showSwitchingDeliveryCollectionDialog(getActivity(), getFragmentManager(), args);
        } else {
            if (forDelivery) {
                trackCollectionFilter();
            } else {
                trackDeliveryFilter();
            }
            executeGetMenuOperation(1, !forDelivery);
        }
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment fragment, int rid, Bundle parameters) {
        if (rid == R.id.dialog_switch_delivery_collection) {
            fragment.dismiss();
        }
    }

    /**
     * Example: switching from delivery stores delivery=true, so the positive answer clears the
     * baskets, keeps forDelivery true and fetches with !forDelivery, the collection menu.
     */
    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment fragment, int rid, Bundle parameters) {
        if (rid == R.id.dialog_switch_delivery_collection) {
            basketManager.clearBaskets();
            forDelivery = parameters.getBoolean("delivery");
            executeGetMenuOperation(1, !forDelivery);
        }
    }

    @OnClick(R.id.menu_list_header_allergen_info)
    void onFoodAllergyInfoClicked() {
        // The dialog needs a context, so nothing happens while detached.
        if (getContext() == null) {
            return;
        }

        final String allergyPhoneNumber;
        final String allergyUrl;

        if (mRestaurantDetails != null) {
            allergyUrl = this.mRestaurantDetails.getAllergenUrl();
            allergyPhoneNumber = this.mRestaurantDetails.getAllergenPhoneNumber();
        } else {
            allergyUrl = "";
            allergyPhoneNumber = "";
        }
        AllergyInfoDialogHelper.showAllergyInfoDialog(
                getContext(),
                getFragmentManager(),
                appPreferences,
                getEventLogger(),
                allergyPhoneNumber, allergyUrl,
                allergyDialogPhoneNumberFeature.isFeatureEnabled(),
                allergyDialogUrlFeature.isFeatureEnabled(),
                false,
                null);
    }

    /**
     * The favourites row from withFavouritesCategory has -1 as both _id and jeid, so id -1 opens
     * the product list in favourites mode. Any other row is a category whose jeid and special
     * offer are read from the cursor at the clicked position.
     */
    @Override
    protected void onListItemClick(final AdapterView<?> listView, final View view, final int position, final long id) {
        String allergenPhoneNumber;
        String allergenUrl;

        if (mRestaurantDetails != null) {
            allergenPhoneNumber = this.mRestaurantDetails.getAllergenPhoneNumber();
            allergenUrl = this.mRestaurantDetails.getAllergenUrl();
        } else {
            allergenUrl = "";
            allergenPhoneNumber = "";
        }

        if (id == -1L) {
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/menu/favourites")
                    .build());
            startActivity(intentCreator.newProductListActivityIntent(getActivity(),
                    restaurantContext.getRestaurantId(), menuId,
                    ProductListFragment.CATEGORY_ID_FOR_DISPLAYING_FAVOURITES,
                    null, allergenPhoneNumber, allergenUrl));
        } else {
            // getItemAtPosition goes through the ListView's header-wrapping adapter, so position
            // already counts the header views.
            final Cursor categoryCursor = (Cursor) getListView().getItemAtPosition(position);
            final long categoryId = categoryCursor.getLong(CategoryQuery.Index.JEID);
            final String specialOffer = categoryCursor.getString(CategoryQuery.Index.SPECIAL_OFFER);

            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/menu/" + categoryId)
                    .build());

            startActivity(intentCreator.newProductListActivityIntent(getActivity(),
                    restaurantContext.getRestaurantId(), menuId, categoryId, specialOffer, allergenPhoneNumber, allergenUrl));
        }
    }

    /**
     * Only a successful executor result is saved, so a re-created fragment binds without fetching.
     * A failed result is not saved; its error is logged as a handled exception, with the
     * restaurant id as a breadcrumb.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (menuExecutor.isOk()) {
            menuExecutor.saveState(outState);
        } else if (menuExecutor.getResult() != null) {
            crashLogger.logBreadcrumb("restaurant ID: " + restaurantContext.getRestaurantId());
            crashLogger.logHandledException(new Exception(menuExecutor.getResult().getError()));
        }
    }

    /**
     * Open the search activity OR return early if there's no data saved
     */
    public void openSearch() {
        // menuId is nonzero only after a fetched menu passed restoreMenuFromBundle or was restored
        // from saved state.
        if (menuId == 0) {
            return;
        }
        startActivity(
                intentCreator.newProductListActivityIntentForSearch(
                        getActivity(),
                        restaurantContext.getRestaurantId(),
                        menuId)
        );
    }

    /**
     * A closed restaurant gets a banner naming the next opening time when one is known (greater
     * than 0), or a generic closed message otherwise. Without restaurant details the banner is
     * always hidden and the action bar elevation is left alone.
     */
    protected void resolveClosedInfoBanner() {
        if (!showRestaurantDetails) {
            infoBanner.setVisibility(View.GONE);
            return;
        }
        final RestaurantsRecord restaurantRecord = restaurantContext.getRestaurantRecord();
        if (restaurantRecord.getIsOpenNow()) {
            hideInfoBanner();
        } else {
            showInfoBanner();
            if (restaurantRecord.getOpeningTime() > 0) {
                infoBanner.setText(prettyDateFormatter
                        .formatSorryWereClosedOpeningAt(restaurantRecord.getOpeningTime()));
            } else {
                infoBanner.setText(R.string.label_sorry_closed_info_banner_no_opening_time);
            }
        }
    }

    /**
     * Chooses the starting mode in steps, each able to override the last. Delivery if open for
     * delivery. Otherwise delivery only if collection is not open and delivery is supported. A
     * restaurant without collection falls back to whichever menu id exists, delivery first.
     * Finally, an active basket for this restaurant that is not for delivery forces collection.
     * Example: closed for delivery but open for collection gives collection.
     */
    protected void setInitialDeliveryOption() {
        final long restaurantJeid = restaurantContext.getRestaurantId();
        // Read before forDelivery changes; it depends only on the basket manager.
        final boolean isActiveBasketForDelivery = basketManager.isActiveBasketForDelivery();

        forDelivery = JEProviderUtils.isRestaurantOpenForDelivery(restaurantJeid);

        if (!forDelivery) {
            // not open for delivery
            forDelivery = !JEProviderUtils.isRestaurantOpenForCollection(restaurantJeid)
                    && JEProviderUtils.isRestaurantSupportingDelivery(restaurantJeid);
        }

        if (!forDelivery) {
            if (!JEProviderUtils.isRestaurantSupportingCollection(restaurantJeid)) {
                // not supporting collection
                long deliveryMenuId = JEProviderUtils.getRestaurantMenuIdDelivery(restaurantJeid);
                if (deliveryMenuId > 0) {
                    forDelivery = true;
                } else {
                    long collectMenuId = JEProviderUtils.getRestaurantMenuIdCollection(restaurantJeid);
                    if (collectMenuId > 0) {
                        forDelivery = false;
                    } else {
                        // No menu for either mode: a toast is shown and the host activity
                        // finishes.
                        showMenuUnavailable();
                    }
                }
            }
        }
        if (basketManager.getActiveBasketId() > 0) {
            if (basketManager.isCurrentBasketForRestaurant(restaurantJeid) && !isActiveBasketForDelivery) {
                // it is an active basket, for this restaurant and not for delivery,
                // so switch to collection
                forDelivery = false;
            }
        }

        // The button names the mode the user can switch to, so delivery mode shows the collection
        // label.
        deliveryCollectionButton.setText(forDelivery ? R.string.button_collection : R.string
                .button_delivery);
    }

    public void setRestaurantDetails(RestaurantDetails restaurantDetails) {
        mRestaurantDetails = restaurantDetails;
    }

    /**
     * Headers are added in display order, restaurant info (when shown) and then the menu header,
     * and neither is selectable.
     */
    private void setupListDecorations() {
        ListView listView = (ListView) getListView();

        listView.setSelector(R.drawable.list_selector_no_effect);
        listView.setDividerHeight(0);

        if (showRestaurantDetails) {
            listView.addHeaderView(restaurantInfoView, null, false);
        }
        listView.addHeaderView(menuHeaderView, null, false);
    }

    /**
     * Ends the whole host activity, not just this fragment, after a long toast.
     */
    private void showMenuUnavailable() {
        Toast.makeText(getActivity(), R.string.toast_menu_unavailable, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    /**
     * Runs a content-provider query for the current menuId on the calling thread; the success
     * callback calls it off the main thread.
     */
    private MenusRecord loadMenuRecord() {
        return SQuery.newQuery()
                .expr("jeid", " = ", menuId)
                .selectFirst(RenvaLioContract.Menus.CONTENT_URI);
    }

    /**
     * Logged when switching towards collection, that is, while the current mode is delivery.
     */
    private void trackCollectionFilter() {
        getEventLogger().logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/menu")
                .addData("eventAction", "filter")
                .addData("eventExtra", "collection")
                .build());
    }

    /**
     * Logged when switching towards delivery, that is, while the current mode is collection.
     */
    private void trackDeliveryFilter() {
        getEventLogger().logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/menu")
                .addData("eventAction", "filter")
                .addData("eventExtra", "delivery")
                .build());
    }

    /**
     * Gives the action bar its shadow back while the banner is hidden.
     */
    private void hideInfoBanner() {
        infoBanner.setVisibility(View.GONE);
        if (actionBar != null) {
            actionBar.setElevation(
                    getResources().getDimension(R.dimen.shadow_app_bar));
        }
    }

    private void showInfoBanner() {
        infoBanner.setVisibility(View.VISIBLE);
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    /**
     * The header is bound first because bindMenuHeader overwrites forDelivery from the
     * menu record. The loader restarts afterwards, using the menuId set by restoreMenuFromBundle.
     */
    private void bindData() {
        bindMenuHeader();
        resolveClosedInfoBanner();
        // Loader id 0 is the only loader here; restarting discards the cursor for the previous
        // menu.
        getLoaderManager().restartLoader(0, null, cursorLoaderCallbacks);
    }

    /**
     * Same request as the two-argument overload, but in the mode currently held in forDelivery.
     */
    public void executeGetMenuOperation(int operationId) {
        long restaurantId = restaurantContext.getRestaurantId();
        final String postcode = renvaLioPreferences.getActivePostcode();
        boolean forceReload = false;
        menuExecutor.execute(operationId, AbstractGetFullMenuOperation
                .newIntent(restaurantId, forDelivery, postcode, forceReload, true));
    }

    /**
     * The ETA line shows only when both the menu's working time and the restaurant's range are
     * positive. Example: wait 30 and range 15 give 30 to 45 minutes in the delivery or collection
     * text. When the restaurant is open for pre-order, the text names the opening time for the
     * current mode instead.
     */
    private void bindEtaMessage(MenusRecord record) {
        final RestaurantsRecord restaurantRecord = restaurantContext.getRestaurantRecord();

        final long wait;
        final long workingTimeRange;
        final long maxTime;
        String message;

        wait = record.getWorkingTime();
        workingTimeRange = restaurantRecord.getWorkingTimeRangeMinutes();
        maxTime = wait + workingTimeRange;

        // Hidden first, so a menu without ETA data does not keep a message from an earlier bind.
        etaMessageView.setVisibility(View.GONE);

        if (wait > 0 && workingTimeRange > 0) {

            long deliveryOpeningTime = restaurantRecord.getDeliveryOpeningTime();
            long collectionOpeningTime = restaurantRecord.getCollectionOpeningTime();
            String deliveryOpeningTimeString = Dates.getShortLocalTimeString(deliveryOpeningTime);
            String collectionOpeningTimeString = Dates
                    .getShortLocalTimeString(collectionOpeningTime);
            message = getString(R.string.eta_collect_message, wait, maxTime);
            if (forDelivery) {
                message = getString(R.string.eta_delivery_message, wait, maxTime);
            }

            boolean isOpenForTalisman = restaurantRecord.getIsOpenNowForPreorder();

            if (isOpenForTalisman) {
                message = getString(R.string.eta_pre_order_collect_message, collectionOpeningTimeString);
                if (forDelivery) {
                    message = getString(R.string.eta_pre_order_delivery_message, deliveryOpeningTimeString);
                }
            }

            etaMessageView.setVisibility(View.VISIBLE);
            etaMessageView.setText(message);
        }
    }

    /**
     * True when the active basket's mode equals deliveryOption: a delivery basket with true, or a
     * collection basket with false.
     */
    private boolean isBasketModeMatching(boolean deliveryOption) {
        return (basketManager.isActiveBasketForDelivery() && deliveryOption)
                || (!basketManager.isActiveBasketForDelivery() && !deliveryOption);
    }

    /**
     * Only EXTENDED_DELIVERY_TIME and LONG_WORKING_TIME produce a banner, and only while the
     * restaurant is open; any other case hides it. Example: extended time with a working time of
     * 40 logs "Extended Delivery Time: 40 mins" and puts the humanised time in the text.
     */
    private void bindBusyBanner(MenusRecord record) {
        final DeliveryTimeInfo message = DeliveryTimeInfo.fromFlag(record.getDeliveryTimeInfo());
        final long workingTime = record.getWorkingTime();
        final String timeText = Dates.humanizeMinutesTime(getResources(), (int) workingTime);
        final String restaurantName = restaurantContext.getRestaurantRecord().getName();
        final boolean isOpen = restaurantContext.getRestaurantRecord().getIsOpenNow();

        String text = null;
        boolean gone = true;
        String eventExtra = null;

        switch (message) {
            case EXTENDED_DELIVERY_TIME:
                gone = false;
                eventExtra = String.format("Extended Delivery Time: %s mins", workingTime);
                text = getString(R.string.busy_banner_delivery_time_with_estimate, restaurantName, timeText);
                break;
            case LONG_WORKING_TIME:
                gone = false;
                eventExtra = "Long Working Time";
                text = getString(R.string.busy_banner_delivery_time_unknown, restaurantName);
                break;
        }

        if (!gone && isOpen) {
            busyBannerMessageView.setText(text);
            busyBannerView.setVisibility(View.VISIBLE);
            menuHeaderDivider.setVisibility(View.INVISIBLE);
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("SimpleNonInteractive")
                    .addData("screen", "/menu")
                    .addData("eventAction", "Lengthy delivery time message")
                    .addData("eventExtra", eventExtra)
                    .build());
        } else {
            busyBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fetched result. A null bundle, a zero menu id or a menu for another restaurant
     * shows the unavailable toast and finishes the activity. menuId and menuContainsFavourites are
     * stored before the check, so they hold the fetched values even when it fails.
     */
    private boolean restoreMenuFromBundle(Bundle data) {
        if (data == null) {
            showMenuUnavailable();
            return false;
        }

        menuId = GetFullMenuOperation.getMenuJeId(data);
        long restaurantId = GetFullMenuOperation.getRestaurantJeId(data);
        menuContainsFavourites = GetFullMenuOperation.doesMenuContainFavourites(data);
        if (menuId == 0 || restaurantId != restaurantContext.getRestaurantId()) {
            showMenuUnavailable();
            return false;
        }
        return true;
    }

    /**
     * Reads the stored menu record for menuId on the calling thread and binds every header element
     * from it. forDelivery is overwritten from the record here.
     */
    private void bindMenuHeader() {
        MenusRecord record = SQuery.newQuery()
                .expr("jeid", " = ", menuId)
                .selectFirst(RenvaLioContract.Menus.CONTENT_URI);

        menuHeadingView.setText(getString(R.string.title_menu,
                getString(record.getIsDelivery() ? R.string.title_menu_delivery
                        : R.string.title_menu_collection)));

        forDelivery = record.getIsDelivery();

        // In delivery mode, the subheading shows the charge text built from the threshold and both
        // costs, or is hidden when the formatter returns null.
        if (forDelivery) {
            final CharSequence description = moneyFormatter.formatMenuDeliveryChargeDescription(
                    record.getDeliveryThresholdOrderAmount(),
                    record.getDeliveryCostAboveThreshold(),
                    record.getDeliveryCostBelowThreshold());
            if (description == null) {
                menuSubHeadingView.setVisibility(View.GONE);
            } else {
                menuSubHeadingView.setVisibility(View.VISIBLE);
                menuSubHeadingView.setText(description);
            }
            deliveryCollectionButton.setText(R.string.button_collection);
        } else {
            menuSubHeadingView.setVisibility(View.GONE);
            deliveryCollectionButton.setText(R.string.button_delivery);
        }

        // Strips HTML markup and trims, so a description made only of tags or whitespace hides the
        // container.
        String menuDescription = HtmlCompat.fromHtml(record.getDescription()).toString().trim();

        if (Strings.isNullOrEmpty(menuDescription)) {
            menuDescriptionContainer.setVisibility(View.GONE);
        } else {
            menuDescriptionContainer.setVisibility(View.VISIBLE);
            menuDescriptionView.setText(menuDescription);
        }

        // Coral when a favourites row will be prepended to the list.
        menuHeaderDivider.setBackgroundResource(
                menuContainsFavourites ? R.color.je_coral_red :
                        R.color.dividers_strokes_borders);

        idRequired.setVisibility(servesAlcohol ? View.VISIBLE : View.GONE);
        menuHeaderDivider.setVisibility(servesAlcohol ? View.INVISIBLE : View.VISIBLE);

        // The busy banner must bind before the branded banner, which checks its visibility to
        // decide priority.
        if (featureFlagManager.isFlagEnabled(Flag.MENU_BUSY_MESSAGING)) {
            bindBusyBanner(record);
        }

        if (featureFlagManager.isFlagEnabled(Flag.MENU_ETA_MESSAGING)) {
            bindEtaMessage(record);
        }

        if (featureFlagManager.isFlagEnabled(Flag.BRANDED_DELIVERY_BANNER)) {
            bindBrandedDeliveryBanner(record);
        }
    }

    /**
     * Shown only in delivery mode while the busy banner is not visible. The default is the grey
     * driver banner. A branded-delivery menu switches to the green tracking style, with the app
     * name in the title and message.
     */
    private void bindBrandedDeliveryBanner(MenusRecord record) {
        boolean hasPriority = busyBannerView.getVisibility() == View.VISIBLE;

        // Reset first, so an earlier bind's banner does not remain when the early return is taken.
        brandedDeliveryBannerView.setVisibility(View.GONE);
        menuHeaderDivider.setVisibility(View.VISIBLE);

        if (hasPriority || !forDelivery) {
            return;
        }

        final String venueName = restaurantContext.getRestaurantRecord().getName();
        final String appName = getString(R.string.app_name);

        String messageTitle = getString(R.string.branded_delivery_banner_driver_title);
        String messageText = getString(R.string.branded_delivery_banner_driver_message, venueName);

        int backgroundColorId = R.color.grey6;
        Drawable iconDrawable = iconographyFormatFactory.getFormattedDrawable(R.drawable.iconography_driver,
                IconographyFormatFactory.Size.MEDIUM, R.color.grey3, getContext());

        if (record.getIsBrandedDelivery()) {
            messageTitle = getString(R.string.branded_delivery_banner_title, appName);
            messageText = getString(R.string.branded_delivery_banner_message, appName, venueName);
            backgroundColorId = R.color.bg_green;
            iconDrawable = iconographyFormatFactory.getFormattedDrawable(R.drawable.iconography_tracking,
                    IconographyFormatFactory.Size.MEDIUM, R.color.theme_primary, getContext());
        }

        brandedDeliveryBannerTitleView.setText(messageTitle);
        brandedDeliveryBannerMessageView.setText(messageText);
        brandedDeliveryBannerImageView.setBackground(iconDrawable);
        brandedDeliveryBannerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorId));
        brandedDeliveryBannerView.setVisibility(View.VISIBLE);
        menuHeaderDivider.setVisibility(View.INVISIBLE);
    }

    /**
     * Prepends one synthetic row matching CategoryQuery.PROJECTION: _id and jeid -1, the
     * favourites label, an empty special offer and a quantity of -1. Without favourites the cursor
     * passes through unchanged.
     */
    private Cursor withFavouritesCategory(Cursor cursor) {
        if (menuContainsFavourites) {
            menuAdapter.setHighlightFavourite(true);
            final MatrixCursor favourites = new MatrixCursor(CategoryQuery.PROJECTION);
            favourites.addRow(new String[]{
                    String.valueOf(-1L), "-1",
                    getResources().getString(R.string.menu_category_favourite), "", "-1"
            });
            return new MergeCursor(new Cursor[]{favourites, cursor});
        }
        return cursor;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_list_menu;
    }

    /**
     * Argument keys written by newInstance and read in onAttach.
     */
    public interface Args {
        String HAS_RESTAURANT_DETAILS_VIEW = "HAS_RESTAURANT_DETAILS_VIEW";
    }

    /**
     * Column order here fixes the Index values: jeid at 1, name at 2, special_offer at 3.
     */
    interface CategoryQuery {

        String[] PROJECTION = {
                "_id",
                "jeid",
                "name",
                "special_offer",
                "quantity_in_basket"
        };

        interface Index {
            int JEID = 1;

            int NAME = 2;
            int SPECIAL_OFFER = 3;
        }
    }

    /**
     * fullDetails becomes showRestaurantDetails, which enables the restaurant info header and the
     * closed banner.
     */
    public static Fragment newInstance(boolean fullDetails) {
        Bundle args = new Bundle();
        args.putBoolean(Args.HAS_RESTAURANT_DETAILS_VIEW, fullDetails);
        Fragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the host activity does not implement RestaurantDataListener.
     */
    private void notifyLoadingComplete(RestaurantActivity.RestaurantDataResult result) {
        if (restaurantDataListener != null) {
            restaurantDataListener.onLoadingComplete(this, result);
        }
    }
}
