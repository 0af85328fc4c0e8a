/*
 * Turns consumer account operations into asynchronous Retrofit calls on ConsumerService and
 * reports their outcomes as events on an Otto bus instead of returning values. Most public methods
 * prefix the token with "Bearer ", build any request body, and pass the call to one of the
 * callback instances held in the fields. That callback's success or failure method then posts a
 * matching event. Failures are sorted by RetrofitError kind: NETWORK sets a network flag, and
 * several callbacks single out one HTTP status (401, or 400 for the password change and the basket
 * check). The tenant given at construction goes into the password change, terms fetch and terms
 * acceptance requests.
 */
package com.renvalio.api.clients;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.renvalio.api.Consumer;
import com.renvalio.api.clients.api.ConsumerService;
import com.renvalio.api.data.consumer.AccountCreditHistoryResponse;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.ApplyPaycodeErrorResponse;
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
import com.renvalio.api.events.consumer.AcceptTermsEvent;
import com.renvalio.api.events.consumer.AccountCreditHistoryEvent;
import com.renvalio.api.events.consumer.AddAddressEvent;
import com.renvalio.api.events.consumer.AddUserOptOutPreferenceEvent;
import com.renvalio.api.events.consumer.ApplyPaycodeEvent;
import com.renvalio.api.events.consumer.BasketOrderDetailsEvent;
import com.renvalio.api.events.consumer.ConfirmUserOptInPreferenceEvent;
import com.renvalio.api.events.consumer.DeleteAddressEvent;
import com.renvalio.api.events.consumer.GetAddressesEvent;
import com.renvalio.api.events.consumer.GetTermsEvent;
import com.renvalio.api.events.consumer.OptInFlowEvent;
import com.renvalio.api.events.consumer.PasswordChangeEvent;
import com.renvalio.api.events.consumer.RequestUserEvent;
import com.renvalio.api.events.consumer.UpdateAddressEvent;
import com.renvalio.api.events.consumer.UpdateUserEvent;
import com.squareup.otto.Bus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class ConsumerClient implements Consumer {

    private static final String TAG = ConsumerClient.class.getSimpleName();

    /**
     * Performs every request; each call is given one of the callback fields below, so results come
     * back only through those callbacks.
     */
    private final ConsumerService mApiService;
    /**
     * Every callback posts its result event here; a caller must be registered on this bus to see
     * any outcome of the public methods.
     */
    private final Bus mBus;
    /**
     * Fixed for the client's lifetime and sent with the password change, terms fetch and terms
     * acceptance; checkOrderDetailsForBasket takes its own tenant argument instead.
     */
    private final String mTenant;

    /**
     * One callback object per operation is created with the client and reused for every request of
     * that kind. As inner classes they reach mBus and the conversation-id helpers of the enclosing
     * instance, and all of them except AddAddressCallback hold no per-request state.
     */
    private final Callback<Response> mChangePasswordCallback = new PasswordChangeCallback();
    private final Callback<UserDetails> mGetUserDetailsCallback = new GetUserDetailsCallback();
    private final Callback<UserDetailsUpdateResponse> mUpdateUserDetailsCallback = new UpdateUserDetailsCallback();
    private final Callback<AddressResponse> mGetAddressesCallback = new GetAddressCallback();
    private final Callback<Address> mAddAddressCallback = new AddAddressCallback();
    private final Callback<Address> mUpdateAddressCallback = new UpdateAddressCallback();
    private final Callback<Address> mDeleteAddressCallback = new DeleteAddressCallback();
    private final Callback<TermsResponse> mGetTermsCallback = new GetTermsCallback();
    private final Callback<Response> mAcceptTermsCallback = new AcceptTermsCallback();
    private final Callback<BasketOrderDetailsResponse> mBasketOrderDetailsCallback = new BasketOrderDetailsCallback();
    private final Callback<AccountCreditHistoryResponse> mAccountCreditHistoryResponseCallback = new AccountCreditHistoryCallback();
    private final Callback<ApplyPaycodeResponse> mApplyPaycodeResponseCallback = new ApplyPaycodeCallback();
    private final Callback<OptInFlowResponse> mGetOptInFlowCallback = new GetOptInFlowCallback();
    private final Callback<Response> mAddUserOptOutPreferenceCallback = new AddUserOptOutPreferenceCallback();
    private final Callback<Response> mConfirmUserOptInPreferenceCallback = new ConfirmUserOptInPreferenceCallback();

    /**
     * Only stores its arguments; no request is sent until a public method is called.
     */
    public ConsumerClient(@NonNull final ConsumerService apiService,
                          @NonNull final Bus bus,
                          @NonNull final String tenant) {
        mApiService = apiService;
        mBus = bus;
        mTenant = tenant;
    }

    /**
     * Builds the Authorization value, e.g. token abc123 becomes "Bearer abc123"; String.format
     * turns a null token into "Bearer null", so nothing here rejects null.
     */
    private String formatAuthToken(String authToken) {
        return String.format("Bearer %s", authToken);
    }

    /**
     * Unlike the other callbacks, this one attaches the conversation id read from the response
     * headers to both its success and its failure events.
     */
    class GetUserDetailsCallback implements Callback<UserDetails> {

        @Override
        public void success(UserDetails userDetails, Response response) {

            // The helper accepts a null response and returns an empty id in that case.
            mBus.post(new RequestUserEvent(true, userDetails, getConversationIdFromRetrofitResponse(response)));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            // Only the NETWORK kind sets the flag; HTTP, CONVERSION and UNEXPECTED failures are
            // all reported with it false.
            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }
            // Non-HTTP failures carry no response, so the conversation id is taken through the
            // null-checking helper rather than read directly.
            RequestUserEvent requestUserEvent = new RequestUserEvent(false, getConversationIdFromRetrofitError(error), isNetworkError, error.getMessage());
            mBus.post(requestUserEvent);
        }
    }

    @Override
    public void getUserDetails(final String authToken) {
        mApiService.getUserDetails(formatAuthToken(authToken), mGetUserDetailsCallback);
    }

    /**
     * Reports password-change results; a 400 response is posted through the four-argument event
     * with a trailing true, which sets it apart from other HTTP failures.
     */
    class PasswordChangeCallback implements Callback<Response> {

        @Override
        public void success(Response result, Response response) {

            mBus.post(new PasswordChangeEvent(true));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            // Inside this branch the kind is HTTP, so isNetworkError is always false here; it can
            // only be true in the final else.
            if (error.getKind() == RetrofitError.Kind.HTTP) {
                // An HTTP-kind error carries its response, so the status is read without a null
                // check. Example: status 400 takes the else branch below, while 401 or 500 take
                // this one.
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_BAD_REQUEST) {

                    mBus.post(new PasswordChangeEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new PasswordChangeEvent(false, isNetworkError, error.getMessage(), true));
                }
            } else {
                mBus.post(new PasswordChangeEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void changePassword(final String accessToken,
                               @NonNull final String oldPassword,
                               @NonNull final String newPassword) {

        // The body combines the client's fixed tenant with both passwords; the callback reports
        // only success or failure, not any response content.
        mApiService.changePassword(
                formatAuthToken(accessToken),
                new ChangePassword(mTenant, oldPassword, newPassword),
                mChangePasswordCallback
        );
    }

    /**
     * A successful HTTP response can still describe errors, so success is split into a full
     * outcome and a partial outcome.
     */
    class UpdateUserDetailsCallback implements Callback<UserDetailsUpdateResponse> {

        @Override
        public void success(UserDetailsUpdateResponse userDetailsUpdateResponse, Response response) {

            UpdateUserEvent event;

            // A response with errors is posted as unsuccessful, flagged partial and carrying the
            // response; a null body or one without errors counts as full success.
            if(userDetailsUpdateResponse != null && userDetailsUpdateResponse.hasErrors()){
                event = new UpdateUserEvent(false);
                event.setPartialSuccess(true);
                event.setResponse(userDetailsUpdateResponse);
            } else {
                event = new UpdateUserEvent(true);
            }

            mBus.post(event);
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }
            // Unlike the address callbacks, every failure here, 401 included, is posted the same
            // way with the Retrofit message.
            UpdateUserEvent updateUserEvent = new UpdateUserEvent(false, isNetworkError, error.getMessage());
            mBus.post(updateUserEvent);
        }
    }

    @Override
    public void updateUserDetails(final String authToken, @Nullable final String firstName, @Nullable final String lastName,
                                  @Nullable final String mobileNumber, @Nullable final Boolean allowMarketing,
                                  @Nullable final String secondaryEmailAddress) {

        // All five values may be null and are passed unchanged into the update body.
        mApiService.updateUserDetails(
                formatAuthToken(authToken),
                new UserDetailsUpdate(firstName, lastName, mobileNumber, allowMarketing, secondaryEmailAddress),
                mUpdateUserDetailsCallback);
    }

    /**
     * The same pattern appears in the update, delete, terms and accept callbacks: a 401 is posted
     * with a boolean true in place of the message, while every other HTTP status and every
     * non-HTTP failure is posted with the message.
     */
    class GetAddressCallback implements Callback<AddressResponse> {

        @Override
        public void success(AddressResponse addressResponse, Response response) {

            // The whole response object is handed to the event without inspection.
            mBus.post(new GetAddressesEvent(addressResponse));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            // An HTTP-kind error carries a response, so getStatus is read directly; isNetworkError
            // is false throughout this branch.
            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new GetAddressesEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new GetAddressesEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new GetAddressesEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void getAddresses(final String authToken) {

        // Uses the same endpoint and callback as getAddressesForZipCode, with null in the zip code
        // position.
        mApiService.getAddresses(formatAuthToken(authToken), null, mGetAddressesCallback);
    }

    @Override
    public void getAddressesForZipCode(final String authToken, @NonNull final String zipCode) {

        mApiService.getAddresses(formatAuthToken(authToken), zipCode, mGetAddressesCallback);
    }

    /**
     * Keeps the address sent with the latest addAddress call so that the success event can return
     * it with the id assigned by the server.
     */
    class AddAddressCallback implements Callback<Address> {

        /**
         * Written by setAddress and read in success. Because one instance serves every addAddress
         * call, it refers to whichever address was set most recently when a response arrives.
         */
        private Address mAddress;

        @Override
        public void success(Address address, Response response) {

            // Only the id is taken from the response; the posted event carries the caller's own
            // Address object, which is modified in place here.
            mAddress.setAddressId(address.getAddressId());

            mBus.post(new AddAddressEvent(mAddress));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new AddAddressEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new AddAddressEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new AddAddressEvent(false, isNetworkError, error.getMessage()));
            }
        }

        /**
         * Returns this so that addAddress can set the address and pass the callback in one
         * expression.
         */
        public AddAddressCallback setAddress(Address address) {
            this.mAddress = address;

            return this;
        }

    }

    @Override
    public void addAddress(final String authToken, @NonNull final Address address) {

        // The field is declared as Callback<Address>, so it is cast back to AddAddressCallback to
        // reach setAddress; the address is stored before the request is queued.
        mApiService.addAddress(formatAuthToken(authToken), address, ((AddAddressCallback) mAddAddressCallback).setAddress(address));
    }

    class UpdateAddressCallback implements Callback<Address> {

        @Override
        public void success(Address address, Response response) {

            // Unlike add, the event carries the Address object converted from the server's
            // response.
            mBus.post(new UpdateAddressEvent(address));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new UpdateAddressEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new UpdateAddressEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new UpdateAddressEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void updateAddress(final String authToken, @NonNull final Address address) {

        // The id is read from the address itself and sent alongside the body, so the address must
        // already have one, for example the id set by AddAddressCallback after an add.
        mApiService.updateAddress(formatAuthToken(authToken), address, address.getAddressId(), mUpdateAddressCallback);
    }

    class DeleteAddressCallback implements Callback<Address> {

        @Override
        public void success(Address address, Response response) {

            // Posts whatever Address the response body converts to.
            mBus.post(new DeleteAddressEvent(address));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new DeleteAddressEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new DeleteAddressEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new DeleteAddressEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void deleteAddress(final String authToken, @NonNull final Integer addressId) {

        mApiService.deleteAddress(formatAuthToken(authToken), addressId, mDeleteAddressCallback);
    }

    class GetTermsCallback implements Callback<TermsResponse> {

        @Override
        public void success(TermsResponse termsResponse, Response response) {

            mBus.post(new GetTermsEvent(termsResponse));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new GetTermsEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new GetTermsEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new GetTermsEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void getTerms(String authToken) {
        // Terms are requested for the client's fixed tenant, not for a per-call value.
        mApiService.getTerms(formatAuthToken(authToken), mTenant, mGetTermsCallback);
    }

    class AcceptTermsCallback implements Callback<Response> {

        @Override
        public void success(Response result, Response response) {

            // The no-argument event is the success case; the response itself is ignored.
            mBus.post(new AcceptTermsEvent());
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {
                if (error.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {

                    mBus.post(new AcceptTermsEvent(false, isNetworkError, error.getMessage()));
                } else {
                    mBus.post(new AcceptTermsEvent(false, isNetworkError, true));
                }
            } else {

                mBus.post(new AcceptTermsEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void acceptTerms(String authToken) {
        mApiService.acceptTerms(formatAuthToken(authToken), mTenant, "", mAcceptTermsCallback);
    }

    /**
     * Checks whether a basket can be ordered for an address. Besides handling 401, it parses a 400
     * body to tell an invalid zip code from other rejections.
     */
    class BasketOrderDetailsCallback implements Callback<BasketOrderDetailsResponse> {

        @Override
        public void success(BasketOrderDetailsResponse basketOrderDetailsResponse, Response response) {

            // Success passes on only two flags from the body, orderable and invalid zip code;
            // other fields of the response are dropped.
            mBus.post(new BasketOrderDetailsEvent(basketOrderDetailsResponse.isOrderable(), basketOrderDetailsResponse.isInvalidZipcode()));
        }

        @Override
        public void failure(RetrofitError error) {

            boolean isNetworkError = false;

            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                isNetworkError = true;
            }

            if (error.getKind() == RetrofitError.Kind.HTTP) {

                // Example: 401 posts the authorization failure, 400 parses the body, and any other
                // status such as 500 goes to default with the Retrofit message.
                switch (error.getResponse().getStatus()) {

                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        // Both leading flags are false and the third is true; no message is
                        // attached.
                        mBus.post(new BasketOrderDetailsEvent(false, false, true));
                        break;
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        try {
                            // The 400 body is converted by hand here, because the typed success
                            // parameter is not available in failure.
                            Gson gson = new Gson();

                            // Only the first line of the body is read, so the JSON must arrive on
                            // a single line; a multi-line body would reach Gson incomplete.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(error.getResponse().getBody().in()));

                            // If Gson returns null for an empty line, a plain failure carrying
                            // the Retrofit message is posted.
                            BasketOrderDetailsResponse basketOrderDetailsResponse = gson.fromJson(reader.readLine(), BasketOrderDetailsResponse.class);

                            if (basketOrderDetailsResponse == null) {
                                mBus.post(new BasketOrderDetailsEvent(false, false, error.getMessage()));
                            } else if (basketOrderDetailsResponse.isInvalidZipcode()) {
                                // An invalid zip code posts the four-argument event with the
                                // second and third flags true and the server's own message.
                                mBus.post(new BasketOrderDetailsEvent(false, true, true, basketOrderDetailsResponse.getMessage()));
                            } else {
                                // Any other 400 with a parsable body uses the server's message
                                // instead of the Retrofit one.
                                mBus.post(new BasketOrderDetailsEvent(false, false, basketOrderDetailsResponse.getMessage()));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        // Unlisted HTTP statuses pass false as the network flag directly, which
                        // equals isNetworkError in this branch anyway.
                        mBus.post(new BasketOrderDetailsEvent(false, false, error.getMessage()));
                        break;
                }

            } else {
                // This is the only place where isNetworkError can be true, since NETWORK errors
                // never enter the HTTP branch.
                mBus.post(new BasketOrderDetailsEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void checkOrderDetailsForBasket(final String authToken, @NonNull final String tenant,
                                           @NonNull final Address address, @NonNull final String restaurantId,
                                           @NonNull final String basketId, @NonNull final String orderTime) {

        // TODO Bad practice to modify parameter within client, suggestion is to return a DTO
        address.setPostCode(address.getZipCode());

        // The address is embedded after its postCode was copied from zipCode, so the body carries
        // the zip code in both fields.
        BasketOrderDetails basketOrderDetails = new BasketOrderDetails(restaurantId, basketId, orderTime, address);

        // The tenant argument is used here rather than the client's own mTenant.
        mApiService.checkOrderDetailsForBasket(formatAuthToken(authToken), tenant, basketOrderDetails, mBasketOrderDetailsCallback);
    }

    @NonNull
    private String getConversationIdFromRetrofitError(RetrofitError error) {

        // Failures without a response, such as network errors, yield an empty id.
        Response response = error.getResponse();
        if (response != null) {
            return getConversationId(response);
        } else {
            return "";
        }
    }

    @NonNull
    private String getConversationIdFromRetrofitResponse(Response response) {

        // Success callbacks pass Retrofit's response straight through; a null still yields an
        // empty id.
        if (response != null) {
            return getConversationId(response);
        } else {
            return "";
        }
    }

    @NonNull
    private String getConversationId(@NonNull Response response) {

        // Scans the headers in order and returns the value of the first one whose name matches
        // case-insensitively, e.g. a header "X-JE-Conversation: abc" yields abc; with no matching
        // header the empty string below is returned.
        for (final Header header : response.getHeaders()) {

            if (header.getName().equalsIgnoreCase("x-je-conversation")) {
                return header.getValue();
            }
        }
        return "";
    }

    /**
     * This callback and the ones after it single out no HTTP status; every failure carries the
     * message and the network flag.
     */
    class AccountCreditHistoryCallback implements Callback<AccountCreditHistoryResponse> {
        @Override
        public void success(final AccountCreditHistoryResponse accountCreditHistoryResponse, final Response response) {
            // Balance and history are copied out of the body into the event rather than passing
            // the response object on.
            mBus.post(
                    new AccountCreditHistoryEvent(true, accountCreditHistoryResponse.getBalance(),
                            accountCreditHistoryResponse.getHistory()));
        }

        @Override
        public void failure(final RetrofitError error) {
            // Computed in one expression; every other failure kind leaves it false.
            final boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
            mBus.post(new AccountCreditHistoryEvent(false, isNetworkError, error.getMessage()));
        }
    }

    @Override
    public void readCreditHistory(final String authToken) {
        mApiService.readCreditHistory(formatAuthToken(authToken), mAccountCreditHistoryResponseCallback);
    }

    /**
     * Maps the server's paycode error code onto one of five flags on the failure event.
     */
    class ApplyPaycodeCallback implements Callback<ApplyPaycodeResponse> {
        @Override
        public void success(final ApplyPaycodeResponse applyPaycodeResponse, final Response response) {
            mBus.post(new ApplyPaycodeEvent(true, applyPaycodeResponse.getAmount()));
        }

        @Override
        public void failure(final RetrofitError error) {
            final boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
            ApplyPaycodeErrorResponse applyPaycodeErrorResponse = null;
            try {
                // Any exception thrown while converting the error body is swallowed and leaves the
                // value null, so the flagless failure below is posted.
                applyPaycodeErrorResponse = (ApplyPaycodeErrorResponse) error.getBodyAs(ApplyPaycodeErrorResponse.class);
            } catch (final Exception ignorable) {
                // body is not an error response; handled as a generic failure below
            }
            if (applyPaycodeErrorResponse != null) {
                // Each known code sets exactly one flag through a setter that returns the event,
                // so the result is posted in one expression; e.g. the already-consumed code posts
                // an event with setAlreadyUsed(true).
                switch (applyPaycodeErrorResponse.getErrorCode()) {
                    case ApplyPaycodeErrorResponse.PAYCODE_NOT_FOND:
                        mBus.post(
                                new ApplyPaycodeEvent(false, isNetworkError, error.getMessage())
                                        .setNotFound(true));
                        break;
                    case ApplyPaycodeErrorResponse.PAYCODE_ALREADY_CONSUMED:
                        mBus.post(
                                new ApplyPaycodeEvent(false, isNetworkError, error.getMessage())
                                        .setAlreadyUsed(true));
                        break;
                    case ApplyPaycodeErrorResponse.PAYCODE_INACTIVE:
                        mBus.post(
                                new ApplyPaycodeEvent(false, isNetworkError, error.getMessage())
                                        .setInactive(true));
                        break;
                    case ApplyPaycodeErrorResponse.PAYCODE_EXPIRED:
                        mBus.post(
                                new ApplyPaycodeEvent(false, isNetworkError, error.getMessage())
                                        .setExpired(true));
                        break;
                    // Any code not matched above is reported with the invalid flag.
                    default:
                        mBus.post(
                                new ApplyPaycodeEvent(false, isNetworkError, error.getMessage())
                                        .setInvalid(true));
                        break;
                }
            } else {
                // Without a parsed error body, for example when there is no response at all, the
                // failure is posted with no flag set.
                mBus.post(new ApplyPaycodeEvent(false, isNetworkError, error.getMessage()));
            }
        }
    }

    @Override
    public void applyPaycode(final String authToken, @NonNull final String paycode) {
        // The paycode is sent twice: once as a separate call argument and once inside the request
        // body.
        mApiService.applyPaycode(
                formatAuthToken(authToken), paycode, new ApplyPaycodeRequest(paycode),
                mApplyPaycodeResponseCallback);
    }

    class GetOptInFlowCallback implements Callback<OptInFlowResponse> {

        @Override
        public void success(final OptInFlowResponse optInFlowResponse, final Response response) {
            // Only the opt-in flow value from the body is passed on.
            mBus.post(new OptInFlowEvent(true, optInFlowResponse.getOptInFlow()));
        }

        @Override
        public void failure(final RetrofitError error) {
            final boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
            mBus.post(new OptInFlowEvent(false, isNetworkError, error.getMessage()));
        }

    }

    @Override
    public void getOptInFlow(final String authToken) {
        mApiService.getOptInFlow(authToken, mGetOptInFlowCallback);
    }

    class AddUserOptOutPreferenceCallback implements Callback<Response> {

        @Override
        public void success(final Response result, final Response response) {
            mBus.post(new AddUserOptOutPreferenceEvent(true));
        }

        @Override
        public void failure(final RetrofitError error) {
            final boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
            mBus.post(new AddUserOptOutPreferenceEvent(false, isNetworkError, error.getMessage()));
        }
    }

    @Override
    public void addUserOptOutPreference(final String authToken, final boolean optOut) {
        // The optOut flag is passed as given; the callback reports only success or failure.
        mApiService.addUserOptOutPreference(
                formatAuthToken(authToken), optOut, mAddUserOptOutPreferenceCallback);
    }

    class ConfirmUserOptInPreferenceCallback implements Callback<Response> {

        @Override
        public void success(final Response result, final Response response) {
            mBus.post(new ConfirmUserOptInPreferenceEvent(true));
        }

        @Override
        public void failure(final RetrofitError error) {
            final boolean isNetworkError = error.getKind() == RetrofitError.Kind.NETWORK;
            mBus.post(
                    new ConfirmUserOptInPreferenceEvent(false, isNetworkError, error.getMessage()));
        }
    }

    @Override
    public void confirmUserOptInPreference(final String authToken, final boolean optIn) {
        // Mirrors addUserOptOutPreference, with its own callback and event type.
        mApiService.confirmUserOptInPreference(
                formatAuthToken(authToken), optIn, mConfirmUserOptInPreferenceCallback);
    }
}
