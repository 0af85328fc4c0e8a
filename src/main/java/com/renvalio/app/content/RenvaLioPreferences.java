package com.renvalio.app.content;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norterex.mechanoid.Mechanoid;

/**
 * Typed accessor over one private SharedPreferences file named by PREFERENCES_NAME. Getters return
 * a fixed default when a key is absent: 0 or 0L for numbers, false for booleans, null for strings.
 * A stored key therefore can't be told apart from one that was never written unless the raw
 * preferences are checked with contains().
 */
public class RenvaLioPreferences {

    /**
     * Lazily created and never reset, so every caller shares one instance and one
     * SharedPreferences object for the life of the process.
     */
    private static RenvaLioPreferences instance;
    /**
     * Changing this name points the app at a different preferences file, and every value written
     * under the old name is no longer read.
     */
    public static final String PREFERENCES_NAME = "RenvaLioPreferences";

    private final SharedPreferences preferences;

    /**
     * Private so the only way in is getInstance, which keeps one wrapper per process.
     */
    private RenvaLioPreferences(Context context) {
        this.preferences = context.getSharedPreferences(
                PREFERENCES_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * The check-then-assign has no locking, so two threads arriving first at the same moment can
     * each build an instance. Both wrap the same named file, so the values agree, but callers can
     * end up holding different wrapper objects. Mechanoid must already hold the application
     * context before the first call.
     */
    public static RenvaLioPreferences getInstance() {
        if (instance == null) {
            // The application context is used instead of an activity's, so the stored reference
            // outlives any one screen without holding it in memory.
            instance = new RenvaLioPreferences(Mechanoid.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each call starts a fresh editor. Changes staged on it reach storage only after apply() or
     * commit() on that same editor; a chained put that is never ended with one of those is lost.
     */
    public RenvaLioPreferencesEditor edit () {
        return new RenvaLioPreferencesEditor(preferences.edit());
    }

    /**
     * Batches several writes into one storage update, unlike the update* methods below, which
     * write each value on its own. Each put returns this so calls can be chained before a single
     * apply() or commit().
     */
    public class RenvaLioPreferencesEditor {
        private SharedPreferences.Editor editor;

        public RenvaLioPreferencesEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * apply() writes to memory at once and to disk in the background, and reports no failure.
         * The annotation marks that it needs API level 9 or higher.
         */
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public void apply() {
            editor.apply();
        }

        /**
         * In the platform editor, clear() runs before the puts of the same edit when it is
         * committed, whatever the call order. So clear().putX(...) leaves only X stored.
         */
        public RenvaLioPreferencesEditor clear() {
            editor.clear();
            return this;
        }

        /**
         * Blocks the calling thread until the disk write ends and returns false if it failed, so
         * avoid calling it from the main thread for large edits.
         */
        public boolean commit() {
            return editor.commit();
        }

        /**
         * Stored as a long under ACTIVE_BASKET_ID; read back with getActiveBasketId, which gives 0
         * when unset.
         */
        public RenvaLioPreferencesEditor putActiveBasketId(long value) {
            editor.putLong(Keys.ACTIVE_BASKET_ID, value);
            return this;
        }
    
        /*
         * The current active basket selectedMenuId
         */
        public RenvaLioPreferencesEditor putActiveBasketMenuId(long value) {
            // Must stay a long: reading a key with a getter of another type throws
            // ClassCastException.
            editor.putLong(Keys.ACTIVE_BASKET_MENU_ID, value);
            return this;
        }
    
        /*
         * The currently active restaurant id for the basket.
         */
        public RenvaLioPreferencesEditor putActiveBasketRestaurantId(long value) {
            editor.putLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, value);
            return this;
        }
    
        /*
         * The active postcode of the user.
         */
        public RenvaLioPreferencesEditor putActivePostcode(String value) {
            editor.putString(Keys.ACTIVE_POSTCODE, value);
            return this;
        }
    
        /*
         * The AdvertisingIdHash used for advertising.
         */
        public RenvaLioPreferencesEditor putAdIdHash(String value) {
            editor.putString(Keys.AD_ID_HASH, value);
            return this;
        }
    
        /*
         * Used to store the 'online' state of the application
         */
        public RenvaLioPreferencesEditor putApplicationOnline(boolean value) {
            // Same key as updateApplicationOnline; whichever write lands last decides the stored
            // value.
            editor.putBoolean(Keys.APPLICATION_ONLINE, value);
            return this;
        }
    
        /*
         * Used to store the latest online status of the application.
         */
        public RenvaLioPreferencesEditor putApplicationOnlineStatus(int value) {
            // Stored as an int; getApplicationOnlineStatus returns 0 when nothing has been
            // written, so 0 shouldn't also be used as a real status unless that overlap is
            // intended.
            editor.putInt(Keys.APPLICATION_ONLINE_STATUS, value);
            return this;
        }
    
        public RenvaLioPreferencesEditor putConsumerStatus(String value) {
            editor.putString(Keys.CONSUMER_STATUS, value);
            return this;
        }
    
        /*
         * The email address saved for the user.
         */
        public RenvaLioPreferencesEditor putEmailAddress(String value) {
            editor.putString(Keys.EMAIL_ADDRESS, value);
            return this;
        }
    
        /*
         * The first version installed on the device.
         */
        public RenvaLioPreferencesEditor putFirstVersionInstalled(int value) {
            // Kept as an int, unlike FORCED_VERSION and RECOMMENDED_VERSION, which are stored as
            // strings.
            editor.putInt(Keys.FIRST_VERSION_INSTALLED, value);
            return this;
        }
    
        /*
         * The forced version string of the app.
         */
        public RenvaLioPreferencesEditor putForcedVersion(String value) {
            editor.putString(Keys.FORCED_VERSION, value);
            return this;
        }
    
        /*
         * Given Name of the User (May be a temporary name)
         */
        public RenvaLioPreferencesEditor putGivenName(String value) {
            editor.putString(Keys.GIVEN_NAME, value);
            return this;
        }
    
        /*
         * The global user id of the user.
         */
        public RenvaLioPreferencesEditor putGlobalUserId(String value) {
            editor.putString(Keys.GLOBAL_USER_ID, value);
            return this;
        }
    
        /*
         * A Unique ID for each installation of the app.
         */
        public RenvaLioPreferencesEditor putInstallationId(String value) {
            editor.putString(Keys.INSTALLATION_ID, value);
            return this;
        }
    
        /*
         * The last time the basket was changed in any way.
         */
        public RenvaLioPreferencesEditor putLastBasketModificationTime(long value) {
            // Stored as a long with no unit enforced here; readers and writers must agree on the
            // unit.
            editor.putLong(Keys.LAST_BASKET_MODIFICATION_TIME, value);
            return this;
        }
    
        /*
         * The last email address entered by the user.
         */
        public RenvaLioPreferencesEditor putLastEnteredEmailAddress(String value) {
            editor.putString(Keys.LAST_ENTERED_EMAIL_ADDRESS, value);
            return this;
        }
    
        /*
         * Used to store the id of the last known restaurant.
         */
        public RenvaLioPreferencesEditor putLastKnownRestaurantJeId(long value) {
            editor.putLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, value);
            return this;
        }
    
        /**
         * Written as an int; the matching getter reads an int, so writing a long to this key would
         * break reads with ClassCastException.
         */
        public RenvaLioPreferencesEditor putLastSelectedAddressId(int value) {
            editor.putInt(Keys.LAST_SELECTED_ADDRESS_ID, value);
            return this;
        }
    
        /*
         * The last time a version check was attempted.
         */
        public RenvaLioPreferencesEditor putLastVersionCheckTime(long value) {
            // A getter result of 0L means no check has been recorded yet, so a time-based
            // comparison against it always sees the check as overdue.
            editor.putLong(Keys.LAST_VERSION_CHECK_TIME, value);
            return this;
        }
    
        /*
         * The Marketing Opt In opt out selection.
         */
        public RenvaLioPreferencesEditor putMarketingOptInFlow(String value) {
            editor.putString(Keys.MARKETING_OPT_IN_FLOW, value);
            return this;
        }
    
        /*
         * Whether a user is opted out from marketing communications through the Terms and conditions
         */
        public RenvaLioPreferencesEditor putMarketingOptOutFromTermsAndConditions(boolean value) {
            editor.putBoolean(Keys.MARKETING_OPT_OUT_FROM_TERMS_AND_CONDITIONS, value);
            return this;
        }
    
        /*
         * Phone Number of the User
         */
        public RenvaLioPreferencesEditor putPhoneNumber(String value) {
            editor.putString(Keys.PHONE_NUMBER, value);
            return this;
        }
    
        /*
         * The language code of this users preferred language.
         */
        public RenvaLioPreferencesEditor putPreferredLanguage(String value) {
            editor.putString(Keys.PREFERRED_LANGUAGE, value);
            return this;
        }
    
        /*
         * Whether the user has Opted In for Marketing Communications
         */
        public RenvaLioPreferencesEditor putPreferredMarketingOptIn(boolean value) {
            // The opt-in and opt-out flags are separate keys, and nothing here keeps them
            // consistent; both can be true or both false at once.
            editor.putBoolean(Keys.PREFERRED_MARKETING_OPT_IN, value);
            return this;
        }
    
        /*
         * Whether the user has Opted Out for Marketing Communications
         */
        public RenvaLioPreferencesEditor putPreferredMarketingOptOut(boolean value) {
            editor.putBoolean(Keys.PREFERRED_MARKETING_OPT_OUT, value);
            return this;
        }
    
        /*
         * The most recent address entered by user.
         */
        public RenvaLioPreferencesEditor putRecentAddress(String value) {
            editor.putString(Keys.RECENT_ADDRESS, value);
            return this;
        }
    
        /*
         * The recommended tip option.
         */
        public RenvaLioPreferencesEditor putRecommendedTip(String value) {
            editor.putString(Keys.RECOMMENDED_TIP, value);
            return this;
        }
    
        /*
         * The recommended version string of the app.
         */
        public RenvaLioPreferencesEditor putRecommendedVersion(String value) {
            editor.putString(Keys.RECOMMENDED_VERSION, value);
            return this;
        }
    
        /*
         * The referral code of the user
         */
        public RenvaLioPreferencesEditor putReferrerCode(String value) {
            editor.putString(Keys.REFERRER_CODE, value);
            return this;
        }
    
        /*
         * The stored search query.
         */
        public RenvaLioPreferencesEditor putSearchQuery(String value) {
            editor.putString(Keys.SEARCH_QUERY, value);
            return this;
        }
    
        /*
         * The login type used by the user
         */
        public RenvaLioPreferencesEditor putSignInType(String value) {
            editor.putString(Keys.SIGN_IN_TYPE, value);
            return this;
        }
    
        /*
         * If the given name of the user is a temporary name
         */
        public RenvaLioPreferencesEditor putTemporaryName(boolean value) {
            editor.putBoolean(Keys.TEMPORARY_NAME, value);
            return this;
        }
    
        /*
         * String of tip options to display to the user.
         */
        public RenvaLioPreferencesEditor putTipOptions(String value) {
            editor.putString(Keys.TIP_OPTIONS, value);
            return this;
        }
    
        /*
         * The time at which the user's token will expire.
         */
        public RenvaLioPreferencesEditor putTokenExpiryTime(long value) {
            // Unset reads as 0L, so an expiry comparison against the current time treats a missing
            // value as already expired.
            editor.putLong(Keys.TOKEN_EXPIRY_TIME, value);
            return this;
        }
    
        /*
         * Unit Number of the Address of the user
         */
        public RenvaLioPreferencesEditor putUnitNumber(String value) {
            editor.putString(Keys.UNIT_NUMBER, value);
            return this;
        }
    
        /*
         * The user id saved for the user.
         */
        public RenvaLioPreferencesEditor putUserId(String value) {
            editor.putString(Keys.USER_ID, value);
            return this;
        }
    
        /*
         * The postcode visible to the user.
         */
        public RenvaLioPreferencesEditor putVisiblePostcode(String value) {
            editor.putString(Keys.VISIBLE_POSTCODE, value);
            return this;
        }
    }

    /*
     * The list of keys associated with values in the application shared preferences.
     */
    public interface Keys {
        
        /**
         * Key strings are the names stored on disk. Renaming a value orphans data saved under the
         * old string, and two constants sharing one string would overwrite each other.
         */
        static final String ACTIVE_BASKET_ID = "ACTIVE_BASKET_ID";
        /*
         * The current active basket selectedMenuId
         */
        static final String ACTIVE_BASKET_MENU_ID = "ACTIVE_BASKET_MENU_ID";
        /*
         * The currently active restaurant id for the basket.
         */
        static final String ACTIVE_BASKET_RESTAURANT_ID = "ACTIVE_BASKET_RESTAURANT_ID";
        /*
         * The active postcode of the user.
         */
        static final String ACTIVE_POSTCODE = "ACTIVE_POSTCODE";
        /*
         * The AdvertisingIdHash used for advertising.
         */
        static final String AD_ID_HASH = "AD_ID_HASH";
        /*
         * Used to store the 'online' state of the application
         */
        static final String APPLICATION_ONLINE = "APPLICATION_ONLINE";
        /*
         * Used to store the latest online status of the application.
         */
        static final String APPLICATION_ONLINE_STATUS = "APPLICATION_ONLINE_STATUS";
        /**
         * Interface fields are implicitly public, static and final, so these constants can be read
         * as RenvaLioPreferences.Keys.X.
         */
        static final String CONSUMER_STATUS = "CONSUMER_STATUS";
        /*
         * The email address saved for the user.
         */
        static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
        /*
         * The first version installed on the device.
         */
        static final String FIRST_VERSION_INSTALLED = "FIRST_VERSION_INSTALLED";
        /*
         * The forced version string of the app.
         */
        static final String FORCED_VERSION = "FORCED_VERSION";
        /*
         * Given Name of the User (May be a temporary name)
         */
        static final String GIVEN_NAME = "GIVEN_NAME";
        /*
         * The global user id of the user.
         */
        static final String GLOBAL_USER_ID = "GLOBAL_USER_ID";
        /*
         * A Unique ID for each installation of the app.
         */
        static final String INSTALLATION_ID = "INSTALLATION_ID";
        /*
         * The last time the basket was changed in any way.
         */
        static final String LAST_BASKET_MODIFICATION_TIME = "LAST_BASKET_MODIFICATION_TIME";
        /*
         * The last email address entered by the user.
         */
        static final String LAST_ENTERED_EMAIL_ADDRESS = "LAST_ENTERED_EMAIL_ADDRESS";
        /*
         * Used to store the id of the last known restaurant.
         */
        static final String LAST_KNOWN_RESTAURANT_JE_ID = "LAST_KNOWN_RESTAURANT_JE_ID";
        /*
         * The last selected delivery address of the user
         */
        static final String LAST_SELECTED_ADDRESS_ID = "LAST_SELECTED_ADDRESS_ID";
        /*
         * The last time a version check was attempted.
         */
        static final String LAST_VERSION_CHECK_TIME = "LAST_VERSION_CHECK_TIME";
        /*
         * The Marketing Opt In opt out selection.
         */
        static final String MARKETING_OPT_IN_FLOW = "MARKETING_OPT_IN_FLOW";
        /*
         * Whether a user is opted out from marketing communications through the Terms and conditions
         */
        static final String MARKETING_OPT_OUT_FROM_TERMS_AND_CONDITIONS = "MARKETING_OPT_OUT_FROM_TERMS_AND_CONDITIONS";
        /*
         * Phone Number of the User
         */
        static final String PHONE_NUMBER = "PHONE_NUMBER";
        /*
         * The language code of this users preferred language.
         */
        static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
        /*
         * Whether the user has Opted In for Marketing Communications
         */
        static final String PREFERRED_MARKETING_OPT_IN = "PREFERRED_MARKETING_OPT_IN";
        /*
         * Whether the user has Opted Out for Marketing Communications
         */
        static final String PREFERRED_MARKETING_OPT_OUT = "PREFERRED_MARKETING_OPT_OUT";
        /*
         * The most recent address entered by user.
         */
        static final String RECENT_ADDRESS = "RECENT_ADDRESS";
        /*
         * The recommended tip option.
         */
        static final String RECOMMENDED_TIP = "RECOMMENDED_TIP";
        /*
         * The recommended version string of the app.
         */
        static final String RECOMMENDED_VERSION = "RECOMMENDED_VERSION";
        /*
         * The referral code of the user
         */
        static final String REFERRER_CODE = "REFERRER_CODE";
        /*
         * The stored search query.
         */
        static final String SEARCH_QUERY = "SEARCH_QUERY";
        /*
         * The login type used by the user
         */
        static final String SIGN_IN_TYPE = "SIGN_IN_TYPE";
        /*
         * If the given name of the user is a temporary name
         */
        static final String TEMPORARY_NAME = "TEMPORARY_NAME";
        /*
         * String of tip options to display to the user.
         */
        static final String TIP_OPTIONS = "TIP_OPTIONS";
        /*
         * The time at which the user's token will expire.
         */
        static final String TOKEN_EXPIRY_TIME = "TOKEN_EXPIRY_TIME";
        /*
         * Unit Number of the Address of the user
         */
        static final String UNIT_NUMBER = "UNIT_NUMBER";
        /*
         * The user id saved for the user.
         */
        static final String USER_ID = "USER_ID";
        /*
         * The postcode visible to the user.
         */
        static final String VISIBLE_POSTCODE = "VISIBLE_POSTCODE";

    }
    
    /**
     * Returns 0L when nothing was stored, so 0 can't serve as a real basket id.
     */
    public long getActiveBasketId() {
        return preferences.getLong(Keys.ACTIVE_BASKET_ID, 0L);
    }
    
    /*
     * The current active basket selectedMenuId
     */
    public long getActiveBasketMenuId() {
        return preferences.getLong(Keys.ACTIVE_BASKET_MENU_ID, 0L);
    }
    
    /*
     * The currently active restaurant id for the basket.
     */
    public long getActiveBasketRestaurantId() {
        return preferences.getLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, 0L);
    }
    
    /*
     * The active postcode of the user.
     */
    public String getActivePostcode() {
        // Returns null when unset, so callers must null-check before using the value.
        return preferences.getString(Keys.ACTIVE_POSTCODE, null);
    }
    
    /*
     * The AdvertisingIdHash used for advertising.
     */
    public String getAdIdHash() {
        return preferences.getString(Keys.AD_ID_HASH, null);
    }
    
    /*
     * Used to store the 'online' state of the application
     */
    public boolean getApplicationOnline() {
        // Returns false when unset, so a fresh install reads as not online until something writes
        // true.
        return preferences.getBoolean(Keys.APPLICATION_ONLINE, false);
    }
    
    /*
     * Used to store the latest online status of the application.
     */
    public int getApplicationOnlineStatus() {
        // Returns 0 when unset.
        return preferences.getInt(Keys.APPLICATION_ONLINE_STATUS, 0);
    }
    
    public String getConsumerStatus() {
        return preferences.getString(Keys.CONSUMER_STATUS, null);
    }
    
    /*
     * The email address saved for the user.
     */
    public String getEmailAddress() {
        return preferences.getString(Keys.EMAIL_ADDRESS, null);
    }
    
    /*
     * The first version installed on the device.
     */
    public int getFirstVersionInstalled() {
        // Returns 0 when unset, which is what the getter gives before the first install is
        // recorded.
        return preferences.getInt(Keys.FIRST_VERSION_INSTALLED, 0);
    }
    
    /*
     * The forced version string of the app.
     */
    public String getForcedVersion() {
        return preferences.getString(Keys.FORCED_VERSION, null);
    }
    
    /*
     * Given Name of the User (May be a temporary name)
     */
    public String getGivenName() {
        return preferences.getString(Keys.GIVEN_NAME, null);
    }
    
    /*
     * The global user id of the user.
     */
    public String getGlobalUserId() {
        return preferences.getString(Keys.GLOBAL_USER_ID, null);
    }
    
    /*
     * A Unique ID for each installation of the app.
     */
    public String getInstallationId() {
        return preferences.getString(Keys.INSTALLATION_ID, null);
    }
    
    /*
     * The last time the basket was changed in any way.
     */
    public long getLastBasketModificationTime() {
        return preferences.getLong(Keys.LAST_BASKET_MODIFICATION_TIME, 0L);
    }
    
    /*
     * The last email address entered by the user.
     */
    public String getLastEnteredEmailAddress() {
        return preferences.getString(Keys.LAST_ENTERED_EMAIL_ADDRESS, null);
    }
    
    /*
     * Used to store the id of the last known restaurant.
     */
    public long getLastKnownRestaurantJeId() {
        // Returns 0L when unset.
        return preferences.getLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, 0L);
    }
    
    /*
     * The last selected delivery address of the user
     */
    public int getLastSelectedAddressId() {
        // Returns 0 when unset, so 0 can't also mean a real address id.
        return preferences.getInt(Keys.LAST_SELECTED_ADDRESS_ID, 0);
    }
    
    /*
     * The last time a version check was attempted.
     */
    public long getLastVersionCheckTime() {
        return preferences.getLong(Keys.LAST_VERSION_CHECK_TIME, 0L);
    }
    
    /*
     * The Marketing Opt In opt out selection.
     */
    public String getMarketingOptInFlow() {
        return preferences.getString(Keys.MARKETING_OPT_IN_FLOW, null);
    }
    
    /*
     * Whether a user is opted out from marketing communications through the Terms and conditions
     */
    public boolean getMarketingOptOutFromTermsAndConditions() {
        return preferences.getBoolean(Keys.MARKETING_OPT_OUT_FROM_TERMS_AND_CONDITIONS, false);
    }
    
    /*
     * Phone Number of the User
     */
    public String getPhoneNumber() {
        return preferences.getString(Keys.PHONE_NUMBER, null);
    }
    
    /*
     * The language code of this users preferred language.
     */
    public String getPreferredLanguage() {
        return preferences.getString(Keys.PREFERRED_LANGUAGE, null);
    }
    
    /*
     * Whether the user has Opted In for Marketing Communications
     */
    public boolean getPreferredMarketingOptIn() {
        // Returns false when unset, so "never answered" and "said no" look the same to callers.
        return preferences.getBoolean(Keys.PREFERRED_MARKETING_OPT_IN, false);
    }
    
    /*
     * Whether the user has Opted Out for Marketing Communications
     */
    public boolean getPreferredMarketingOptOut() {
        return preferences.getBoolean(Keys.PREFERRED_MARKETING_OPT_OUT, false);
    }
    
    /*
     * The most recent address entered by user.
     */
    public String getRecentAddress() {
        return preferences.getString(Keys.RECENT_ADDRESS, null);
    }
    
    /*
     * The recommended tip option.
     */
    public String getRecommendedTip() {
        return preferences.getString(Keys.RECOMMENDED_TIP, null);
    }
    
    /*
     * The recommended version string of the app.
     */
    public String getRecommendedVersion() {
        return preferences.getString(Keys.RECOMMENDED_VERSION, null);
    }
    
    /*
     * The referral code of the user
     */
    public String getReferrerCode() {
        return preferences.getString(Keys.REFERRER_CODE, null);
    }
    
    /*
     * The stored search query.
     */
    public String getSearchQuery() {
        return preferences.getString(Keys.SEARCH_QUERY, null);
    }
    
    /*
     * The login type used by the user
     */
    public String getSignInType() {
        return preferences.getString(Keys.SIGN_IN_TYPE, null);
    }
    
    /*
     * If the given name of the user is a temporary name
     */
    public boolean getTemporaryName() {
        // Returns false when unset.
        return preferences.getBoolean(Keys.TEMPORARY_NAME, false);
    }
    
    /*
     * String of tip options to display to the user.
     */
    public String getTipOptions() {
        return preferences.getString(Keys.TIP_OPTIONS, null);
    }
    
    /*
     * The time at which the user's token will expire.
     */
    public long getTokenExpiryTime() {
        // Returns 0L when unset.
        return preferences.getLong(Keys.TOKEN_EXPIRY_TIME, 0L);
    }
    
    /*
     * Unit Number of the Address of the user
     */
    public String getUnitNumber() {
        return preferences.getString(Keys.UNIT_NUMBER, null);
    }
    
    /*
     * The user id saved for the user.
     */
    public String getUserId() {
        return preferences.getString(Keys.USER_ID, null);
    }
    
    /*
     * The postcode visible to the user.
     */
    public String getVisiblePostcode() {
        return preferences.getString(Keys.VISIBLE_POSTCODE, null);
    }

    /*
     * The underlying SharedPreferences for use with methods that are not exposed by RenvaLioPreferences
     */
    public SharedPreferences getSharedPreferences() {
        // Exposes the shared instance itself, so anything written through it lands in the same
        // file and fires the same listeners.
        return preferences;
    }

    /**
     * The platform holds registered listeners only weakly, so callers must keep their own strong
     * reference or the listener can be collected and stop firing.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Unregister with the same object that was registered; a different listener instance won't
     * remove the first.
     */
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Each update* builds its own editor and commits at once, blocking until the disk write
     * finishes. The boolean result of commit() is dropped, so a failed write is silent. Setting
     * several values this way costs one disk write each; use edit() to batch them.
     */
    public void updateActiveBasketId(long value) {
        preferences.edit().putLong(Keys.ACTIVE_BASKET_ID, value).commit();
    }
    
    /*
     * The current active basket selectedMenuId
     */
    public void updateActiveBasketMenuId(long value) {
        preferences.edit().putLong(Keys.ACTIVE_BASKET_MENU_ID, value).commit();
    }
    
    /*
     * The currently active restaurant id for the basket.
     */
    public void updateActiveBasketRestaurantId(long value) {
        preferences.edit().putLong(Keys.ACTIVE_BASKET_RESTAURANT_ID, value).commit();
    }
    
    /*
     * The active postcode of the user.
     */
    public void updateActivePostcode(String value) {
        // Passing null to putString is treated by the platform as removing the key, so a later
        // getActivePostcode returns its null default.
        preferences.edit().putString(Keys.ACTIVE_POSTCODE, value).commit();
    }
    
    /*
     * The AdvertisingIdHash used for advertising.
     */
    public void updateAdIdHash(String value) {
        preferences.edit().putString(Keys.AD_ID_HASH, value).commit();
    }
    
    /*
     * Used to store the 'online' state of the application
     */
    public void updateApplicationOnline(boolean value) {
        // Writes the same key as the editor's putApplicationOnline but commits on its own. The
        // result of commit() is dropped.
        preferences.edit().putBoolean(Keys.APPLICATION_ONLINE, value).commit();
    }
    
    /*
     * Used to store the latest online status of the application.
     */
    public void updateApplicationOnlineStatus(int value) {
        preferences.edit().putInt(Keys.APPLICATION_ONLINE_STATUS, value).commit();
    }
    
    public void updateConsumerStatus(String value) {
        preferences.edit().putString(Keys.CONSUMER_STATUS, value).commit();
    }
    
    /*
     * The email address saved for the user.
     */
    public void updateEmailAddress(String value) {
        preferences.edit().putString(Keys.EMAIL_ADDRESS, value).commit();
    }
    
    /*
     * The first version installed on the device.
     */
    public void updateFirstVersionInstalled(int value) {
        preferences.edit().putInt(Keys.FIRST_VERSION_INSTALLED, value).commit();
    }
    
    /*
     * The forced version string of the app.
     */
    public void updateForcedVersion(String value) {
        preferences.edit().putString(Keys.FORCED_VERSION, value).commit();
    }
    
    /*
     * Given Name of the User (May be a temporary name)
     */
    public void updateGivenName(String value) {
        // A null value removes the key.
        preferences.edit().putString(Keys.GIVEN_NAME, value).commit();
    }
    
    /*
     * The global user id of the user.
     */
    public void updateGlobalUserId(String value) {
        preferences.edit().putString(Keys.GLOBAL_USER_ID, value).commit();
    }
    
    /*
     * A Unique ID for each installation of the app.
     */
    public void updateInstallationId(String value) {
        // Commits right away. Overwriting this value replaces the single stored id.
        preferences.edit().putString(Keys.INSTALLATION_ID, value).commit();
    }
    
    /*
     * The last time the basket was changed in any way.
     */
    public void updateLastBasketModificationTime(long value) {
        preferences.edit().putLong(Keys.LAST_BASKET_MODIFICATION_TIME, value).commit();
    }
    
    /*
     * The last email address entered by the user.
     */
    public void updateLastEnteredEmailAddress(String value) {
        preferences.edit().putString(Keys.LAST_ENTERED_EMAIL_ADDRESS, value).commit();
    }
    
    /*
     * Used to store the id of the last known restaurant.
     */
    public void updateLastKnownRestaurantJeId(long value) {
        preferences.edit().putLong(Keys.LAST_KNOWN_RESTAURANT_JE_ID, value).commit();
    }
    
    /*
     * The last selected delivery address of the user
     */
    public void updateLastSelectedAddressId(int value) {
        // Stored as an int; keep it matching the int getter.
        preferences.edit().putInt(Keys.LAST_SELECTED_ADDRESS_ID, value).commit();
    }
    
    /*
     * The last time a version check was attempted.
     */
    public void updateLastVersionCheckTime(long value) {
        preferences.edit().putLong(Keys.LAST_VERSION_CHECK_TIME, value).commit();
    }
    
    /*
     * The Marketing Opt In opt out selection.
     */
    public void updateMarketingOptInFlow(String value) {
        preferences.edit().putString(Keys.MARKETING_OPT_IN_FLOW, value).commit();
    }
    
    /*
     * Whether a user is opted out from marketing communications through the Terms and conditions
     */
    public void updateMarketingOptOutFromTermsAndConditions(boolean value) {
        preferences.edit().putBoolean(Keys.MARKETING_OPT_OUT_FROM_TERMS_AND_CONDITIONS, value).commit();
    }
    
    /*
     * Phone Number of the User
     */
    public void updatePhoneNumber(String value) {
        preferences.edit().putString(Keys.PHONE_NUMBER, value).commit();
    }
    
    /*
     * The language code of this users preferred language.
     */
    public void updatePreferredLanguage(String value) {
        preferences.edit().putString(Keys.PREFERRED_LANGUAGE, value).commit();
    }
    
    /*
     * Whether the user has Opted In for Marketing Communications
     */
    public void updatePreferredMarketingOptIn(boolean value) {
        preferences.edit().putBoolean(Keys.PREFERRED_MARKETING_OPT_IN, value).commit();
    }
    
    /*
     * Whether the user has Opted Out for Marketing Communications
     */
    public void updatePreferredMarketingOptOut(boolean value) {
        preferences.edit().putBoolean(Keys.PREFERRED_MARKETING_OPT_OUT, value).commit();
    }
    
    /*
     * The most recent address entered by user.
     */
    public void updateRecentAddress(String value) {
        preferences.edit().putString(Keys.RECENT_ADDRESS, value).commit();
    }
    
    /*
     * The recommended tip option.
     */
    public void updateRecommendedTip(String value) {
        preferences.edit().putString(Keys.RECOMMENDED_TIP, value).commit();
    }
    
    /*
     * The recommended version string of the app.
     */
    public void updateRecommendedVersion(String value) {
        preferences.edit().putString(Keys.RECOMMENDED_VERSION, value).commit();
    }
    
    /*
     * The referral code of the user
     */
    public void updateReferrerCode(String value) {
        preferences.edit().putString(Keys.REFERRER_CODE, value).commit();
    }
    
    /*
     * The stored search query.
     */
    public void updateSearchQuery(String value) {
        preferences.edit().putString(Keys.SEARCH_QUERY, value).commit();
    }
    
    /*
     * The login type used by the user
     */
    public void updateSignInType(String value) {
        preferences.edit().putString(Keys.SIGN_IN_TYPE, value).commit();
    }
    
    /*
     * If the given name of the user is a temporary name
     */
    public void updateTemporaryName(boolean value) {
        preferences.edit().putBoolean(Keys.TEMPORARY_NAME, value).commit();
    }
    
    /*
     * String of tip options to display to the user.
     */
    public void updateTipOptions(String value) {
        preferences.edit().putString(Keys.TIP_OPTIONS, value).commit();
    }
    
    /*
     * The time at which the user's token will expire.
     */
    public void updateTokenExpiryTime(long value) {
        // Written as a long; read back by getTokenExpiryTime, which gives 0L when unset.
        preferences.edit().putLong(Keys.TOKEN_EXPIRY_TIME, value).commit();
    }
    
    /*
     * Unit Number of the Address of the user
     */
    public void updateUnitNumber(String value) {
        preferences.edit().putString(Keys.UNIT_NUMBER, value).commit();
    }
    
    /*
     * The user id saved for the user.
     */
    public void updateUserId(String value) {
        // A null value removes the key, and getUserId then returns null.
        preferences.edit().putString(Keys.USER_ID, value).commit();
    }
    
    /*
     * The postcode visible to the user.
     */
    public void updateVisiblePostcode(String value) {
        preferences.edit().putString(Keys.VISIBLE_POSTCODE, value).commit();
    }
}
