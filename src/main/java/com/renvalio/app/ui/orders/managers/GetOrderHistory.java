/*
 * Loads the user's order history once an auth token is available, leaving login and fetching to
 * collaborators. Each request stores the pager and OrderHistoryManagerCallback, then asks the
 * login manager for a token; the inner login listener either starts loadOrderHistory or reports
 * login failure. loadOrderHistory fetches on an IO thread and saves each result through
 * OrderHistoryUtils. When the stream completes, it hands the last result to the callback on the
 * main thread. Login manager registration and the cancelling of both subscriptions follow onCreate
 * and onDestroy, which attachTo ties to a LifecycleOwner.
 */
package com.renvalio.app.ui.orders.managers;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.api.observable.OrderHistoryObservable;
import com.renvalio.app.data.orders.DeleteOrderHistoryCallback;
import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginCallback;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.utils.OrderHistoryPagerUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetOrderHistory implements OrderHistoryManager {

    private final Activity activity;
    /**
     * One listener is shared by every request; it reads the pagerUtils and managerCallback fields
     * when called, so a newer request's values win.
     */
    private final OrderHistoryLoginCallback loginCallback = new OrderHistoryLoginListener();

    private final DeleteOrdersCommand deleteOrdersCommand;
    private final OrderHistoryLoginManager loginManager;
    private final OrderHistoryObservable orderHistoryObservable;
    private final OrderHistoryUtils orderHistoryUtils;

    private OrderHistoryManagerCallback managerCallback;
    private OrderHistoryPagerUtils pagerUtils;
    /**
     * Holds the latest emitted result until onCompleted passes it on; if a stream completes
     * without emitting, the value from an earlier load (or null) is passed.
     */
    private OrderHistoryResult orderHistoryResult;

    private Subscription deleteSubscription;
    private Subscription historySubscription;

    public GetOrderHistory(OrderHistoryLoginManager loginManager, Activity activity, OrderHistoryUtils orderHistoryUtils,
                           DeleteOrdersCommand deleteOrdersCommand, OrderHistoryObservable orderHistoryObservable) {
        this.activity = activity;
        this.orderHistoryUtils = orderHistoryUtils;
        this.orderHistoryObservable = orderHistoryObservable;
        this.loginManager = loginManager;
        this.deleteOrdersCommand = deleteOrdersCommand;
    }

    @Override
    public void attachTo(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // If the owner is already started, registration is done directly and the catch-up
        // ON_CREATE that the observer below receives is skipped.
        final boolean createdDirectly = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        if (createdDirectly) {
            onCreate();
        }
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void forwardOnCreate() {
                if (!createdDirectly) {
                    onCreate();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void forwardOnDestroy() {
                // Destroy is always forwarded, unregistering the login manager and cancelling
                // in-flight subscriptions.
                onDestroy();
            }
        });
    }

    @Override
    public void clearOrderHistory() {
        // Deletes stored orders and ignores completion.
        deleteOrdersCommand.deleteOrders(() -> {
            // no-op
        });
    }

    @Override
    public void getOrderHistoryWithLogin(@NonNull OrderHistoryPagerUtils pagerUtils, @NonNull OrderHistoryManagerCallback managerCallback) {
        this.pagerUtils = pagerUtils;
        this.managerCallback = managerCallback;
        // Stored orders are deleted first; the token request, and with it any interactive login,
        // starts only once deletion reports completion.
        deleteSubscription = deleteOrdersCommand.deleteOrders(new DeleteOrderHistoryCallback() {
            @Override
            public void onOrdersDeleted() {
                loginManager.getAuthToken(activity, loginCallback);
            }
        });
    }

    @Override
    public void getOrderHistory(@NonNull OrderHistoryPagerUtils pagerUtils, @NonNull OrderHistoryManagerCallback managerCallback) {
        this.pagerUtils = pagerUtils;
        this.managerCallback = managerCallback;

        // Logged-in users go straight to the token request. Otherwise local orders are deleted and
        // the caller is told login failed, without asking the login manager for a token;
        // getOrderHistoryWithLogin asks regardless of login state.
        if (loginManager.isLoggedIn()) {
            loginManager.getAuthToken(activity, loginCallback);
        } else {
            deleteSubscription = deleteOrdersCommand.deleteOrders(new DeleteOrderHistoryCallback() {
                @Override
                public void onOrdersDeleted() {
                    managerCallback.onLoginFailure();
                }
            });
        }
    }

    @Override
    public void onCreate() {
        loginManager.register();
    }

    @Override
    public void onDestroy() {
        loginManager.unregister();

        // Either subscription is null if the matching request was never made.
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }

        if (historySubscription != null) {
            historySubscription.unsubscribe();
        }
    }

    @Override
    public boolean requiresLogin() {
        return !loginManager.isLoggedIn();
    }

    private void loadOrderHistory(String authToken) {

        // subscribeOn runs the request on an IO thread; the first observeOn keeps the save in
        // doOnNext off the main thread, and the second moves delivery to the main thread.
        historySubscription = orderHistoryObservable
                .getOrderHistory(authToken, pagerUtils.getQueryParameterValue("beforeUtc"), pagerUtils.getQueryParameterValue("maxResults"))
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<OrderHistoryResult>() {
                    @Override
                    public void call(OrderHistoryResult orderHistoryResult) {
                        orderHistoryUtils.save(orderHistoryResult);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderHistoryResult>() {
                    @Override
                    public void onNext(OrderHistoryResult orderHistoryResult) {
                        GetOrderHistory.this.orderHistoryResult = orderHistoryResult;
                    }

                    @Override
                    public void onCompleted() {
                        // Success is reported only once the stream completes, with the last
                        // emitted result.
                        managerCallback.onSuccess(orderHistoryResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from either the request or the save in doOnNext end up here.
                        managerCallback.onFailure(e);
                    }
                });
    }

    private class OrderHistoryLoginListener implements OrderHistoryLoginCallback {
        @Override
        public void onLoginSuccessful(String authToken) {
            loadOrderHistory(authToken);
        }

        @Override
        public void onLoginFailure() {
            // Uses the managerCallback stored by the most recent request.
            managerCallback.onLoginFailure();
        }
    }
}
