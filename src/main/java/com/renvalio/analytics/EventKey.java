/*
 * Holds the string constants used as parameter names, plus some fixed parameter values, for
 * tracking events, grouped into nested interfaces by event area. Every field is implicitly public
 * static final, so callers read a value such as EventKey.Simple.EVENT_ACTION without creating any
 * object, and the file holds no state and needs no call order. Many groups repeat the same string
 * under different constant names. Any two constants with equal strings write to the same key, so a
 * payload that uses both keeps only one value.
 */
package com.renvalio.analytics;

public interface EventKey {

    /**
     * The key under which a screen name is stored; it is a different string from the "screenName"
     * key in the event groups below.
     */
    interface Screen {
        String NAME = "screen";
    }

    /**
     * The six generic event keys; PushNotification.EVENT_ACTION and SmartLock's two keys reuse
     * strings from this group.
     */
    interface Simple {
        String EVENT_ACTION = "eventAction";
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_LABEL = "eventLabel";
        String EVENT_SCREEN = "screenName";
        String EVENT_VALUE = "eventValue";
        String EVENT_EXTRA = "eventExtra";
    }

    /**
     * Repeats the six Simple keys with identical strings and adds user and conversation keys, so
     * either group can fill the same generic fields.
     */
    interface Complex {
        String EVENT_ACTION = "eventAction";
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_LABEL = "eventLabel";
        String EVENT_SCREEN = "screenName";
        String EVENT_VALUE = "eventValue";
        String EVENT_EXTRA = "eventExtra";
        /**
         * These three strings are equal to Identify.USER_DATA_IS_LOGGED_IN, Identify.EVENT_ACTION
         * and Identify.AUTH_METHOD, so a user key set through either group lands in the same
         * field.
         */
        String USER_DATA_IS_USER_LOGGED_IN = "userData_isUserLoggedIn";
        String USER_DATA_AUTH_TYPE = "userData_authType";
        String USER_DATA_SIGN_IN_TYPE = "userData_signinType";
        String CONVERSATION_ID = "conversationId";
    }

    /**
     * The first three strings are camelCase and the two content keys are snake_case; each string
     * must be kept exactly as written, since only the string reaches the payload.
     */
    interface Carousel {
        String COMPONENT_ID = "componentId";
        String LIST_TYPE = "listType";
        String COMPONENT_TRACKING_ID = "componentTrackingId";
        String CONTENT_ID = "content_id";
        String CONTENT_POSITION = "content_position";
        String ACTION_TYPE = "actionType";
    }

    interface PushNotification {
        String EVENT_ACTION = "eventAction";
        String NOTIFICATION_NAME = "notificationName";
    }

    /**
     * TYPE writes the "permissionName" key, not a key called "type".
     */
    interface Permission {
        String TYPE = "permissionName";
        String RESPONSE = "permissionResponse";
    }

    interface Menu {
        String RESTAURANT_ID = "restaurant_id";
        /**
         * The constant is named for an SEO name, but the key it writes is "restaurant_name".
         */
        String RESTAURANT_SEO_NAME = "restaurant_name";
        String SERVICE_TYPE = "menu_type";
        String MINIMUM_AMOUNT = "restaurant_minAmount";
        String RESTAURANT_OFFER = "restaurant_promotion";
        String AVAILABLE_SERVICE_TYPES = "restaurant_deliveryOptions";
        String MENU_ID = "menu_id";
        String RESTAURANT_STATUS = "restaurant_status";
        String MENU_TOTAL_ITEM_COUNT = "menu_counts_total";
        String MENU_SIMPLE_ITEM_COUNT = "menu_counts_simple";
        String MENU_CATEGORY_COUNT = "menu_counts_category";
        String DELIVERY_COST_BELOW = "restaurant_deliveryCostBelow";
        String DELIVERY_COST_ABOVE = "restaurant_deliveryCostAbove";
    }

    /**
     * HYGIENE_SCORE ("trData_hygieneScore") and Fsa.FSA_HYGIENE_RATING ("trData_hygieneRating")
     * are different keys, so a value written under one is not read under the other.
     */
    interface RestaurantInfo {
        String HYGIENE_SCORE = "trData_hygieneScore";
    }

    interface CartInteraction {
        String MENU_ITEM_ID = "menuItem_id";
        String MENU_ITEM_NAME = "menuItem_name";
        String MENU_ITEM_TYPE = "menuItem_type";
        String MENU_ITEM_PRICE = "menuItem_price";
        String MENU_ITEM_QUANTITY = "menuItem_quantity";
        String MENU_ITEM_HAS_DISH_IMAGE = "menuItem_hasDishImage";
        String BASKET_ACTION = "basketAction";
        String BASKET_TOTAL = "basketTotal";
        String BASKET_MOV_REACHED = "basketMovReached";
        String BASKET_RESPONSE = "basketResponse";
    }

    interface ItemSelector {
        String MENU_ITEM_PREFERENCE_ID = "menuItem_preferenceId";
        String MENU_ITEM_VARIATION_ID = "menuItem_variationId";
        String MENU_ITEM_EXTRA_ID = "menuItem_extraId";
    }

    /**
     * The first five constants are values, not keys. The combined delivery option joins the two
     * single options with a pipe, so "delivery" plus "collection" gives "delivery|collection".
     */
    interface Serp {
        String DELIVERY = "delivery";
        String COLLECTION = "collection";
        String DELIVERY_AND_COLLETCION = "delivery|collection";
        String NO_PROMOTION = "no promotion";
        String RESTAURANTS_IMPRESSIONS = "restaurant list";

        /**
         * LIST_NAME is a key and LIST_NAME_SERP is a value that can be stored under it.
         */
        String LIST_NAME = "trData_list";
        String LIST_NAME_SERP = "serp";
        /**
         * Same string as Home.RESTAURANT_ID, so both groups write a restaurant id to one key.
         */
        String RESTAURANT_ID = "trData_trId";
        String RESTAURANT_NAME = "trData_name";
        String RESTAURANT_CUISINES = "trData_cuisines";
        String RESTAURANT_PRIMARY_CUISINE = "trData_primaryCuisine";
        String RESTAURANT_AVG_RATINGS = "trData_rating_average";
        String RESTAURANT_NUM_RATINGS = "trData_rating_nRatings";
        String RESTAURANT_PROMOTION = "trData_promotion";
        String RESTAURANT_MIN_AMOUNT = "trData_menu_minAmount";
        String RESTAURANT_DELIVERY_COST = "trData_menu_deliveryCost";
        String RESTAURANT_DELIVERY_OPTIONS = "trData_deliveryOptions";
        String RESTAURANT_POSITION = "trData_position";
        String RESTAURANT_IS_NEW = "trData_new";
        String RESTAURANT_IS_OPEN = "trData_open";
        String RESTAURANT_IS_TOP_PLACEMENT = "trData_topPlacement";

        /**
         * The serpData_ keys describe the search as a whole, while the trData_ keys above describe
         * a single listed restaurant.
         */
        String SEARCHED_POSTCODE = "serpData_location";
        String SEARCHED_POSTCODE_DISTRICT = "serpData_postcodeDistrict";
        String FILTER_NAME = "serpData_restaurantSearch";
        String FILTER_CATEGORY = "serpData_categoryFilter";
        String FILTER_SORT = "serpData_sortFilter";
        String OTHER_FILTERS = "serpData_otherFilters";
        String NO_OF_RESTAURANTS_OPEN = "serpData_openTrs";
        String NO_OF_RESTAURANTS_CLOSED = "serpData_closedTrs";
        String NO_OF_RESTAURANTS_WITH_PROMOTIONS = "serpData_promotionTrs";
        String NO_OF_RESTAURANTS_NEW = "serpData_newTrs";
        String NO_OF_RESTAURANTS_SPONSORED = "serpData_sponsoredTrs";
    }

    /**
     * Apart from RESTAURANT_ID, this group holds values, namely a screen name and an event
     * category and action, not key names.
     */
    interface Home {
        String RESTAURANT_ID = "trData_trId";
        String SCREEN_NAME_HOME = "home";
        String EVENT_CATEGORY_RECENT_ORDER_FEEDBACK = "engagement";
        String EVENT_ACTION_RECENT_ORDER_FEEDBACK = "dialog_delivery_feedback";
    }

    interface ReviewOrder {
        String ORDER_ID = "ratingData_transactionId";
        String RESTAURANT_ID = "ratingData_trId";
        String AVERAGE_RATING = "ratingData_avgRating";
        String DELIVERY_TIME_RATING = "ratingData_deliveryTimeRating";
        String FOOD_QUALITY_RATING = "ratingData_foodQualityRating";
        String RESTAURANT_SERVICE_RATING = "ratingData_restaurantServiceRating";
    }

    /**
     * EVENT_ACTION writes "userData_authType", so it is a user-data key despite sharing a name
     * with the generic event-action constants.
     */
    interface Identify {
        String USER_ID = "userData_userId";
        String AUTH_METHOD = "userData_signinType";
        String USER_AD_ID_HASH = "userData_hashedAdId";
        String CONSUMER_STATUS = "userData_consumerStatus";
        String GLOBAL_USER_ID = "userData_globalUserId";
        String USER_EMAIL = "userData_emailHash";
        /**
         * The key string is "userData_auser" exactly as written.
         */
        String ANONYMOUS_USER_ID = "userData_auser";
        String USER_DATA_IS_LOGGED_IN = "userData_isUserLoggedIn";
        String EVENT_ACTION = "userData_authType";
    }

    interface AppLaunch {
        String STORED_POSTCODE = "storedPostcode";
        String PLATFORM_DATA_NETWORK = "platformData_network";
        String PLATFORM_DATA_ORIENTATION_IS_PORTRAIT = "platformData_orientationIsPortrait";
        String PLATFORM_DATA_APP_LAUNCH_COUNT = "platformData_appLaunchCount";
        String PLATFORM_DATA_NATIVE_PAYMENT = "platformData_nativePayment";
        String PERMISSION_DATA_LOCATION = "permissionData_location";
        /**
         * The constant says revision but the key string says datafileVersion.
         */
        String EXPERIMENT_DATAFILE_REVISION = "experiment_datafileVersion";
    }

    /**
     * Mirrors several Transaction keys with the basketData_ prefix instead of transactionData_;
     * the two prefixes make separate keys.
     */
    interface Basket {
        String DATA_NEW_TRANSACTION_ID = "basketData_newTransactionId";
        String DATA_PAYMENT_METHOD = "basketData_paymentMethod";
        String DATA_VOUCHER_CODE = "basketData_voucherCode";
        String DATA_VOUCHER_AMOUNT = "basketData_voucherAmount";
    }

    /**
     * VOUCHER names the form, the open/start/cancel/success constants are step values, and the two
     * GOOGLE_PAY constants are values describing payment-method availability.
     */
    interface NativePayment {
        String VOUCHER = "form_payment_voucher";
        String VOUCHER_OPEN = "open";
        String VOUCHER_START = "start";
        String VOUCHER_CANCEL = "cancel";
        /**
         * A String.format pattern with one %s slot; for example,
         * String.format(VOUCHER_INLINE_ERROR, "expired") yields "inline_error_expired".
         */
        String VOUCHER_INLINE_ERROR = "inline_error_%s";
        String VOUCHER_SUCCESS = "success";
        String DATA_PSP_NAME = "paymentData_pspName";
        String DATA_PAYMENT_METHODS = "paymentData_paymentMethods";
        String GOOGLE_PAY_AVAILABLE = "Google Pay";
        String GOOGLE_PAY_NOT_AVAILABLE = "Google Pay not available";
    }

    /**
     * URL and LAUNCH_URL are both "url", so one payload can hold only one of them.
     */
    interface Deeplink {
        String URL = "url";
        String LAUNCH_URL = "url";
        String REFERRAL = "referral";
    }

    interface Campaign {
        String CAMPAIGN = "campaignData_campaign";
        String SOURCE = "campaignData_source";
        String MEDIUM = "campaignData_medium";
        String KEYWORD = "campaignData_keyword";
        String REFERRER = "campaignData_referrer";
        String GCLID = "campaignData_gclid";
        String AD_CONTENT = "campaignData_adContent";
    }

    /**
     * Marked deprecated; ExperimentV2 defines its own experiment keys with different strings.
     */
    @Deprecated
    interface Experiment {
        String NAME = "experimentData_name";
        String VARIATION = "experimentData_variation";
        String SLOT = "experimentData_slot";
    }

    interface ExperimentV2 {
        String EXPERIMENT_NAME = "experiment_name";
        String EXPERIMENT_ID = "experiment_id";
        String EXPERIMENT_VERSION = "experiment_version";
        String EXPERIMENT_PARENT = "experiment_parent";
        String EXPERIMENT_PLATFORM = "experiment_platform";
        String EXPERIMENT_VARIANT_NAME = "experiment_variant_name";
        String EXPERIMENT_VARIANT_ID = "experiment_variant_id";
    }

    interface Fsa {
        String FSA_HYGIENE_RATING = "trData_hygieneRating";
    }

    /**
     * The transactionData_ keys are flat, while ECOMMERCE starts the nested structure described by
     * the interfaces below.
     */
    interface Transaction {
        String ECOMMERCE = "ecommerce";
        String ID = "transactionData_transactionId";
        String DATE_UTC = "transactionData_dateUTC";
        String SUBTOTAL_AMOUNT = "transactionData_subTotalAmount";
        String DELIVERY_FEE = "transactionData_deliveryFee";
        String TOTAL_AMOUNT = "transactionData_totalAmount";
        String PAYMENT_METHOD = "transactionData_paymentMethod";
        String VOUCHER_CODE = "transactionData_voucherCode";
        String VOUCHER_AMOUNT = "transactionData_voucherAmount";
        String TIP = "transactionData_tip";
        String DAY_OF_WEEK = "transactionData_dayOfWeek";
        String TAX = "transactionData_tax";
        String NEW_TRANSACTION_ID = "transactionData_newTransactionId";
        String NUM_ORDERS_IN_SESSION = "transactionData_nOrdersInSession";
        String NUM_TOTAL_ITEMS = "transactionData_nTotalItems";

        /**
         * The nesting follows the payload shape: "ecommerce" holds "purchase", which holds
         * "products" and "actionField".
         */
        interface ECommerce {
            String PURCHASE = "purchase";

            interface Purchase {
                String PRODUCTS = "products";
                String ACTION_FIELD = "actionField";

                /**
                 * Product.ID and ActionField.ID are both "id"; they do not collide because they
                 * sit in different nested objects.
                 */
                interface Product {
                    String ID = "id";
                    String NAME = "name";
                    String CATEGORY = "category";
                    String PRICE = "price";
                    String QUANTITY = "quantity";
                }

                interface ActionField {
                    String ID = "id";
                    String AFFILIATION = "affiliation";
                    String REVENUE = "revenue";
                    String TAX = "tax";
                    String SHIPPING = "shipping";
                }
            }
        }
    }

    /**
     * The first ten constants are keys. The three nested interfaces list the values allowed for
     * the content type, content category and content action keys.
     */
    interface Braze {
        String CARD_ID = "braze_contentId";
        String CONTENT_TYPE = "braze_contentType";
        String CONTENT_POSITION = "braze_contentPosition";
        String CONTENT_TITLE = "braze_contentTitle";
        String CONTENT_DEEPLINK = "braze_contentDeeplink";
        String CONTENT_ACTION = "braze_contentAction";
        String VOUCHER_CODE = "braze_customVoucherCode";
        String CONTENT_CATEGORY = "braze_contentCategory";
        String TERMS_AND_CONDITIONS = "tandcs";
        /**
         * The key string differs from the constant name; only the string is sent.
         */
        String EXPERIMENT_VARIANT = "optimizely_experiment_bucket";

        interface TYPE_VALUE {
            String CONTENT_CARD = "contentCard";
            String NEWSFEED = "newsfeed";
        }

        /**
         * The category values are uppercase, unlike the other values in this group, and
         * NO_CATEGORY is itself a value.
         */
        interface CATEGORY_VALUE {
            String NEWS = "NEWS";
            String ADVERTISING = "ADVERTISING";
            String SOCIAL = "SOCIAL";
            String ANNOUNCEMENTS = "ANNOUNCEMENTS";
            String NO_CATEGORY = "NO_CATEGORY";
        }

        interface ACTION {
            String VIEW = "view";
            String CLICK = "click";
            /**
             * DISMISS writes "swipe_dismiss", not "dismiss".
             */
            String DISMISS = "swipe_dismiss";
        }
    }

    interface Loyalty {
        String LOYALTY_POINTS = "loyalty_points";
        String LOYALTY_STATE = "loyalty_state";
        String LOYALTY_REWARD = "loyalty_reward";
        String LOYALTY_PROMOTION = "loyalty_promotion";
    }

    /**
     * EVENT_RESULT writes the "eventExtra" key, the same string as Simple.EVENT_EXTRA.
     */
    interface SmartLock {
        String EVENT_ACTION = "eventAction";
        String EVENT_RESULT = "eventExtra";
    }

    /**
     * The two LABEL constants and the impression constant are values, not keys.
     */
    interface CrossSell {
        String LABEL_NO_RECOMMENDATIONS = "error_no_results";
        String LABEL_API_FAILED = "error_api_failure";
        String CROSS_SELL_BASKET_IMPRESSION = "basket_impression_xsell";
    }
}
