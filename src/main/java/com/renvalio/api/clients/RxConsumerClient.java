/*
 * Wraps the consumer account endpoints and returns each result as the Observable produced by
 * subscribeToObservable. Every method turns the caller's access token into a Bearer header per
 * call. Each hands over a lambda that makes the service call, so the request is built only when
 * that lambda is invoked. The tenant given at construction goes with the terms calls and inside
 * the password change body. Thirteen of the fourteen methods use a fixed string as their key; only
 * the preference post adds the current time to it.
 */
package com.renvalio.api.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.api.RxConsumer;
import com.renvalio.api.clients.api.RxConsumerService;
import com.renvalio.api.clients.rx.RxRetrofitClient;
import com.renvalio.api.data.consumer.AccountCreditHistoryResponse;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.ApplyPaycodeRequest;
import com.renvalio.api.data.consumer.ApplyPaycodeResponse;
import com.renvalio.api.data.consumer.BasketOrderDetails;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.ChangePassword;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdate;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.utilities.api.clients.retrofit.RetrofitObservableStorage;

import rx.Observable;

public class RxConsumerClient extends RxRetrofitClient implements RxConsumer {

    private final RxConsumerService apiService;
    /**
     * Sent with getTerms and acceptTerms and placed in the ChangePassword body; no other call uses
     * it.
     */
    private final String tenant;

    public RxConsumerClient(
            @NonNull final RetrofitObservableStorage store,
            @NonNull final RxConsumerService service,
            @NonNull final String tenant) {
        super(store);
        apiService = service;
        this.tenant = tenant;
    }

    /**
     * Token "abc" becomes "Bearer abc", and each method applies this per call rather than storing
     * a header.
     */
    private String formatAuthToken(final String token) {
        return String.format("Bearer %s", token);
    }

    @Override
    public Observable<Void> acceptTerms(@NonNull final String accessToken) {
        // The tenant comes from the constructor, so acceptTerms takes only the token from the
        // caller.
        return subscribeToObservable(
                "acceptTerms",
                () -> apiService.acceptTerms(formatAuthToken(accessToken), tenant, ""));
    }

    @Override
    public Observable<Address> addAddress(@NonNull final String accessToken, @NonNull final Address address) {
        return subscribeToObservable(
                "addAddress",
                () -> apiService.addAddress(formatAuthToken(accessToken), address));
    }

    @Override
    public Observable<ApplyPaycodeResponse> applyPaycode(
            @NonNull final String accessToken,
            @NonNull final String basketId) {
        // The basket id goes to the service both as a separate argument and inside the
        // ApplyPaycodeRequest body.
        return subscribeToObservable(
                "applyPaycode",
                () -> apiService.applyPaycode(formatAuthToken(accessToken), basketId, new ApplyPaycodeRequest(basketId)));
    }

    @Override
    public Observable<Boolean> changePassword(
            @NonNull final String accessToken,
            @NonNull final String oldPassword,
            @NonNull final String newPassword) {
        // The tenant from the constructor is placed in the request body together with both
        // passwords.
        return subscribeToObservable(
                "changePassword",
                () -> apiService.changePassword(formatAuthToken(accessToken), new ChangePassword(tenant, oldPassword, newPassword)));
    }

    @Override
    public Observable<BasketOrderDetailsResponse> checkOrderDetailsForBasket(@NonNull final String accessToken,
                                                                             @NonNull final String basketId,
                                                                             @NonNull final Address address,
                                                                             @NonNull final String fulfilmentType,
                                                                             @NonNull final String date,
                                                                             @NonNull final String time) {
        // doOnSubscribe copies the address's zip code into its post code when the returned
        // Observable is subscribed, before the subscription reaches the service call. As a result,
        // subscribing changes the caller's Address object, so zip "90210" also becomes its post
        // code.
        return subscribeToObservable(
                "checkOrderDetails",
                () -> apiService.checkOrderDetailsForBasket(
                    formatAuthToken(accessToken),
                    basketId,
                    new BasketOrderDetails(fulfilmentType, date, time, address))
                .doOnSubscribe(() -> address.setPostCode(address.getZipCode())));
    }

    @Override
    public Observable<Address> deleteAddress(@NonNull final String accessToken, @NonNull final Integer addressId) {
        return subscribeToObservable(
                "deleteAddress",
                () -> apiService.deleteAddress(formatAuthToken(accessToken), addressId));
    }

    @Override
    public Observable<AddressResponse> getAddresses(@NonNull final String accessToken) {
        // Passes null for the zip code, so this method and getAddressesForZipCode call the same
        // service method, one without a zip value and one with it. Their keys still differ.
        return subscribeToObservable(
                "getAddresses",
                () -> apiService.getAddresses(formatAuthToken(accessToken), null));
    }

    @Override
    public Observable<AddressResponse> getAddressesForZipCode(@NonNull final String accessToken, @NonNull final String zipCode) {
        return subscribeToObservable(
                "getAddressesForZipCode",
                () -> apiService.getAddresses(formatAuthToken(accessToken), zipCode));
    }

    @Override
    public Observable<ConsumerPreferenceResponse> getConsumerPreferences(@NonNull final String accessToken) {
        return subscribeToObservable(
                "getConsumerPreferences",
                () -> apiService.getConsumerPreferences(formatAuthToken(accessToken)));
    }

    @Override
    public Observable<Boolean> getTerms(@NonNull final String accessToken) {
        // flatMap reduces the terms response to its hasAcceptedTerms flag, so subscribers see only
        // a Boolean.
        return subscribeToObservable(
                "getTerms",
                () -> apiService.getTerms(formatAuthToken(accessToken), tenant)
                        .flatMap(response -> Observable.just(response.hasAcceptedTerms())));
    }

    @Override
    public Observable<UserDetails> getUserDetails(@NonNull final String accessToken) {
        return subscribeToObservable(
                "getUserDetails",
                () -> apiService.getUserDetails(formatAuthToken(accessToken)));
    }

    @Override
    public Observable<Void> postConsumerPreference(
            @NonNull final String accessToken,
            @NonNull final ConsumerPreferenceResponse response) {
        // Appending the current time in milliseconds gives each post its own key, so a time of 123
        // gives "postConsumerPreferences123". Two posts made in the same millisecond would share
        // one key.
        return subscribeToObservable(
                "postConsumerPreferences" + System.currentTimeMillis(),
                () -> apiService.postConsumerPreferences(formatAuthToken(accessToken), response));
    }

    @Override
    public Observable<AccountCreditHistoryResponse> readCreditHistory(@NonNull final String accessToken) {
        return subscribeToObservable(
                "readCreditHistory",
                () -> apiService.readCreditHistory(formatAuthToken(accessToken)));
    }

    @Override
    public Observable<UserDetailsUpdateResponse> updateUserDetails(
            @NonNull final String accessToken,
            @Nullable final String firstName,
            @Nullable final String surname,
            @Nullable final String mobileNumber,
            @Nullable final Boolean receiveMarketingSms,
            @Nullable final String emailAddress) {
        // Each nullable field is passed straight into UserDetailsUpdate, and none is checked or
        // defaulted here.
        return subscribeToObservable(
                "updateUserDetails",
                () -> apiService.updateUserDetails(formatAuthToken(accessToken),
                        new UserDetailsUpdate(
                                firstName,
                                surname,
                                mobileNumber,
                                receiveMarketingSms,
                                emailAddress)));
    }
}
