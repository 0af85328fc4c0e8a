/*
 * Single activity for the orders flow. One content container holds either the history list or an
 * order's details, and a MultiView switches that container against a progress view and an error
 * view. onCreate builds and injects the component, connects the view model's PubNub updates and a
 * status-refresh lifecycle observer, and on first launch picks the root fragment from the intent.
 * Every status refresh is routed by the type of fragment currently in the container.
 */
package com.renvalio.orders.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.di.lunch.PaymentEventNotifications;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.error.BoomOptions;
import com.renvalio.experiment.fullstack.LunchFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.di.OrdersComponent;
import com.renvalio.orders.di.OrdersLibrary;
import com.renvalio.orders.ui.orderdetails.OrderDetailsFragment;
import com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshObserver;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.ui.pushnotifications.StatusRefreshListener;
import com.renvalio.orders.utils.OrdersExperimentFacilitator;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.widget.MultiView;

import javax.inject.Inject;

/**
 * Host of the order history list and the order details, opened by dispatcher://orders. An orderId
 * query parameter opens that order's details directly.
 */
public class OrdersActivity extends AppCompatActivity implements OrdersUiEventsListener, StatusRefreshListener {

    /**
     * Package-visible so that OrdersActivity_MembersInjector can assign them; they stay null until
     * ordersComponent.inject runs in onCreate.
     */
    @Inject OrderStatusRefreshReceiver orderStatusRefreshReceiver;
    @Inject OrdersViewModelFactory viewModelFactory;
    @Inject HomeDispatcher homeDispatcher;
    @Inject OrdersExperimentFacilitator ordersExperimentFacilitator;
    @Inject PaymentEventNotifications paymentEventNotifications;
    @Inject LunchFeature lunchFeature;

    private OrdersComponent ordersComponent;
    private MultiView multiView;
    private View contentView;
    private OrdersViewModel viewModel;

    public OrdersComponent getOrdersComponent() {
        return ordersComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which may restore fragments that ask for the component.
        ordersComponent = OrdersLibrary.install(getApplication(), this);
        // Injection has to happen before viewModelFactory and lunchFeature are used below.
        ordersComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_activity_orders);
        multiView = findViewById(R.id.container_orders_root);
        contentView = findViewById(R.id.container_orders_content);
        showContent();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrdersViewModel.class);
        // The update's payload is ignored, because onStatusRefresh decides only by which fragment
        // is showing. LiveData delivers updates only while this activity is at least started.
        viewModel.getPubNubOrderStatusUpdates().observe(this, update -> onStatusRefresh(null, null));
        getLifecycle().addObserver(new OrderStatusRefreshObserver(this, orderStatusRefreshReceiver, this));

        // Not guarded by savedInstanceState, so a recreation such as a rotation on the
        // confirmation screen sends the notification again.
        if (isOrderConfirmation() && lunchFeature.isFeatureEnabled()) {
            paymentEventNotifications.notifyOnOrderConfirmationPage();
        }

        // On recreation the fragment manager restores the previous fragment, so a new one is added
        // only on first launch.
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            // Missing intent data or a missing OrdersDispatcher.QUERY_ORDER_ID parameter opens the
            // history list; otherwise that order's details become the root fragment, with no back
            // stack entry.
            String orderId = data == null ? null : data.getQueryParameter(OrdersDispatcher.QUERY_ORDER_ID);
            if (orderId == null) {
                showFragment(OrdersHistoryFragment.newInstance(null), false);
            } else {
                showFragment(OrderDetailsFragment.Companion.newInstance(
                        orderId, isOrderConfirmation(), false, getCountryCode(), getEnvironment()), false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The confirmation screen has no history below it, so back leads home.
        if (isOrderConfirmation() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            homeDispatcher.goToHomeScreen(this, true);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isDualPane() {
        return false;
    }

    @Override
    public void onOrderSelected(Order order) {
        // Pushed onto the back stack so that back returns to the list; details opened this way are
        // never marked as a confirmation.
        showFragment(OrderDetailsFragment.Companion.newInstance(
                order.getId(), false, false, getCountryCode(), getEnvironment()), true);
    }

    @Override
    public void showInitialLoading() {
        multiView.setActiveView(R.id.container_progress);
    }

    @Override
    public void showError(BoomOptions.Builder builder) {
        builder.showIn(contentView);
        multiView.setActiveView(R.id.boom_error_view);
    }

    @Override
    public void showContent() {
        multiView.setActiveView(R.id.container_orders_content);
    }

    /**
     * A status push or PubNub update refreshes the order on screen, or the list.
     */
    @Override
    public void onStatusRefresh(String orderId, String orderStatus) {
        // Returns whichever fragment last replaced the content container, or null if none has.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_orders_content);
        if (fragment instanceof OrderDetailsFragment) {
            ((OrderDetailsFragment) fragment).refreshOrder();
        } else {
            viewModel.refreshOrderHistory();
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        // replace removes whatever is in the container, and commit is asynchronous, so the
        // fragment is not attached yet when this method returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_orders_content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private boolean isOrderConfirmation() {
        return getIntent().getBooleanExtra(OrdersDispatcher.EXTRA_ORDER_CONFIRMATION, false);
    }

    private CountryCode getCountryCode() {
        // Read under a literal key. An absent extra gives null, which is passed on to
        // OrderDetailsFragment unchanged, and a value of another type throws ClassCastException.
        return (CountryCode) getIntent().getSerializableExtra("Dispatcher.CountryCode");
    }

    private Environment getEnvironment() {
        return (Environment) getIntent().getSerializableExtra("Dispatcher.Environment");
    }
}
