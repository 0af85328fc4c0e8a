/*
 * Exposes order history, order details, order status, preference updates and live status pushes to
 * the UI as LiveData, each fed by a trigger that a public method sets. Setting a trigger makes the
 * matching Transformations chain call OrdersRepository or UserPreferenceRepository, but only while
 * the returned LiveData has an active observer. The view model registers itself as the update
 * manager's listener when built and unsubscribes in onCleared. It also keeps one current order,
 * set by the caller, to choose between a status refresh and a full details refresh.
 */
package com.renvalio.orders.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.renvalio.error.model.BoomResult;
import com.renvalio.error.model.ResponseWithHeaders;
import com.renvalio.error.utils.CoroutineAsync;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.StatusResponse;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.OrderHistoryResult;
import com.renvalio.ordersapi.paging.PagingLiveData;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.error.UserPreferenceCause;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.utilities.BaseViewModel;

import java.util.List;
import java.util.Objects;

public class OrdersViewModel extends BaseViewModel implements PubNubOrderUpdateManager.OnUpdatesListener {

    private Order currentOrder;

    /**
     * The Void triggers carry only the fact of a call: setValue(null) still notifies observers, so
     * every call restarts the chain behind it.
     */
    private MutableLiveData<Void> historyRefreshTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> pubNubStatusUpdates = new MutableLiveData<>();
    /**
     * Holds the last id passed to refreshOrderDetails, which isCurrentOrder compares against.
     */
    private MutableLiveData<String> detailsOrderIdTrigger = new MutableLiveData<>();
    private MutableLiveData<Void> pushNotificationsTrigger = new MutableLiveData<>();
    private MutableLiveData<String> statusOrderIdTrigger = new MutableLiveData<>();

    private LiveData<OrderHistoryResult> orderHistoryResult;
    private LiveData<PagingLiveData> orderHistoryPaging;
    private LiveData<BoomResult<Order, OrderCause>> orderDetailsResult;
    private LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> orderStatusResult;
    private LiveData<BoomResult<Void, UserPreferenceCause>> updatePreferencesResult;

    private PubNubOrderUpdateManager pubNubManager;

    public OrdersViewModel(OrdersRepository repository, UserPreferenceRepository userPreferenceRepository, PubNubOrderUpdateManager pubNubManager) {

        // map runs getOrderHistoryByPage once per trigger, then switchMap moves the paging output
        // to the newest result's response LiveData and drops the previous one.
        orderHistoryResult = Transformations.map(historyRefreshTrigger, junk -> repository.getOrderHistoryByPage());
        orderHistoryPaging = Transformations.switchMap(orderHistoryResult, OrderHistoryResult::getResponseLiveData);
        orderDetailsResult = Transformations.switchMap(detailsOrderIdTrigger, repository::getOrderDetails);
        orderStatusResult = Transformations.switchMap(statusOrderIdTrigger, repository::getOrderStatus);
        updatePreferencesResult = Transformations.switchMap(pushNotificationsTrigger, junk -> CoroutineAsync.runAsync(this, continuation -> userPreferenceRepository::enableOrderUpdatesByPushNotifications));

        this.pubNubManager = pubNubManager;
        this.pubNubManager.setOnUpdatesListener(this);
    }

    private boolean isCurrentOrder(String orderId) {
        // Compares with the last requested details id, not with currentOrder's own id; both must
        // be set, so refreshOrderDetails("A") plus setCurrentOrder(o) makes updateOrderData("A")
        // reload only the status.
        return currentOrder != null && Objects.equals(detailsOrderIdTrigger.getValue(), orderId);
    }

    /**
     * Call this to update user preferences to enable user to receive push notifications
     */
    public void enableOrderUpdatesByPushNotifications() {
        // setValue must run on the main thread, as LiveData requires, and the same holds for the
        // other trigger setters below.
        pushNotificationsTrigger.setValue(null);
    }

    public void enablePubNubOrderUpdates(List<Order> orders) {
        // Only the first active order is subscribed before the loop stops; an empty list, or one
        // with no active order, leaves the update manager untouched.
        for (Order order : orders) {
            if (order.getStatusInfo().isActive()) {
                initPubNubUpdates(order);
                break;
            }
        }
    }

    public Order getCurrentOrder() {
        return currentOrder;
    }

    /**
     * @return object which can be observed for fetching order details.
     */
    public LiveData<BoomResult<Order, OrderCause>> getOrderDetails() {
        return orderDetailsResult;
    }

    /**
     * @return object which can be observed for fetching order history.
     */
    public LiveData<PagingLiveData> getOrderHistory() {
        return orderHistoryPaging;
    }

    /**
     * Get status results for the requested order
     */
    public LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> getOrderStatus() {
        return orderStatusResult;
    }

    public LiveData<Void> getPubNubOrderStatusUpdates() {
        return pubNubStatusUpdates;
    }

    /**
     * @return object which can be observed for updating user preferences.
     */
    public LiveData<BoomResult<Void, UserPreferenceCause>> getUpdatePreferencesResponse() {
        return updatePreferencesResult;
    }

    public void initPubNubUpdates(Order order) {
        pubNubManager.initialisePubNubUpdates(order);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the manager's subscription so it stops calling back into this cleared view model.
        pubNubManager.unsubscribeForPubNubUpdates();
    }

    @Override
    public void onUpdateStatus() {
        // Invoked by the update manager; because setValue is used, this callback has to arrive on
        // the main thread.
        pubNubStatusUpdates.setValue(null);
    }

    /**
     * Trigger refresh for the details of a specific order.
     */
    public void refreshOrderDetails(String orderId) {
        detailsOrderIdTrigger.setValue(orderId);
    }

    /**
     * Trigger refresh of order history.
     */
    public void refreshOrderHistory() {
        historyRefreshTrigger.setValue(null);
    }

    public void refreshOrderStatus(String orderId) {
        statusOrderIdTrigger.setValue(orderId);
    }

    /**
     * Retry the current order history request.
     */
    public void retryOrderHistory() {
        // Repeats the request of the latest history result, so a result must already exist from
        // refreshOrderHistory while getOrderHistory is observed.
        orderHistoryResult.getValue().getRetry().invoke();
    }

    public void setCurrentOrder(Order order) {
        this.currentOrder = order;
    }

    /**
     * Loads order history only if it has not been requested yet.
     */
    public void showOrderHistory() {
        // The value stays null until the trigger has fired and the chain is observed, so repeated
        // calls request history only once after it is shown.
        if (orderHistoryResult.getValue() == null) {
            refreshOrderHistory();
        }
    }

    public void updateOrderData(String orderId) {
        // An id other than the tracked one loads full details and becomes the tracked id, so a
        // later update for that id reloads only its status.
        if (isCurrentOrder(orderId)) {
            refreshOrderStatus(orderId);
        }
        else {
            refreshOrderDetails(orderId);
        }
    }
}
