/*
 * Builds Android Intents for the app's screens and returns them without starting anything; callers
 * pass each one to startActivity. Most public new...Intent methods get their target class from a
 * protected get...Class hook, add launch flags, and attach extras under the EXTRA_ keys that the
 * receiving screens read back. Some routes depend on state: the NATIVE_CUSTOMER_DETAILS flag picks
 * the checkout screen, and globalOrdersFeature decides whether order history and rating go through
 * dispatcher-built intents or through local activities. The constructor sets the shared fields and
 * creates one OrdersDispatcher that all order intents reuse. newOrderConfirmationActivityIntent
 * throws unless globalOrdersFeature is enabled.
 */
package com.renvalio.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.feature.checkout.NativeCheckoutActivity;
import com.renvalio.app.feature.checkout.ResponsiveWebCheckoutActivity;
import com.renvalio.app.feature.notificationpreferences.NotificationPreferencesActivity;
import com.renvalio.app.feature.rateorder.android.RateOrderActivity;
import com.renvalio.app.ui.BasketActivity;
import com.renvalio.app.ui.DebugActivity;
import com.renvalio.app.ui.HomeActivity;
import com.renvalio.app.ui.JEIsClosedActivity;
import com.renvalio.app.ui.LegalActivity;
import com.renvalio.app.ui.MapActivity;
import com.renvalio.app.ui.ProductListActivity;
import com.renvalio.app.ui.ReorderActivity;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.app.ui.SettingsActivity;
import com.renvalio.app.ui.SplashActivity;
import com.renvalio.app.ui.account.AccountCreditActivity;
import com.renvalio.app.ui.account.AccountInfoActivity;
import com.renvalio.app.ui.account.ChangePasswordActivity;
import com.renvalio.app.ui.address.AddressActivity;
import com.renvalio.app.ui.address.AddressBookActivity;
import com.renvalio.app.ui.authentication.AuthenticatorActivity;
import com.renvalio.app.ui.authentication.challenge.ChallengeActivity;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.app.ui.orders.OrderDetailsActivity;
import com.renvalio.app.ui.orders.OrderHistoryActivity;
import com.renvalio.app.ui.recentrestaurants.RecentRestaurantsActivity;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.wrapper.AddressListWrapper;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.RateOrderDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.GlobalOrdersFeature;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;

import java.util.List;

/**
 * The class is not final and its hooks are protected, so a subclass can override any get...Class
 * method. Every new...Intent method that calls that hook then targets the subclass's choice, with
 * no further change needed.
 */
public class IntentCreator {

    /**
     * Each string is the exact key a receiving screen uses to read the extra, so renaming a
     * constant is harmless but changing its string value breaks the reader. The values use two
     * prefixes, one under IntentCreator and one under extras.
     */
    public static final String EXTRA_ADDRESS_ACTION = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION";
    public static final String EXTRA_ADDRESS = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS";
    public static final String EXTRA_ADDRESSES = "com.renvalio.app.IntentCreator.EXTRA_ADDRESSES";
    public static final String EXTRA_CAPTCHA_CHALLENGE_HTML = "com.renvalio.app.IntentCreator.EXTRA_CAPTCHA_CHALLENGE_HTML";
    public static final String EXTRA_PASSWORD_RESET_TOKEN = "com.renvalio.app.IntentCreator.EXTRA_PASSWORD_RESET_TOKEN";
    /**
     * The string value omits the EXTRA_ part that the constant name has. Readers match the string,
     * not the constant name.
     */
    public static final String EXTRA_POSTCODE_SELECTED = "com.renvalio.app.IntentCreator.POSTCODE_SELECTED";
    public static final String EXTRA_CITY = "com.renvalio.app.IntentCreator.EXTRA_CITY";
    public static final String EXTRA_CITY_SELECTED  = "com.renvalio.app.IntentCreator.CITY_SELECTED";
    public static final String EXTRA_LONGITUDE = "com.renvalio.app.extras.LONGITUDE";
    public static final String EXTRA_LATITUDE = "com.renvalio.app.extras.LATITUDE";
    public static final String EXTRA_FROM_NATIVE  = "com.renvalio.app.IntentCreator.EXTRA_FROM_NATIVE";
    public static final String EXTRA_RESTAURANT_JEID = "com.renvalio.app.extras.RESTAURANT_JEID";
    public static final String EXTRA_RESTAURANT_SEO_NAME = "com.renvalio.app.extras.RESTAURANT_SEO_NAME";
    public static final String EXTRA_RESTAURANT_TAB_NAME = "com.renvalio.app.extras.EXTRA_RESTAURANT_TAB_NAME";
    public static final String EXTRA_MENU_JEID = "com.renvalio.app.extras.MENU_JEID";
    public static final String EXTRA_BASKET_ITEM_ID = "com.renvalio.app.extras.BASKET_ITEM_ID";
    public static final String EXTRA_CATEGORY_JEID = "com.renvalio.app.extras.CATEGORY_JEID";
    public static final String EXTRA_PRODUCT_JEID = "com.renvalio.app.extras.PRODUCT_JEID";
    public static final String EXTRA_HEADER_TEXT = "com.renvalio.app.extras.HEADER_TEXT";
    public static final String EXTRA_SUB_TEXT = "com.renvalio.app.extras.SUB_TEXT";
    public static final String EXTRA_BASKET_ID = "com.renvalio.app.extras.BASKET_ID";
    public static final String EXTRA_REORDER = "com.renvalio.app.extras.REORDER";
    public static final String EXTRA_ALLERGEN_PHONE = "com.renvalio.app.extras.ALLERGEN_PHONE";
    public static final String EXTRA_ALLERGEN_URL = "com.renvalio.app.extras.ALLERGEN_URL";
    public static final String EXTRA_OPEN_FOR_SEARCH = "com.renvalio.app.extras.OPEN_FOR_SEARCH";
    public static final String EXTRA_ORDER_NUMBER = "com.renvalio.app.extras.ORDER_NUMBER";
    public static final String EXTRA_ORDER_SUBTOTAL_PRICE = "com.renvalio.app.extras.ORDER_SUBTOTAL_PRICE";
    public static final String EXTRA_ORDER_TOTAL_PRICE = "com.renvalio.app.extras.ORDER_TOTAL_PRICE";
    public static final String EXTRA_ORDER_ID = "com.renvalio.app.extras.ORDER_ID";
    public static final String EXTRA_ORDER_CREATED = "com.renvalio.app.extras.ORDER_CREATED";
    public static final String EXTRA_BUILDING = "com.renvalio.app.extras.BUILDING";
    public static final String EXTRA_STREET = "com.renvalio.app.extras.STREET";
    public static final String EXTRA_SPECIAL_OFFER = "com.renvalio.app.extras.SPECIAL_OFFER";
    public static final String EXTRA_REFRESH_RESTAURANT_FROM_SERVER = "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER";
    public static final String EXTRA_MAP_TITLE = "com.renvalio.app.extras.EXTRA_MAP_TITLE";
    public static final String EXTRA_MAP_MARKER_LATITUDE = "com.renvalio.app.extras.MAP_MARKER_LAT";
    public static final String EXTRA_MAP_MARKER_LONGITUDE = "com.renvalio.app.extras.MAP_MARKER_LNG";
    public static final String EXTRA_MAP_MARKER_LABEL = "com.renvalio.app.extras.MAP_MARKER_LABEL";
    public static final String EXTRA_MAP_MARKER_LOCATION = "com.renvalio.app.extras.MAP_MARKER_LOCATION";
    /**
     * This is the bare key "postcode", with no prefix. Home and restaurant intents both write it,
     * so both screens read the same key.
     */
    public static final String EXTRA_POSTCODE = "postcode";

    public static final String EXTRA_SOURCE_KEY = "source";
    /**
     * The flag manager is queried on every checkout intent, not once here, so a flag change takes
     * effect on the next call. It is protected so that subclasses can consult it too.
     */
    protected final FeatureFlagManager featureFlagManager;
    /**
     * isEnabled() is called each time an order or rating intent is built, so the route can change
     * between calls on the same instance.
     */
    protected final GlobalOrdersFeature globalOrdersFeature;
    /**
     * Passed unchanged to the orders and rate-order dispatchers. This class never reads it.
     */
    private final Environment networkEnvironment;
    private final OrdersDispatcher ordersDispatcher;

    public IntentCreator(FeatureFlagManager featureFlagManager, Environment networkEnvironment,
                         GlobalOrdersFeature globalOrdersFeature) {
        this.featureFlagManager = featureFlagManager;
        this.networkEnvironment = networkEnvironment;
        this.globalOrdersFeature = globalOrdersFeature;
        // Created once and reused for history, details and confirmation intents. It gets the same
        // feature object this class keeps, while the offer, search and rate dispatchers are
        // created fresh on each call.
        this.ordersDispatcher = new OrdersDispatcher(globalOrdersFeature);
    }

    /**
     * Default targets for the hooks below. Overriding one redirects every method that uses it.
     */
    protected Class<?> getHomeActivityClass() {
        return HomeActivity.class;
    }

    protected Class<?> getRestaurantActivityClass() {
        return RestaurantActivity.class;
    }

    protected Class<?> getProductListActivityClass() {
        return ProductListActivity.class;
    }

    protected Class<?> getAddComplexItemWizardClass() { return AddComplexItemWizard.class; }

    protected Class<?> getBasketActivityClass() {
        return BasketActivity.class;
    }

    /**
     * When the flag is off, this routes through getWebCheckoutActivity, so overriding that hook
     * changes this path as well. The context is only forwarded.
     */
    protected Class<?> getCheckoutActivityClass(Context context) {
        if (featureFlagManager.isFlagEnabled(Flag.NATIVE_CUSTOMER_DETAILS)) {
            return NativeCheckoutActivity.class;
        } else {
            return getWebCheckoutActivity(context);
        }
    }

    /**
     * No flags or extras, so each launch stacks a new instance under the default launch behaviour.
     */
    public Intent newNotificationPreferencesActivityIntent(Context context) {
        return new Intent(context, getNotificationPreferencesActivityClass());
    }

    protected Class<?> getNotificationPreferencesActivityClass() {
        return NotificationPreferencesActivity.class;
    }

    protected Class<?> getJEIsClosedActivityClass() {
        return JEIsClosedActivity.class;
    }

    /**
     * Delegates with a null postcode, which leaves the postcode key absent while keeping the same
     * SINGLE_TOP and CLEAR_TOP flags.
     */
    public Intent newHomeActivityIntent(Context context) {
        return newHomeActivityIntent(context, null);
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the whole existing task and makes home its new
     * root. CLEAR_TASK only has an effect when NEW_TASK is also set. No extras are added.
     */
    public Intent newHomeActivityIntentForDebug(Context context) {
        final Intent intent = new Intent(context, getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The hook is spelled getSettigsActivityClass. A subclass override must use that exact
     * spelling, or it silently adds a new method instead of overriding this one.
     */
    public Intent newSettingsActivityIntent(Context context) {
        return new Intent(context, getSettigsActivityClass());
    }

    protected Class<?> getSettigsActivityClass() {
        return SettingsActivity.class;
    }

    /**
     * CLEAR_TOP finishes the activities above an existing home instance in the task, and
     * SINGLE_TOP hands the intent to that kept instance through onNewIntent instead of recreating
     * it. A postcode such as "AB1" is added as an extra; null adds nothing, so the receiver can
     * tell the two cases apart with hasExtra.
     */
    public Intent newHomeActivityIntent(Context context, String postcode) {
        Intent intent = new Intent(context, getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (postcode != null) {
            intent.putExtra(EXTRA_POSTCODE, postcode);
        }
        return intent;
    }

    public Intent newDeepLinkHomeActivityIntent(Context context, String postcode) {
        // The two-argument overload passes its postcode on as the postcode and passes null as
        // the city.
        return newDeepLinkHomeActivityIntent(context, postcode, null);
    }

    /**
     * Only CLEAR_TOP is set, without SINGLE_TOP. Under standard launch behaviour the existing home
     * instance is finished and recreated, so it receives this intent in onCreate rather than
     * onNewIntent.
     */
    public Intent newDeepLinkHomeActivityIntent(Context context, String postcode, String city) {
        Intent intent = new Intent(context, getHomeActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (postcode != null) {
            intent.putExtra(EXTRA_POSTCODE, postcode);
        }
        // The city is written even when it is null, unlike the postcode above, so this key is
        // present on every deep-link home intent.
        intent.putExtra(EXTRA_CITY, city);
        return intent;
    }

    /**
     * A new OfferListDispatcher builds the intent on each call. No get...Class hook is involved,
     * so subclasses cannot redirect this route through a hook.
     */
    public Intent newOfferListActivityIntent(Context context) {
        return new OfferListDispatcher().createOfferListIntent(context);
    }

    /**
     * Uses the same SINGLE_TOP and CLEAR_TOP pair as home, so an existing splash instance in the
     * task is reused and the activities above it are cleared.
     */
    public Intent newSplashActivityIntent(Context context) {
        Intent intent = new Intent(context, getSplashActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    protected Class<?> getSplashActivityClass() {
        return SplashActivity.class;
    }

    /**
     * This is the base for every restaurant overload. It sets CLEAR_TOP only, so under standard
     * launch behaviour an existing restaurant instance is recreated. The id is stored as a long
     * and must be read back as a long.
     */
    public Intent newRestaurantActivityIntent(Context context, long restaurantJeid) {
        Intent intent = new Intent(context, getRestaurantActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        return intent;
    }

    /**
     * Adds the tab name on top of the base intent. A null name is still written under the key.
     */
    public Intent newRestaurantActivityIntent(Context context, long restaurantJeid,
                                              String tabName) {
        Intent intent = newRestaurantActivityIntent(context, restaurantJeid);
        intent.putExtra(EXTRA_RESTAURANT_TAB_NAME, tabName);
        return intent;
    }

    /**
     * All three ids are stored as longs. No special-offer key is written.
     */
    public Intent newProductListActivityIntent(Context context, long restaurantJeid, long menuJeid,
                                               long categoryJeid) {
        Intent intent = new Intent(context, getProductListActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(EXTRA_MENU_JEID, menuJeid);
        intent.putExtra(EXTRA_CATEGORY_JEID, categoryJeid);
        return intent;
    }

    /**
     * Repeats the three-id setup instead of calling the shorter overload. It adds the offer only
     * when it is non-null, so a null offer leaves the key absent.
     */
    public Intent newProductListActivityIntent(Context context, long restaurantJeid, long menuJeid,
                                               long categoryJeid, String specialOffer) {
        Intent intent = new Intent(context, getProductListActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(EXTRA_MENU_JEID, menuJeid);
        intent.putExtra(EXTRA_CATEGORY_JEID, categoryJeid);
        if (specialOffer != null) {
            intent.putExtra(EXTRA_SPECIAL_OFFER, specialOffer);
        }
        return intent;
    }

    /**
     * Builds on the five-argument overload, then always writes both allergen values. A null phone
     * or URL is therefore stored as null, whereas a null specialOffer leaves its key absent.
     */
    public Intent newProductListActivityIntent(Context context, long restaurantJeid, long menuJeid,
                                               long categoryJeid,
                                               String specialOffer, String allergenPhone,
                                               String allergenUrl) {
        Intent intent = newProductListActivityIntent(context, restaurantJeid, menuJeid,
            categoryJeid,
            specialOffer);
        intent.putExtra(EXTRA_ALLERGEN_PHONE, allergenPhone);
        intent.putExtra(EXTRA_ALLERGEN_URL, allergenUrl);
        return intent;
    }

    /**
     * No category id is written. OPEN_FOR_SEARCH is set to true, so a receiver that reads the
     * category gets its own default value.
     */
    public Intent newProductListActivityIntentForSearch(Context context,
                                                        long restaurantJeid, long menuJeid) {
        final Intent intent = new Intent(context, getProductListActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(EXTRA_MENU_JEID, menuJeid);
        intent.putExtra(EXTRA_OPEN_FOR_SEARCH, true);
        return intent;
    }

    /**
     * Reuses an existing authenticator instance in the task through onNewIntent and clears the
     * activities above it.
     */
    public Intent newAuthenticatorActivityIntent(Context context) {
        final Intent intent = new Intent(context, getAuthenticatorActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Only SINGLE_TOP is set: the intent reuses the authenticator when it is already on top, and
     * otherwise a new instance is stacked above the current activities. The reset token travels as
     * a String extra.
     */
    public Intent newAuthenticatorActivityWithResetToken(Context context, String token) {
        final Intent intent = new Intent(context, getAuthenticatorActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_PASSWORD_RESET_TOKEN, token);
        return intent;
    }

    protected Class<?> getAuthenticatorActivityClass() {
        return AuthenticatorActivity.class;
    }

    public Intent newMapActivityIntent(Context context,
                                       String title,
                                       double markerLat,
                                       double markerLng,
                                       String markerLabel) {
        // Latitude and longitude go in as separate double extras with their own keys. The title
        // and label are written even when they are null.
        Intent intent = new Intent(context, getMapActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_MAP_TITLE, title);
        intent.putExtra(EXTRA_MAP_MARKER_LATITUDE, markerLat);
        intent.putExtra(EXTRA_MAP_MARKER_LONGITUDE, markerLng);
        intent.putExtra(EXTRA_MAP_MARKER_LABEL, markerLabel);
        return intent;
    }

    protected Class<?> getMapActivityClass() {
        return MapActivity.class;

    }

    /**
     * This screen and the informational ones that follow add no flags or extras, so each call
     * stacks a new instance.
     */
    public Intent newTermsAndConditionsActivityIntent(Context context) {
        return new Intent(context, getTermsAndConditionsActivityClass());
    }

    protected Class<?> getTermsAndConditionsActivityClass() {
        return TermsAndConditionsActivity.class;
    }

    public Intent newAcknowledgmentsActivityIntent(Context context) {
        return new Intent(context, getAcknowledgmentsActivityClass());
    }

    protected Class<?> getAcknowledgmentsActivityClass() {
        return AcknowledgementsActivity.class;
    }

    public Intent newEulaActivityIntent(Context context) {
        return new Intent(context, getEulaActivityClass());
    }

    protected Class<?> getEulaActivityClass() {
        return EulaActivity.class;
    }

    public Intent newPrivacyPolicyActivityIntent(Context context) {
        return new Intent(context, getPrivacyPolicyActivityClass());
    }

    protected Class<?> getPrivacyPolicyActivityClass() {
        return PrivacyPolicyActivity.class;
    }

    /**
     * The hook is spelled getLegalctivityClass. Overrides must match that exact spelling.
     */
    public Intent newLegalActivityIntent(Context context) {
        return new Intent(context, getLegalctivityClass());
    }

    protected Class<?> getLegalctivityClass() {
        return LegalActivity.class;
    }

    public Intent newCookiesPolicyActivityIntent(Context context) {
        return new Intent(context, getCookiesPolicyActivityClass());
    }

    protected Class<?> getCookiesPolicyActivityClass() {
        return CookiesPolicyActivity.class;
    }

    //Account related activities
    public Intent newAccountActivityIntent(Context context) {
        // The account screens add no flags, so repeated launches stack new instances.
        return new Intent(context, getAccountActivityClass());
    }

    protected Class<?> getAccountActivityClass() {
        return AccountInfoActivity.class;
    }

    public Intent newAccountCreditActivityIntent(Context context) {
        return new Intent(context, getAccountCreditActivityClass());
    }

    protected Class<?> getAccountCreditActivityClass() {
        return AccountCreditActivity.class;
    }

    public Intent newChangePasswordActivityIntent(Context context) {
        return new Intent(context, getChangePasswordActivityClass());
    }

    protected Class<?> getChangePasswordActivityClass() {
        return ChangePasswordActivity.class;
    }


    /**
     * With the feature on, the shared dispatcher gets a null order number and a null order id, a
     * fixed country code looked up case-insensitively from "NO", the network environment, and
     * false for both booleans. With the feature off, the local history screen opens with no flags
     * or extras.
     */
    public Intent newOrderHistoryActivityIntent(Context context) {
        return globalOrdersFeature.isEnabled()
                ? ordersDispatcher.createOrdersIntent(context, null, null,
                                CountryCode.valueOfIgnoreCase("NO"),
                                networkEnvironment, false, false)
                : new Intent(context, getOrderHistoryActivityClass());
    }

    public Intent newOrderDetailsActivityIntent(Context context, String orderNumber,
                                                String orderId) {
        // Unlike order history, this method does not check globalOrdersFeature and always uses the
        // dispatcher. It passes the given number and id with the same country code, environment
        // and two false booleans.
        return ordersDispatcher.createOrdersIntent(context, orderNumber, orderId,
                    CountryCode.valueOfIgnoreCase("NO"),
                    networkEnvironment,
                    false, false);
    }

    public Intent newOrderConfirmationActivityIntent(Context context, String orderNumber) {
        // Precondition: callers must check globalOrdersFeature.isEnabled() first, because a
        // disabled feature throws a RuntimeException here rather than falling back.
        if (!globalOrdersFeature.isEnabled()) {
            throw new RuntimeException("You should not call newOrderConfirmationActivityIntent if global features is not enabled from Optimizely");
        }
        // This differs from the history and details calls only in that the first boolean is true
        // and the order id is null.
        return ordersDispatcher.createOrdersIntent(context, orderNumber, null,
                        CountryCode.valueOfIgnoreCase("NO"),
                        networkEnvironment, true, false);
    }

    /**
     * The feature flag is read per call. When it is enabled, a new RateOrderDispatcher gets the
     * order id and the restaurant id as a decimal string (4521 becomes "4521"). When it is
     * disabled, the local screen opens with SINGLE_TOP and only the order number.
     */
    public Intent newRateOrderActivity(Context context, String orderId, String orderNumber,
                                       long restaurantId, boolean isPastOrder) {
        Intent intent;
        if (globalOrdersFeature.isEnabled()) {
            intent = new RateOrderDispatcher().createRateOrderIntent(context, orderId,
                    Long.toString(restaurantId), isPastOrder, false, CountryCode.valueOfIgnoreCase("NO"), networkEnvironment);
        } else {
            intent = new Intent(context, getRateOrderActivityClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        }
        return intent;
    }

    /**
     * Hook defaults for the order-related screens. Overriding them only affects the branches that
     * build local intents.
     */
    protected Class<?> getOrderHistoryActivityClass() {
        return OrderHistoryActivity.class;
    }

    protected Class<?> getOrderDetailsActivityClass() {
        return OrderDetailsActivity.class;
    }

    protected Class<?> getRateOrderActivityClass() {
        return RateOrderActivity.class;
    }

    //AddressBook related activities

    public Intent newAddressActivityIntent(Context context,
                                           Address selectedAddress) {
        // The address object is attached as it is. Which putExtra overload runs is decided at
        // compile time by the declared type of Address.
        Intent intent = new Intent(context, getAddressActivityClass());
        intent.putExtra(EXTRA_ADDRESS, selectedAddress);
        return intent;
    }

    /**
     * The list is wrapped in an AddressListWrapper before it is attached. A null list leaves the
     * key absent, while an empty list is still wrapped and written.
     */
    public Intent newAddressBookActivityIntent(Context context, List<Address> addresses) {
        Intent intent = new Intent(context, getAddressBookActivityClass());
        if (addresses != null) {
            intent.putExtra(EXTRA_ADDRESSES, new AddressListWrapper(addresses));
        }
        return intent;
    }

    public Intent newRecentRestaurantsActivityIntent(Context context) {
        return new Intent(context, getRecentRestaurantsActivityClass());
    }

    /**
     * Reuses an existing chooser instance on top through onNewIntent and clears the activities
     * above it.
     */
    public Intent newChooseAddressActivityIntent(Context context) {
        Intent intent = new Intent(context, getChooseAddressActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    protected Class<?> getRecentRestaurantsActivityClass() {
        return RecentRestaurantsActivity.class;
    }

    public Intent newFindRestaurantResultsActivityIntent(Context context, String text) {
        // A new SerpDispatcher builds the intent from Postcode args. The text fills the first
        // field and the other three fields are null.
        return new SerpDispatcher().createSerpIntent(context, new Dispatcher.Serp.Args.Postcode(text, null, null, null));
    }

    public Intent newFindRestaurantResultsActivityIntent(Context context,
                                                         String postcode,
                                                         String name,
                                                         String city,
                                                         String type,
                                                         double latitude,
                                                         double longitude) {
        // LatLong args take latitude, longitude, postcode and name in that order, followed by two
        // nulls.
        return new SerpDispatcher().createSerpIntent(context, new Dispatcher.Serp.Args.LatLong(
                latitude,
                longitude,
                postcode,
                name,
                null,
                null));
    }

    protected Class<?> getAddressActivityClass() {
        return AddressActivity.class;
    }

    protected Class<?> getAddressBookActivityClass() {
        return AddressBookActivity.class;
    }

    protected Class<?> getChooseAddressActivityClass() {
        return ChooseAddressActivity.class;
    }

    //Debug activities
    public Intent newDebugActivityIntent(Context context) {
        // Uses the SINGLE_TOP and CLEAR_TOP pair, so reopening the debug screen returns to an
        // existing instance instead of stacking a new one.
        final Intent intent = new Intent(context, getDebugActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    protected Class<?> getDebugActivityClass() {
        return DebugActivity.class;
    }

    //Basket related activities

    public Intent newBasketActivityIntent(Context context, long restaurantJeid, boolean isReorder) {
        // The restaurant id is stored as a long and the reorder state as a boolean under
        // EXTRA_REORDER.
        final Intent intent = new Intent(context, getBasketActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(EXTRA_REORDER, isReorder);
        return intent;
    }

    public Intent newCheckoutActivityIntent(Context context, long basketId) {
        // The target class is chosen afresh from the flag on every call. The basket id goes in as
        // a long, while newReorderActivity writes a String under the same key, so readers must
        // match the type to the route.
        final Intent intent = new Intent(context, getCheckoutActivityClass(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_BASKET_ID, basketId);
        return intent;
    }

    public Intent newCustomizeWizardActivityIntent(Context context,
                                                   long restaurantJeid, long menuId,
                                                   long productJeid) {
        // Used for adding a new item. The menu id is stored under EXTRA_MENU_JEID even though the
        // parameter is named menuId, and all three ids are longs.
        Intent intent = new Intent(context, getAddComplexItemWizardClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentCreator.EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(IntentCreator.EXTRA_MENU_JEID, menuId);
        intent.putExtra(IntentCreator.EXTRA_PRODUCT_JEID, productJeid);
        return intent;
    }

    public Intent newCustomizeWizardActivityIntent(Context context, long basketItemId) {
        // Used for editing an existing basket item by its id. Only SINGLE_TOP is set, so the
        // activities above an existing wizard are not cleared.
        Intent intent = new Intent(context, getAddComplexItemWizardClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentCreator.EXTRA_BASKET_ITEM_ID, basketItemId);
        return intent;
    }

    /**
     * Both checkout selection and the direct web-checkout intent go through this hook.
     */
    protected Class<?> getWebCheckoutActivity(Context context) {
        return ResponsiveWebCheckoutActivity.class;
    }

    public Intent newJEIsClosedActivityIntent(Context context, String headerText, String subText) {
        // Both texts are written even when they are null. The flags reuse an existing instance and
        // clear the activities above it.
        Intent intent = new Intent(context, getJEIsClosedActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_HEADER_TEXT, headerText);
        intent.putExtra(EXTRA_SUB_TEXT, subText);
        return intent;
    }

    public Intent newReorderActivity(Context context, String orderNumber,
                                     long restaurantJeid, String seoName, String basketId) {
        // Here the basket id is a String, unlike the long written by the checkout intent. The SEO
        // name and order number are also Strings, and a null value is stored as null.
        Intent intent = new Intent(context, getReorderActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_RESTAURANT_JEID, restaurantJeid);
        intent.putExtra(EXTRA_RESTAURANT_SEO_NAME, seoName);
        intent.putExtra(EXTRA_BASKET_ID, basketId);
        return intent;
    }

    protected Class<?> getReorderActivityClass() {
        return ReorderActivity.class;
    }

    public Intent newChallengeActivity(Context context, String captchaHtml) {
        // The challenge HTML is passed as a String extra with no flags, so each call opens a new
        // instance.
        Intent intent = new Intent(context, getChallengeActivityClass());
        intent.putExtra(EXTRA_CAPTCHA_CHALLENGE_HTML, captchaHtml);
        return intent;
    }

    protected Class<?> getChallengeActivityClass() {
        return ChallengeActivity.class;
    }

    public Intent newRestaurantActivityIntent(Context context, long restaurantJeid,
                                              String postcode,
                                              boolean fromClickAndCollect) {
        // addFlags combines the base's CLEAR_TOP with SINGLE_TOP, so an existing restaurant
        // instance is kept and receives the intent through onNewIntent. The boolean is stored
        // under EXTRA_REFRESH_RESTAURANT_FROM_SERVER.
        Intent intent = newRestaurantActivityIntent(context, restaurantJeid);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_POSTCODE, postcode);
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, fromClickAndCollect);
        return intent;
    }

    public Intent newRestaurantActivityIntent(Context context, long restaurantJeid,
                                              String postcode,
                                              double latitude,
                                              double longitude,
                                              boolean fromClickAndCollect) {
        // Same flags as the postcode overload. The coordinates use the shared LATITUDE and
        // LONGITUDE keys, not the map marker keys.
        Intent intent = newRestaurantActivityIntent(context, restaurantJeid);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_POSTCODE, postcode);
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, fromClickAndCollect);
        return intent;
    }

    public Intent newRestaurantActivityIntent(Context context, long restaurantJeid,
                                              boolean fromClickAndCollect) {
        // SINGLE_TOP is not added here, so this behaves like the base intent and an existing
        // instance is recreated.
        Intent intent = newRestaurantActivityIntent(context, restaurantJeid);
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, fromClickAndCollect);
        return intent;
    }

    public Intent newRestaurantActivityIntent(Context context, String orderNumber,
                                              long restaurantJeid,
                                              boolean fromClickAndCollect) {
        // Adds the order number as a String alongside the refresh boolean. The flags are the
        // base's CLEAR_TOP only.
        Intent intent = newRestaurantActivityIntent(context, restaurantJeid);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, fromClickAndCollect);
        return intent;
    }

    public Intent newWebCheckoutIntentFromNativeCustomerDetails(Context context, long basketId) {
        // This bypasses the NATIVE_CUSTOMER_DETAILS check and always targets the web checkout
        // hook. It sets no flags and marks EXTRA_FROM_NATIVE as true.
        Intent intent = new Intent(context, getWebCheckoutActivity(context));
        intent.putExtra(EXTRA_BASKET_ID, basketId);
        intent.putExtra(EXTRA_FROM_NATIVE, true);
        return intent;
    }

    public Intent openNotificationPermissionScreen(Context context) {
        // There is no component here: the system resolves the implicit settings action to its own
        // notification screen for this app.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Settings.EXTRA_APP_PACKAGE exists only from API 26 on, which is why the version
            // check picks between this extra and the plain string keys.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Pre-O devices read the package and uid from these extras
            intent.putExtra("app_package", context.getPackageName());
            // The uid is the int taken from this app's ApplicationInfo.
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        return intent;
    }
}
