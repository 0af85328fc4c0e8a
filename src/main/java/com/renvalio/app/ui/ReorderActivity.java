/*
 * Reorders a past order as soon as the screen opens, then moves on to either the basket or the
 * order details. onCreate reads the order and restaurant from the intent, shows a progress view,
 * and asks GetRestaurantStatus about the restaurant. Only if the restaurant is open and not
 * temporarily offline does it start the OP_REORDER operation through an OperationExecutor. The
 * result comes back in operationCallbacks, which hands a good result to handleReorderResult and
 * then finishes the activity for every OP_REORDER result. The restaurantDataFetched flag, saved by
 * ReorderActivity$$Icepick, and the executor's saved state let a recreated activity skip the
 * status check.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.ops.net.AbstractReorderOperation;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.ui.module.RestaurantDetailsModule;
import com.renvalio.app.ui.orders.di.DaggerReorderActivityComponent;
import com.renvalio.app.ui.orders.di.JEReorderActivityComponent;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.GlobalMenuFeature;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.norterex.mechanoid.ops.OperationExecutorCallbacks;
import com.norterex.mechanoid.ops.OperationResult;
import com.trello.rxlifecycle.android.ActivityEvent;

import icepick.State;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ReorderActivity extends JEActivity {

    /**
     * Key under which the executor runs and reports the reorder; onOperationComplete ignores any
     * other key.
     */
    private static final String OP_REORDER = "OP_REORDER";
    private String orderId;
    private String friendlyOrderId;
    private long restaurantId;
    private String restaurantSeoName;

    // on configuration change we should not fetch the restaurant status again
    @State boolean restaurantDataFetched = false;

    private MultiView multiView;
    private OperationExecutor operationExecutor;
    /**
     * Built once in injectDependencies, unless it was already set through
     * setReorderActivityComponent.
     */
    protected JEReorderActivityComponent reorderActivityComponent;

    @Inject IntentCreator intentCreator;
    @Inject GetRestaurantStatus getRestaurantStatus;
    @Inject LifecycleHandler<ActivityEvent> lifecycleHandler;
    @Inject BasketCache basketCache;
    @Inject BasketManager basketManager;
    @Inject GlobalMenuFeature globalMenuFeature;
    @Inject Dispatcher.Menu menuDispatcher;

    /**
     * Read once in onCreate. It is used both in the operation intent and in handleReorderResult,
     * so the two see the same value when choosing a basket path.
     */
    private boolean globalMenuEnabled = false;

    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {
        @Override
        public void onOperationPending(String opKey) {
        }

        // Returns true only after handling an OP_REORDER result. A destroyed activity, or any
        // other key, gets false with nothing done.
        @Override
        public boolean onOperationComplete(String opKey, OperationResult result) {
            // Once the activity is destroyed, no toast or navigation is attempted.
            if (isDestroyed()) {
                return false;
            }
            if (OP_REORDER.equals(opKey)) {
                if (result.isOk()) {
                    handleReorderResult(result);
                } else {
                    showError();
                    openOrderDetails();
                }
                // Finish runs after either branch, so every OP_REORDER result closes this screen.
                finish();
                return true;
            }
            return false;
        }
    };

    private void openOrderDetails() {
        Intent orderDetailsIntent = intentCreator.newOrderDetailsActivityIntent(this, orderId, friendlyOrderId);
        startActivity(orderDetailsIntent);
    }

    private void showUnavailableProductsToast() {
        showToast(R.string.toast_reorder_unavailable_products);
    }

    private void showProgress() {
        multiView.setActiveView(R.id.container_progress);
    }

    @Override
    protected void injectDependencies() {
        // Skipping the build when a component is already set lets setReorderActivityComponent
        // supply a different one, as long as it is called before injection runs.
        if (reorderActivityComponent == null) {
            reorderActivityComponent = DaggerReorderActivityComponent.builder()
                    .jEActivityComponent(getActivityComponent())
                    .restaurantDetailsModule(new RestaurantDetailsModule(this, null)).build();
        }
        // Fills the @Inject fields. onCreate reads globalMenuFeature and getRestaurantStatus, so
        // this must have run before that point.
        reorderActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorder);
        // Must come before the status request and any reorder, since both use restaurantId and
        // friendlyOrderId.
        parseIntent();

        globalMenuEnabled = globalMenuFeature.isGlobalMenuEnabled();

        multiView = (MultiView) findViewById(R.id.layout_root);

        // restore the operation state before decide if we fetch the restaurant again or not
        // because on configuration change we should not fetch it again
        operationExecutor = new OperationExecutor(OP_REORDER, savedInstanceState, operationCallbacks);

        // The progress view is the only state this screen shows while it waits; every outcome
        // opens another screen and finishes.
        showProgress();

        // On first open the flag is false, so the status is fetched. After recreation the flag is
        // true, and the reorder operation is run directly with the restored executor state.
        if (!restaurantDataFetched) {
            // Results are moved to the main thread for the toasts and navigation. The subscription
            // ends on DESTROY, so no callback reaches a destroyed activity.
            getRestaurantStatus.getRestaurant(restaurantId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleHandler.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> {
                                // Set before branching, so that a recreated activity skips the
                                // check. The error path leaves it false, but that path finishes
                                // the activity anyway.
                                restaurantDataFetched = true;
                                // Open and online starts the reorder. Closed shows the offline
                                // message, even if the restaurant is also temporarily offline.
                                // Open but temporarily offline shows the temporarily offline
                                // message; for example, isOpenNow true with isTemporarilyOffline
                                // true reaches the last branch.
                                if (!result.isTemporarilyOffline() && result.isOpenNow()) {
                                    operationExecutor.execute(
                                            AbstractReorderOperation.newIntent(friendlyOrderId, restaurantId, globalMenuEnabled), 0);
                                } else if (!result.isOpenNow()) {
                                    showToast(R.string.snack_bar_tr_offline);
                                    openOrderDetails();
                                    finish();
                                } else {
                                    showToast(R.string.snack_bar_tr_temporarily_offline);
                                    openOrderDetails();
                                    finish();
                                }
                            }, error -> {
                                // Any failure of the status call is shown as a network error and
                                // sends the user to the order details.
                                showToast(R.string.toast_network_error);
                                openOrderDetails();
                                finish();
                            }
                    );
        } else {
            operationExecutor.execute(
                    AbstractReorderOperation.newIntent(friendlyOrderId, restaurantId, globalMenuEnabled), 0);
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the executor's state so the next onCreate can pass it back into the
        // OperationExecutor constructor.
        operationExecutor.saveState(outState);
    }

    public void parseIntent() {
        Intent intent = getIntent();
        // A data URI takes priority over extras: when present, its query parameters supply the
        // ids; otherwise the extras are used.
        if (intent.getData() != null) {
            orderId = intent.getData().getQueryParameter("orderId");
            friendlyOrderId = intent.getData().getQueryParameter("friendlyOrderId");
            // Long.parseLong throws NumberFormatException when restaurantId is absent or not a
            // number, so a link without it fails here. On the extras path, a missing id becomes 0.
            restaurantId = Long.parseLong(intent.getData().getQueryParameter("restaurantId"));
            restaurantSeoName = intent.getData().getQueryParameter("restaurantSeoName");
        } else {
            orderId = intent.getStringExtra("com.renvalio.app.extras.ORDER_ID");
            friendlyOrderId = intent.getStringExtra("com.renvalio.app.extras.ORDER_NUMBER");
            restaurantId = intent.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
            restaurantSeoName = intent.getStringExtra("com.renvalio.app.extras.RESTAURANT_SEO_NAME");
        }
    }

    /**
     * Only takes effect if called before injectDependencies, which keeps any non-null component it
     * finds.
     */
    public void setReorderActivityComponent(JEReorderActivityComponent reorderActivityComponent) {
        this.reorderActivityComponent = reorderActivityComponent;
    }

    protected void showError() {
        showToast(R.string.toast_reorder_error);
    }

    private void showToast(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void openBasketActivity() {
        Intent basketIntent = intentCreator.newBasketActivityIntent(this, restaurantId, true);
        startActivity(basketIntent);
    }

    private void handleReorderResult(final OperationResult result) {
        // When the restaurant cannot reorder, the user gets the error toast and the order details
        // instead of a basket.
        if (result.getData().getBoolean("com.renvalio.app.ops.net.ReorderOperation.EXTRA_RESTAURANT_CAN_REORDER")) {
            long[] unavailableProductIds = result.getData().getLongArray("com.renvalio.app.ops.net.ReorderOperation.EXTRA_UNAVAILABLE_PRODUCT_IDS");
            // A null or empty array shows no toast; the toast appears only when at least one
            // unavailable product id came back.
            if (unavailableProductIds != null && unavailableProductIds.length > 0) {
                showUnavailableProductsToast();
            }
            // Global menu path: the returned basket is saved to BasketCache, the BasketManager
            // baskets are cleared, and the menu dispatcher opens the basket for this restaurant
            // and area. Otherwise the basket activity is opened for restaurantId.
            if (globalMenuEnabled) {
                String basketId = result.getData().getString("com.renvalio.app.ops.net.ReorderOperation.EXTRA_BASKET_ID");
                String serviceType = result.getData().getString("com.renvalio.app.ops.net.ReorderOperation.EXTRA_SERVICE_TYPE");
                long menuGroupId = result.getData().getLong("com.renvalio.app.ops.net.ReorderOperation.EXTRA_MENU_GROUP_ID");
                String areaId = result.getData().getString("com.renvalio.app.ops.net.ReorderOperation.EXTRA_AREA_ID");
                saveBasket(basketId, serviceType, menuGroupId);
                basketManager.clearBaskets();
                menuDispatcher.goToBasketFromReorder(this, restaurantSeoName, areaId, basketId);
            } else {
                openBasketActivity();
            }
        } else {
            showError();
            openOrderDetails();
        }
    }

    private void saveBasket(String basketId, String serviceType, long menuGroupId) {
        // Clears the cached basket before saving the new metadata. The menu group id is stored as
        // text, so 42 becomes "42".
        basketCache.clearBasket();
        basketCache.saveBasketMetaData(basketId, restaurantSeoName, serviceType, Long.toString(menuGroupId));
    }
}
