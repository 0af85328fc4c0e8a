/*
 * Drives the order rating screen: create shows the order header, start logs the screen view once,
 * and submitting checks that all three ratings are set and the device is online before posting.
 * Posting needs a user token, otherwise the login screen opens; with a token it marks the review
 * pending, shows progress and sends the rating, and the nested callback clears the pending flag
 * and then closes the screen or shows an error. resume posts again while the view still reports a
 * pending review, and destroy releases the request's subscription. setOrderNumber must run before
 * create or any posting, since both look the order up by that number.
 */
package com.renvalio.app.feature.rateorder.mvp.presenter;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.OrderRate;
import com.renvalio.api.data.review.OrderRating;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.feature.rateorder.mvp.contract.RateOrderMvp;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.GenericResponseCallback;
import com.renvalio.utilities.api.subscription.Subscription;

import java.lang.ref.WeakReference;

public class RateOrderPresenter extends BasePresenter<RateOrderMvp.View> {
    private OrderRate orderRate;

    private String orderNumber;

    private EventLogger eventLogger;

    private OrderHistoryUtils orderHistoryUtils;

    private ConnectivityChecker connectivityChecker;

    /**
     * Kept from the last postRating call so destroy can release it; stays null until a rating is
     * posted.
     */
    Subscription subscription;

    public RateOrderPresenter(OrderRate orderRate,
                              ConnectivityChecker connectivityChecker,
                              OrderHistoryUtils orderHistoryUtils,
                              EventLogger eventLogger) {
        this.orderRate = orderRate;
        this.connectivityChecker = connectivityChecker;
        this.orderHistoryUtils = orderHistoryUtils;
        this.eventLogger = eventLogger;
    }

    @Override
    public void create() {
        getView().showOrderInfoHeader(orderHistoryUtils.getOrderRecordByOrderNumber(orderNumber));
    }

    public void start() {
        // The flag lives in the view rather than the presenter, so the screen event is logged only
        // once for as long as the view keeps it true.
        if (!getView().wasScreenEventLogged()) {
            getView().setWasScreenEventLogged(true);
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/order_review").build());
        }
    }

    @Override
    public void resume() {
        // A pending flag here means postRating set it and no callback has cleared it yet, so the
        // post is sent again.
        if (getView().isReviewPending()) {
            postRating();
        }
    }

    public void onLoginCancelled() {
        logSimpleEvent("login or sign up cancelled", "login or sign up declined");
    }

    public void onNetworkDialogPositiveButtonPressed() {
        getView().openWifiSettingsScreen();
    }

    public void onSubmitButtonClicked() {

        // Ratings are checked before connectivity, so an incomplete form shows the please-order
        // message even when offline.
        if (hasAllRatings()) {
            if (!connectivityChecker.isConnectedToNetwork()) {
                getView().showNoNetworkConnectionDialog();
            } else {
                postRating();
            }
        } else {
            getView().showPleaseOrderMessage();
        }
    }

    private boolean hasAllRatings() {
        // Example: food 4, delivery 0, service 5 gives false, and the user is asked to rate
        // instead of posting.
        return getView().getFoodQualityRate() != 0 && getView().getDeliveryTimeRate() != 0 && getView().getTakeawayServiceRate() != 0;
    }

    void postRating() {

        final String userToken = getView().getUserToken();
        // Without a token nothing is sent and the pending flag is left as it was.
        if (userToken == null) {
            getView().showLoginScreen();
        } else {
            // The flag is set before the request so resume can repeat the post until a callback
            // clears it.
            getView().setIsReviewPending(true);
            getView().showReviewProgressDialog();

            OrderRating orderRating = new OrderRating(orderNumber,
                    getView().getDeliveryTimeRate(),
                    getView().getFoodQualityRate(),
                    getView().getTakeawayServiceRate(),
                    getView().getReview());

            // The callback gets the view and logger rather than the presenter, and the restaurant
            // id is read from the order record at posting time.
            subscription = orderRate.postOrderRatings(userToken,
                    orderRating,
                    new OrderRateSentCallback(getView(),
                            eventLogger,
                            orderHistoryUtils.getOrderRecordByOrderNumber(orderNumber).getRestaurantJeid(),
                            orderNumber));
        }
    }

    /**
     * Holds the view and event logger only through weak references, so each callback checks them
     * for null; the order number and restaurant id are copied in as plain values.
     */
    static class OrderRateSentCallback implements GenericResponseCallback<OrderRating> {
        private final long restaurantJeid;
        private final String orderNumber;
        private WeakReference<RateOrderMvp.View> viewRef;
        private final WeakReference<EventLogger> eventLoggerRef;

        OrderRateSentCallback(RateOrderMvp.View view, EventLogger eventLogger, long jeidOfThisRestaurant, String orderNumber) {
            viewRef = new WeakReference<>(view);
            eventLoggerRef = new WeakReference<>(eventLogger);
            restaurantJeid = jeidOfThisRestaurant;
            this.orderNumber = orderNumber;
        }

        @Override
        public void onSuccess(OrderRating response) {
            RateOrderMvp.View view = viewRef.get();
            // If the view has been collected, the UI steps are skipped, but the event below is
            // still logged while the logger is reachable.
            if (view != null) {
                view.setIsReviewPending(false);
                view.dismissProgressDialog();
                view.showRatingSentMessage();

                view.closeViewWithOKResult();
            }

            if (response != null && eventLoggerRef.get() != null) {
                eventLoggerRef.get().logEvent(TrackingEvent.builder()
                        .setType("ReviewOrder")
                        .addData("ratingData_transactionId", orderNumber)
                        .addData("ratingData_trId", Long.toString(restaurantJeid))
                        .addData("ratingData_avgRating", averageRating(response))
                        .build());
            }
        }

        /**
         * Plain mean of the three returned rates: delivery 5, quality 4, service 3 gives 12 / 3 =
         * 4.
         */
        private double averageRating(OrderRating rating) {

            return (rating.getDelivery() + rating.getQuality() + rating.getService()) / 3;
        }

        @Override
        public void onFailure(Throwable failure) {

            RateOrderMvp.View view = viewRef.get();
            // Same cleanup as success, but the screen is not closed, so it stays open showing the
            // error message.
            if (view != null) {
                view.setIsReviewPending(false);
                view.dismissProgressDialog();
                view.showRatingErrorMessage();
            }
        }
    }

    @Override
    public void destroy(boolean isFinishing) {
        // When finishing, unsubscribeAndCancelOperation is used, otherwise only unsubscribe;
        // nothing happens if no rating was ever posted.
        if (subscription != null) {
            if (isFinishing) {
                subscription.unsubscribeAndCancelOperation();
            } else {
                subscription.unsubscribe();
            }
        }
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private void logSimpleEvent(String eventAction, String eventExtra) {
        eventLogger.logEvent(TrackingEvent.builder().setType("Simple").addData("screen", "/order_review")
                .addData("eventAction", eventAction)
                .addData("eventExtra", eventExtra).build());
    }
}
