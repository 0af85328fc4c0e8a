package com.renvalio.api.clients.api;

import com.renvalio.api.data.consumer.AccountCreditHistoryResponse;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.ApplyPaycodeRequest;
import com.renvalio.api.data.consumer.ApplyPaycodeResponse;
import com.renvalio.api.data.consumer.BasketOrderDetails;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.ChangePassword;
import com.renvalio.api.data.consumer.TermsResponse;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdate;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

/**
 * Rx version of ConsumerService; paths have no leading "/", so they append to the base URL's path.
 */
public interface RxConsumerService {
    String TERMS_ENDPOINT = "consumer/me/terms";
    String ACCEPT_TERMS_ENDPOINT = "consumer/me/terms/accept";
    String ADDRESS_ENDPOINT = "consumer/me/address";
    String USER_DETAILS_ENDPOINT = "consumer/me";
    String CHANGE_PASSWORD_ENDPOINT = "consumer/me/changepassword";
    String CREDIT_HISTORY_ENDPOINT = "consumer/me/accountcredit/history";
    /**
     * The literal "basketId" in the braces must match BASKET_ID.
     */
    String CHECK_ORDER_DETAILS_FOR_BASKET_ENDPOINT = "consumer/me/basket/{basketId}/address";
    /**
     * The literal "paycode" in the braces must match PAYCODE.
     */
    String APPLY_PAYCODE_ENDPOINT = "consumer/me/paycode/{paycode}";
    String CONSUMER_PREFERENCES = "consumer/me/communication-preferences";
    String CONSUMER_PREFERENCES_POST = "consumer/me/communication-preferences/update";

    String BASKET_ID = "basketId";
    String PAYCODE = "paycode";

    String QUERY_ZIPCODE = "zipcode";
    /**
     * Used as a query name here, whereas ConsumerService uses the same text as a path placeholder.
     */
    String QUERY_ADDRESS_ID = "AddressId";
    String QUERY_TENANT = "tenant";


    /**
     * Update user details
     *
     * @param authorization Authorization header
     */
    @PATCH(USER_DETAILS_ENDPOINT)
    Observable<UserDetailsUpdateResponse> updateUserDetails(@Header(AUTHORIZATION_HEADER) String authorization,
                                                            @Body UserDetailsUpdate details);


    /**
     * Get the user's communication preferences
     *
     * @param authorization Authorization header
     * @return Observable
     */
    @GET(CONSUMER_PREFERENCES)
    Observable<ConsumerPreferenceResponse> getConsumerPreferences(@Header(AUTHORIZATION_HEADER) String authorization);

    /**
     * Update the user's communication preferences
     *
     * @param authorization      Authorization header
     * @param preferenceResponse Preferences
     * @return Observable
     */
    @POST(CONSUMER_PREFERENCES_POST)
    Observable<Void> postConsumerPreferences(@Header(AUTHORIZATION_HEADER) String authorization,
                                             @Body ConsumerPreferenceResponse preferenceResponse);


    /**
     * Get the details of a user
     *
     * @param authorization Authorization header
     * @return UserDetails observable
     */
    @GET(USER_DETAILS_ENDPOINT)
    Observable<UserDetails> getUserDetails(@Header(AUTHORIZATION_HEADER) String authorization);

    /**
     * Get addresses associated to a postcode
     *
     * @param authorization Authorization header
     * @param postcode      Postcode to search for
     * @return AddressResponse observable
     */
    @GET(ADDRESS_ENDPOINT)
    Observable<AddressResponse> getAddresses(@Header(AUTHORIZATION_HEADER) String authorization,
                                             @Query(QUERY_ZIPCODE) String postcode);

    /**
     * Add a user address
     *
     * @param authorization Authorization header
     * @param address       Address to add
     * @return Address observable
     */
    @POST(ADDRESS_ENDPOINT)
    Observable<Address> addAddress(@Header(AUTHORIZATION_HEADER) String authorization,
                                   @Body Address address);

    /**
     * Delete a user address
     *
     * @param authorization Authorization header
     * @param addressId     Address to delete
     * @return Address observable
     */
    @DELETE(ADDRESS_ENDPOINT)
    Observable<Address> deleteAddress(@Header(AUTHORIZATION_HEADER) String authorization,
                                      @Query(QUERY_ADDRESS_ID) Integer addressId);

    /**
     * Apply a paycode to a user account
     *
     * @param authorization Authorization header
     * @param paycode       Paycode or promo code being applied
     * @param request       Body of request containing basket total amount
     * @return ApplyPaycodeResponse observable
     */
    @POST(APPLY_PAYCODE_ENDPOINT)
    Observable<ApplyPaycodeResponse> applyPaycode(@Header(AUTHORIZATION_HEADER) String authorization,
                                                  @Path(PAYCODE) String paycode,
                                                  @Body ApplyPaycodeRequest request);

    /**
     * Get the terms blurb
     *
     * @param authorization Authorization header
     * @param tenant        Tenant
     * @return TermsResponse observable
     */
    @GET(TERMS_ENDPOINT)
    Observable<TermsResponse> getTerms(@Header(AUTHORIZATION_HEADER) String authorization,
                                       @Query(QUERY_TENANT) String tenant);

    /**
     * Accept the terms and conditions for a particular tenant
     *
     * @param authorization Authorization header
     * @param version       Version of the terms being accepted
     * @param tenant        Tenant
     * @return Void observable
     */
    @POST(ACCEPT_TERMS_ENDPOINT)
    Observable<Void> acceptTerms(@Header(AUTHORIZATION_HEADER) String authorization,
                                    @Query(QUERY_TENANT) String tenant,
                                    @Body String version);

    /**
     * Change the user's password
     *
     * @param authorization Authorization header
     * @param changePassword Existing and new passwords in a wrapper object
     * @return boolean observable, whether or not password was successfully changed
     */
    @POST(CHANGE_PASSWORD_ENDPOINT)
    Observable<Boolean> changePassword(@Header(AUTHORIZATION_HEADER) String authorization,
                                    @Body ChangePassword changePassword);

    /**
     * Read a user's credit history
     *
     * @param authorization Authorization header
     * @return AccountCreditHistoryResponse observable
     */
    @GET(CREDIT_HISTORY_ENDPOINT)
    Observable<AccountCreditHistoryResponse> readCreditHistory(@Header(AUTHORIZATION_HEADER) String authorization);

    /**
     * Check the order details for a basket
     *
     * @param authorization      Authorization header
     * @param basketId           Basket id
     * @param basketOrderDetails Details of the order
     * @return BasketOrderDetailsResponse observable
     */
    @POST(CHECK_ORDER_DETAILS_FOR_BASKET_ENDPOINT)
    Observable<BasketOrderDetailsResponse> checkOrderDetailsForBasket(@Header(AUTHORIZATION_HEADER) String authorization,
                                                                      @Path(BASKET_ID) String basketId,
                                                                      @Body BasketOrderDetails basketOrderDetails);
}
