/*
 * Shows the user's order history as a paged list of rows read from the orders content URI, newest
 * first. onStart resets the paging state and calls loadOrders, which shows the login pane or asks
 * the order history manager for the first page. GetOrderHistoryCallback then stores the next-page
 * URI, rebuilds pagerUtils and restarts the cursor loader, whose rows go to OrderListAdapter.
 * Scroll-state changes run checkLoadMore, which requests further pages while a footer view shows
 * progress or a retry button. The paging fields are shared by the fragment, the callback and the
 * Icepick-saved state, and a MultiView switches among the progress, content, empty, error and
 * login panes.
 */
package com.renvalio.app.ui.orders;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.authentication.events.CompletedLogoutAttempt;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.orders.OrderUtils;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.ui.component.DaggerOrderListFragmentComponent;
import com.renvalio.app.ui.component.JEOrderListFragmentComponent;
import com.renvalio.app.ui.module.OrderHistoryApiModule;
import com.renvalio.app.ui.module.OrderHistoryLoginManagerModule;
import com.renvalio.app.ui.module.OrderHistoryManagerModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;
import com.renvalio.app.ui.orders.managers.OrderHistoryManagerCallback;
import com.renvalio.app.ui.orders.utils.OrderHistoryPagerUtils;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.utilities.type.Booleans;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import icepick.State;

import javax.inject.Inject;

public class OrderListFragment extends JEListFragment {

    /**
     * SimpleCursorAdapter binds the i-th column name to the i-th view id, so both arrays must keep
     * the same length and order; the details-button and status entries are bound by the view
     * binder, which reads the row through OrdersQuery.Index and ignores the mapped column.
     */
    private static final String[] COLUMN_NAMES = {
            "restaurant_name",
            "total",
            "restaurant_logo_standard_res_url",
            "created",
            "created",
            "is_rateable",
            "is_rated",
            "created"
    };
    private static final int[] COLUMN_VIEW_IDS = {
            R.id.restaurant_name,
            R.id.order_total,
            R.id.logo,
            R.id.order_date,
            R.id.order_details_button,
            R.id.rate_order_button,
            R.id.order_rated_label,
            R.id.order_status

    };
    /**
     * Passed as the request code to startActivityForResult by each rate button and compared with
     * requestCode in onActivityResult.
     */
    private static final int RESULT_CODE_ORDER_RATED = 200;
    @Inject
    Picasso picasso;
    @Inject
    MoneyFormatter moneyFormatter;
    @Inject
    PrettyDateFormatter prettyDateFormatter;
    @Inject
    IntentCreator intentCreator;
    @Inject
    OrderHistoryManager orderHistoryManager;
    @Inject
    Views views;
    @Inject
    FeatureFlagManager featureFlagManager;
    /**
     * True while a next-page request started by checkLoadMore is in flight; it is cleared only in
     * onSuccess and also blocks further scroll-triggered requests.
     */
    @State
    boolean footerLoading = false;
    /**
     * Set after a failed next-page request so the footer shows its retry view; cleared on the next
     * success.
     */
    @State
    boolean footerLoadingError = false;
    /**
     * Row count of the last non-empty cursor; zero means loadOrders must ask for the first page,
     * and checkLoadMore uses it as the scroll threshold.
     */
    @State
    int totalNumOrdersLoaded = 0;
    /**
     * Next-page URI from the latest result; prepareRefresh sets it to null so paging starts over.
     */
    @State
    String loadMoreDataUri;
    /**
     * Number of orders in the latest page; prepareRefresh leaves it as it is.
     */
    @State
    int lastNumOrdersLoaded = 0;
    @Inject
    Bus bus;
    private LogoutEventHandler logoutEventHandler;
    private OrderListAdapter adapter;
    /**
     * Set by prepareRefresh so that the next loadOrders call requests the first page again instead
     * of reattaching the loader.
     */
    private boolean refreshPending = false;
    private ProgressBar footerProgress;
    private ViewGroup footerError;
    private View footerView;
    private MultiView multiView;
    /**
     * Rebuilt from lastNumOrdersLoaded and loadMoreDataUri after each load; its finishedPaging
     * result decides footer handling and where failures are shown.
     */
    private OrderHistoryPagerUtils pagerUtils;
    /**
     * When setOrderListFragmentComponent supplies a component first, injectDependencies injects
     * from it instead of building one.
     */
    private JEOrderListFragmentComponent component;
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Only an open cursor with rows shows the content pane; the list state kept by the
            // base class is reapplied first so the scroll position survives the reload.
            if (!data.isClosed() && data.getCount() > 0) {
                Parcelable state = getListViewState();
                if (state != null) {
                    getListView().onRestoreInstanceState(state);
                }

                multiView.setActiveView(R.id.container_content_orders);
                // For example, with 25 stored rows the orders sit at positions 0 to 24 and the
                // footer at 25, so checkLoadMore asks for more once the footer becomes visible.
                totalNumOrdersLoaded = data.getCount();
            } else {
                multiView.setActiveView(R.id.container_empty);
            }

            // The cursor is swapped in both branches, so an empty result also replaces old rows.
            adapter.swapCursor(data);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Reads every order row with OrdersQuery.PROJECTION, sorted by created descending; the
            // column positions line up with OrdersQuery.Index.
            return SQuery.newQuery().createSupportLoader(
                    RenvaLioContract.Orders.CONTENT_URI,
                    OrdersQuery.PROJECTION,
                    "created desc");
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the adapter's cursor reference once the loader's data is no longer valid.
            adapter.swapCursor(null);
        }
    };

    private final OrderHistoryManagerCallback orderHistoryCallback = new GetOrderHistoryCallback();

    /**
     * Retry button of the full-screen error pane: shows progress and runs the login-aware request
     * again with the current pager.
     */
    private final View.OnClickListener errorRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            multiView.setActiveView(R.id.container_progress);
            orderHistoryManager.getOrderHistoryWithLogin(pagerUtils,
                    orderHistoryCallback);

        }
    };

    /**
     * Footer retry after a failed next page: footerLoading is still true from that attempt, so
     * updateFooterState(false) brings the progress bar back before the request is repeated without
     * a login step.
     */
    private final View.OnClickListener footerRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateFooterState(false);
            orderHistoryManager.getOrderHistory(pagerUtils, orderHistoryCallback);
        }
    };

    /**
     * Wires the login and no-orders buttons and prepares the footer; the footer is attached to the
     * list only later, by ensureFooterView.
     */
    @Override
    protected void bind(View v) {
        super.bind(v);
        multiView = (MultiView) v;
        multiView.findViewById(R.id.button_login).setOnClickListener(clickedView -> {
            // Login
            multiView.setActiveView(R.id.container_progress);
            // A login attempt always starts from a new pager with zero orders and no next URI,
            // that is, from the first page.
            orderHistoryManager.getOrderHistoryWithLogin(new OrderHistoryPagerUtils(0,
                            null),
                    orderHistoryCallback);

        });

        multiView.findViewById(R.id.button_no_orders).setOnClickListener(
                clickedView -> startActivity(intentCreator.newHomeActivityIntent
                        (getActivity())));

        // Inflated with the list as parent for its layout params but not attached, since attaching
        // is left to ensureFooterView.
        footerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.footer_loadingindicator, getListView(), false);

        footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
        footerError = (ViewGroup) footerView.findViewById(R.id.footer_error);
        footerView.findViewById(R.id.footer_error_button_retry).setOnClickListener(
                footerRetryListener);

    }

    /**
     * INVISIBLE rather than GONE keeps the footer's height while no page is loading.
     */
    protected void ensureFooterLoadingIndicatorVisibility() {
        // hide/show indicator even if list isn't scrolled to the end
        footerProgress.setVisibility(footerLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_list_orders;
    }

    @Override
    protected void injectDependencies() {
        // Builds the component only once, so repeated injection reuses the same graph.
        if (component == null) {
            component = DaggerOrderListFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .orderHistoryManagerModule(new OrderHistoryManagerModule())
                    .orderHistoryPersistanceModule(new OrderHistoryPersistanceModule())
                    .orderHistoryLoginManagerModule(new OrderHistoryLoginManagerModule())
                    .orderHistoryApiModule(new OrderHistoryApiModule()).build();
        }
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The retry button sits inside the error container, and the null check skips wiring when
        // the lookup finds nothing.
        View errorView = views.findNestedViewById(multiView, R.id.container_error, R
                .id.error_pane_button_retry);

        if (null != errorView) {
            errorView.setOnClickListener(errorRetryListener);
        }

        // Paired with orderHistoryManager.onDestroy in this fragment's onDestroy.
        orderHistoryManager.onCreate();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.title_orders);
        }

        // The adapter starts with no cursor; rows arrive when the loader delivers one.
        adapter = new OrderListAdapter(this, picasso, moneyFormatter, prettyDateFormatter,
                intentCreator, views, getEventLogger(), featureFlagManager);

        setListAdapter(adapter);

        // Only scroll-state changes trigger checkLoadMore, not every onScroll, which keeps page
        // checks to the start and end of a scroll.
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                checkLoadMore();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

        logoutEventHandler = new LogoutEventHandler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // notifyDataSetChanged rebinds the visible rows from the current cursor; other request
        // codes go to the base class.
        if (requestCode == RESULT_CODE_ORDER_RATED && resultCode == Activity.RESULT_OK) {
            // The order was rated, so the cursor's data is out of date and needs to be updated:
            adapter.notifyDataSetChanged();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderHistoryManager.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding marks the list so the next loadOrders call fetches the first page again.
        if (hidden) {
            prepareRefresh();
        }
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with a negative id, such as the footer, are not opened.
        if (id >= 0) {
            // getItemAtPosition returns the adapter's cursor moved to that row, so both reads use
            // fixed OrdersQuery.Index positions.
            String orderId = ((Cursor) getListView().getItemAtPosition(position))
                    .getString(OrdersQuery.Index.ORDER_ID);

            String basketId = ((Cursor) getListView().getItemAtPosition(position))
                    .getString(OrdersQuery.Index.ORDER_NUMBER);
            getEventLogger().logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/orders")
                    .addData("eventAction", "tap")
                    .addData("eventExtra", "order")
                    .build());
            startActivity(intentCreator.newOrderDetailsActivityIntent(
                    getActivity(), orderId, basketId));
        }
    }

    @Override
    public void onPause() {
        // Registration runs only between onResume and onPause, so the handler is never registered
        // twice.
        bus.unregister(logoutEventHandler);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(logoutEventHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // prepareRefresh sets refreshPending, so this loadOrders call always takes the
        // initial-page branch when no login is required.
        prepareRefresh();
        loadOrders();
        getEventLogger().logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders")
                .build());
    }

    /**
     * Resets paging so the next load starts over; callers include onStart and onHiddenChanged.
     */
    public void prepareRefresh() {
        refreshPending = true;
        loadMoreDataUri = null;
        totalNumOrdersLoaded = 0;
    }

    /**
     * Takes effect only if called before injectDependencies builds its own component.
     */
    public void setOrderListFragmentComponent(JEOrderListFragmentComponent component) {
        this.component = component;
    }

    private void loadOrders() {
        // A login requirement shows the login pane without making any request.
        if (orderHistoryManager.requiresLogin()) {

            multiView.setActiveView(R.id.container_login);

        } else {

            // The pager starts from the last page size and the next URI, which is null after
            // prepareRefresh.
            pagerUtils = new OrderHistoryPagerUtils(lastNumOrdersLoaded,
                    loadMoreDataUri);
            if (refreshPending || totalNumOrdersLoaded == 0) {
                // Load initial page
                refreshPending = false;
                multiView.setActiveView(R.id.container_progress);
                // The login-aware request is used for the first page, and the progress pane stays
                // up until a callback switches panes.
                orderHistoryManager.getOrderHistoryWithLogin(pagerUtils, orderHistoryCallback);

            } else if (totalNumOrdersLoaded > 0) {
                // Load last page we were on
                if (footerLoading) {
                    orderHistoryManager.getOrderHistory(pagerUtils, orderHistoryCallback);
                }
                // Restoring a page already loaded reattaches the loader to show the stored rows; a
                // next-page request that was in flight when state was saved is issued again, and a
                // saved footer error is shown again.
                getLoaderManager().initLoader(0, null, loaderCallbacks);
                if (footerLoadingError) {
                    updateFooterState(true);
                }
            }
        }
        // Runs on every path so a restored footerLoading value shows or hides the progress bar at
        // once.
        ensureFooterLoadingIndicatorVisibility();
    }

    private void checkLoadMore() {
        // Post this because the layout might not have finished yet
        getListView().post(() -> {
            int lastVisibleItem = getListView().getLastVisiblePosition();
            /* If we are not already loading, and there are still more orders to retrieve */
            if (!footerLoading && !pagerUtils.finishedPaging()) {

                // The threshold equals the number of loaded rows, which is the footer's position,
                // so a page is requested when the footer scrolls into view.
                final int loadThreshold = totalNumOrdersLoaded;

                if (lastVisibleItem >= loadThreshold) {
                    // footerLoading is set before the request so later scroll events skip this
                    // block until onSuccess clears it.
                    footerLoading = true;
                    updateFooterState(false);
                    ensureFooterLoadingIndicatorVisibility();
                    orderHistoryManager.getOrderHistory(pagerUtils, orderHistoryCallback);

                }
            }
        });

    }

    private void ensureFooterView() {
        // Adds the footer at most once, and only while a first page, a load, an error or further
        // pages are still possible.
        if (((ListView) getListView()).getFooterViewsCount() == 0) {

            boolean shouldAddFooter = (totalNumOrdersLoaded == 0 || footerLoading
                    || footerLoadingError || !pagerUtils.finishedPaging());
            if (shouldAddFooter) {
                ((ListView) getListView()).addFooterView(footerView);
            }
        }
    }

    /**
     * The error state hides the progress bar completely and shows retry; otherwise the error view
     * goes away and progress follows footerLoading.
     */
    private void updateFooterState(boolean error) {
        if (error) {
            footerProgress.setVisibility(View.GONE);
            footerError.setVisibility(View.VISIBLE);
        } else {
            footerError.setVisibility(View.GONE);
            footerProgress.setVisibility(footerLoading ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Stores the next URI and page size from the result and rebuilds the pager; the footer is
     * removed once paging has finished, otherwise ensured.
     */
    private void onOrderHistoryLoaded(OrderHistoryResult orderHistoryResults) {

        loadMoreDataUri = orderHistoryResults.getNextUri();
        lastNumOrdersLoaded = orderHistoryResults.getOrders().size();

        pagerUtils = new OrderHistoryPagerUtils(lastNumOrdersLoaded, loadMoreDataUri);

        if (pagerUtils.finishedPaging()) {
            // hide footer as we don't need to check again
            ((ListView) getListView()).removeFooterView(footerView);
        } else {
            ensureFooterView();
        }
    }

    /**
     * PROJECTION order must match the Index constants, for example ORDER_ID = 15 is the last
     * column, "order_id".
     */
    public interface OrdersQuery {

        String[] PROJECTION = {"_id",
                "quantity",
                "total",
                "order_number",
                "is_delivery",
                "restaurant_name",
                "estimated_delivery_time",
                "created",
                "restaurant_logo_standard_res_url",
                "restaurant_jeid",
                "order_rated",
                "is_reorderable",
                "is_rateable",
                "basket_jeid",
                "is_rated",
                "order_id"

        };
        interface Index {
            int _ID = 0;
            int QUANITITY = 1;
            int TOTAL = 2;
            int ORDER_NUMBER = 3;
            int IS_DELIVERY = 4;
            int RESTAURANT_NAME = 5;
            int ESTIMATED_DELIVERY_TIME = 6;
            int CREATED = 7;
            int RESTAURANT_LOGO_STANDARD_RES_URL = 8;
            int RESTAURANT_JEID = 9;
            int ORDER_RATED = 10;
            int IS_REORDERABLE = 11;
            int IS_RATEABLE = 12;
            int BASKET_JEID = 13;
            int IS_RATED = 14;
            int ORDER_ID = 15;
        }

    }

    /**
     * Bus subscriber: after any completed logout attempt it runs loadOrders again, which shows the
     * login pane if the manager now requires login.
     */
    private class LogoutEventHandler {

        @Subscribe
        public void answerCompletedLogoutAttemptEvent(CompletedLogoutAttempt event) {
            loadOrders();
        }
    }

    protected class GetOrderHistoryCallback implements OrderHistoryManagerCallback {

        @Override
        public void onFailure(Throwable error) {
            // While further pages remain, a failure is shown in the footer with a retry button;
            // once paging has finished it switches to the full error pane.
            if (!pagerUtils.finishedPaging()) {
                footerLoadingError = true;
                updateFooterState(footerLoadingError);
            } else {
                multiView.setActiveView(R.id.container_error);
            }
        }

        @Override
        public void onLoginFailure() {
            multiView.setActiveView(R.id.container_login);

        }

        @Override
        public void onSuccess(OrderHistoryResult result) {
            // The pager is updated before the flags are cleared, and restarting the loader
            // requeries the stored rows so new orders appear; the restart is skipped when the
            // fragment is no longer added.
            onOrderHistoryLoaded(result);
            footerLoading = false;
            footerLoadingError = false;
            if (isAdded()) {
                getLoaderManager().restartLoader(0, null, loaderCallbacks);
            }
            ensureFooterLoadingIndicatorVisibility();
        }

    }

    /**
     * Binds each order row; the formatters, logger and flag manager come from the fragment.
     */
    private static class OrderListAdapter extends SimpleCursorAdapter {
        private MoneyFormatter moneyFormatter;
        private PrettyDateFormatter prettyDateFormatter;
        private Picasso picasso;
        private OrderListFragment fragment;
        private IntentCreator intentCreator;
        /**
         * These view fields are reassigned on every row bind, so each holds only the most recently
         * bound row's view.
         */
        private Button detailsButton;
        private Button rateButton;
        private TextView ratedLabel;
        private EventLogger eventLogger;
        private Views views;
        private FeatureFlagManager featureFlagManager;


        /**
         * Constructor.
         *
         * @param fragment           Parent fragment
         * @param picasso            Picasso library.
         * @param moneyFormatter     money formatting.
         * @param prettyDateFormatter Formats timestamps on orders.
         */
        public OrderListAdapter(OrderListFragment fragment, Picasso picasso,
                                MoneyFormatter moneyFormatter,
                                PrettyDateFormatter prettyDateFormatter,
                                IntentCreator intentCreator,
                                Views views,
                                EventLogger eventLogger,
                                FeatureFlagManager featureFlagManager) {
            // Uses the row layout item_order_intl with no initial cursor and flags 0, so the
            // adapter registers no content observer of its own.
            super(fragment.getActivity(),
                    R.layout.item_order_intl,
                    null,
                    COLUMN_NAMES,
                    COLUMN_VIEW_IDS,
                    0);
            this.fragment = fragment;
            this.moneyFormatter = moneyFormatter;
            this.prettyDateFormatter = prettyDateFormatter;
            this.intentCreator = intentCreator;
            this.picasso = picasso;
            this.eventLogger = eventLogger;
            this.views = views;
            this.featureFlagManager = featureFlagManager;
            // Returning true tells SimpleCursorAdapter that a view was bound here; restaurant_name
            // returns false and gets the default text binding.
            setViewBinder((view, cursor, columnIndex) -> {
                final int id = view.getId();

                if (id == R.id.order_total) {
                    double total = cursor.getDouble(columnIndex);
                    // Column 1 of the projection is the quantity, which picks the plural form, for
                    // example a total of 23.5 with quantity 3 uses the "other" plural in English.
                    int totalOrders = cursor.getInt(1);
                    setOrderTotal(view, total, totalOrders);

                    return true;
                } else if (id == R.id.logo) {
                    String url = cursor.getString(columnIndex);
                    loadLogo((ImageView) view, url);
                    return true;

                } else if (id == R.id.order_date) {
                    // The created column is read as a long and formatted by prettyDateFormatter.
                    long date = cursor.getLong(columnIndex);
                    setOrderDate(view, date);
                    return true;

                } else if (id == R.id.order_details_button) {
                    setDetailsButton(view, cursor);
                    return true;

                } else if (id == R.id.rate_order_button) {
                    setRateButton(view, cursor);
                    return true;

                } else if (id == R.id.order_rated_label) {
                    setRatedLabel(view, cursor);
                    return true;

                } else if (id == R.id.order_status) {
                    setStatusText(view, cursor);
                    return true;

                }

                return false;
            });
        }

        /**
         * Finds the enclosing header view by walking up from the row view, then disables it and
         * gives it a white background so taps go to the details button.
         */
        private void disableLastOrderHeader(View view) {
            final View headerView = views.findParentViewById(
                    view, R.id.last_order_info_header);

            if (null != headerView) {
                headerView.setEnabled(false);
                headerView.setBackgroundColor(ContextCompat.getColor(headerView.getContext()
                        , R.color.white));
            }
        }

        private void setStatusText(View view, Cursor cursor) {
            long created = cursor.getLong(OrdersQuery.Index.CREATED);
            String time = cursor.getString(OrdersQuery.Index.ESTIMATED_DELIVERY_TIME);
            boolean isDelivery = Booleans.fromCursorColumn(cursor, OrdersQuery.Index.IS_DELIVERY);

            // Recent orders show delivery or collection text with the estimated time; older ones
            // show the last-order label followed by the completion text.
            if (OrderUtils.recentOrder(created)) {
                String status =
                        (isDelivery) ? fragment.getResources
                                ().getString(R.string.label_order_delivery_with_time, time)
                                : fragment.getResources
                                ().getString(R.string.label_order_collection_with_time, time);
                ((TextView) view).setText(status);
            } else {
                String lastOrderLabel = getLastOrderLabel(isDelivery);
                Spannable wordToSpan = new SpannableString(lastOrderLabel + fragment
                        .getResources().getString(R.string.order_status_complete));
                // Only the prefix, including its " - " separator, gets the default text color; the
                // completion text keeps the view's own color.
                wordToSpan.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor
                                (fragment.getActivity(), R.color.text_color_default)),
                        0, lastOrderLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) view).setText(wordToSpan);
            }
        }

        /**
         * The button is shown only when the RATE_ORDERS flag is on and the row is rateable; its
         * click opens the rating screen for a result so onActivityResult can refresh the list.
         */
        private void setRateButton(View view, Cursor cursor) {
            rateButton = (Button) view;
            boolean isRateable = Booleans
                    .fromCursorColumn(cursor, OrdersQuery.Index.IS_RATEABLE);

            if (featureFlagManager.isFlagEnabled(Flag.RATE_ORDERS) && isRateable) {
                rateButton.setVisibility(View.VISIBLE);
                final String id = cursor.getString(OrdersQuery.Index.ORDER_ID);
                final String orderKey = cursor.getString(OrdersQuery.Index.ORDER_NUMBER);
                // The row's values are read into final locals at bind time, because the cursor
                // will have moved to other rows by the time the button is clicked.
                final long jeid = cursor.getLong(OrdersQuery.Index.RESTAURANT_JEID);
                boolean isDelivery =
                        Booleans.fromCursorColumn(cursor, OrdersQuery.Index.IS_DELIVERY);

                rateButton.setOnClickListener(v -> fragment
                        .startActivityForResult(intentCreator.newRateOrderActivity(
                                fragment.getActivity(), id, orderKey, jeid, isDelivery),
                                RESULT_CODE_ORDER_RATED));
            } else {
                rateButton.setVisibility(View.GONE);
            }
        }

        private void setRatedLabel(View view, Cursor cursor) {
            ratedLabel = (TextView) view;
            boolean isRated = Booleans
                    .fromCursorColumn(cursor, OrdersQuery.Index.IS_RATED);

            // The rated label follows the same flag as the rate button, so both stay hidden while
            // RATE_ORDERS is off.
            if (featureFlagManager.isFlagEnabled(Flag.RATE_ORDERS) && isRated) {
                ratedLabel.setVisibility(View.VISIBLE);
            } else {
                ratedLabel.setVisibility(View.GONE);
            }
        }

        private void setOrderDate(View view, long date) {
            ((TextView) view).setText(prettyDateFormatter.formatDate(date));
        }


        /**
         * The " - " suffix sets the label apart from the completion text appended in
         * setStatusText.
         */
        private String getLastOrderLabel(boolean isDelivery) {
            return ((isDelivery)
                    ? fragment.getResources().getString(R.string.label_last_order_delivery)
                    : fragment.getResources().getString(R.string.label_last_order_collection))
                    + " - ";
        }


        /**
         * With RATE_ORDERS on, the header is disabled and this button opens the order details;
         * with it off, the header is restored and the button's visibility is left unchanged.
         */
        private void setDetailsButton(View view, Cursor cursor) {
            detailsButton = (Button) view;

            if (featureFlagManager.isFlagEnabled(Flag.RATE_ORDERS)) {
                disableLastOrderHeader(view);
                detailsButton.setVisibility(View.VISIBLE);
                final String id = cursor.getString(OrdersQuery.Index.ORDER_ID);
                final String orderKey = cursor.getString(OrdersQuery.Index.ORDER_NUMBER);
                detailsButton.setOnClickListener(v -> {
                    eventLogger.logEvent(TrackingEvent.builder()
                            .setType("Simple")
                            .addData("screen", "/orders")
                            .addData("eventAction", "tap")
                            .addData("eventExtra", "order")
                            .build());

                    fragment.startActivity(
                            intentCreator.newOrderDetailsActivityIntent(
                                    fragment.getActivity(), id, orderKey));
                });
            } else {
                resetLastOrderHeader(view);
            }

        }

        /**
         * Gives the header back its enabled state and list-item background.
         */
        private void resetLastOrderHeader(View view) {
            final View headerView = views.findParentViewById(
                    view, R.id.last_order_info_header);

            if (null != headerView) {
                headerView.setEnabled(true);
                headerView.setBackgroundResource(R.drawable.list_item_standard);
            }
        }


        /**
         * No image request is made for a null or empty URL.
         */
        private void loadLogo(ImageView image, String url) {
            if (!TextUtils.isEmpty(url)) {
                picasso.load(url).noFade().into(image);
            }
        }

        /**
         * getQuantityString picks the plural form from totalOrders and fills in the formatted
         * money and the count.
         */
        protected void setOrderTotal(View view, double total, int totalOrders) {
            String orderTotal = fragment.getResources().getQuantityString(R.plurals
                    .label_last_order_total, totalOrders, moneyFormatter.formatMoney
                    (total), totalOrders);
            ((TextView) view).setText(orderTotal);
        }
    }
}
