/*
 * Declares callback-style Retrofit 1 calls for the signed-in consumer: password change, address
 * book, profile, terms, credit history, basket address checks, paycodes and marketing opt-in or
 * opt-out. Every path starts with "/" as Retrofit 1 requires. Each method returns void and hands
 * the result to its Callback asynchronously. Templated paths contain {name} placeholders, and
 * Retrofit fills each one from the @Path argument bearing the same name.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.consumer.AccountCreditHistoryResponse;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.ApplyPaycodeRequest;
import com.renvalio.api.data.consumer.ApplyPaycodeResponse;
import com.renvalio.api.data.consumer.BasketOrderDetails;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.ChangePassword;
import com.renvalio.api.data.consumer.OptInFlowResponse;
import com.renvalio.api.data.consumer.TermsResponse;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdate;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface ConsumerService {

    String CHANGE_PASSWORD_ENDPOINT = "/consumer/me/changepassword";
    String USER_DETAILS_ENDPOINT = "/consumer/me";
    String ADDRESS_ENDPOINT = "/consumer/me/address";
    String ADDRESS_ID = "AddressId";
    String ADDRESS_EDIT_ENDPOINT = "/consumer/me/address/{" + ADDRESS_ID + "}";
    String CHECK_ORDER_DETAILS_FOR_BASKET_ENDPOINT = "/consumer/me/basket/{basketId}/address";
    String TERMS_ENDPOINT = "/consumer/me/terms";
    String ACCEPT_TERMS_ENDPOINT = "/consumer/me/terms/accept";
    String CREDIT_HISTORY_ENDPOINT = "/consumer/me/accountcredit/history";


    String APPLY_PAYCODE_ENDPOINT = "/consumer/me/paycode/{paycode}";
    String QUERY_TENANT = "tenant";
    String BASKET_ID = "basketId";
    String QUERY_ZIPCODE = "zipcode";
    String PAYCODE = "paycode";
    String OPT_OUT_PREFERENCE_ENDPOINT = "/consumer/me/preoptout";
    String OPT_IN_PREFERENCE_ENDPOINT = "/consumer/me/optin";
    String OPT_IN_FLOW_ENDPOINT = "/consumer/optinflow";

    /**
     * Callback<Response> yields the raw HTTP response, leaving the status and body for the caller
     * to inspect.
     */
    @POST(CHANGE_PASSWORD_ENDPOINT)
    void changePassword(@Header(AUTHORIZATION_HEADER) String authorization, @Body ChangePassword changePasswordBody, Callback<Response> callback);

    /**
     * The postcode travels as the zipcode query parameter, for example
     * /consumer/me/address?zipcode=AB1.
     */
    @GET(ADDRESS_ENDPOINT)
    void getAddresses(@Header(AUTHORIZATION_HEADER) String authorization,
                      @Query(QUERY_ZIPCODE) String postcode,
                      Callback<AddressResponse> response);

    @POST(ADDRESS_ENDPOINT)
    void addAddress(@Header(AUTHORIZATION_HEADER) String authorization,
                    @Body Address address,
                    Callback<Address> response);

    /**
     * Retrofit substitutes addressId into the path, so addressId 42 targets
     * /consumer/me/address/42.
     */
    @DELETE(ADDRESS_EDIT_ENDPOINT)
    void deleteAddress(@Header(AUTHORIZATION_HEADER) String authorization,
                       @Path(ADDRESS_ID) Integer addressId,
                       Callback<Address> response);

    /**
     * Sends the full Address as the body, with addressId filling {AddressId} in the path.
     */
    @PUT(ADDRESS_EDIT_ENDPOINT)
    void updateAddress(@Header(AUTHORIZATION_HEADER) String authorization,
                       @Body Address address,
                       @Path(ADDRESS_ID) Integer addressId,
                       Callback<Address> response);

    @GET(USER_DETAILS_ENDPOINT)
    void getUserDetails(@Header(AUTHORIZATION_HEADER) String authorization, Callback<UserDetails> userDetailsCallback);


    /**
     * The tenant is appended as ?tenant=…, so the terms returned depend on the tenant passed.
     */
    @GET(TERMS_ENDPOINT)
    void getTerms(@Header(AUTHORIZATION_HEADER) String authorization, @Query(QUERY_TENANT) String tenant, Callback<TermsResponse> termsResponse);


    /**
     * The same tenant query used by getTerms, plus a plain String body that the configured
     * converter serializes.
     */
    @POST(ACCEPT_TERMS_ENDPOINT)
    void acceptTerms(@Header(AUTHORIZATION_HEADER) String authorization,
                     @Query(QUERY_TENANT) String tenant,
                     @Body String body,
                     Callback<Response> callback);

    /**
     * Uses PATCH on the same path that getUserDetails reads with GET, sending only the
     * UserDetailsUpdate payload.
     */
    @PATCH(USER_DETAILS_ENDPOINT)
    void updateUserDetails(@Header(AUTHORIZATION_HEADER) String authorization,
                           @Body UserDetailsUpdate userDetails,
                           Callback<UserDetailsUpdateResponse> mergeUserResponseCallback);

    @GET(CREDIT_HISTORY_ENDPOINT)
    void readCreditHistory(@Header(AUTHORIZATION_HEADER) String authorization,
                              Callback<AccountCreditHistoryResponse> accountCreditHistoryResponse);


    /**
     * The basketId argument fills {basketId}, and the order details go in the body.
     */
    @POST(CHECK_ORDER_DETAILS_FOR_BASKET_ENDPOINT)
    void checkOrderDetailsForBasket(@Header(AUTHORIZATION_HEADER) String authorization,
                                    @Path(BASKET_ID) String basketId,
                                    @Body BasketOrderDetails basketOrderDetails,
                                    Callback<BasketOrderDetailsResponse> response);

    /**
     * Apply a paycode to a user account
     *
     * @param authorization Authorization header
     * @param paycode       Paycode or promo code being applied
     * @param callback      Callback object to handle success or failure of request
     */
    @POST(APPLY_PAYCODE_ENDPOINT)
    void applyPaycode(@Header(AUTHORIZATION_HEADER) String authorization,
                      @Path(PAYCODE) String paycode,
                      @Body ApplyPaycodeRequest applyPaycodeRequest,
                      Callback<ApplyPaycodeResponse> callback);


    /**
     * Form-encoded, so the Boolean is sent as its text form, for example RegistrationOptIn=true.
     */
    @FormUrlEncoded
    @POST(OPT_IN_PREFERENCE_ENDPOINT)
    void confirmUserOptInPreference(@Header(AUTHORIZATION_HEADER) String authorization,
                                    @Field("RegistrationOptIn") Boolean optIn,
                                    Callback<Response> response);

    /**
     * Mirrors the opt-in call on a separate endpoint, using the PreRegistrationOptOut form field.
     */
    @FormUrlEncoded
    @POST(OPT_OUT_PREFERENCE_ENDPOINT)
    void addUserOptOutPreference(@Header(AUTHORIZATION_HEADER) String authorization,
                                 @Field("PreRegistrationOptOut") Boolean optOut,
                                 Callback<Response> response);


    @GET(OPT_IN_FLOW_ENDPOINT)
    void getOptInFlow(@Header(AUTHORIZATION_HEADER) String authorization, Callback<OptInFlowResponse> optInFlowCallback);
}
