/*
 * Drives the checkout customer-details screen: it loads the user's account details, addresses and
 * terms state, fills and validates the name, phone, email and address fields, and then runs the
 * checkout. Initial data comes from the interactor or from the cached copy in customerDetailsData.
 * Edited field values are stored there on pause and restored on resume. Checkout runs validation
 * first, then an optional user-details update, then a token freshness check whose tokenIsFresh
 * callback starts the basket check. Every Rx chain except acceptTerms is bound to
 * FragmentEvent.PAUSE, so resume must rebuild the subscriptions each time.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.annotation.Nullable;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.data.consumer.AddressResponse;
import com.renvalio.api.data.consumer.BasketOrderDetailsResponse;
import com.renvalio.api.data.consumer.UserDetails;
import com.renvalio.api.data.consumer.UserDetailsUpdateResponse;
import com.renvalio.api.data.error.ErrorResponse;
import com.renvalio.api.data.error.JEError;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.customerdetails.CustomerDetailsData;
import com.renvalio.app.data.customerdetails.CustomerDetailsInitialData;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.util.LifecycleHandler;
import com.renvalio.app.util.validation.DefaultValidation;
import com.renvalio.app.util.validation.Validation;
import com.renvalio.network.RetrofitException;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Presenter that holds the screen's checkout state: the loaded addresses, the chosen address,
 * whether a details update is needed, and the values of the last update request.
 */
public class CustomerDetailsPresenter extends BasePresenter<CustomerDetailsView> {

    /**
     * Ends each Rx subscription when the fragment pauses, which is why resume and retryLastRequest
     * set up their chains again.
     */
    private final LifecycleHandler<FragmentEvent> lifecycleHandler;

    private final CustomerDetailsInteractor interactor;
    private final BasketInformationCompat basket;
    private final RenvaLioPreferences preferences;
    private final EventLogger eventLogger;

    private final Resources resources;
    private final Validation validation;
    private final AccountCredentialChecker credentialChecker;

    private List<Address> addresses;
    /**
     * Shared holder, taken from CustomerDetailsData.getInstance(), for the edited name, phone and
     * email and the cached initial data; it is what lets input survive pause and resume.
     */
    private CustomerDetailsData customerDetailsData = CustomerDetailsData.getInstance();
    /**
     * Starts true and is recomputed by updateRequiredFlag once account details arrive;
     * submitCheckout reads it to choose between sending an update and going straight to the token
     * check.
     */
    private boolean updateRequired = true;

    private Address selectedAddress;
    /**
     * Kept in the state Bundle so logScreenViewed fires its events once, even when the presenter
     * is recreated.
     */
    private boolean viewTracked = false;
    /**
     * Makes needsInitialLoad report true, forcing a fresh fetch in place of the cached initial
     * data.
     */
    private boolean addressesInvalidated = false;

    /**
     * Values sent by the last sendUserUpdate, replayed by retryLastRequest; handleUpdateResponse
     * nulls the ones the server rejected.
     */
    private String lastRequestPhone;
    private String lastRequestName;
    private String lastRequestEmail;

    CustomerDetailsPresenter(BasketInformationCompat basket, Resources resources, CustomerDetailsInteractor interactor,
                             RenvaLioPreferences prefs, AccountCredentialChecker credentialChecker, LifecycleHandler<FragmentEvent> lifecycleHandler, EventLogger eventLogger) {
        this.resources = resources;
        this.eventLogger = eventLogger;
        this.validation = new DefaultValidation();
        this.basket = basket;
        this.interactor = interactor;
        this.preferences = prefs;
        this.lifecycleHandler = lifecycleHandler;
        this.credentialChecker = credentialChecker;
        // The checker reports back through CredentialCheckerCallback; tokenIsFresh there is what
        // carries the checkout on to the basket check.
        this.credentialChecker.setCallback(new CredentialCheckerCallback());
    }

    public void retryLastRequest() {
        // For each pending endpoint the interactor emits, repeats the matching request. A user
        // update reuses the stored lastRequest values, and a basket check reuses the edited values
        // in customerDetailsData.
        interactor.pendingApiCalls().compose((lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE)))
                .subscribe(endpoint -> { switch (endpoint) {

                    case GET_USER_INFO_ADDRESSES_TERMS:
                        // Same handling as in resume, but always fetched from the network and with
                        // no loading indicator.
                        loadInitialData().compose(lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE)).subscribe((url) -> {
                            storeInitialData(url);
                            showTermsState(url.hasAcceptedTerms());
                            applyUserDetails(url.getUserDetails());
                            handleAddressResponse(url.getAddressResponse());
                        }, this::handleError, (() -> {
                            getView().showContent();
                        }));
                        break;

                    case USER_UPDATE:
                        sendUserUpdate(lastRequestName, lastRequestPhone, lastRequestEmail);
                        break;

                    case BASKET_CHECK:
                        submitBasketCheck(customerDetailsData.getEditedName(),
                                customerDetailsData.getEditedEmail(), customerDetailsData.getEditedPhone());
                        break;

                    default:
                        break;
                }
            }, this::handleError);
    }

    @Override
    public Bundle getState() {
        Bundle state = new Bundle();
        state.putBoolean("CustomerDetailsPresenter.Bundle.ViewTracked", viewTracked);
        return state;

    }

    void invalidateAddresses() {
        // Clearing the list also stops handleAddressResponse from skipping the next response as
        // "already loaded".
        addresses = null;
        addressesInvalidated = true;
    }

    @Override
    public void pause() {
        // Takes a snapshot of the view's current fields so that populateEditedFields can put them
        // back on resume.
        credentialChecker.unregisterEventbus();
        storeEditedDetails(getView().getEditedUserDetails());
    }

    @Override
    public void restoreState(Bundle state) {
        viewTracked = state.getBoolean("CustomerDetailsPresenter.Bundle.ViewTracked", false);
        super.restoreState(state);
    }

    private SpannableString buildTermsLink() {
        // Formats the message with the link text, finds that text's first occurrence and
        // underlines only it. For example, "Accept %s" with "terms" gives "Accept terms",
        // underlined from index 7 to 12.
        String termsLink = resources.getString(R.string.customer_details_accept_terms_conditions_link);
        String text = String.format(resources.getString(R.string.customer_details_accept_terms_conditions_message),
                termsLink);
        int startIndex = text.indexOf(termsLink);
        int endIndex = startIndex + termsLink.length();
        SpannableString string = new SpannableString(text);
        string.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
        return string;
    }

    void populateEditedFields() {
        // Only non-empty stored values are written, so blank entries never overwrite what the view
        // shows.
        if (!customerDetailsData.getEditedName().isEmpty()) {
            getView().setName(customerDetailsData.getEditedName());
        }
        if (!customerDetailsData.getEditedPhone().isEmpty()) {
            getView().setPhoneNumber(customerDetailsData.getEditedPhone());
        }
        if (!customerDetailsData.getEditedEmail().isEmpty()) {
            getView().setEmail(customerDetailsData.getEditedEmail());
        }
    }

    public void setName(String name) {
        // Pushes the name to the view only when matchesEmailName accepts it; otherwise the field
        // is left for the user to type.
        if (matchesEmailName(name))
            getView().setName(name);
    }

    @Override
    public void resume() {
        // Registration here pairs with unregisterEventbus in pause.
        credentialChecker.registerEventbus();
        populateEditedFields();

        logScreenViewed();

        observeFormValidity();

        // Either fetches the initial data or replays the cached copy. The loading indicator covers
        // the whole chain, and the content is shown when it completes.
        needsInitialLoad(customerDetailsData.getCustomerDetailsInitialData())
                .doOnSubscribe((getView()::showLoading))
                .doOnTerminate(getView()::hideLoading)
                .flatMap((needsLoad) -> (needsLoad) ? loadInitialData() : customerDetailsData.getCustomerDetailsInitialDataObservable())
                .compose(lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe((url) -> {
                    storeInitialData(url);
                    showTermsState(url.hasAcceptedTerms());
                    applyUserDetails(url.getUserDetails());
                    handleAddressResponse(url.getAddressResponse());
                }, this::handleError, (() -> {
                    getView().showContent();
                }));
    }

    private boolean validateAll(String name, String phoneNumber, String email) {
        // Short-circuits in order name, phone, email, address, so only the first failing field
        // gets its error shown.
        return  validateName(name) &&
                validatePhone(phoneNumber) &&
                validateEmail(email) &&
                validateAddress();
    }

    private boolean matchesEmailName(String name) {
        String emailName = customerDetailsData.getEditedEmail();
        if (emailName.isEmpty()) {
            return true;
        } else {
            if (!emailName.contains("@")) {
                emailName = emailName.replaceAll("[^A-Za-z]", "");
                return emailName.equals(name);
            } else {
                return !emailName.substring(0, emailName.indexOf("@"))
                        .replaceAll("[^A-Za-z]", "").equals(name);
            }
        }
    }

    void sendUserUpdate(@Nullable final String name, @Nullable final String phone, @Nullable final String email) {
        // Stored before the call so retryLastRequest can resend exactly this request.
        lastRequestName = name;
        lastRequestPhone = phone;
        lastRequestEmail = email;

        // Keeps the continue button indeterminate while the request runs; on success,
        // handleUpdateResponse moves on to the token check.
        interactor.updateUserDetails(name, phone, email)
                .doOnSubscribe(() -> {
                    getView().showContinueButtonStateIndeterminate(true);
                })
                .doOnTerminate(() -> {
                    getView().showContinueButtonStateIndeterminate(false);
                })
                .compose((lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE)))
                .subscribe((this::handleUpdateResponse), this::handleError);
    }

    void storeInitialData(CustomerDetailsInitialData customerDetailsInitialData) {
        customerDetailsData.setCustomerDetailsInitialData(customerDetailsInitialData);
    }

    /**
     * Returns whether an update was sent, so the caller knows the token check will come from
     * handleUpdateResponse instead.
     */
    private boolean submitUpdateIfRequired(@Nullable final String name,  @Nullable final String phone, @Nullable final String email) {
        final boolean needsUpdate = isUpdateRequired();
        if (needsUpdate) {
            sendUserUpdate(name, phone, email);
        }
        return needsUpdate;
    }

    private boolean isBlank(String name) {
        return name == null || name.isEmpty();
    }

    boolean isUpdateRequired() {
        return updateRequired;
    }

    private void saveDetails(String name, String phoneNumber, String email) {
        storeEditedDetails(new UserDetails(name, email, true, phoneNumber, false));
    }

    private void storeEditedDetails(UserDetails userDetails) {
        customerDetailsData.setEditedName(userDetails.getName());
        customerDetailsData.setEditedPhone(userDetails.getPhoneNumber());
        customerDetailsData.setEditedEmail(userDetails.getEmail());
    }

    private String normalizePhone(String phone) {
        // Trims the number and removes every space, so " +44 20 1234 " becomes "+44201234"; null
        // passes through.
        if (phone == null) return null;

        return phone.trim().replace(" ", "");
    }


    /**
     * Stores the name and returns true only when it differs from the stored edited name;
     * validateName depends on this side effect.
     */
    boolean updateEditedName(String customerName) {
        if (!customerName.equals(customerDetailsData.getEditedName())) {
            customerDetailsData.setEditedName(customerName);
            return true;
        }
        return false;
    }

    Observable<Boolean> needsInitialLoad(CustomerDetailsInitialData customerDetailsInitialData) {
        // A load is needed when the cache is missing, lacks user details or an address response,
        // or after invalidateAddresses.
        boolean needsLoad =  customerDetailsInitialData == null
                || customerDetailsInitialData.getUserDetails() == null
                || customerDetailsInitialData.getAddressResponse() == null
                || addressesInvalidated;
        return Observable.just(needsLoad);
    }

    private Observable<Boolean> debouncedValidation(Observable<CharSequence> observable,
                                                    Func1<CharSequence, Boolean> validator) {
        // Waits 500 ms after the last keystroke and switches to the main thread, since the
        // validators update the view. Empty input is dropped, and repeated results are suppressed.
        return observable
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((input) -> !input.toString().isEmpty())
                .map(validator).distinctUntilChanged();
    }

    /**
     * Submits a basket check request.
     *
     * @param name customerName
     * @param email customerEmail
     * @param phoneNumber customerPhoneNumber
     */
    private void submitBasketCheck(String name, String email, String phoneNumber) {
        // Uses the zip code when the address has no post code. selectedAddress must be non-null
        // here, since it is dereferenced straight away.
        if (selectedAddress.getPostCode() == null || selectedAddress.getPostCode().isEmpty()) {
            selectedAddress.setPostCode(selectedAddress.getZipCode());
        }
        interactor.checkOrderDetails(
                basket.getBasketId(), name,
                email,
                phoneNumber,
                 selectedAddress
                )
                .doOnSubscribe(() -> {
                    getView().showContinueButtonStateIndeterminate(true);
                })
                .doOnTerminate(() -> {
                    getView().showContinueButtonStateIndeterminate(false);
                })
                .compose((lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE)))
                .subscribe(this::handleBasketResponse, this::handleError);
    }

    void openAddressSelection() {
        // Shows the address book when any addresses are loaded, and the add-address view
        // otherwise.
        if (addresses != null && !addresses.isEmpty()) {
            getView().openAddressBook(addresses);
        } else {
            getView().openAddNewAddressView();
        }
    }

    void acceptTerms() {
        // Not bound to the lifecycle; success is ignored and failures go to handleError.
        interactor.acceptTerms().subscribe((v -> {}), this::handleError);
    }

    boolean validatePhone(String phoneNumber) {
        // A blank number flags the empty state but still goes through the validity check below.
        if (isBlank(phoneNumber)) {
            getView().setPhoneNumberIsEmpty();
        }

        phoneNumber = normalizePhone(phoneNumber);
        // The check runs on the normalized value, which is also the value saved on success.
        if (!validation.isPhoneNumberValid(resources, phoneNumber)) {
            getView().setPhoneNumberValidationError();
            return false;
        }

        // Save edited value here.
        customerDetailsData.setEditedPhone(phoneNumber);
        getView().clearPhoneError();

        return true;
    }

    boolean validateName(String name) {
        if (isBlank(name)) {
            getView().setNameIsEmptyError();
        } else if (!matchesEmailName(name) && !updateEditedName(name)) {
            getView().notifyUserToChangeName();
        } else {
            if (validation.isNameValid(name)) {
                getView().clearNameError();

                // Save edited value here.
                customerDetailsData.setEditedName(name);
                return true;
            } else {
                getView().setNameValidationError();
            }
        }
        return false;
    }

    void selectAddress(Address address) {
        preferences.updateLastSelectedAddressId(address.getAddressId());
        selectedAddress = address;
    }

    boolean validateAddress() {
        // Only the presence of a selected address is checked, not its content.
        if (selectedAddress == null) {
            getView().setAddressIsEmptyError();
            return false;
        } else {
            getView().clearAddressError();
            return true;
        }
    }

    boolean validateEmail(String email) {
        // Typed input is validated only when no email is stored or the stored one is invalid. A
        // valid stored email, such as the account email that applyUserDetails loads and hides, is
        // accepted without looking at the input.
        if (customerDetailsData.getEditedEmail().isEmpty()) {
            if (isBlank(email)) {
                getView().setEmailIsEmptyError();
            } else {
                if (validation.isEmailValid(email)) {
                    customerDetailsData.setEditedEmail(email);
                    getView().clearEmailError();
                    return true;
                } else {
                    getView().setEmailValidationError();
                }
            }
        } else if (!validation.isEmailValid(customerDetailsData.getEditedEmail())) {
            if (isBlank(email)) {
                getView().setEmailIsEmptyError();
            } else {
                if (validation.isEmailValid(email)) {
                    customerDetailsData.setEditedEmail(email);
                    getView().clearEmailError();
                    return true;
                } else {
                    getView().setEmailValidationError();
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * acceptedTerms is unboxed, so it must not be null.
     */
    void showTermsState(Boolean acceptedTerms) {
        getView().setupTermsAndConditionsLink(buildTermsLink());
        getView().userHaveToAcceptTerms(!acceptedTerms);
    }

    private void updateRequiredFlag(final UserDetails userDetails) {
        // An update is needed when the account lacks an email or phone, or when its non-blank name
        // conflicts with the stored email per matchesEmailName.
        updateRequired = isBlank(userDetails.getEmail())
                || isBlank(userDetails.getPhoneNumber())
                || (!isBlank(userDetails.getName()) && !matchesEmailName(userDetails.getName()));
    }

    void submitCheckout(String name, String phoneNumber, String email) {
        // Normalized before validation, so validatePhone, the update and the stored details all
        // use the same value.
        phoneNumber = normalizePhone(phoneNumber);

        if (validateAll(name, phoneNumber, email)) {
            final boolean updateRequested = submitUpdateIfRequired(name, phoneNumber, email);

            // Preserve user's input here.
            saveDetails(name, phoneNumber, email);

            // If update is not requested, refresh token for checkout. Otherwise callback
            // AccountCredentialChecker#tokenIsFresh will be called.
            if (!updateRequested) {
                // Starts the token check here only when no update was sent. After an update, a
                // successful handleUpdateResponse starts it instead.
                credentialChecker.checkIfUserTokenExpiring();
            }
        }
    }

    void applyUserDetails(UserDetails userDetails) {
        // The account phone fills the field only when the user has not already entered one.
        final String initialDetailsPhone = customerDetailsData.getEditedPhone();
        if (initialDetailsPhone.isEmpty()) {
            customerDetailsData.setEditedPhone(userDetails.getPhoneNumber());
        }

        if (customerDetailsData.getEditedPhone().isEmpty()) {
            customerDetailsData.setEditedPhone(userDetails.getPhoneNumber());
        }

        getView().setPhoneNumber(customerDetailsData.getEditedPhone());

        // A valid account email is stored and its field hidden. The field is also hidden once an
        // earlier update sent an email.
        if (!isBlank(userDetails.getEmail()) && validation.isEmailValid(userDetails.getEmail())) {
            getView().setEmail(userDetails.getEmail());
            getView().hideEmail();
            customerDetailsData.setEditedEmail(userDetails.getEmail());
        }

        if (lastRequestEmail != null && !lastRequestEmail.isEmpty()) {
            getView().hideEmail();
        }

        if (customerDetailsData.getEditedName().isEmpty()) {
            // The name is passed only if it is not the same as email. In this case we should
            // auto-fill it to the name view. Otherwise view will ask to type it.
            if (matchesEmailName(userDetails.getName())) {
                customerDetailsData.setEditedName(userDetails.getName());
            }
        }
        // Goes through setName, so a conflicting name is not pushed to the view.
        setName(customerDetailsData.getEditedName());

        // Runs after the email is stored so that the name check compares against the account
        // email.
        updateRequiredFlag(userDetails);

        if (!userDetails.isCanChangePhoneNumber()) {
            getView().disablePhoneNumberInput();
        }
    }

    void handleUpdateResponse(UserDetailsUpdateResponse response) {
        if (!response.hasErrors()) {
            // A full success continues checkout through the token check and its tokenIsFresh
            // callback.
            credentialChecker.checkIfUserTokenExpiring();
            getView().onUpdateUserDetailsSuccess();

        } else {
            // Request was succeeded partially. Reset failed parts.
            JEError error = response.getErrorForName();
            if (error != null && error.isValidationError()) {
                // A rejected field's stored value is nulled so that a retry sends null for it; the
                // name is nulled only on a validation error.
                lastRequestName = null;
                getView().setNameValidationError();
            }

            error = response.getErrorForPhoneNumber();
            if (error != null) {
                lastRequestPhone = null;
                if (error.isValidationError()) {
                    getView().setPhoneNumberValidationError();
                } else if (error.isDuplicateError()) {
                    getView().setPhoneDuplicateError();
                } else if (error.isChangeForbidden()) {
                    getView().setPhoneChangeForbiddenError();
                }
            }

            error = response.getErrorForEmail();
            if (error != null) {
                lastRequestEmail = null;
                if (error.isValidationError()) {
                    getView().setEmailValidationError();
                } else if (error.isDuplicateError()) {
                    getView().setEmailDuplicateError();
                }
            }

            getView().onUpdateUserDetailsPartialSuccess();
        }
    }

    void handleAddressResponse(AddressResponse addressResponse) {
        if (addressResponse != null && addressResponse.getAddresses() != null &&
                !addressResponse.getAddresses().isEmpty()) {
            // skip if addresses are already loaded
            if (addresses != null && !addresses.isEmpty()) {
                return;
            }
            addresses = addressResponse.getAddresses();
            // The server default wins, falling back to the first address when it is null or 0; a
            // non-zero last-selected id from preferences overrides both. For example, ids [11, 12]
            // with default 0 and a stored 12 select address 12.
            Integer defaultAddressId = addressResponse.getDefaultAddressId();
            if (defaultAddressId == null || defaultAddressId == 0) {
                defaultAddressId = addresses.get(0).getAddressId();
            }
            if (preferences.getLastSelectedAddressId() != 0) {
                defaultAddressId = preferences.getLastSelectedAddressId();
            }

            for (Address address : addresses) {
                if (address.getAddressId().equals(defaultAddressId)) {
                    selectedAddress = address;
                }
            }
            // Falls back to the first address when nothing matched and the previous selection is
            // missing or not in this list.
            if (selectedAddress == null || !addresses.contains(selectedAddress)) {
                selectedAddress = addresses.get(0);
            }

            // Collection baskets still keep a selected address, but the field is hidden.
            if (!basket.isBasketForDelivery()) {
                getView().hideAddressField();
            } else {
                getView().setAddress(selectedAddress.toString());
            }

        } else { // no addresses from server
            // clear previously loaded addresses
            if (addresses != null && !addresses.isEmpty()) {
                addresses = null;
            }
            if (selectedAddress != null) {
                selectedAddress = null;
                getView().setAddress("");
            }
        }
    }

    void handleBasketResponse(BasketOrderDetailsResponse response) {
        // Orderable finishes the screen, and an invalid zip code marks the address field; any
        // other result is shown as an unknown error.
        if (response.isOrderable()) {
            getView().continueDone();
        } else if (response.isInvalidZipcode()) {
            getView().setAddressError();
        } else {
            // fail all unhandled errors
            getView().showUnknownError();
        }
    }

    void handleError(Throwable e) {
        // Only RetrofitException is mapped to feedback in the view; other throwables change
        // nothing.
        if (e instanceof RetrofitException) {
            handleRetrofitError((RetrofitException) e);
        }
    }

    private void handleRetrofitError(RetrofitException exception) {
        try {
            // Network failure or HTTP 401 get their own messages. Otherwise the error body is
            // parsed, and the invalid-zipcode code marks the address field.
            if (exception.getKind() == RetrofitException.Kind.NETWORK) {
                getView().showNetworkError();
            } else if (exception.getKind() == RetrofitException.Kind.HTTP
                    && exception.getResponse().code() == 401) {
                getView().showUnauthorizedError();
            } else {
                ErrorResponse response = exception.getErrorBodyAs(ErrorResponse.class);
                String message = "requestUserInfoWithRx: " + response.getMessage();
                if (response.getCode() == BasketOrderDetailsResponse.CODE_INVALID_ZIPCODE) {
                    // error code 40003 is shown as an address error
                    getView().setAddressError();
                } else {
                    getView().showUnknownError();
                }
            }
        } catch (Exception e) {
            getView().showUnknownError();
        }
    }

    private void logScreenViewed() {
        // Logs the basket-completion event with total and restaurant id, then the screen view, at
        // most once per viewTracked.
        if (!viewTracked) {
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("CompleteBasket")
                    .addData("checkoutType", "Native")
                    .addData("basketAmount", basket.getBasketTotal())
                    .addData("trId", Long.toString(basket.getBasketRestaurantId()))
                    .build());
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/checkout/user_details")
                    .build());
            viewTracked = true;
        }
    }

    private Observable<CustomerDetailsInitialData> loadInitialData() {
        return interactor.fetchInitialData();
    }

    private void observeFormValidity() {
        // Emits the combined validity only after every field source has emitted at least once,
        // because empty input is filtered, so the continue button updates only once each field has
        // content. Non-delivery baskets count the address as valid from the start.
        Observable.combineLatest(debouncedValidation(getView().getNameTextChange(), (name) -> validateName(name.toString())),
                debouncedValidation(getView().getPhoneTextChange(), (phone) -> validatePhone(phone.toString())),
                debouncedValidation(getView().getEmailTextChange(), (email) -> validateEmail(email.toString())),
                // Validate address when basket is for delivery, otherwise treat it as valid
                basket.isBasketForDelivery() ? debouncedValidation(getView().getAddressTextChange(), (address) -> validateAddress())
                        : Observable.just(true), (nameValid, phoneValid, emailValid, addressValid) ->
                        nameValid && phoneValid && emailValid && addressValid).distinctUntilChanged()
                .compose(lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE)).subscribe(getView()::showContinueButton);
    }


    /**
     * Bridges the checker's outcomes to the view; tokenIsFresh is the step that submits the basket
     * check after a checkout request.
     */
    private class CredentialCheckerCallback implements AccountCredentialChecker.Callback {

        @Override
        public void checkInProgress() {
            getView().showLoading();
        }

        @Override
        public void tokenIsFresh() {
            // Submit basket check
            submitBasketCheck(customerDetailsData.getEditedName(), customerDetailsData.getEditedEmail(),
                     customerDetailsData.getEditedPhone());
        }

        @Override
        public void tokenRefreshUnsuccessful() {
            getView().unableToProceedCheckout();
        }

        @Override
        public void loginUnsuccessful() {
            getView().unsuccessfulRelogin();
        }
    }
}
