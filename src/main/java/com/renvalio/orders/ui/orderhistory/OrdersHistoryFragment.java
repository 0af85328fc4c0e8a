/*
 * Shows the order history list with a swipe-to-refresh control and a toolbar, and leaves the
 * loading, error and empty screens to the host activity through OrdersUiEventsListener. onAttach
 * stores the host as listener, and onCreateView binds the views. onActivityCreated injects
 * dependencies, then sets up the toolbar, the list and the observer, which all read injected
 * fields or the listener. Each paging snapshot goes to OrderHistoryPresenter, which calls back
 * into this fragment's view methods. The snapshot's loaded orders are then passed to the view
 * model for live order updates. In dual-pane mode the selected row survives recreation and its
 * order is pushed to the host.
 */
package com.renvalio.orders.ui.orderhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.error.BoomOptions;
import com.renvalio.error.cause.Cause;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.error.OrderHistoryAction;
import com.renvalio.orders.ui.OrdersActivity;
import com.renvalio.orders.ui.OrdersUiEventsListener;
import com.renvalio.orders.ui.OrdersViewModel;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.events.OrderAction;
import com.renvalio.ordersapi.events.OrderMapper;
import com.renvalio.ordersapi.events.OrderTrack;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.PagingNetworkState;
import com.renvalio.widget.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class OrdersHistoryFragment
        extends Fragment
        implements
        OrderHistoryView,
        OrderHistoryUiListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key for the order to preselect; written by newInstance and read by
     * getOrderIdArgument.
     */
    public static final String ARG_ORDER_ID = "com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.ORDER_ID";

    @Inject
    OrdersViewModelFactory viewModelFactory;

    @Inject
    OrdersHistoryAdapter adapter;

    @Inject
    Boom boom;

    @Inject
    HomeDispatcher homeDispatcher;

    @Inject
    EventLogger eventLogger;

    @Inject
    OrdersExperimentFacilitator experimentFacilitator;

    @Inject
    GlazeOrderHistoryFeature glazeOrderHistoryFeature;

    @Inject
    ReorderDispatcher reorderDispatcher;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private OrdersViewModel viewModel;

    /**
     * Host activity cast in onAttach and cleared in onDetach; the list setup, view methods and
     * click handlers all call it.
     */
    private OrdersUiEventsListener uiEventsListener;

    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recycler_orders_history);
        swipeRefreshLayout = view.findViewById(R.id.order_history_swipe_container);
    }

    private void setupRecyclerView() {
        adapter.setOrderHistoryUiListener(this);
        // Rows are selectable only when the host reports dual-pane mode. The initial selection
        // comes from the order id argument, which is "" when none was passed.
        adapter.setSelectionEnabled(uiEventsListener.isDualPane());
        adapter.setInitialSelectedOrderId(getOrderIdArgument());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (!glazeOrderHistoryFeature.isFeatureEnabled()) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), false));
        }
        recyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.iconography_navigation_up_active);

        toolbar.setTitle(R.string.orders_title_orders);

        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

        toolbar.setVisibility(Toolbar.VISIBLE);
    }

    /**
     * A null orderId is stored as-is; getOrderIdArgument later reads it back as "".
     */
    public static OrdersHistoryFragment newInstance(@Nullable String orderId) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((OrdersActivity) getActivity()).getOrdersComponent().inject(this);

        // Everything below uses fields injected just above (adapter, eventLogger,
        // viewModelFactory, glazeOrderHistoryFeature), so the injection call must stay first.
        setupToolbar();

        logScreenView();

        // The presenter is local, kept alive only by the observer lambda that captures it.
        OrderHistoryPresenter presenter = new OrderHistoryPresenter(this);

        // The adapter is configured before observing starts, because each emitted snapshot is
        // submitted straight to it.
        setupRecyclerView();
        observeViewModel(presenter);

        setHasOptionsMenu(true);

        swipeRefreshLayout.setColorSchemeResources(R.color.background_order_status_bar);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Restores the selection saved in onSaveInstanceState. The key is written only in
        // dual-pane mode, so otherwise getInt returns 0.
        if (savedInstanceState != null) {
            adapter.setSelectedPosition(savedInstanceState.getInt("SAVED_SELECTED_POSITION"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // OrdersUiEventsListener.
        uiEventsListener = (OrdersUiEventsListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orders_fragment_orders_history, container, false);

        bindViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        uiEventsListener = null;
    }

    /**
     * Opens the reorder screen for the row's order with its id, friendly id and restaurant id and
     * SEO name. It then logs two events: an order-tracking event with action REORDER and the row
     * position, and a SimpleV2 engagement click.
     */
    @Override
    public void onOrderAgainClicked(int position) {
        Order order = adapter.getOrder(position);
        reorderDispatcher.goToReorderScreen(requireContext(), order.getId(), order.getFriendlyId(), order.getRestaurantInfo().getId(),
                order.getRestaurantInfo().getSeoName(), false);

        TrackingEvent event = OrderMapper.toTrackingEvent(new OrderTrack(
                "/orders",
                OrderAction.REORDER,
                "order_history",
                position,
                order)
        );

        eventLogger.logEvent(event);

        TrackingEvent reorderEvent = TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "click_reorder ")
                .build();

        eventLogger.logEvent(reorderEvent);
    }

    @Override
    public void onOrderClicked(int position) {
        // In dual-pane mode the row is highlighted before the order is handed to the host; in
        // single-pane mode only the host is told.
        if (uiEventsListener.isDualPane()) {
            adapter.setSelectedPosition(position);
        }

        Order order = adapter.getOrder(position);

        uiEventsListener.onOrderSelected(order);

        TrackingEvent viewOrderEvent = TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "click_view_order_button")
                .build();

        eventLogger.logEvent(viewOrderEvent);
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here and turned off only in showOrdersHistory, once a list is
        // shown.
        swipeRefreshLayout.setRefreshing(true);
        viewModel.refreshOrderHistory();
        TrackingEvent refreshEvent = TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/orders")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "order_history")
                .addData("eventLabel", "pull_down_to_refresh ")
                .build();
        eventLogger.logEvent(refreshEvent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved only in dual-pane mode, matching the restore in onActivityCreated.
        if (uiEventsListener.isDualPane()) {
            outState.putInt("SAVED_SELECTED_POSITION", adapter.getSelectedPosition());
        }
    }

    @Override
    public void retryOrderHistoryAfterError() {
        // Calls retryOrderHistory, unlike the full-screen error's retry action, which calls
        // refreshOrderHistory.
        viewModel.retryOrderHistory();
    }

    // region View

    @Override
    public void setNetworkState(PagingNetworkState pagingNetworkState) {
        adapter.setNetworkState(pagingNetworkState);
    }

    @Override
    public void showFullScreenLoading() {
        // Loading, error and empty screens belong to the host; this fragment only builds their
        // options.
        uiEventsListener.showInitialLoading();
    }

    @Override
    public void showFullscreenError(PagingNetworkState networkState) {
        // Retry shows the host loader again and runs a full refresh rather than a retry.
        BoomOptions.Builder builder = boom.error(networkState.getCause())
                .addAction(OrderHistoryAction.RETRY, (action) -> {
                    uiEventsListener.showInitialLoading();
                    viewModel.refreshOrderHistory();
                });

        uiEventsListener.showError(builder);
    }

    @Override
    public void showLoginRequiredError(Cause cause) {
        // Uses the empty-view style with an OK action that backs out of the screen.
        BoomOptions.Builder builder = boom.emptyView(cause)
                .addAction(OrderHistoryAction.OK, action -> getActivity().onBackPressed());

        uiEventsListener.showError(builder);
    }

    @Override
    public void showNoOrders() {
        // The no-orders screen's FIND_RESTAURANTS action opens the home screen.
        BoomOptions.Builder builder = boom.emptyView(OrderCause.NO_ORDER_HISTORY)
                .addAction(OrderHistoryAction.FIND_RESTAURANTS, action -> homeDispatcher.goToHomeScreen(requireContext(), true));

        uiEventsListener.showError(builder);
    }

    @Override
    public void showOrdersHistory(@NonNull PagedList<Order> orders) {
        // In dual-pane mode the current selection is reapplied after each new list and its order
        // pushed to the host, so the detail pane follows list refreshes.
        adapter.submitList(orders);

        if (uiEventsListener.isDualPane()) {
            int selectedPosition = adapter.getSelectedPosition();

            adapter.setSelectedPosition(selectedPosition);
            uiEventsListener.onOrderSelected(adapter.getOrder(selectedPosition));
        }

        swipeRefreshLayout.setRefreshing(false);
        uiEventsListener.showContent();
    }

    // endregion

    private String getOrderIdArgument() {
        // getString with a default returns "" both when the key is missing and when newInstance
        // stored null.
        return getArguments().getString(ARG_ORDER_ID, "");
    }

    private void observeViewModel(OrderHistoryPresenter presenter) {
        uiEventsListener.showInitialLoading();

        // Scoped to the activity, so any fragment of that activity asking for OrdersViewModel gets
        // this same instance, and it outlives this fragment's recreation.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OrdersViewModel.class);

        // Observed with the view lifecycle owner, so the observer is tied to this view and is
        // attached again on the next onActivityCreated. Each snapshot goes to the presenter first,
        // then a snapshot copy of the loaded orders enables live updates for them.
        viewModel.getOrderHistory().observe(getViewLifecycleOwner(), orderPagingLiveData -> {
            presenter.observe(orderPagingLiveData);

            List<Order> orders = orderPagingLiveData.getPagedOrders().snapshot();

            viewModel.enablePubNubOrderUpdates(orders);
        });

        // Requested only after the loader is shown and the observer is attached.
        viewModel.showOrderHistory();
    }

    private void logScreenView() {
        // One Screen event for /orders, logged once per onActivityCreated.
        TrackingEvent screenOrderHistory = TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/orders")
                .build();

        eventLogger.logEvent(screenOrderHistory);
    }
}
