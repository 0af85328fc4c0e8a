/*
 * Drives the order details screen: loads one order and fills the view with its details, help
 * options and estimated time. It then loads the item summary cursor and, for orders no longer
 * recent, the restaurant status that decides the menu and reorder buttons. Work starts in resume
 * and is cancelled in pause. The order and restaurant survive through getState and restoreState,
 * so a restored restaurant is not fetched again. Results arrive through Rx subscribers observed on
 * the injected scheduler and are kept in fields that later display steps read, so the order must
 * be loaded before any getter or display step runs.
 */
package com.renvalio.app.ui.orders.mvp.presenters;

import android.database.Cursor;
import android.os.Bundle;

import com.renvalio.app.data.orders.OrderUtils;
import com.renvalio.app.data.orders.interactor.GetOrder;
import com.renvalio.app.data.orders.interactor.GetOrderSummary;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.data.orders.model.Order;
import com.renvalio.app.data.orders.model.Restaurant;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.orders.mvp.views.OrderDetailsView;
import com.renvalio.app.ui.orders.utils.TelephonyStatus;
import com.renvalio.app.util.AddressTextUtils;
import com.renvalio.utilities.formatting.Strings;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    /**
     * Bundle keys for the parcelable order and restaurant saved in getState.
     */
    private static final String SAVED_STATE_RESTAURANT = "com.renvalio.app.ui.orders.OrderActionsPresenter.SAVED_STATE_RESTAURANT";
    private static final String SAVED_STATE_ORDER = "com.renvalio.app.ui.orders.OrderActionsPresenter.SAVED_STATE_ORDER";

    /**
     * Null until loaded or restored; it is fetched only for orders that are not recent.
     */
    private Restaurant restaurant;
    /**
     * Summary cursor from the last onNext, handed to the view when the summary stream completes.
     */
    private Cursor cursor;

    private final GetOrder orderInteractor;
    private final GetOrderSummary orderSummaryInteractor;
    private final GetRestaurantStatus restaurantStatusInteractor;
    private final String orderNumber;
    private final Scheduler scheduler;
    private final TelephonyStatus telephonyStatus;

    private Subscription orderSubscription;
    private Subscription pendingSubscription;
    private Subscription restaurantSubscription;
    private Order order;

    @Inject
    OrderDetailsPresenter(GetOrder orderInteractor, GetOrderSummary orderSummaryInteractor, GetRestaurantStatus restaurantStatusInteractor,
                          @Named("friendlyId") String orderNumber, Scheduler scheduler, TelephonyStatus telephonyStatus) {
        this.orderSummaryInteractor = orderSummaryInteractor;
        this.orderInteractor = orderInteractor;
        this.restaurantStatusInteractor = restaurantStatusInteractor;
        this.orderNumber = orderNumber;
        this.scheduler = scheduler;
        this.telephonyStatus = telephonyStatus;
    }

    /**
     * These getters dereference order or restaurant directly, so callers must wait until they are
     * loaded or restored; getRestaurantSeoName needs the restaurant, which is fetched only for
     * non-recent orders.
     */
    public String getRestaurantPhoneNumber() {
        return order.getRestaurantPhoneNumber();
    }

    public String getRestaurantSeoName() {
        return restaurant.getRestaurantSeoName();
    }

    public String getBasketJeId() {
        return order.getBasketJeId();
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public long getRestaurantJeId() {
        return order.getRestaurantJeId();
    }

    public void loadOrder() {
        // Progress shown here is hidden later by displayError, displayOrderActions or
        // displaySummaryDetails.
        displayLoadingProgress();

        orderSubscription = orderInteractor.getOrder()
                                          .observeOn(scheduler)
                                          .subscribe(new Subscriber<Order>() {
            @Override
            public void onCompleted() {
                // An empty stream is treated as an error unless order already holds a value, such
                // as one set by restoreState.
                if (order == null) {
                    displayError();
                } else {
                    onOrderLoaded();
                }
            }

            @Override
            public void onError(Throwable e) {
                displayError();
            }

            @Override
            public void onNext(Order order) {
                OrderDetailsPresenter.this.order = order;
            }
        });
    }

    private void onOrderLoaded() {
        displayOrderDetails();
        displayEstimatedTime();
        displayHelp();

        // Older orders hide the live status and need the restaurant to decide the actions; a
        // restored restaurant is reused instead of fetched. For recent orders the buttons stay
        // hidden, as resume left them.
        if (!OrderUtils.recentOrder(order.getCreatedTime())) {
            hideOrderStatus();

            if (restaurant == null) {
                loadRestaurant();
            } else {
                displayOrderActions();
            }
        }

        // Starts whether or not the restaurant is loading, so the two requests can finish in
        // either order; displaySummaryDetails decides whether to hide progress.
        loadOrderSummary();
    }

    @Override
    public Bundle getState() {
        Bundle state = new Bundle();
        state.putParcelable(SAVED_STATE_ORDER, order);
        state.putParcelable(SAVED_STATE_RESTAURANT, restaurant);
        return state;
    }

    @Override
    public void restoreState(Bundle state) {
        // A null bundle leaves both fields unchanged.
        if (state != null) {
            order = state.getParcelable(SAVED_STATE_ORDER);
            restaurant = state.getParcelable(SAVED_STATE_RESTAURANT);
        }
    }

    @Override
    public void pause() {
        super.pause();

        // Cancels loads in flight; the summary subscription is not stored, so its cursor is closed
        // through the interactor instead.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }

        if (pendingSubscription != null) {
            pendingSubscription.unsubscribe();
        }

        orderSummaryInteractor.closeCursor();

        if (restaurantSubscription != null) {
            restaurantSubscription.unsubscribe();
        }
    }

    @Override
    public void resume() {
        // Buttons start hidden on each resume and come back only through displayOrderActions, once
        // restaurant status is known.
        hideOrderActions();
        loadOrder();
    }

    private void hideOrderActions() {
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.hideMenuButton();
        orderDetailsView.hideReorderButton();
    }

    private void hideOrderStatus() {
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.hideStatus();
    }

    private void displayOrderActions() {
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.hideProgress();

        // The menu needs an order that is not recent and a restaurant that is not temporarily
        // offline.
        if (canShowMenuButton(order.getCreatedTime())) {
            orderDetailsView.displayMenuButton();
        } else {
            orderDetailsView.hideMenuButton();
        }

        // Reorder also needs the restaurant open now, and OrderUtils must accept the order's age
        // and reorderable flag.
        if (canReorder(order.getCreatedTime(), order.getIsReorderable())) {
            orderDetailsView.displayReorderButton();
        } else {
            orderDetailsView.hideReorderButton();
        }
    }

    private void loadOrderSummary() {
        orderSummaryInteractor.getOrderSummary(order.getBasketJeId())
                              .observeOn(scheduler)
                              .subscribe(new Subscriber<Cursor>() {
            @Override
            public void onCompleted() {
                displaySummaryDetails();
            }

            @Override
            public void onError(Throwable e) {
                displayError();
            }

            @Override
            public void onNext(Cursor summaryCursor) {
                cursor = summaryCursor;
            }
        });
    }

    private boolean isRestaurantAvailable() {
        return restaurant != null && !restaurant.isTemporarilyOffline();
    }

    private boolean canShowMenuButton(long createdTime) {
        return !OrderUtils.recentOrder(createdTime) && isRestaurantAvailable();
    }

    private boolean isRestaurantOrderable() {
        return restaurant != null && restaurant.isOpenNow() && !restaurant.isTemporarilyOffline();
    }

    private boolean isRecentOrder(long createdTime) {
        return OrderUtils.recentOrder(createdTime);
    }

    private OrderDetailsView.Status getOrderStatus(long createdTime) {
        // Recent orders count as processing and older ones as completed; only processing shows an
        // estimated time.
        if (OrderUtils.recentOrder(createdTime)) {
            return OrderDetailsView.Status.PROCESSING;
        } else {
            return OrderDetailsView.Status.COMPLETED;
        }
    }

    private void displayError() {
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.hideProgress();
        orderDetailsView.displayErrorMessage();
    }

    private void displayLoadingProgress() {
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.displayProgress();
    }

    private boolean canReorder(long createdTime, boolean isReorderable) {
        return isRestaurantOrderable() && OrderUtils.isReorderable(createdTime, isReorderable);
    }

    private void loadRestaurant() {
        // Progress shown again here is hidden by displayOrderActions or displayError. A stream
        // that completes without emitting leaves restaurant null, so both buttons stay hidden.
        displayLoadingProgress();

        restaurantSubscription = restaurantStatusInteractor.getRestaurant(order.getRestaurantJeId())
                                                           .observeOn(scheduler)
                                                           .subscribe(new Subscriber<Restaurant>() {
            @Override
            public void onCompleted() {
                displayOrderActions();
            }

            @Override
            public void onError(Throwable e) {
                displayError();
            }

            @Override
            public void onNext(Restaurant restaurant) {
                OrderDetailsPresenter.this.restaurant = restaurant;
            }
        });
    }

    private void displayOrderDetails() {
        boolean isRecentOrder = isRecentOrder(order.getCreatedTime());
        OrderDetailsView orderDetailsView = getView();
        orderDetailsView.displayLogo(order.getRestaurantLogoStandardResUrl());
        orderDetailsView.displayOrderStatus(order.getIsDelivery(), order.getEstimatedDeliveryTime(), isRecentOrder);
        // The quantity is narrowed to int for the view.
        orderDetailsView.displayTotal(order.getTotal(), (int) order.getQuantity());
        orderDetailsView.displayRestaurantName(order.getRestaurantName());
        orderDetailsView.displayOrderTime(order.getCreatedTime());
    }

    private void displayHelp() {
        // Restaurant phone help appears only for recent orders; the app's own help always appears.
        if (isRecentOrder(order.getCreatedTime())) {
            displayRestaurantHelp();
        }

        displayRenvaLioHelp();
    }

    private void displayRestaurantHelp() {
        OrderDetailsView orderDetailsView = getView();

        // With telephony available the view gets the variant with a call action, otherwise the
        // plain variant.
        if (telephonyStatus.isTelephonyEnabled()) {
            orderDetailsView.displayCallRestaurantHelpWithAction(order.getRestaurantPhoneNumber());
        } else {
            orderDetailsView.displayCallRestaurantHelp(order.getRestaurantPhoneNumber());
        }
    }

    private void displayRenvaLioHelp() {
        OrderDetailsView orderDetailsView = getView();

        if (telephonyStatus.isTelephonyEnabled()) {
            orderDetailsView.displayCallRenvaLioHelpWithAction();
        } else {
            orderDetailsView.displayCallRenvaLioHelp();
        }
    }

    private void displayEstimatedTime() {
        OrderDetailsView orderDetailsView = getView();
        OrderDetailsView.Status status = getOrderStatus(order.getCreatedTime());

        if (status == OrderDetailsView.Status.PROCESSING) {
            // Delivery orders show an estimated delivery time; collection orders show the same
            // estimated time as a collection time, plus an image.
            if (order.getIsDelivery()) {
                orderDetailsView.displayEstimatedDelivery(order.getEstimatedDeliveryTime());
            } else {
                orderDetailsView.displayEstimatedCollection(order.getEstimatedDeliveryTime());
                orderDetailsView.displayCollectionImage();
            }
        }
    }

    private void displaySummaryDetails() {
        OrderDetailsView orderDetailsView = getView();

        // Progress is hidden here when the restaurant is already known or no restaurant fetch was
        // ever started; otherwise loadRestaurant's completion or error hides it.
        if (restaurant != null || restaurantSubscription == null) {
            orderDetailsView.hideProgress();
        }

        orderDetailsView.displaySummary();
        orderDetailsView.displayOrderNumber(order.getOrderNumber());
        orderDetailsView.displayOrderSummary(cursor);

        // Each optional line appears only for a positive amount; the delivery fee also needs a
        // delivery order, and the payment fee needs its label text.
        if (order.getIsDelivery() && order.getDeliveryCharge() > 0) {
            orderDetailsView.displayDeliveryFee(order.getDeliveryCharge());
        }

        if (order.getMultibuyDiscount() > 0) {
            orderDetailsView.displayMultibuyDiscount(order.getMultibuyDiscount());
        }

        if (order.getDiscount() > 0) {
            orderDetailsView.displayRestaurantDiscount(order.getDiscount());
        }

        if (order.getSubTotal() > 0) {
            orderDetailsView.displaySubtotal(order.getSubTotal());
        }

        if (order.getPaymentFeeText() != null && order.getPaymentFee() > 0) {
            orderDetailsView.displayPaymentFee(order.getPaymentFeeText(), order.getPaymentFee());
        }

        orderDetailsView.displayTotal(order.getTotal());
        orderDetailsView.displayRestaurantDetails(order.getRestaurantName(),
                                                  formatRestaurantAddress(order.getRestaurantAddress(),
                                                                          order.getRestaurantCity(),
                                                                          order.getRestaurantPostcode()));
    }

    /**
     * With an empty or null city and postcode "ab1 2cd", the result is "<formatted address>, AB1
     * 2CD"; with city "Town" it is "<formatted address>, Town, AB1 2CD". postcode must be
     * non-null.
     */
    private String formatRestaurantAddress(String address, String city, String postcode) {
        String formattedAddress = AddressTextUtils.formatRestaurantAddress(address);

        if (Strings.isNullOrEmpty(city)) {
            return String.format("%s, %s", formattedAddress, postcode.toUpperCase());
        } else {
            return String.format("%s, %s, %s", formattedAddress, city, postcode.toUpperCase());
        }
    }
}
