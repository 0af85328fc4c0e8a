package com.renvalio.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.AccountCreditHistoryResponse;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.ApplyPaycodeResponse;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;

import rx.Observable;

/**
 * These Observable-based consumer calls each take the OAuth token first and must be given a
 * non-null one.
 */
public interface RxConsumer {

    /**
     * Gets the user's details (e.g. name, email, phone number)
     * @param jeToken OAuth token
     * @return user's details
     */
    Observable<UserDetails> getUserDetails(@NonNull String jeToken);

    /**
     * Retrieves the user's credit history
     * @param jeToken OAuth token
     * @return credit history response, which contains what credits were used/added
     */
    Observable<AccountCreditHistoryResponse> readCreditHistory(@NonNull String jeToken);

    /**
     * Accepts terms on behalf of the consumer
     * @param jeToken OAuth token
     * @return void
     */
    Observable<Void> acceptTerms(@NonNull String jeToken);

    /**
     * Gets terms associated with the given user
     * @param jeToken OAuth token
     * @return boolean of wether the user accepted the terms
     */
    Observable<Boolean> getTerms(@NonNull String jeToken);

    /**
     * Changes the password on behalf of the user
     * @param jeToken OAuth token
     * @param oldPassword password the user knows
     * @param newPassword password the user wants to switch to
     * @return boolean of wether or not this action was successful
     */
    Observable<Boolean> changePassword(@NonNull String jeToken, @NonNull String oldPassword, @NonNull String newPassword);

    /**
     * Updates the user's details (e.g. name, email, phone number)
     * @param jeToken OAuth token
     * @param firstName new first name
     * @param lastName new last name
     * @param mobilePhone new phone number
     * @param marketingOptIn new marketting opt in/out
     * @param email new email
     * @return status from update details call
     */
    Observable<UserDetailsUpdateResponse> updateUserDetails(@NonNull String jeToken,
                                                            @Nullable String firstName,
                                                            @Nullable String lastName,
                                                            @Nullable String mobilePhone,
                                                            @Nullable Boolean marketingOptIn,
                                                            @Nullable String email);

    /**
     * Apply a paycode to the user's account
     * @param jeToken OAuth token
     * @param paycode code given by campaign
     * @return response: either success or failed with error messages
     */
    Observable<ApplyPaycodeResponse> applyPaycode(@NonNull String jeToken, @NonNull String paycode);

    /**
     * Retrieves a list of addresses associated with a given postcode
     * @param jeToken OAuth token
     * @param postcode to look for
     * @return addresses response
     */
    Observable<AddressResponse> getAddressesForZipCode(@NonNull String jeToken, @NonNull String postcode);

    /**
     * Returns saved addresses associated with this user
     * @param jeToken OAuth token
     * @return addresses response
     */
    Observable<AddressResponse> getAddresses(@NonNull String jeToken);

    /**
     * Adds address to this user
     * @param jeToken OAuth token
     * @param address to add
     * @return added addresses response
     */
    Observable<Address> addAddress(@NonNull String jeToken, @NonNull Address address);

    /**
     * The call emits an Address.
     */
    Observable<Address> deleteAddress(@NonNull String jeToken, @NonNull Integer addressId);

    /**
     * The fourth argument is named checkoutOption here, while Consumer names the same position
     * clientTip.
     */
    Observable<BasketOrderDetailsResponse> checkOrderDetailsForBasket(@NonNull String jeToken, @NonNull String basketId, @NonNull Address address, @NonNull String checkoutOption, @NonNull String deliveryOption, @NonNull String paycode);

    /**
     * Gets users consumer preference.
     *
     * @param jeToken OAuth token
     */
    Observable<ConsumerPreferenceResponse> getConsumerPreferences(@NonNull String jeToken);

    /**
     * Posts Opt in/out preference to the API.
     *
     * @param jeToken OAuth token
     * @param consumerPreferenceResponse model containing Opt Out Preferences
     */
    Observable<Void> postConsumerPreference(@NonNull String jeToken, @NonNull ConsumerPreferenceResponse consumerPreferenceResponse);

}
