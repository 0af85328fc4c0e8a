/*
 * Shows the active basket either as an order summary or as an editable product list, with header
 * and footer views whose modes follow the item count, whether the basket is orderable, and which
 * restaurant owns it. onActivityCreated reads the restaurant id and reorder flag from the
 * launching intent, loads the basket and restaurant records from BasketManager, fetches restaurant
 * details and binds the list through two cursor loaders. BasketManager's sync state drives the
 * header's syncing indicator and switches the MultiView between its content, error and progress
 * panes. Checkout first refetches the restaurant details to confirm it is online, may show an
 * allergy reminder, and then refreshes the user token or asks the user to log in before opening
 * checkout. The basket listener is registered between onStart and onStop, and the event bus
 * between onResume and onPause.
 */
package com.renvalio.app.ui;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.RxGetRestaurantDetails;
import com.renvalio.api.data.restaurant.details.RestaurantDetails;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.authentication.events.CompletedTokenRefresh;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.BasketsRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallbackBasket;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.allergy.AllergyInfoDialogHelper;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.component.DaggerBasketFragmentComponent;
import com.renvalio.app.ui.component.JEBasketFragmentComponent;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.widget.MultiView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.trello.rxlifecycle.android.FragmentEvent;

import icepick.State;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class BasketFragment extends JEFragment implements ProductsListAdapterCallbackBasket.UiStateSynchronizer {

    /**
     * Projection for the order summary loader; its order sets the column indices the summary list
     * reads.
     */
    protected static final String[] ORDER_SUMMARY_PROJECTION =
            {
                    "_id",
                    "product_jeid",
                    "item_name",
                    "unit_price",
                    "quantity",
                    "sort_key",
                    "descriptor"
            };
    /**
     * Serves both as the projection of the products loader and as the column names of the cursor
     * built in convertToProductsCursor, which reads the source by index 0 to 21, so reordering or
     * inserting entries changes which value lands in which column.
     */
    protected static String[] PRODUCTS_PROJECTION =
            {
                    "_id",
                    "name",
                    "price",
                    "description",
                    "is_complex",
                    "contains_nuts",
                    "is_spicy",
                    "is_vegetarian",
                    "quantity",
                    "product_jeid",
                    "descriptor",
                    "restaurant_jeid",
                    "menu_jeid",
                    "category_jeid",
                    "result",
                    "has_removable_ingredients",
                    "removed_ingredients",
                    "previously_ordered",
                    "is_favourite",
                    "category_sort_order",
                    "is_offline",
                    "contains_alcohol"
            };

    /**
     * A cursor with no columns, used for an empty order summary when the active basket
     * belongs to another restaurant. Each instance of this fragment has its own, and onDestroy
     * closes it.
     */
    private final MatrixCursor emptyCursor = new MatrixCursor(new String[0]);

    @Inject
    protected Application applicationContext;
    @Inject
    protected BasketManager basketManager;
    @Inject
    protected MoneyFormatter moneyFormatter;
    @Inject
    Bus bus;
    @Inject
    PreorderAvailabilityChecker preorderAvailabilityChecker;
    @Inject
    ProductImageManager productImageManager;
    @Inject
    IntentCreator intentCreator;
    @Inject
    RxGetRestaurantDetails restaurantDetailsApi;
    @Inject
    JEAccountManager accountManager;
    @Inject
    Dispatcher.Account dispatcherAccount;
    @Inject
    Views views;
    @Inject
    LifecycleHandler<FragmentEvent> lifecycleHandler;
    @Inject
    FeatureFlagManager featureFlagManager;
    @Inject
    AllergyReminderDialogFeature allergyReminderFeature;
    @Inject
    AllergyDialogUrlFeature allergyUrlFeature;
    @Inject
    AllergyDialogPhoneNumberFeature allergyPhoneNumberFeature;
    @Inject
    RenvaLioPreferences renvaLioPreferences;
    /**
     * Bound by ButterKnife in bind.
     */
    @BindView(R.id.list)
    ProductsRecyclerView productsRecyclerView;

    /**
     * Record of the restaurant that owns the active basket, set in onActivityCreated;
     * updateBasketState treats null as an empty basket.
     */
    protected RestaurantsRecord restaurantRecord;

    private JEBasketFragmentComponent fragmentComponent;
    private MultiView multiView;
    /**
     * Restaurant id from the launching intent, 0 when the extra is absent; bindList and
     * updateBasketState compare it with the active basket's restaurant to choose between this
     * restaurant's basket and another restaurant's.
     */
    private long restaurantId;
    /**
     * Changes the tracking labels, the header's checkout mode, and makes "add items" open the
     * restaurant screen instead of going up.
     */
    private boolean reorder;
    /**
     * The header and footer stay null until the list creates them and reports back through
     * headerListener and footerListener, so every mode method checks for null first.
     */
    private BasketHeaderView basketHeaderView;
    private BasketFooterView basketFooterView;
    private BasketsRecord basketRecord;
    /**
     * Null until loadRestaurantDetails succeeds; the allergy dialogs then fall back to empty phone
     * and URL strings.
     */
    private RestaurantDetails restaurantDetails;

    /**
     * True shows the editable product list (loader 1); false shows the order summary (loader 0).
     * Saved across recreation by the Icepick class.
     */
    @State
    boolean edit = false;
    /**
     * True while a restaurant status check is running. It is saved so onResume can restart a check
     * that the pause-bound request dropped.
     */
    @State
    boolean isCheckingTrStatus = false;
    /**
     * Set in onStop and cleared in onResume, so the basket is force-synced each time the fragment
     * comes back from being stopped.
     */
    @State
    boolean shouldForceSyncOnResume;
    /**
     * Not saved. It marks that the next CompletedTokenRefresh event should continue checkout;
     * events that arrive while it is false only re-show the content pane.
     */
    boolean awaitingTokenRefresh;

    private final BasketHeaderView.BasketHeaderViewListener headerListener
            = new BasketHeaderView.BasketHeaderViewListener() {
        @Override
        public void onBasketHeaderCreated(BasketHeaderView headerView) {
            basketHeaderView = headerView;
            basketHeaderView.setCheckoutButtonAlwaysVisible(
                    featureFlagManager.isFlagEnabled(Flag.CHECKOUT_BUTTON_ALWAYS_VISIBLE));

            // This order matters: the mode is set first, ensureUiStateForSync(true) may then start
            // a sync, and the last call leaves the syncing indicator matching isCheckingTrStatus,
            // whatever ensureUiStateForSync just set.
            updateBasketState();
            ensureUiStateForSync(true);
            setUiStateForSync(isCheckingTrStatus);
        }

        @Override
        public void onReorderAddItemsButtonPressed() {
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/basket")
                    .addData("eventAction", "tap")
                    .addData("eventExtra", "re-order_add_items")
                    .build());
            // Reopens the restaurant screen for the intent's restaurantId with the third argument
            // true, as goBackToRestaurant does for reorders, then finishes this activity.
            getActivity().startActivity(intentCreator
                    .newRestaurantActivityIntent(getActivity(), restaurantId, true));
            getActivity().finish();
        }

        @Override
        public void onAddItemsButtonPressed() {
            goBackToRestaurant();
        }

        @Override
        public void onTakeMeBackButtonPressed() {
            // Uses the active basket's restaurant, not restaurantId from the intent; the two
            // differ when the basket belongs to another restaurant.
            long restaurantId = basketManager.getRestaurantIdForActiveBasket();
            Intent intent = intentCreator.newRestaurantActivityIntent(getActivity(), restaurantId);
            getActivity().startActivity(intent);
            getActivity().finish();
        }

        @Override
        public void onAlwaysVisibleCheckoutButtonPressed() {
            // An orderable basket goes to the restaurant status check. Otherwise a dialog shows
            // the formatted remaining amount from getToSpend, and its positive button returns to
            // the restaurant.
            if (basketRecord.getOrderable()) {
                checkRestaurantStatus();
            } else {
                CharSequence formatMoney = moneyFormatter.formatMoney(basketRecord.getToSpend());
                Dialogs.showBasketSpendMoreDialog(getContext(),
                        getFragmentManager(),
                        spendMoreDialogListener,
                        formatMoney);
            }
        }

        @Override
        public void onCheckoutButtonPressed() {
            checkRestaurantStatus();
        }

        @Override
        public void onEditButtonPressed() {
            // Toggling re-runs bindList, which swaps the adapter type and restarts the matching
            // loader; only entering edit mode is tracked.
            edit = !edit;
            bindList();
            basketHeaderView.setEditButtonState(edit);
            if (edit) {
                getEventLogger().logEvent(TrackingEvent.builder()
                        .setType("Simple")
                        .addData("screen", "/basket")
                        .addData("eventAction", "tap")
                        .addData("eventExtra", reorder ? "re-order_change" : "change")
                        .build());
            }
        }

        @Override
        public void onInfoMessageLinkPressed() {
            final long restaurantId = basketManager.getRestaurantIdForActiveBasket();
            Intent intent = intentCreator.newRestaurantActivityIntent(getActivity(), restaurantId);
            getActivity().startActivity(intent);
            getActivity().finish();
        }

        @Override
        public void onDietaryInfoButtonPressed() {
            // The dialog needs an activity, so nothing happens while the fragment is detached.
            if (getActivity() == null) {
                return;
            }

            String allergenPhoneNumber = "";
            String allergenUrl = "";
            if (restaurantDetails != null) {
                allergenUrl = restaurantDetails.getAllergenUrl();
                allergenPhoneNumber = restaurantDetails.getAllergenPhoneNumber();
            }

            // Passes false and no listener, unlike showAllergyReminderDialog, which passes true
            // and the listener that proceeds to checkout.
            AllergyInfoDialogHelper.showAllergyInfoDialog(
                    getActivity(),
                    getFragmentManager(),
                    renvaLioPreferences,
                    getEventLogger(),
                    allergenPhoneNumber,
                    allergenUrl,
                    allergyPhoneNumberFeature.isFeatureEnabled(),
                    allergyUrlFeature.isFeatureEnabled(),
                    false,
                    null
            );
        }
    };

    private final BasketFooterView.BasketFooterViewListener footerListener
            = new BasketFooterView.BasketFooterViewListener() {
        @Override
        public void onBasketFooterCreated(BasketFooterView footerView) {
            basketFooterView = footerView;
            // Fills the restaurant address first, then applies the footer's visibility for the
            // current basket mode.
            bindRestaurantInfo();
            updateBasketState();
        }
    };


    /**
     * Its positive button returns to the restaurant; onActivityCreated attaches it again to a
     * restored dialog.
     */
    @SuppressWarnings("PMD.LooseCoupling")
    private final JEStyledDialogFragment.ConfirmDialogListener spendMoreDialogListener
            = new JEStyledDialogFragment.ConfirmDialogListener() {
        @Override
        public void onDialogPositiveButtonPressed(JEStyledDialogFragment fragment,
                                                  int dialogId,
                                                  Bundle extras) {
            goBackToRestaurant();
        }

        @Override
        public void onDialogNegativeButtonPressed(JEStyledDialogFragment fragment,
                                                  int dialogId,
                                                  Bundle extras) {
            // NOOP
        }
    };

    /**
     * Its positive button continues to goToCheckout after the allergy reminder.
     */
    @SuppressWarnings("PMD.LooseCoupling")
    private final JEStyledDialogFragment.ConfirmDialogListener allergyWarningDialogListener
            = new JEStyledDialogFragment.ConfirmDialogListener() {
        @Override
        public void onDialogPositiveButtonPressed(JEStyledDialogFragment fragment,
                                                  int dialogId,
                                                  Bundle extras) {
            goToCheckout();
        }

        @Override
        public void onDialogNegativeButtonPressed(JEStyledDialogFragment fragment,
                                                  int dialogId,
                                                  Bundle extras) {
            // NOOP
        }
    };

    /**
     * Receives the result of dispatcherAccount.authenticate. On success it opens checkout
     * directly, without checking the token again.
     */
    private final Dispatcher.Account.AuthenticationCallback authenticationCallback
            = new Dispatcher.Account.AuthenticationCallback() {
        @Override
        public void authenticationFailed() {
            if (getActivity() != null) {
                Toast.makeText(getActivity(),
                        getActivity().getString(R.string.toast_login_failed), Toast.LENGTH_LONG)
                        .show();
            }
        }

        @Override
        public void authenticationSuccessful() {
            startCheckout();
        }

        @Override
        public void authenticationCancelled() {
            getEventLogger()
                    .logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("screen", "/basket")
                            .addData("eventAction", "login or sign up cancelled")
                            .addData("eventExtra", "login or sign up declined during checkout")
                            .build());
        }
    };

    /**
     * Retry in the error pane forces a sync; the new states then arrive through
     * basketListener.onBasketSyncStateChanged.
     */
    private final View.OnClickListener retryClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            basketManager.forceSync();
        }
    };

    /**
     * Registered in onStart and unregistered in onStop, so basket changes are only reported while
     * the fragment is started.
     */
    private final BasketManager.BasketListener basketListener
            = new BasketManager.BasketListener() {
        @Override
        public void onBasketProductNotFound() {
            ensureUiState();
            Toast.makeText(getActivity(), R.string.snackbar_item_unavailable, Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onBasketReset() {
            ensureUiState();
            Toast.makeText(getActivity(), R.string.dialog_message_basket_timed_out,
                    Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onRequestSync() {
            // no-op
        }

        @Override
        public void onBasketSyncStateChanged(BasketManager.BasketSyncState syncState) {
            // On every state change this refreshes the modes and the panes without starting a new
            // sync (false), reloads the basket record so its totals are current, and rebinds the
            // list once the sync is idle and items remain.
            ensureUiState();
            ensureUiStateForSync(false);
            if (basketRecord != null) {
                basketRecord.reload();
            }
            if (syncState == BasketManager.BasketSyncState.IDLE) {
                if (basketManager.getItemCountForActiveBasket() > 0) {
                    bindList();
                }
            }
        }

        @Override
        public void onBasketInfoChanged(long basketId, double total, int itemNumber) {
            // no-op
        }
    };

    // Loader 1 loads the products in the basket, loader 0 the order summary
    private final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks
            = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Any other id yields no loader.
            if (id == 1) {
                return createLoaderForProducts();
            } else if (id == 0) {
                return createLoaderForSummary();
            }
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // Closed cursors are ignored, so the list keeps its current data.
            if (!cursor.isClosed()) {
                productsRecyclerView.setImageManager(productImageManager);

                if (loader.getId() == 1) {
                    // The products cursor is copied into a new MatrixCursor whose descriptor is
                    // shifted and whose flag columns are empty; see convertToProductsCursor.
                    productsRecyclerView.setProductsSourceFromCursor(convertToProductsCursor(cursor),
                            true);
                } else if (loader.getId() == 0) {
                    productsRecyclerView.setOrderSummarySourceFromCursor(
                            cursor, basketRecord, basketManager.isActiveBasketForDelivery(), true);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Clears whichever list source the reset loader fed.
            if (loader.getId() == 1) {
                productsRecyclerView.setProductsSourceFromCursor(null, true);
            } else if (loader.getId() == 0) {
                productsRecyclerView.setOrderSummarySourceFromCursor(null, null, false, true);
            }
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_basket;
    }

    @Override
    protected void bind(View view) {
        multiView = (MultiView) view;
        ButterKnife.bind(this, view);
    }

    protected CursorLoader createLoaderForProducts() {
        // "quantity > ?" with "0" keeps only products whose quantity is at least 1.
        final String[] selectionArgs =
                new String[]{"0"};
        return new CursorLoader(
                applicationContext, RenvaLioContract.ProductsInBasket.CONTENT_URI,
                PRODUCTS_PROJECTION, "quantity > ?", selectionArgs, null);
    }

    protected CursorLoader createLoaderForSummary() {
        // An empty selection with no arguments loads the whole order summary.
        return new CursorLoader(applicationContext, RenvaLioContract.OrderSummary.CONTENT_URI,
                ORDER_SUMMARY_PROJECTION, "", null, null);
    }

    /**
     * In edit mode this restarts loader 1 for the product list. Otherwise it restarts loader 0
     * only when the active basket belongs to restaurantId, and shows the empty cursor when it does
     * not. restartLoader discards the previous results, so each call reloads the data.
     */
    protected void bindList() {
        if (edit) {
            productsRecyclerView.setAdapterType(ProductsRecyclerView.AdapterType.PRODUCTS_LIST);

            getLoaderManager()
                    .restartLoader(1,
                            null,
                            loaderCallbacks);
        } else {
            productsRecyclerView.setAdapterType(
                    ProductsRecyclerView.AdapterType.ORDER_SUMMARY_LIST);

            if (basketManager.isCurrentBasketForRestaurant(restaurantId)) {
                getLoaderManager().restartLoader(0,
                        null,
                        loaderCallbacks);

            } else {
                productsRecyclerView.setOrderSummarySourceFromCursor(emptyCursor, basketRecord,
                        basketManager.isActiveBasketForDelivery(), true);
            }
        }
    }

    /**
     * With no items it shows empty mode. Otherwise the header price depends on orderability: an
     * orderable basket shows getTotal; a non-orderable one shows subTotal - (multibuyDiscount +
     * discount) + deliveryCharge, e.g. 20.00 - (2.00 + 1.00) + 2.50 = 19.50. It assumes
     * basketRecord is set whenever the item count is positive.
     */
    protected void ensureUiState() {
        int currentBasketItemCount = basketManager.getItemCountForActiveBasket();

        if (currentBasketItemCount <= 0) {
            showEmptyMode();
        } else {
            double totalBasketPrice;
            if (basketRecord.getOrderable()) {
                totalBasketPrice = basketRecord.getTotal();
                showCheckoutMode();
            } else {
                showAddItemsMode();
                totalBasketPrice =
                        (basketRecord.getSubTotal() - (basketRecord.getMultibuyDiscount() +
                                basketRecord.getDiscount())) + basketRecord.getDeliveryCharge();
            }

            if (basketHeaderView != null) {
                basketHeaderView.updatePriceInfo(currentBasketItemCount,
                        moneyFormatter.formatMoney(totalBasketPrice),
                        basketRecord.getOrderable());

                basketHeaderView.setEditButtonState(edit);
            }

            updateStatusMessage();
        }
    }

    /**
     * SYNCING turns the indicator on, and ERROR shows the error pane. IDLE starts a forced sync
     * only when the manager says a sync is needed and the caller allows it (true); otherwise it
     * shows the content pane. Callers inside sync callbacks pass false so a finished sync does not
     * trigger another. Any other state changes nothing.
     */
    public void ensureUiStateForSync(boolean shouldStartSyncing) {
        if (basketManager.getSyncState() == BasketManager.BasketSyncState.SYNCING) {
            setUiStateForSync(true);
        } else if (basketManager.getSyncState() == BasketManager.BasketSyncState.ERROR) {
            setUiStateForSync(false);
            multiView.setActiveView(R.id.container_error);
        } else if (basketManager.getSyncState() == BasketManager.BasketSyncState.IDLE) {
            if (basketManager.shouldSync() && shouldStartSyncing) {
                setUiStateForSync(true);
                basketManager.forceSync();
            } else {
                setUiStateForSync(false);
                multiView.setActiveView(R.id.container_content);
            }
        }
    }

    @Override
    public void setUiStateForSync(boolean isSyncing) {
        if (basketHeaderView != null) {
            basketHeaderView.setModeSyncing(isSyncing);
        }
    }

    /**
     * A logged-in user whose token has expired or expires soon gets a refresh and the progress
     * pane; the result arrives on the bus as CompletedTokenRefresh. A valid token opens checkout
     * at once, and a logged-out user is sent to authentication.
     */
    protected void goToCheckout() {
        if (accountManager.isLoggedIn()) {
            if (accountManager.hasUserTokenExpired()
                    || accountManager.isUserTokenExpiringSoon()) {

                awaitingTokenRefresh = true;
                accountManager.refreshUserToken();
                multiView.setActiveView(R.id.container_progress);
            } else {
                startCheckout();
            }
        } else {
            dispatcherAccount.authenticate(getActivity(), authenticationCallback);
        }
    }

    @Override
    protected void injectDependencies() {
        // The component is built only once, or not at all if setBasketFragmentComponent supplied
        // one first; inject still runs on every call.
        if (fragmentComponent == null) {
            fragmentComponent = DaggerBasketFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .restaurantDetailsModule(new RestaurantDetailsModule(getJEActivity(), this))
                    .preorderAvailabilityCheckerModule(new PreorderAvailabilityCheckerModule())
                    .build();
        }

        fragmentComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // parseIntent must run before bindList, which compares restaurantId; the records must be
        // loaded before setupProductsView, which hands them to the list and to the adapter
        // callback.
        parseIntent();

        restaurantRecord = basketManager.getRestaurantRecordForActiveBasket();
        basketRecord = basketManager.getActiveBasketRecord();

        final View view = views.findNestedViewById(multiView, R.id.container_error,
                R.id.error_pane_button_retry);
        if (view != null) {
            view.setOnClickListener(retryClickListener);
        }

        // Shows the progress pane until the details request finishes either way.
        loadRestaurantDetails();

        setupProductsView();
        bindList();

        accountManager.initSocialProviders();

        // On recreation, dialogs restored by the FragmentManager still hold the old instance's
        // listeners, so both are reattached to this instance's listeners.
        if (savedInstanceState != null && getFragmentManager() != null) {
            Dialogs.setDialogListener(R.id.dialog_basket_spend_more, getFragmentManager(),
                    spendMoreDialogListener);

            Dialogs.setDialogListener(R.id.dialog_food_allergy_warning, getFragmentManager(),
                    allergyWarningDialogListener);
        }
    }

    @Subscribe
    public void onCompletedTokenRefresh(CompletedTokenRefresh event) {
        // Success opens checkout, an expired token leads to login, and any other failure shows a
        // toast. enableUI runs for every event, even when no refresh was awaited.
        if (awaitingTokenRefresh) {
            awaitingTokenRefresh = false;

            if (event.isSuccess()) {
                startCheckout();
            } else if (event.isExpired()) {
                dispatcherAccount.authenticate(getActivity(), authenticationCallback);
            } else if (getActivity() != null) {
                Toast.makeText(getActivity(),
                        getActivity().getString(R.string.unable_to_proceed_to_checkout),
                        Toast.LENGTH_LONG).show();
            }
        }
        enableUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes this instance's empty cursor.
        emptyCursor.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means token refresh events posted while paused are not received by
        // this fragment.
        bus.unregister(this);
    }

    /**
     * Clears the status-check state, then proceeds only if the restaurant is online and the basket
     * is not syncing. An offline result or a busy basket ends here without any further action.
     */
    public void onRestaurantStatusFetched(boolean restaurantIsOfflineOrTempOffline) {
        setUiStateForSync(false);
        isCheckingTrStatus = false;
        if (!restaurantIsOfflineOrTempOffline
                // Only go to checkout while the basket is not syncing
                && basketManager.getSyncState() == BasketManager.BasketSyncState.IDLE) {
            if (shouldShowAllergyReminder()) {
                showAllergyReminderDialog();
            } else {
                goToCheckout();
            }
        }
    }

    private boolean shouldShowAllergyReminder() {
        // The reminder needs both the experiment enabled and the stored preference set.
        return allergyReminderFeature.isEnabled()
                && renvaLioPreferences.getShouldShowAllergyReminder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the content pane, then restarts a status check that was cancelled at pause, then
        // performs the forced sync that onStop requested.
        enableUI();
        bus.register(this);

        if (isCheckingTrStatus) {
            checkRestaurantStatus();
        }

        if (shouldForceSyncOnResume) {
            basketManager.forceSync();
            shouldForceSyncOnResume = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        basketManager.registerBasketChangedListener(basketListener);
        // Passing true lets a sync start here if the basket needs one.
        ensureUiStateForSync(true);
        getEventLogger().logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/basket")
                .build());
    }

    @Override
    public void onStop() {
        super.onStop();
        basketManager.unregisterBasketChangedListener(basketListener);
        // Makes the next onResume force a sync, since basket changes were not observed while
        // stopped.
        shouldForceSyncOnResume = true;
    }

    public void parseIntent() {
        restaurantId = getActivity().getIntent()
                .getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0L);
        reorder = getActivity().getIntent()
                .getBooleanExtra("com.renvalio.app.extras.REORDER", false);
    }

    public void setBasketFragmentComponent(JEBasketFragmentComponent component) {
        fragmentComponent = component;
    }

    private void enableUI() {
        multiView.setActiveView(R.id.container_content);
    }

    private void updateBasketState() {
        if (restaurantRecord == null
                || basketRecord == null
                || basketManager.getItemCountForActiveBasket() <= 0) {
            showEmptyMode();
        } else if (!basketManager.isCurrentBasketForRestaurant(restaurantId)) {
            showOtherRestaurantBasketMode();
        } else {
            ensureUiState();
        }
    }

    /**
     * Reorders open the restaurant screen for restaurantId with the extra true argument and
     * finish; other flows go up in the activity hierarchy.
     */
    private void goBackToRestaurant() {
        if (reorder) {
            getActivity().startActivity(intentCreator
                    .newRestaurantActivityIntent(getActivity(), restaurantId, true));
            getActivity().finish();
        } else {
            getJEActivity().goUp();
        }
    }

    private void bindRestaurantInfo() {
        if (restaurantRecord != null) {
            basketFooterView.setRestaurantDetails(
                    restaurantRecord.getName(),
                    restaurantRecord.getAddress(),
                    restaurantRecord.getCity(),
                    restaurantRecord.getPostcode()
            );
        }
        // The collect-at label is shown for any basket that is not for delivery, even when there
        // is no restaurant record.
        basketFooterView.showCollectAtLabel(!basketManager.isActiveBasketForDelivery());
    }

    /**
     * The extra label is passed only when the prompt status equals "Offer"; otherwise null.
     */
    private void updateStatusMessage() {
        if (basketRecord == null) {
            return;
        }

        if (basketHeaderView != null) {
            final String promoStatusOffer = "Offer";

            basketHeaderView.updateStatusMessage(
                    basketRecord.getUserPrompt(),
                    promoStatusOffer.equals(basketRecord.getUserPromptStatus())
                            ? getString(R.string.label_yellow_tear)
                            : null);
        }
    }

    private void loadRestaurantDetails() {
        multiView.setActiveView(R.id.container_progress);

        // Both outcomes return to the content pane; after an error restaurantDetails keeps its
        // previous value.
        getRestaurantDetailsObservable()
                .subscribe(restaurantDetails -> {
                    BasketFragment.this.restaurantDetails = restaurantDetails;
                    multiView.setActiveView(R.id.container_content);
                }, error -> {
                    multiView.setActiveView(R.id.container_content);
                });
    }

    /**
     * If the fragment has no view, the flag stays true and the indicator stays on until
     * onRestaurantStatusFetched runs from a later check. An offline or temporarily offline
     * restaurant, or a request error, gets a snackbar and reports true, so checkout does not
     * proceed.
     */
    private void checkRestaurantStatus() {
        // Show the syncing state until a response has been received
        isCheckingTrStatus = true;
        setUiStateForSync(true);
        final View fragmentView = getView();
        if (fragmentView != null) {
            getRestaurantDetailsObservable()
                    .subscribe(restaurantDetails -> {
                        if (restaurantDetails.getIsOffline()) {
                            showSnackbar(fragmentView, R.string.snack_bar_tr_offline);
                            onRestaurantStatusFetched(true);
                        } else if (restaurantDetails.getIsTemporarilyOffline()) {
                            showSnackbar(fragmentView, R.string.snack_bar_tr_temporarily_offline);
                            onRestaurantStatusFetched(true);
                        } else {
                            onRestaurantStatusFetched(false);
                        }
                    }, error -> {
                        onRestaurantStatusFetched(true);
                        setUiStateForSync(false);
                        showSnackbar(fragmentView, R.string.toast_network_error);
                    });
        }
    }

    private Observable<RestaurantDetails> getRestaurantDetailsObservable() {
        // Requests details for the active basket's restaurant id as a string, delivers them on the
        // main thread, and unsubscribes at PAUSE, so results that arrive after pause are dropped.
        return restaurantDetailsApi
                .getRestaurantDetails(
                        Long.toString(basketManager.getRestaurantIdForActiveBasket()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE));
    }

    private void showAllergyReminderDialog() {
        // Returns while detached; the details fall back to empty strings if they have not loaded.
        if (getContext() == null) {
            return;
        }

        String allergenPhoneNumber = "";
        String allergenUrl = "";
        if (restaurantDetails != null) {
            allergenUrl = restaurantDetails.getAllergenUrl();
            allergenPhoneNumber = restaurantDetails.getAllergenPhoneNumber();
        }

        AllergyInfoDialogHelper.showAllergyInfoDialog(
                getActivity(),
                getFragmentManager(),
                renvaLioPreferences,
                getEventLogger(),
                allergenPhoneNumber,
                allergenUrl,
                allergyPhoneNumberFeature.isFeatureEnabled(),
                allergyUrlFeature.isFeatureEnabled(),
                true,
                allergyWarningDialogListener
        );
    }

    private void startCheckout() {
        // Opens checkout for the active basket id; nothing happens while detached.
        if (getActivity() != null) {
            Intent intent = intentCreator.newCheckoutActivityIntent(getActivity(),
                    basketManager.getActiveBasketId());
            startActivity(intent);
        }
    }

    private void showAddItemsMode() {
        if (basketHeaderView != null) {
            basketHeaderView.setModeAddItems();
        }

        if (basketFooterView != null) {
            basketFooterView.setVisibility(View.VISIBLE);
        }
    }

    private void showOtherRestaurantBasketMode() {
        productsRecyclerView.setBackgroundResource(R.color.grey6);

        if (basketHeaderView != null) {
            // The header shows the restaurant name with a formatted zero amount, and the footer is
            // hidden.
            basketHeaderView.setModeBasketForOtherRestaurant(
                    restaurantRecord.getName(),
                    moneyFormatter.formatMoney(0.0));
        }

        if (basketFooterView != null) {
            basketFooterView.setVisibility(View.GONE);
        }
    }

    private void showCheckoutMode() {
        if (basketHeaderView != null) {
            basketHeaderView.setModeCheckout(reorder);
        }

        if (basketFooterView != null) {
            basketFooterView.setVisibility(View.VISIBLE);
        }

        productsRecyclerView.setBackgroundResource(R.color.white);
    }

    private void showEmptyMode() {
        if (basketHeaderView != null) {
            basketHeaderView.setModeEmpty();
        }

        if (basketFooterView != null) {
            basketFooterView.setVisibility(View.GONE);
        }

        productsRecyclerView.setBackgroundResource(R.color.grey6);
        productsRecyclerView.setAdapterType(ProductsRecyclerView.AdapterType.ORDER_SUMMARY_LIST);

        // Posted to a Handler on the current thread's looper, so the list is cleared after the
        // current work finishes rather than during it. Resetting edit makes the next bindList use
        // the summary.
        new Handler().post(
                () -> productsRecyclerView.setOrderSummarySourceFromCursor(null, basketRecord,
                        false, true));
        edit = false;
    }

    private void setupAdapterCallback() {
        // Passes this fragment as the UiStateSynchronizer, so the adapter can toggle the header's
        // syncing indicator.
        ProductsListAdapterCallbackBasket adapterCallback
                = new ProductsListAdapterCallbackBasket(
                getActivity(), basketManager, basketRecord, intentCreator, this);
        productsRecyclerView.setProductsListAdapterCallback(adapterCallback);
    }

    private void setupProductsView() {
        productsRecyclerView.setupView(getActivity());
        // Starts with the order summary adapter; bindList then switches to the product list if
        // edit was restored as true.
        productsRecyclerView.setAdapterType(ProductsRecyclerView.AdapterType.ORDER_SUMMARY_LIST);
        productsRecyclerView.setPreorderAvailabilityChecker(
                preorderAvailabilityChecker,
                restaurantRecord);
        productsRecyclerView.setRestaurantRecord(restaurantRecord);
        productsRecyclerView.setBasketHeaderViewListener(headerListener);
        productsRecyclerView.setBasketFooterViewListener(footerListener);
        setupAdapterCallback();
    }

    private void showSnackbar(View fragmentView, @StringRes int message) {
        // Switches to the content pane first, so the snackbar is not shown over the progress or
        // error pane.
        multiView.setActiveView(R.id.container_content);
        Snackbar.make(fragmentView, message, Snackbar.LENGTH_LONG).show();
    }

    private MatrixCursor convertToProductsCursor(Cursor cursorToConvert) {
        // Copies each source row by index into a cursor with the same column names.
        // moveToPosition(-1) restarts the copy at the first row wherever the loader left the
        // cursor. The nuts, spicy, vegetarian, category sort order and alcohol columns are filled
        // with null, and the descriptor is shifted by 2, e.g. 1 becomes 3.
        final MatrixCursor cursor = new MatrixCursor(PRODUCTS_PROJECTION);
        cursorToConvert.moveToPosition(-1);
        //CHECKSTYLE:OFF
        while (cursorToConvert.moveToNext()) {
            cursor.addRow(
                    new Object[]{cursorToConvert.getLong(0),                 //ID
                            cursorToConvert.getString(1),                   //Name
                            cursorToConvert.getDouble(2),                  //Price
                            cursorToConvert.getString(3),                 //Description
                            cursorToConvert.getInt(4),                   //Is complex
                            null,                                       //Contains Nuts
                            null,                                      //Spicy
                            null,                                     //Vegetarian
                            cursorToConvert.getLong(8),              //Quantity
                            cursorToConvert.getLong(9),             //ProductJeid
                            cursorToConvert.getInt(10) + 2,        //Descriptor, offset by 2
                            cursorToConvert.getLong(11),          //Restaurant JEID
                            cursorToConvert.getLong(12),         //Menu JEID
                            cursorToConvert.getLong(13),        //Category JEID
                            cursorToConvert.getInt(14),        //Result
                            cursorToConvert.getString(15),    //Has removable ingredients
                            cursorToConvert.getString(16),   //Removed ingredients
                            cursorToConvert.getInt(17),     //Previously ordered
                            cursorToConvert.getInt(18),    //Is favourite
                            null,                         //Category sort order
                            cursorToConvert.getInt(20),  //Is offline
                            null});                     //Contains Alcohol
        }
        //CHECKSTYLE:ON
        return cursor;
    }

}
