/*
 * Provides help-centre setup that also exposes the user's most recent order. getOrdersLiveData
 * queries order history and turns the first row into an OrderWrapper. It caches that wrapper in
 * orderWrapper and posts success or an error to the inherited mCurrentOrderLiveData.
 * getOrderWrapper returns the cached value, so it stays null until a query has found an order.
 * getUserDetails also sets ZendeskUserWrapper.INSTANCE to guest or to the user's name and email
 * whenever it is called.
 */
package com.renvalio.app.feature.helpcentre;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.data.orders.OrderUtils;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.api.user.TokenUserDetailsProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.error.model.BoomResult;
import com.renvalio.helpcentre.ZendeskUserWrapper;
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.kirk.Kirk;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.type.Optional;
import com.norterex.mechanoid.db.AsyncQuery;

import io.reactivex.Single;

public class RenvaLioIntlHelpCentreConfiguration extends GlobalHelpCentreConfiguration {

    private final IntentCreator intentCreator;
    private final RenvaLioPreferences renvaLioPreferences;
    private final AuthStateProvider authStateProvider;
    private final TokenUserDetailsProvider tokenUserDetailsProvider;
    private final OrderHistoryUtils orderHistoryUtils;
    private final Resources resources;
    /**
     * Most recent order read by getOrdersLiveData. It is written from the query callback and read
     * by getOrderWrapper.
     */
    private OrderWrapper orderWrapper;

    public RenvaLioIntlHelpCentreConfiguration(CountryCode countryCode,
                                              Environment environment,
                                              IntentCreator breakOutHandler,
                                              RenvaLioPreferences renvaLioPreferences,
                                              NetworkConfiguration networkConfiguration,
                                              AuthStateProvider authStateProvider,
                                              TokenUserDetailsProvider tokenUserDetailsProvider,
                                              OrderHistoryUtils orderHistoryUtils,
                                              Resources resources,
                                              ConnectivityChecker connectivityChecker,
                                              Kirk kirk,
                                              EventLogger eventLogger) {

        super(countryCode, environment, kirk, connectivityChecker, networkConfiguration, eventLogger);

        this.intentCreator = breakOutHandler;
        this.renvaLioPreferences = renvaLioPreferences;
        this.authStateProvider = authStateProvider;
        this.tokenUserDetailsProvider = tokenUserDetailsProvider;
        this.orderHistoryUtils = orderHistoryUtils;
        this.resources = resources;
    }

    @Nullable
    @Override
    public OrderWrapper getOrderWrapper() {
        return orderWrapper;
    }

    /**
     * Non-null only while a query is outstanding, which stops a second query from starting at the
     * same time.
     */
    private AsyncQuery ordersQuery;

    @Override
    public LiveData<BoomResult<OrderWrapper, OrderCause>> getOrdersLiveData() {
        // Repeated calls during a pending query just return the same LiveData. Once the callback
        // clears ordersQuery, the next call starts a fresh query that can refresh the value.
        if (ordersQuery == null) {
            this.ordersQuery = orderHistoryUtils.getOrdersRecord(1, cursor -> {
                // Only the first row is used. An empty result posts
                // ERROR_LOADING_ORDER_HISTORY_LIST instead.
                if (cursor.moveToFirst()) {
                    final OrdersRecord orderHistoryItem = OrdersRecord.fromCursor(cursor);
                    // The status text depends on OrderUtils.recentOrder applied to the creation
                    // time. A recent order shows the collection-processing title, and any other
                    // order shows the complete string.
                    final OrderWrapper orderWrapperVal = new OrderWrapper(
                            orderHistoryItem.getOrderNumber(),
                            orderHistoryItem.getRestaurantLogoStandardResUrl(),
                            orderHistoryItem.getRestaurantName(),
                            OrderUtils.recentOrder(orderHistoryItem.getCreated()) ?
                                    resources.getString(R.string.order_status_title_collection_processing) :
                                    resources.getString(R.string.order_status_complete),
                            orderHistoryItem.getEstimatedDeliveryTime(),
                            orderHistoryItem.getEstimatedDeliveryTime(),
                            orderHistoryItem.getEstimatedDeliveryTime(),
                            orderHistoryItem.getRestaurantPhone(),
                            orderHistoryItem.getTotal());
                    // Cached before posting, so observers that run when the update is delivered
                    // already see the new value through getOrderWrapper.
                    this.orderWrapper = orderWrapperVal;
                    // postValue hands the value to the main thread, so this callback may run on
                    // any thread.
                    mCurrentOrderLiveData.postValue(BoomResult.success(orderWrapperVal));
                } else {
                    mCurrentOrderLiveData.postValue(BoomResult.error(OrderCause.ERROR_LOADING_ORDER_HISTORY_LIST));
                }
                // Cleared in both branches so that a later call can query again.
                this.ordersQuery = null;
            });
        }
        // Returned at once. The order result arrives later through the query callback.
        return mCurrentOrderLiveData;
    }

    @Nullable
    @Override
    public Single<Optional<UserWrapper>> getUserDetails() {
        TokenUserDetails tokenUserDetails = tokenUserDetailsProvider.getTokenUserDetails();
        // Either a missing user id or a missing auth token makes the visitor a guest and yields an
        // empty Optional.
        if (tokenUserDetails.getRenvaLioUserId() == null || authStateProvider.peekAuthToken() == null) {
            ZendeskUserWrapper.INSTANCE.setVisitorAsGuest();
            return Single.just(Optional.<UserWrapper>empty());
        }
        // The third argument is always an empty string, and the token is read again at this point.
        UserWrapper userWrapper = new UserWrapper(tokenUserDetails.getRenvaLioUserId(), tokenUserDetails.getUserGivenName(), "", tokenUserDetails.getUserEmail(), authStateProvider.peekAuthToken());
        ZendeskUserWrapper.INSTANCE.setVisitorInfo(userWrapper.getName(), userWrapper.getEmail());
        return Single.just(Optional.of(userWrapper));
    }

    @Override
    public boolean isPersonalisedHelpEnabled() {
        // Always false, whatever the user's login state.
        return false;
    }

    @Override
    public boolean hasAccount() {
        return authStateProvider.isUserLoggedIn();
    }

    @NonNull
    @Override
    public Intent newFindRestaurantResultsActivityIntent(@NonNull Context context) {
        // A null or empty postcode leads to the home screen, and any other value opens results for
        // that postcode.
        final String postcode = renvaLioPreferences.getActivePostcode();
        if (TextUtils.isEmpty(postcode)) {
            return intentCreator.newHomeActivityIntent(context);
        }

        return intentCreator.newFindRestaurantResultsActivityIntent(context, postcode);
    }

}
