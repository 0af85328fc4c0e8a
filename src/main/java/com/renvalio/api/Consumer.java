/*
 * Declares account operations for a signed-in user, covering profile, credit history, terms,
 * password, paycodes, addresses, basket order checks and marketing opt-in. Each takes the jeToken
 * first. All methods return void, so outcomes must be delivered through another channel. Unlike
 * RxConsumer, jeToken carries no non-null annotation here.
 */
package com.renvalio.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.api.data.consumer.Address;

public interface Consumer {

    void getUserDetails(String jeToken);

    void readCreditHistory(String jeToken);

    void acceptTerms(String jeToken);

    void getTerms(String jeToken);

    void changePassword(String jeToken, @NonNull String oldPassword, @NonNull String newPassword);

    /**
     * Each field is nullable, so callers may leave any of them unset; the order differs from
     * RxConsumer.updateUserDetails, which puts mobilePhone before email.
     */
    void updateUserDetails(String jeToken, @Nullable String firstName, @Nullable String lastName,
                                                      @Nullable String email, @Nullable Boolean marketingOptIn,
                                                      @Nullable String mobilePhone);

    void applyPaycode(String jeToken, @NonNull String paycode);

    void getAddressesForZipCode(String jeToken, @NonNull String zipCode);

    void getAddresses(String jeToken);

    void updateAddress(String jeToken, @NonNull Address address);

    void addAddress(String jeToken, @NonNull Address address);

    /**
     * Deletes by Integer id rather than by Address, unlike updateAddress and addAddress.
     */
    void deleteAddress(String jeToken, @NonNull Integer addressId);

    void checkOrderDetailsForBasket(String jeToken, @NonNull String basketId, @NonNull Address address, @NonNull String clientTip, @NonNull String deliveryOption, @NonNull String paycode);

    void getOptInFlow(String jeToken);

    void addUserOptOutPreference(String jeToken, boolean optOut);

    void confirmUserOptInPreference(String jeToken, boolean optIn);
}
