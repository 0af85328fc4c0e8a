/*
 * Declares the contract the rate-order presenter drives its screen through: the View supplies the
 * three ratings, the review text and the user token, keeps the pending-review and screen-logged
 * flags, and shows the dialogs, messages and results.
 */
package com.renvalio.app.feature.rateorder.mvp.contract;

import com.renvalio.app.data.OrdersRecord;

public interface RateOrderMvp {
    interface View {
        void showNoNetworkConnectionDialog();

        void closeViewWithOKResult();

        void showPleaseOrderMessage();

        void openWifiSettingsScreen();

        void showRatingErrorMessage();

        void showReviewProgressDialog();

        boolean wasScreenEventLogged();

        void setIsReviewPending(boolean value);

        void showOrderInfoHeader(OrdersRecord orderRecord);

        void closeViewWithCancelResult();

        void showLoginScreen();

        /**
         * The presenter treats a rate of 0 as not yet given, for this and the other two rate
         * getters.
         */
        int getDeliveryTimeRate();

        int getTakeawayServiceRate();

        void dismissProgressDialog();

        int getFoodQualityRate();

        void showRatingSentMessage();

        void setWasScreenEventLogged(boolean value);

        boolean isReviewPending();

        String getReview();

        String getUserToken();
    }
}
