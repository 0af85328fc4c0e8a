/*
 * Keeps small pieces of app state in one private SharedPreferences file, such as postcodes, the
 * active basket, auth details, version-check times, counters and dismissal flags, behind a single
 * process-wide object. init must run once with any Context before getInstance is called; it keeps
 * the application context and opens the store, and later calls return the same object. Each update
 * method opens its own editor and applies one key, while edit() returns a
 * RenvaLioPreferencesEditor whose chained put methods can write several keys in a single apply or
 * commit. Getters, update methods and editor puts all use the key strings in Keys, so a value
 * written by one path is read by another as long as both use the same type.
 */
package com.renvalio.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class RenvaLioPreferences {

    public final static String PREFERENCES_NAME = "RenvaLioPreferences";

    /**
     * Holds the single shared object and stays null until init runs, which is why getInstance
     * throws before then. Because it is static, it lives as long as the process.
     */
    private static RenvaLioPreferences instance;

    /**
     * Returns the object built by init and never creates one itself, so calling it before init
     * throws IllegalStateException.
     */
    public static RenvaLioPreferences getInstance() {
        if (instance != null)
            return instance;

        throw new IllegalStateException("We are not yet initialised :(!");
    }

    /**
     * Creates the object on the first call and returns that same object on every later call,
     * ignoring any Context passed after the first. Only the application context is kept, so
     * passing an Activity does not keep that Activity alive for the life of the process.
     */
    public static RenvaLioPreferences init(Context context) {
        if (instance == null)
            instance = new RenvaLioPreferences(context.getApplicationContext());

        return instance;
    }

    /**
     * The one backing store that all getters, update methods and editors read and write; it is
     * final, so it never changes after construction.
     */
    private final SharedPreferences preferences;

    private RenvaLioPreferences(Context context) {
        // PREFERENCES_NAME is the file name on disk, so renaming
        // it starts from an empty store and leaves the old values unread.
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new wrapper around a fresh SharedPreferences.Editor, so puts staged
     * through it are not seen by getters until its apply or commit runs. Use it to write several
     * keys together, for example a basket id, restaurant id and menu id, so readers see all three
     * change in one write rather than in three.
     */
    public RenvaLioPreferencesEditor edit() {
        return new RenvaLioPreferencesEditor(preferences.edit());
    }

    /**
     * Please consider using an appropriate getter/setter method instead.
     *
     * @return SharedPreferences the underlying SharedPreferences based on this RenvaLioPreferences
     */
    public SharedPreferences getSharedPreferences() {
        // Writes made directly through the returned object go to the same file and keys as this
        // class, so the getters here see them.
        return preferences;
    }

    /**
     * Holds the key strings under which every value is stored. Only the string value matters on
     * disk: renaming a constant is harmless, but changing its string leaves data saved under the
     * old string unread. Each key is meant to hold one type, and reading it with a getter of
     * another type throws ClassCastException.
     */
    public interface Keys {
        String ACTIVE_POSTCODE = "ACTIVE_POSTCODE";

        String USER_ENTERED_POSTCODE = "USER_ENTERED_POSTCODE";

        String LAST_BASKET_MODIFICATION_TIME = "LAST_BASKET_MODIFICATION_TIME";

        String ACTIVE_BASKET_RESTAURANT_ID = "ACTIVE_BASKET_RESTAURANT_ID";
        String ACTIVE_BASKET_MENU_ID = "ACTIVE_BASKET_MENU_ID";
        String ACTIVE_BASKET_ID = "ACTIVE_BASKET_ID";
        String AUTH_TYPE = "AUTH_TYPE";
        String AUTH_REFRESH_TIME = "AUTH_REFRESH_TIME";
        String APP_ORDER_COUNT = "APP_ORDER_COUNT";
        String APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE = "APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE";
        String HAS_CANCELLED_BACKGROUND_SYNC = "HAS_CANCELLED_BACKGROUND_SYNC";
        String HAS_RATED_APP = "HAS_RATED_APP";
        String LAST_KNOWN_RESTAURANT_JE_ID = "LAST_KNOWN_RESTAURANT_JE_ID";
        String APP_LAUNCH_COUNTER = "APP_LAUNCH_COUNTER";
        String LAST_USED_CHECKOUT_URL = "LAST_USED_CHECKOUT_URL";
        /**
         * The constant's name differs from its stored string; getPushToken, updatePushToken and
         * putPushToken all use the stored string.
         */
        String PUSH_TOKEN = "GCM_REGISTRATION_ID";
        String INSTALLATION_ID = "INSTALLATION_ID";
        String FORCED_VERSION = "FORCED_VERSION";
        String RECOMMENDED_VERSION = "RECOMMENDED_VERSION";
        String LAST_VERSION_CHECK_TIME = "LAST_VERSION_CHECK_TIME";
        String LAST_BUILD_DATE_VERSION_CHECK_TIME = "LAST_BUILD_DATE_VERSION_CHECK_TIME";
        String LAST_RECOMMENDED_VERSION_CHECK_TIME = "LAST_RECOMMENDED_VERSION_CHECK_TIME";
        String WAS_LAST_LOGIN_NATIVE = "WAS_LAST_LOGIN_NATIVE";
        String WEB_CHECKOUT_ENABLED = "WEB_CHECKOUT_ENABLED";
        String RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM = "RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM";
        String NOTIFICATION_CONSENT_GIVEN = "NOTIFICATION_CONSENT_GIVEN";
        String NOTIFICATION_CONSENT_NAG_COUNT = "NOTIFICATION_CONSENT_NAG_COUNT";
        String NOTIFICATION_CONSENT_LAST_ORDER_ID = "NOTIFICATION_CONSENT_LAST_ORDER_ID";
        String PREFERENCES_MIGRATED = "PREFERENCES_MIGRATED";
        String APPLICATION_ONLINE_STATUS = "APPLICATION_ONLINE_STATUS";
        String CHECKOUT_NOTIFICATION_NO_ADDRESS_DISMISSED = "CHECKOUT_NOTIFICATION_NO_ADDRESS_DISMISSED";
        String CHECKOUT_NOTIFICATION_NEW_USER_NO_ADDRESS_DISMISSED = "CHECKOUT_NOTIFICATION_NEW_USER_NO_ADDRESS_DISMISSED";
        String CHECKOUT_NOTIFICATION_FILTERED_ADDRESS_DISMISSED = "CHECKOUT_NOTIFICATION_FILTERED_ADDRESS_DISMISSED";
        String PUSH_TO_RATE_NAG_COUNT = "PUSH_TO_RATE_NAG_COUNT";
        String PUSH_TO_RATE_LAST_ORDER_ID = "PUSH_TO_RATE_LAST_ORDER_ID";
        String SELECTED_ORDER_TYPE = "SELECTED_ORDER_TYPE";
        String LOYALTY_VOUCHER_CODE = "LOYALTY_VOUCHER_CODE";
        String LOYALTY_VOUCHER_AMOUNT = "LOYALTY_VOUCHER_AMOUNT";
        String LOCATION_PERMISSION_DENIED = "LOCATION_PERMISSION_DENIED";
        String HAS_SAVED_PASSWORD_DURING_PASSWORD_CHANGE = "HAS_SAVED_PASSWORD_DURING_PASSWORD_CHANGE";
        String LAST_USED_EMAIL_FOR_PASSWORD_RESET = "LAST_USED_EMAIL_FOR_PASSWORD_RESET";
        /**
         * Marks whether the Braze data wipe has already been performed.
         */
        String BRAZE_WIPE_DATA_CALLED = "BRAZE_WIPE_DATA_CALLED";
        /**
         * The stored strings of the nav drawer and allergy keys carry an APP_ prefix that their
         * constant names lack. SHOULD_SHOW_NAV_DRAWER_BADGE, declared next, is read by
         * getShouldShowNavDrawerNewFeature and written by updateShouldShowNavDrawerNewFeature.
         */
        String SHOULD_SHOW_NAV_DRAWER_ON_APP_START = "APP_SHOULD_SHOW_NAV_DRAWER_ON_APP_START";
        String SHOULD_SHOW_NAV_DRAWER_BADGE = "APP_SHOULD_SHOW_NAV_DRAWER_BADGE";
        String SHOULD_SHOW_ALLERGY_REMINDER = "APP_SHOULD_SHOW_ALLERGY_REMINDER";
        /**
         * This toggle indicates if the user has checked the checkbox to "opt-out"
         * of receiving marketing communications.
         */
        String USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS = "USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS";
    }

    // Getters
    @Deprecated
    public String getActivePostcode() {
        // Reads the key that updateActivePostcode and putActivePostcode write, and returns null
        // when it was never set. It is separate from USER_ENTERED_POSTCODE, so a value stored
        // under one key is not seen through the other.
        return preferences.getString(Keys.ACTIVE_POSTCODE, null);
    }

    public String getUserEnteredPostcode() {
        // Null means no postcode was ever stored, or it was last written as null, because putting
        // a null string removes the key.
        return preferences.getString(Keys.USER_ENTERED_POSTCODE, null);
    }

    public long getActiveBasketId() {
        // Returns 0 when no basket id is stored, so a stored id of 0 cannot be told apart from no
        // basket. The same holds for the restaurant and menu ids below.
        return preferences.getLong(Keys.ACTIVE_BASKET_ID, 0);
    }

    public long getActiveBasketRestaurantId() {
        return preferences.getLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, 0);
    }

    public long getActiveBasketMenuId() {
        return preferences.getLong(Keys.ACTIVE_BASKET_MENU_ID, 0);
    }

    public long getLastBasketModificationTime() {
        // Returns 0 when the time was never written. The writers store the long exactly as given,
        // so its unit is whatever callers pass.
        return preferences.getLong(Keys.LAST_BASKET_MODIFICATION_TIME, 0);
    }

    public boolean getLocationPermissionDenied() {
        return preferences.getBoolean(Keys.LOCATION_PERMISSION_DENIED, false);
    }

    public String getAuthType() {
        return preferences.getString(Keys.AUTH_TYPE, null);
    }

    public long getAuthRefreshTime() {
        // Returns 0 when no refresh time was stored.
        return preferences.getLong(Keys.AUTH_REFRESH_TIME, 0);
    }

    public boolean getHasCancelledBackgroundSync() {
        return preferences.getBoolean(Keys.HAS_CANCELLED_BACKGROUND_SYNC, false);
    }

    public boolean getHasRatedApp() {
        return preferences.getBoolean(Keys.HAS_RATED_APP, false);
    }

    public String getLastUsedCheckoutUrl() {
        // Returns null until a URL is stored, or after null is stored, which removes the key.
        return preferences.getString(Keys.LAST_USED_CHECKOUT_URL, null);
    }

    public boolean getWasLastLoginNative() {
        return preferences.getBoolean(Keys.WAS_LAST_LOGIN_NATIVE, false);
    }

    public boolean getWebCheckoutEnabled() {
        return preferences.getBoolean(Keys.WEB_CHECKOUT_ENABLED, false);
    }

    public String getRecentOrderIdDeliveryTimeFeedbackForm() {
        // When the key is absent this returns an empty string rather than null, unlike most string
        // getters here.
        return preferences.getString(Keys.RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, "");
    }

    public boolean getNotificationConsentGiven() {
        return preferences.getBoolean(Keys.NOTIFICATION_CONSENT_GIVEN, false);
    }

    public int getNotificationConsentNagCount() {
        // Counters here start at 0 when the key is absent. This class only stores the number, so
        // callers do the increment and write it back through updateNotificationConsentNagCount or
        // putNotificationConsentNagCount.
        return preferences.getInt(Keys.NOTIFICATION_CONSENT_NAG_COUNT, 0);
    }

    public String getNotificationConsentLastOrderId() {
        return preferences.getString(Keys.NOTIFICATION_CONSENT_LAST_ORDER_ID, null);
    }

    public boolean getPreferencesMigrated() {
        // Reads false until some caller stores true, so a fresh install and a store that was never
        // marked both read as not migrated.
        return preferences.getBoolean(Keys.PREFERENCES_MIGRATED, false);
    }

    public long getLastKnownRestaurantJeId() {
        return preferences.getLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, 0);
    }

    public int getAppLaunchCounter() {
        // Reads the key that incrementAndGetAppLaunchCounter increases, without changing it.
        return preferences.getInt(Keys.APP_LAUNCH_COUNTER, 0);
    }

    public int getAppOrderCount() {
        return preferences.getInt(Keys.APP_ORDER_COUNT, 0);
    }

    public int getAppOrderCountSinceNewsLetterPrefsFeature() {
        // Kept under a different key from APP_ORDER_COUNT. Both start at 0, and each changes only
        // through its own update and put methods.
        return preferences.getInt(Keys.APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, 0);
    }

    public String getPushToken() {
        return preferences.getString(Keys.PUSH_TOKEN, null);
    }

    public int getPushToRateNagCount() {
        return preferences.getInt(Keys.PUSH_TO_RATE_NAG_COUNT, 0);
    }

    public String getPushToRateLastOrderId() {
        return preferences.getString(Keys.PUSH_TO_RATE_LAST_ORDER_ID, null);
    }

    public String getInstallationId() {
        // Returns null until an id has been stored; nothing in this class creates one.
        return preferences.getString(Keys.INSTALLATION_ID, null);
    }

    public String getForcedVersion() {
        return preferences.getString(Keys.FORCED_VERSION, null);
    }

    public String getRecommendedVersion() {
        return preferences.getString(Keys.RECOMMENDED_VERSION, null);
    }

    public long getLastVersionCheckTime() {
        // The three version-check times are separate keys that each start at 0, so updating one
        // leaves the other two unchanged.
        return preferences.getLong(Keys.LAST_VERSION_CHECK_TIME, 0);
    }

    public long getLastBuildDateVersionCheckTime() {
        return preferences.getLong(Keys.LAST_BUILD_DATE_VERSION_CHECK_TIME, 0);
    }

    public long getLastRecommendedVersionCheckTime() {
        return preferences.getLong(Keys.LAST_RECOMMENDED_VERSION_CHECK_TIME, 0);
    }

    public int getSelectedOrderType() {
        // Stores an int code with default 0; the meaning of each code lies with the callers that
        // write it.
        return preferences.getInt(Keys.SELECTED_ORDER_TYPE, 0);
    }

    public String getLoyaltyVoucher() {
        return preferences.getString(Keys.LOYALTY_VOUCHER_CODE, ""); // empty default rather than null
    }

    public Float getLoyaltyVoucherAmount() {
        // Boxes the stored float, or 0 when the key is absent, so the returned Float is never
        // null.
        return preferences.getFloat(Keys.LOYALTY_VOUCHER_AMOUNT, 0F);
    }

    public boolean getHasSavedPasswordDuringPasswordChange() {
        return preferences.getBoolean(Keys.HAS_SAVED_PASSWORD_DURING_PASSWORD_CHANGE, false);
    }

    public String getLastUsedEmailForPasswordReset() {
        return preferences.getString(Keys.LAST_USED_EMAIL_FOR_PASSWORD_RESET, null);
    }

    public boolean getBrazeWipeDataCalled() {
        return preferences.getBoolean(Keys.BRAZE_WIPE_DATA_CALLED, false);
    }

    public boolean getCheckoutNotificationNoAddressDismissed() {
        return preferences.getBoolean(Keys.CHECKOUT_NOTIFICATION_NO_ADDRESS_DISMISSED, false);
    }

    public boolean getCheckoutNotificationNewUserNoAddressDismissed() {
        return preferences.getBoolean(Keys.CHECKOUT_NOTIFICATION_NEW_USER_NO_ADDRESS_DISMISSED, false);
    }

    public boolean getCheckoutNotificationFilteredAddressDismissed() {
        return preferences.getBoolean(Keys.CHECKOUT_NOTIFICATION_FILTERED_ADDRESS_DISMISSED, false);
    }

    public boolean getShouldShowNavDrawerOnAppStart() {
        // Defaults to true, unlike the other flags, so it reads true until a caller stores false.
        // The badge flag read by getShouldShowNavDrawerNewFeature behaves the same way.
        return preferences.getBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_ON_APP_START, true);
    }

    public boolean getShouldShowAllergyReminder() {
        return preferences.getBoolean(Keys.SHOULD_SHOW_ALLERGY_REMINDER, false);
    }

    public boolean getUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications() {
        return preferences.getBoolean(Keys.USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS, false);
    }

    public boolean getShouldShowNavDrawerNewFeature() {
        // Reads SHOULD_SHOW_NAV_DRAWER_BADGE and defaults to true when the key is absent.
        return preferences.getBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_BADGE, true);
    }

    public int getApplicationOnlineStatus() {
        return preferences.getInt(Keys.APPLICATION_ONLINE_STATUS, 0);
    }

    // Setters
    /**
     * @see #updateUserEnteredPostcode(String)
     */
    @Deprecated
    public void updateActivePostcode(String newActivePostcode) {
        preferences.edit().putString(Keys.ACTIVE_POSTCODE, newActivePostcode).apply();
    }

    /**
     * Each update method opens its own editor and calls apply, which changes the in-memory values
     * at once and writes the file in the background. Several update calls in a row therefore cause
     * several writes and several listener callbacks; edit() groups them into one.
     */
    public void updateUserEnteredPostcode(String userEnteredPostcode) {
        // Passing null removes the key, after which the getter returns null again.
        preferences.edit().putString(Keys.USER_ENTERED_POSTCODE, userEnteredPostcode).apply();
    }

    public void updateActiveBasketId(long activeBasketId) {
        // Storing 0 makes getActiveBasketId report the same value as when no basket is set,
        // because 0 is also its default.
        preferences.edit().putLong(Keys.ACTIVE_BASKET_ID, activeBasketId).apply();
    }

    public void updateActiveBasketRestaurantId(long activeBasketRestaurantId) {
        preferences.edit().putLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, activeBasketRestaurantId).apply();
    }

    public void updateActiveBasketMenuId(long activeBasketMenuId) {
        preferences.edit().putLong(Keys.ACTIVE_BASKET_MENU_ID, activeBasketMenuId).apply();
    }

    public void updateLastBasketModificationTime(long lastBasketModificationTime_ms) {
        preferences.edit().putLong(Keys.LAST_BASKET_MODIFICATION_TIME, lastBasketModificationTime_ms).apply();
    }

    public void updateLocationPermissionDenied(boolean locationPermissionDenied) {
        preferences.edit().putBoolean(Keys.LOCATION_PERMISSION_DENIED, locationPermissionDenied).apply();
    }

    public void updateAuthType(String authType) {
        preferences.edit().putString(Keys.AUTH_TYPE, authType).apply();
    }

    public void updateAuthRefreshTime(long authRefreshTime) {
        preferences.edit().putLong(Keys.AUTH_REFRESH_TIME, authRefreshTime).apply();
    }

    public void updateHasCancelledBackgroundSync(boolean hasCancelledBackgroundSync) {
        preferences.edit().putBoolean(Keys.HAS_CANCELLED_BACKGROUND_SYNC, hasCancelledBackgroundSync).apply();
    }

    public void updateHasRatedApp(boolean hasRatedApp) {
        preferences.edit().putBoolean(Keys.HAS_RATED_APP, hasRatedApp).apply();
    }

    public void updateLastUsedCheckoutUrl(String url) {
        preferences.edit().putString(Keys.LAST_USED_CHECKOUT_URL, url).apply();
    }

    public void updateWasLastLoginNative(boolean wasLastLoginNative) {
        preferences.edit().putBoolean(Keys.WAS_LAST_LOGIN_NATIVE, wasLastLoginNative).apply();
    }

    public void updateWebCheckoutEnabled(boolean webCheckoutEnabled) {
        preferences.edit().putBoolean(Keys.WEB_CHECKOUT_ENABLED, webCheckoutEnabled).apply();
    }

    public void updateRecentOrderIdDeliveryTimeFeedbackForm(String recentOrderIdDeliveryTimeFeedbackForm) {
        preferences.edit().putString(Keys.RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, recentOrderIdDeliveryTimeFeedbackForm).apply();
    }

    public void updateNotificationConsentGiven(boolean notificationConsentGiven) {
        preferences.edit().putBoolean(Keys.NOTIFICATION_CONSENT_GIVEN, notificationConsentGiven).apply();
    }

    public void updateNotificationConsentNagCount(int notificationConsentNagCount) {
        preferences.edit().putInt(Keys.NOTIFICATION_CONSENT_NAG_COUNT, notificationConsentNagCount).apply();
    }

    public void updateNotificationConsentLastOrderId(String notificationConsentLastOrderId) {
        preferences.edit().putString(Keys.NOTIFICATION_CONSENT_LAST_ORDER_ID, notificationConsentLastOrderId).apply();
    }

    public void updatePreferencesMigrated(boolean preferencesMigrated) {
        // This writes the flag in its own apply. If a migration also writes other keys, using
        // edit() with putPreferencesMigrated lets the flag go out in the same write as the
        // migrated values.
        preferences.edit().putBoolean(Keys.PREFERENCES_MIGRATED, preferencesMigrated).apply();
    }

    public void updateLastKnownRestaurantJeId(long lastKnownJeRestaurantId) {
        preferences.edit().putLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, lastKnownJeRestaurantId).apply();
    }

    public void updateAppOrderCount(int appOrderCount) {
        preferences.edit().putInt(Keys.APP_ORDER_COUNT, appOrderCount).apply();
    }

    public void updateAppOrderCountSinceNewsLetterPrefsFeature(int orderCount) {
        preferences.edit().putInt(Keys.APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, orderCount).apply();
    }

    public void updatePushToken(String token) {
        // Writes under the stored string of PUSH_TOKEN; a null token removes the key.
        preferences.edit().putString(Keys.PUSH_TOKEN, token).apply();
    }

    public void updateInstallationId(String id) {
        // A null id removes the key, and getInstallationId then returns null.
        preferences.edit().putString(Keys.INSTALLATION_ID, id).apply();
    }

    public void updateForcedVersion(String version) {
        preferences.edit().putString(Keys.FORCED_VERSION, version).apply();
    }

    public void updateRecommendedVersion(String version) {
        preferences.edit().putString(Keys.RECOMMENDED_VERSION, version).apply();
    }

    public void updateLastVersionCheckTime(long time) {
        preferences.edit().putLong(Keys.LAST_VERSION_CHECK_TIME, time).apply();
    }

    public void updateLastBuildDateVersionCheckTime(long time) {
        preferences.edit().putLong(Keys.LAST_BUILD_DATE_VERSION_CHECK_TIME, time).apply();
    }

    public void updateLastRecommendedVersionCheckTime(long time) {
        preferences.edit().putLong(Keys.LAST_RECOMMENDED_VERSION_CHECK_TIME, time).apply();
    }

    public void updatePushToRateNagCount(int count) {
        preferences.edit().putInt(Keys.PUSH_TO_RATE_NAG_COUNT, count).apply();
    }

    public void updatePushToRateLastOrderId(String orderId) {
        preferences.edit().putString(Keys.PUSH_TO_RATE_LAST_ORDER_ID, orderId).apply();
    }

    public void updateSelectedOrderType(int orderType) {
        // The editor has no put method for SELECTED_ORDER_TYPE, so this class stores it only
        // through this method. The same holds for the loyalty voucher and its amount, the
        // delivery-time feedback order id, and the nav drawer and badge flags.
        preferences.edit().putInt(Keys.SELECTED_ORDER_TYPE, orderType).apply();
    }

    public void updateLoyaltyVoucher(String voucher) {
        // Storing null removes the key, and getLoyaltyVoucher then falls back to its default.
        preferences.edit().putString(Keys.LOYALTY_VOUCHER_CODE, voucher).apply();
    }

    public void updateLoyaltyVoucherAmount(Float amount) {
        // The Float is unboxed for putFloat, so a null amount throws NullPointerException before
        // anything is written.
        preferences.edit().putFloat(Keys.LOYALTY_VOUCHER_AMOUNT, amount).apply();
    }

    public void updateHasSavedPasswordDuringPasswordChange(boolean hasSavedPasswordDuringPasswordChange) {
        preferences.edit().putBoolean(Keys.HAS_SAVED_PASSWORD_DURING_PASSWORD_CHANGE, hasSavedPasswordDuringPasswordChange).apply();
    }

    public void updateLastUsedEmailForPasswordReset(String email) {
        preferences.edit().putString(Keys.LAST_USED_EMAIL_FOR_PASSWORD_RESET, email).apply();
    }

    /**
     * Reads the current count, adds one, stores the result with apply and returns the new value.
     * For example, a stored 4 becomes 5 and 5 is returned, and an absent key gives 1. Because
     * apply updates memory before it returns, a following getAppLaunchCounter sees the new count
     * at once. At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
     */
    public int incrementAndGetAppLaunchCounter() {
        final int launchCount = preferences.getInt(Keys.APP_LAUNCH_COUNTER, 0) + 1;
        preferences.edit().putInt(Keys.APP_LAUNCH_COUNTER, launchCount).apply();
        return launchCount;
    }

    public void updateBrazeWipeDataCalled(boolean brazeWipeDataCalled) {
        preferences.edit().putBoolean(Keys.BRAZE_WIPE_DATA_CALLED, brazeWipeDataCalled).apply();
    }

    public void updateShouldShowNavDrawerOnAppStart(boolean shouldShowNavDrawerOnAppStart) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_ON_APP_START, shouldShowNavDrawerOnAppStart).apply();
    }

    public void updateShouldShowAllergyReminder(boolean shouldShowAllergyReminder) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_ALLERGY_REMINDER, shouldShowAllergyReminder).apply();
    }

    public void updateUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications(boolean userCheckedPrivacyPolicyDoNotReceiveMarketingCommunications) {
        preferences.edit().putBoolean(Keys.USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS, userCheckedPrivacyPolicyDoNotReceiveMarketingCommunications).apply();
    }

    public void updateShouldShowNavDrawerNewFeature(boolean shouldShowNavDrawerNewFeature) {
        preferences.edit().putBoolean(Keys.SHOULD_SHOW_NAV_DRAWER_BADGE, shouldShowNavDrawerNewFeature).apply();
    }

    public void updateCheckoutNotificationNoAddressDismissed(boolean checkoutNotificationNoAddress) {
        preferences.edit().putBoolean(Keys.CHECKOUT_NOTIFICATION_NO_ADDRESS_DISMISSED, checkoutNotificationNoAddress).apply();
    }

    public void updateCheckoutNotificationNewUserNoAddressDismissed(boolean checkoutNotificationNoAddressNewUser) {
        preferences.edit().putBoolean(Keys.CHECKOUT_NOTIFICATION_NEW_USER_NO_ADDRESS_DISMISSED, checkoutNotificationNoAddressNewUser).apply();
    }

    public void updateCheckoutNotificationFilteredAddressDismissed(boolean checkoutNotificationNoAddressFiltered) {
        preferences.edit().putBoolean(Keys.CHECKOUT_NOTIFICATION_FILTERED_ADDRESS_DISMISSED, checkoutNotificationNoAddressFiltered).apply();
    }

    /**
     * This is an int, read back by getApplicationOnlineStatus with
     * default 0.
     */
    public void updateApplicationOnlineStatus(int applicationOnlineStatus) {
        preferences.edit().putInt(Keys.APPLICATION_ONLINE_STATUS, applicationOnlineStatus).apply();
    }

    /**
     * Listeners are called for each changed key after every apply or commit, including writes made
     * by the update methods. SharedPreferences holds listeners only weakly, so the caller must
     * keep its own reference, or the listener may stop being called.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Must be given the same listener object that was registered; passing one that was never
     * registered has no effect.
     */
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Wraps one SharedPreferences.Editor. Each put method stages a typed value under its key from
     * Keys and returns this, so calls can be chained and then finished with apply or commit.
     * Because this is an inner class, each instance also refers to the RenvaLioPreferences that
     * created it. Nothing staged here is seen by the getters until apply or commit runs.
     */
    public class RenvaLioPreferencesEditor {
        /**
         * The editor from the store's edit(); every put and clear call stages its change on it.
         */
        private SharedPreferences.Editor editor;

        public RenvaLioPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Applies all staged changes together: memory updates at once, the file is written in the
         * background, and no result is reported.
         */
        public void apply() {
            editor.apply();
        }

        /**
         * Stages removal of every key in the file, not only those named in Keys. When the edit is
         * written, the clear runs before any puts staged on the same editor, whatever order they
         * were called in, so edit().clear().putInstallationId(id).commit() leaves only the
         * installation id.
         */
        public RenvaLioPreferencesEditor clear() {
            editor.clear();
            return this;
        }

        /**
         * Writes the staged changes on the calling thread and returns whether the file write
         * succeeded. It blocks until the write is done, so use it where that result is needed;
         * apply does not block.
         */
        public boolean commit() {
            return editor.commit();
        }

        /**
         * @see #putUserEnteredPostcode(String)
         */
        @Deprecated
        public RenvaLioPreferencesEditor putActivePostcode(String newActivePostcode) {
            // Stages ACTIVE_POSTCODE, the same key read by getActivePostcode and written by
            // updateActivePostcode.
            editor.putString(Keys.ACTIVE_POSTCODE, newActivePostcode);
            return this;
        }

        public RenvaLioPreferencesEditor putUserEnteredPostcode(String userEnteredPostcode) {
            editor.putString(Keys.USER_ENTERED_POSTCODE, userEnteredPostcode);
            return this;
        }

        public RenvaLioPreferencesEditor putActiveBasketId(long activeBasketId) {
            // Staging this with putActiveBasketRestaurantId and putActiveBasketMenuId on one
            // editor writes all three values in a single apply or commit.
            editor.putLong(Keys.ACTIVE_BASKET_ID, activeBasketId);
            return this;
        }

        public RenvaLioPreferencesEditor putActiveBasketRestaurantId(long activeBasketRestaurantId) {
            editor.putLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, activeBasketRestaurantId);
            return this;
        }

        public RenvaLioPreferencesEditor putActiveBasketMenuId(long activeBasketMenuId) {
            editor.putLong(Keys.ACTIVE_BASKET_MENU_ID, activeBasketMenuId);
            return this;
        }

        public RenvaLioPreferencesEditor putLastBasketModificationTime(long lastBasketModificationTime_ms) {
            editor.putLong(Keys.LAST_BASKET_MODIFICATION_TIME, lastBasketModificationTime_ms);
            return this;
        }

        public RenvaLioPreferencesEditor putLocationPermissionDenied(boolean locationPermissionDenied) {
            editor.putBoolean(Keys.LOCATION_PERMISSION_DENIED, locationPermissionDenied);
            return this;
        }

        public RenvaLioPreferencesEditor putAuthType(String authType) {
            editor.putString(Keys.AUTH_TYPE, authType);
            return this;
        }

        public RenvaLioPreferencesEditor putAuthRefreshTime(long authRefreshTime) {
            editor.putLong(Keys.AUTH_REFRESH_TIME, authRefreshTime);
            return this;
        }

        public RenvaLioPreferencesEditor putHasCancelledBackgroundSync(boolean hasCancelled) {
            editor.putBoolean(Keys.HAS_CANCELLED_BACKGROUND_SYNC, hasCancelled);
            return this;
        }

        public RenvaLioPreferencesEditor putHasRatedApp(boolean hasRatedApp) {
            editor.putBoolean(Keys.HAS_RATED_APP, hasRatedApp);
            return this;
        }

        public RenvaLioPreferencesEditor putWasLastLoginNative(boolean wasLastLoginNative) {
            editor.putBoolean(Keys.WAS_LAST_LOGIN_NATIVE, wasLastLoginNative);
            return this;
        }

        public RenvaLioPreferencesEditor putWebCheckoutEnabled(boolean webCheckoutEnabled) {
            editor.putBoolean(Keys.WEB_CHECKOUT_ENABLED, webCheckoutEnabled);
            return this;
        }

        public RenvaLioPreferencesEditor putNotificationConsentGiven(boolean notificationConsentGiven) {
            editor.putBoolean(Keys.NOTIFICATION_CONSENT_GIVEN, notificationConsentGiven);
            return this;
        }

        public RenvaLioPreferencesEditor putNotificationConsentNagCount(int notificationConsentNagCount) {
            editor.putInt(Keys.NOTIFICATION_CONSENT_NAG_COUNT, notificationConsentNagCount);
            return this;
        }

        public RenvaLioPreferencesEditor putNotificationConsentLastOrderId(String notificationConsentLastOrderId) {
            editor.putString(Keys.NOTIFICATION_CONSENT_LAST_ORDER_ID, notificationConsentLastOrderId);
            return this;
        }

        public RenvaLioPreferencesEditor putPreferencesMigrated(boolean preferencesMigrated) {
            editor.putBoolean(Keys.PREFERENCES_MIGRATED, preferencesMigrated);
            return this;
        }

        public RenvaLioPreferencesEditor putAppOrderCount(int appOrderCount) {
            editor.putInt(Keys.APP_ORDER_COUNT, appOrderCount);
            return this;
        }

        public RenvaLioPreferencesEditor putHasSavedPasswordDuringPasswordChange(boolean hasSavedPasswordDuringPasswordChange) {
            editor.putBoolean(Keys.HAS_SAVED_PASSWORD_DURING_PASSWORD_CHANGE, hasSavedPasswordDuringPasswordChange);
            return this;
        }

        public RenvaLioPreferencesEditor putLastUsedEmailForPasswordReset(String email) {
            editor.putString(Keys.LAST_USED_EMAIL_FOR_PASSWORD_RESET, email);
            return this;
        }

        public RenvaLioPreferencesEditor putLastKnownRestaurantJeId(long lastKnownJeRestaurantId) {
            editor.putLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, lastKnownJeRestaurantId);
            return this;
        }

        public RenvaLioPreferencesEditor putAppOrderCountSinceNewsLetterPrefsFeature(int appOrderCountSinceNewsLetterPrefsFeature) {
            editor.putInt(Keys.APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, appOrderCountSinceNewsLetterPrefsFeature);
            return this;
        }

        public RenvaLioPreferencesEditor putLastUsedCheckoutUrl(String url) {
            editor.putString(Keys.LAST_USED_CHECKOUT_URL, url);
            return this;
        }

        public RenvaLioPreferencesEditor putPushToken(String token) {
            // Stages under the stored string of PUSH_TOKEN, the same key that updatePushToken
            // writes.
            editor.putString(Keys.PUSH_TOKEN, token);
            return this;
        }

        public RenvaLioPreferencesEditor putInstallationId(String id) {
            editor.putString(Keys.INSTALLATION_ID, id);
            return this;
        }

        public RenvaLioPreferencesEditor putForcedVersion(String version) {
            editor.putString(Keys.FORCED_VERSION, version);
            return this;
        }

        public RenvaLioPreferencesEditor putRecommendedVersion(String version) {
            editor.putString(Keys.RECOMMENDED_VERSION, version);
            return this;
        }

        public RenvaLioPreferencesEditor putLastVersionCheckTime(long time) {
            editor.putLong(Keys.LAST_VERSION_CHECK_TIME, time);
            return this;
        }

        public RenvaLioPreferencesEditor putLastBuildDateVersionCheckTime(long time) {
            editor.putLong(Keys.LAST_BUILD_DATE_VERSION_CHECK_TIME, time);
            return this;
        }

        public RenvaLioPreferencesEditor putLastRecommendedVersionCheckTime(long time) {
            editor.putLong(Keys.LAST_RECOMMENDED_VERSION_CHECK_TIME, time);
            return this;
        }

        public RenvaLioPreferencesEditor putPushToRateNagCount(int count) {
            editor.putInt(Keys.PUSH_TO_RATE_NAG_COUNT, count);
            return this;
        }

        public RenvaLioPreferencesEditor putPushToRateLastOrderId(String orderId) {
            editor.putString(Keys.PUSH_TO_RATE_LAST_ORDER_ID, orderId);
            return this;
        }

        public RenvaLioPreferencesEditor putAppLaunchCounter(int counter) {
            // Sets the launch count outright instead of adding to it, for example to reset it to
            // 0. incrementAndGetAppLaunchCounter is the method that adds one.
            editor.putInt(Keys.APP_LAUNCH_COUNTER, counter);
            return this;
        }

        public RenvaLioPreferencesEditor putBrazeWipeDataCalled(boolean brazeWipeDataCalled) {
            editor.putBoolean(Keys.BRAZE_WIPE_DATA_CALLED, brazeWipeDataCalled);
            return this;
        }

        public RenvaLioPreferencesEditor putShouldShowAllergyReminder(boolean showAllergyReminder) {
            editor.putBoolean(Keys.SHOULD_SHOW_ALLERGY_REMINDER, showAllergyReminder);
            return this;
        }

        public RenvaLioPreferencesEditor putUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications(boolean userCheckedPrivacyPolicyDoNotReceiveMarketingCommunications) {
            editor.putBoolean(Keys.USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS, userCheckedPrivacyPolicyDoNotReceiveMarketingCommunications);
            return this;
        }

        public RenvaLioPreferencesEditor putCheckoutNotificationNoAddressDismissed(boolean checkoutNotificationNoAddress) {
            editor.putBoolean(Keys.CHECKOUT_NOTIFICATION_NO_ADDRESS_DISMISSED, checkoutNotificationNoAddress);
            return this;
        }

        public RenvaLioPreferencesEditor putCheckoutNotificationNewUserNoAddressDismissed(boolean checkoutNotificationNoAddressNewUser) {
            editor.putBoolean(Keys.CHECKOUT_NOTIFICATION_NEW_USER_NO_ADDRESS_DISMISSED, checkoutNotificationNoAddressNewUser);
            return this;
        }

        public RenvaLioPreferencesEditor putCheckoutNotificationFilteredAddressDismissed(boolean checkoutNotificationFilteredAddress) {
            editor.putBoolean(Keys.CHECKOUT_NOTIFICATION_FILTERED_ADDRESS_DISMISSED, checkoutNotificationFilteredAddress);
            return this;
        }

        public RenvaLioPreferencesEditor putApplicationOnlineStatus(int applicationOnlineStatus) {
            // Stages the same int key that updateApplicationOnlineStatus writes, so both paths
            // store the same type.
            editor.putInt(Keys.APPLICATION_ONLINE_STATUS, applicationOnlineStatus);
            return this;
        }
    }
}
