/*
 * Serves the checkout customer details screen with RxConsumer network calls, each gated on a
 * current auth token. Every public method flatMaps the shared userToken observable into one
 * consumer request and moves delivery to the Android main thread. Each also records its call in
 * callStatuses, as pending on subscribe and as done on completion. fetchInitialData joins user
 * details, addresses and terms into one CustomerDetailsInitialData. pendingApiCalls reads
 * callStatuses to report which calls have started but not yet completed.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import androidx.annotation.Nullable;

import com.renvalio.api.RxConsumer;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.app.data.customerdetails.CustomerDetailsInitialData;
import com.renvalio.network.AuthStateProvider;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class CustomerDetailsInteractor {

    private final RxConsumer consumer;
    /**
     * Cold observable: the token is read again at each subscription, so a token that changes
     * between calls is picked up, and nothing is read before subscribe.
     */
    private final Observable<String> userToken;
    /**
     * Keys for callStatuses. GET_USER_INFO_ADDRESSES_TERMS stands for the combined initial fetch.
     */
    enum ApiCallType {
        GET_USER_INFO_ADDRESSES_TERMS,
        USER_UPDATE,
        BASKET_CHECK,
        ACCEPT_TERMS,
        ADD_ADDRESS
    }

    /**
     * false means the call was subscribed but has not completed, and true means it completed. A
     * type absent from the map was never started. onError leaves the map untouched, so a call that
     * fails stays false.
     */
    private final Map<ApiCallType, Boolean> callStatuses;

    CustomerDetailsInteractor(RxConsumer consumer, final AuthStateProvider authStateProvider) {
        this.consumer = consumer;
        this.callStatuses = new HashMap<>();
        userToken = Observable.create(subscriber -> {
            // A null or empty token emits an error instead of a value. Every chained request is
            // then skipped, and the subscriber's onError receives this exception.
            if (authStateProvider.peekAuthToken() != null && !authStateProvider.peekAuthToken().isEmpty()){
                subscriber.onNext(authStateProvider.peekAuthToken());
                subscriber.onCompleted();
            }
            else{
                subscriber.onError(new Exception("UserToken is null which invokes that the user is not logged in or it is expired."));
            }
        });
    }

    private Observable<AddressResponse> fetchAddresses(String userToken) {
        return consumer.getAddresses(userToken);
    }

    private Observable<Boolean> fetchTerms(String userToken){
        return consumer.getTerms(userToken);
    }

    Observable<Void> acceptTerms(){
        // doOnSubscribe is attached to the inner request, so the status turns pending only after a
        // token was obtained; a missing token leaves callStatuses unchanged.
        return userToken.flatMap(userToken -> consumer.acceptTerms(userToken)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setCallPending(ApiCallType.ACCEPT_TERMS))
                .doOnCompleted(() -> setCallCompleted(ApiCallType.ACCEPT_TERMS))
        );
    }

    Observable<CustomerDetailsInitialData> fetchInitialData(){
        // combineLatest emits once all three sources have emitted, and again whenever any source
        // emits later. If each request emits once, this yields one CustomerDetailsInitialData
        // built from user details, addresses and terms, in that argument order.
        return userToken.flatMap(userToken -> Observable.combineLatest(
                fetchUserDetails(userToken),
                fetchAddresses(userToken),
                fetchTerms(userToken), CustomerDetailsInitialData::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setCallPending(ApiCallType.GET_USER_INFO_ADDRESSES_TERMS))
                .doOnCompleted(() -> setCallCompleted(ApiCallType.GET_USER_INFO_ADDRESSES_TERMS))
        );
    }

    private Observable<UserDetails> fetchUserDetails(String userToken) {
        return consumer.getUserDetails(userToken);
    }

    Observable<UserDetailsUpdateResponse> updateUserDetails(@Nullable String name,
                                    @Nullable String email, @Nullable String phoneNumber){
        // The consumer takes phone before email, plus two trailing arguments passed as null, so
        // its order differs from this method's parameter order.
        return userToken.flatMap(userToken -> consumer.updateUserDetails(userToken, name, phoneNumber, email, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setCallPending(ApiCallType.USER_UPDATE))
                .doOnCompleted(() -> setCallCompleted(ApiCallType.USER_UPDATE))
        );
    }

    private void setCallPending(ApiCallType callType) {
        callStatuses.put(callType, false);
    }

    Observable<BasketOrderDetailsResponse> checkOrderDetails(String tenantId, String couponCode, String orderType,
                                                             String isLoyaltyPointsApplied, Address address){
        // The address goes third here, after the token and tenant id, unlike its last position in
        // this method's parameters.
        return userToken.flatMap(userToken -> consumer.checkOrderDetailsForBasket(userToken, tenantId, address, couponCode, orderType, isLoyaltyPointsApplied)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setCallPending(ApiCallType.BASKET_CHECK))
                .doOnCompleted(() -> setCallCompleted(ApiCallType.BASKET_CHECK))
        );
    }

    /**
     * Iterates the map at subscription time and emits each call type whose flag is false, in
     * HashMap order, then completes. An empty map completes with no items.
     */
    Observable<ApiCallType> pendingApiCalls() {
        return Observable.from(callStatuses.entrySet())
                .filter(entry -> !entry.getValue())
                .flatMap(entry -> Observable.just(entry.getKey()));
    }

    private void setCallCompleted(ApiCallType callType) {
        callStatuses.put(callType, true);
    }

}
