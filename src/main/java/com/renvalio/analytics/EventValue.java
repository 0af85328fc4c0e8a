/*
 * Holds the string constants that analytics events are built from: screen paths, event actions,
 * labels, extras, categories, status values and payload key names. They are grouped into nested
 * interfaces, first by screen or feature and then by role. Interface fields are implicitly public,
 * static and final, and nested interfaces are implicitly public and static, so callers read values
 * such as EventValue.Menu.Basket.EventAction.GO_TO_CHECKOUT without any instance. Most values are
 * compile-time constants that javac copies into each class using them, so a changed value reaches
 * a caller only after that caller is recompiled. Some values are String.format templates, and
 * Allergens.formatAction builds a dialog action name from three flags.
 */
package com.renvalio.analytics;

/**
 * EventValue keeps constant values for multiple events
 */
public interface EventValue {

    interface Screen {
        interface Name {
            /**
             * HOME is the only screen name here without a leading slash, so a prefix match on "/"
             * does not include it.
             */
            String HOME = "home";
            String OFFER_LIST = "/account/offers";
            String NOTIFICATION_PREFERENCES = "/account/preferences";

            String SERP = "/serp";
            String SERP_REFINE = "/serp/refine";
            String SERP_LUNCH_TIME = "/serp/lunchtime";

            String MENU_LANDING = "/menu";
            String MENU_INFO = "/menu/info";
            String MENU_INFO_MAP = "/menu/map";
            String MENU_REVIEWS = "/menu/reviews";
            String MENU_CATEGORY = "/menu/category";
            /**
             * Although it is grouped with the menu screens, the path is "/basket", so filtering
             * screen names by the "/menu" prefix does not catch it.
             */
            String MENU_BASKET = "/basket";
            String MENU_ITEM_SELECTOR = "/menu/item_modal";

            String LOCATION = "/location";
            String STREET_NUMBER_DIALOG = "/choose_street_number";
            String CHOOSE_ADDRESS = "/choose_address";
            String GEOLOCATE = "/geolocate";
            String LOCAL_LEGEND_DIALOG = "/local_legend";

            String LOGIN = "/login";
            String LOGIN_OPTIONS = "/login_options";
            String SIGN_UP = "/signup";
            String FORGOT_PASSWORD = "/forgot_password";
            String RESET_PASSWORD ="/reset_password";

            /**
             * The history, details, tracking and confirmation paths all start with "/orders", but
             * REVIEW_ORDER ("/order_review") does not share that prefix.
             */
            String ORDER_HISTORY = "/orders";
            String ORDER_DETAILS = "/orders/order";
            String REVIEW_ORDER = "/order_review";

            String ORDER_TRACKING = "/orders/tracker";
            String ORDER_CONFIRMATION = "/orders/confirmed";

            /**
             * LUNCH has the same string as SERP_LUNCH_TIME, so the value alone does not show which
             * constant a caller used.
             */
            String LUNCH = "/serp/lunchtime";
            /**
             * "/checkout" and "/pay" are also the leading parts of REDEEM_POINTS and
             * CHECKOUT_GOOGLE_PAY, so prefix matching on them includes those deeper screens.
             */
            String LUNCH_CHECKOUT = "/checkout";
            String LUNCH_PAYMENT = "/pay";
            /**
             * LUNCH_MENU has the same string as MENU_LANDING ("/menu").
             */
            String LUNCH_MENU = "/menu";

            String GOOGLE_RECAPTCHA = "/google_recaptcha";
            String CHECKOUT_GOOGLE_PAY = "/pay/google-pay";

            String REDEEM_POINTS = "/checkout/points_payment";

            String LOYALTY_HISTORY = "/loyalty/history";
        }        
    }

    interface Menu {
        interface Reviews {

        }

        interface Info {

        }

        interface Category {

        }

        interface Basket {
            interface EventLabel {

                String VIEW_MOV_NOT_REACHED                = "view_mov_not_reached";
                String VIEW_OFFER_VALUE_NOT_REACHED        = "view_offer_value_not_reached";
                String VIEW_OFFER_VALUE_REACHED            = "view_offer_value_reached";

                /**
                 * Unlike its siblings, this label does not start with "view_", so a filter on that
                 * prefix misses it.
                 */
                String VIEW_SERVICE_ITEMS_NOT_AVAILABLE    = "service_type_items_not_available";

                String VIEW_REQUIRES_MEAL_ITEM             = "view_requires_meal_item";
            }

            interface EventAction {
                /**
                 * The two advisory actions use snake_case with a "form_" prefix, while the three
                 * actions after them contain spaces and, in one case, a slash, so exact string
                 * matches must keep those characters.
                 */
                String ADVISORY             = "form_basket_advisory";
                String ADVISORY_DIALOG      = "form_basket_advisory_modal";
                String ADD_MORE_ITEMS       = "add items";
                String GO_TO_CHECKOUT       = "go to checkout";
                String SERVICE_TYPE_SWITCH  = "switch collection/delivery";
            }
        }

        interface ItemSelector {
            interface EventLabel {
                /**
                 * A single declaration lists every label here, and each declarator is still public
                 * static final. The _N_ variants are templates with one %s:
                 * String.format(CLICK_N_VARIATION, 2) gives "click_2_variation". The plain
                 * variants have no placeholder and are sent as they are.
                 */
                String  OPEN = "open",
                        CLICK_CANCEL = "click_cancel",
                        CLICK_UPDATE_ITEM = "click_update_item",
                        ERROR_MUST_ADD_OPTION = "error_must_add_option",
                        ERROR_MUST_REMOVE_OPTION_FIRST = "error_must_remove_option_first",
                        CLICK_OK_NOCHANGE = "click_ok_nochange",
                        CLICK_VARIATION = "click_variation",
                        CLICK_N_VARIATION = "click_%s_variation",
                        CLICK_PREFERENCE = "click_preference",
                        CLICK_N_PREFERENCE = "click_%s_preference",
                        CLICK_REMOVE_EXTRA = "click_remove_extra",
                        CLICK_N_REMOVE_EXTRA = "click_%s_remove_extra",
                        CLICK_ADD_EXTRA = "click_add_extra",
                        CLICK_N_ADD_EXTRA = "click_%s_add_extra",
                        CLICK_ADD_TO_BASKET = "click_add_to_basket";
            }

            interface EventAction {
                String FORM_MENU_ITEM_MODAL = "form_menu_item_modal";
            }
        }

        interface LandingPage {

        }

        /**
         * Three separate value sets are kept apart: the item kind (Type), the outcome
         * (EventResponse) and the operation (EventAction).
         */
        interface CartInteraction {
            interface Type{
                String SIMPLE = "simple";
                String COMPLEX = "complex";
                String DEAL = "deal";
            }

            interface EventResponse{
                String SUCCESS = "success";
                String ATTEMPT = "attempt";
            }

            interface EventAction{
                String ADD = "add";
                /**
                 * The value "add_xsell" is shorter than the constant name, so searches for the
                 * value must use this exact text.
                 */
                String ADD_CROSS_SELL = "add_xsell";
                String QUICK_REMOVE = "quick_remove";
                String QUICK_UNDO = "quick_undo";
                String REMOVE = "remove";
                String UPDATE = "update";
            }
        }

        interface Dialogs{

            /**
             * Labels follow a pattern of "view_" plus a camelCase state for a dialog being shown,
             * and "click_" plus the state plus a camelCase choice for a button, e.g. "view_closed"
             * and "click_closed_moreRestaurants".
             */
            interface EventLabel{
                String VIEW_COLLECTION_ONLY ="view_collectionOnly";
                String CLICK_COLLECTION_ONLY_PRE_ORDER = "click_collectionOnly_preOrder";
                String CLICK_COLLECTION_ONLY_MORE_RESTAURANTS = "click_collectionOnly_moreRestaurants";

                String VIEW_DELIVERY_LATER ="view_deliveryLater";
                String CLICK_DELIVERY_LATER_PRE_ORDER = "click_deliveryLater_preOrder";
                String CLICK_DELIVERY_LATER_COLLECT_NOW = "click_deliveryLater_collectionNow";

                String VIEW_CLOSED ="view_closed";
                String CLICK_CLOSED_MORE_RESTAURANTS = "click_closed_moreRestaurants";

                String VIEW_OPENING_LATER ="view_openingLater";
                String CLICK_OPENING_LATER_PRE_ORDER = "click_openingLater_preOrder";
                String CLICK_OPENING_LATER_MORE_RESTAURANTS = "click_openingLater_moreRestaurants";

            }

            interface EventAction{
                /**
                 * The value is "form_menu_advisory_modal", which does not follow the constant
                 * name, so the string, not the name, is what a report sees.
                 */
                String LANDING_PAGE_DIALOG = "form_menu_advisory_modal";
            }

        }
    }

    interface Serp {
        interface Caribou {
            /**
             * MAPLE_SCREEN is a path under "/serp", while the other two values are free text with
             * spaces and a hyphen.
             */
            String MAPLE_SCREEN           = "/serp/no_results/skip";
            String MAPLE_CLOSED_ORDER_BUTTON   = "maple closed - orderbutton";
            String MAPLE_CLOSED_FAQ_BUTTON = "maple closed - faq";
        }

        interface SortFilter {
            /**
             * These values are PascalCase, unlike the snake_case strings elsewhere; String.equals
             * is case-sensitive, so matches must use this exact casing.
             */
            String DEFAULT               = "DefaultDisplayRank";
            String DELIVERY_FEE          = "DeliveryFee";
            String DISTANCE              = "Distance";
            String MINIMUM_ORDER         = "MinimumOrder";
            String PROMOTIONS            = "Promotions";
            String AVG_RATING            = "AvgRating";
        }
    }

    interface Simple {

        interface EventExtra {
            String FAILED               = "Failed",
                    SUCCESS              = "Success";
        }

        interface Action {

            /**
             * The values mix lowercase words, title case with spaces, and one prefixed snake_case
             * string, so each must be matched exactly as written.
             */
            String TAP     = "tap",
                   SEARCH   = "search", 
                   CANCEL   = "cancel",
                   OFFERS   = "offers", 
                   PASSWORD_CHANGE = "Password Change",
                   REQUEST_CHANGE_PASSWORD = "Request Change Password",
                   CONFIRM_CHANGE_PASSWORD_BUTTON_CLICKED = "kplg_confirm_change_password_button_clicked";
        }
    }

    interface Complex {

        interface Label {
            String CLICK_SIGNUP = "click_signup";
            String CLICK_LOGIN = "click_login";
            String CLICK_LOGIN_INSTEAD = "click_login_instead";
            String CLICK_FORGOT_PASSWORD = "click_forgot_password";
            String CANCEL = "cancel";
            String CANCEL_FACEBOOK = "cancel_facebook";
            String CANCEL_GOOGLE = "cancel_google";
            String INFO = "info";
            String ERROR_INVALID_NAME = "error_invalid_name";
            String ERROR_INVALID_EMAIL = "error_invalid_email";
            String ERROR_INVALID_PASSWORD = "error_invalid_password";
            String ERROR_ACCOUNT_ALREADY_EXISTS   = "error_account_already_exists";
            String ERROR_ACCOUNT_NOT_RECOGNISED   =  "error_account_not_recognised";
            String ERROR_AUTHENTICATION_API = "error_authentication_api";
            String CLICK_SHOW_PASSWORD = "click_show_password";
            String CLICK_HIDE_PASSWORD = "click_hide_password";
            String CLICK_SIGNUP_INSTEAD = "click_signup_instead";

            /**
             * START has the same value as Location.EDIT_TEXT_CLICKED ("start").
             */
            String START = "start";
            String SUCCESS = "success";

            /**
             * The FSA_ labels share their strings with Fsa.VIEWED_FSA_RATING and
             * Fsa.CLICKED_FSA_LINK.
             */
            String FSA_VIEW_RATING = "view_fsa_rating";
            String FSA_ERROR_FSA_RATING = "error_fsa_rating";
            String FSA_CLICK_LINK_FSA = "click_link_fsa";
            String FSA_CLICK_LINK_INFO = "click_link_info";
        }

        interface Action {
            String SIGN_UP = "form_sign_up";
            String LOGIN = "form_login";
            String CLICK_GO_TO_SIGNUP = "click_go_to_signup";
            String CLICK_GO_TO_LOGIN = "click_go_to_login";

            /**
             * LINK_FSA equals Fsa.ACTION and Allergens.EXTRA_CLICK_URL ("link_fsa").
             */
            String LINK_FSA = "link_fsa";
        }

        /**
         * These four values are the same as the first four in Identify.AuthMethod, which also adds
         * NONE.
         */
        interface SignInType {
            String EMAIL = "email";
            String FACEBOOK = "facebook";
            String GOOGLE = "google";
            String NATIVE = "native";
        }

        interface AuthType {
            String LOGIN = "login";
            String LOGIN_AUTOMATIC = "login_automatic";
            String SIGNUP = "signup";

            @Deprecated
            String SIGN_UP = "sign_up";

            String LOGOUT = "logout";
        }

        /**
         * This interface has a lowercase name but holds the same two values as Identify.IsLogin.
         */
        interface isUserLoggedIn {
            String LOGGED_IN = "logged_in";
            String LOGGED_OUT = "logged_out";
        }
    }

    interface Identify {
        interface EventAction {
            String SIGNUP = "sign_up";
            String LOGIN = "login";
            /**
             * RESUME has the value "login_automatic", the same as
             * Complex.AuthType.LOGIN_AUTOMATIC, even though the names differ.
             */
            String RESUME = "login_automatic";
            String LOGOUT = "logout";
            String LOGOUT_EXPIRED = "logout_expired";
        }

        interface AuthMethod {
            String EMAIL = "email";
            String FACEBOOK = "facebook";
            String GOOGLE = "google";
            String NATIVE = "native";
            /**
             * NONE is the only auth method value with no counterpart in Complex.SignInType.
             */
            String NONE = "none";
        }

        interface IsLogin {
            String YES = "logged_in";
            String NO = "logged_out";
        }
    }

    interface Category {
        /**
         * Has the same value as Lunch.ENGAGEMENT.
         */
        String ENGAGEMENT = "engagement";
    }

    /**
     * Labels are sorted by value prefix: "valid_" for an accepted location, "error_" for a
     * rejected one, and "geolocate" for the start of device location lookup.
     */
    interface Location {
        /**
         * The value is "start", not a click-related word, and is the same as Complex.Label.START.
         */
        String EDIT_TEXT_CLICKED = "start";

        String VALID_SAVED = "valid_saved";
        String VALID_SELECTED = "valid_selected";
        String VALID_AUTOCOMPLETE = "valid_autocomplete";

        String POSTCODE_INVALID = "error_invalid_postcode";
        String POSTCODE_MISSING = "error_address_missing";
        String FULL_ADDRESS_MISSING = "error_onfulladdressmissing";

        String AUTOCOMPLETE_NO_SUGGESTIONS = "error_onnosuggestions";
        String AUTOCOMPLETE_TOO_GENERIC = "error_onrequestbemorespecific";

        /**
         * These three geolocation values equal USE_CURRENT_LOCATION, GEOLOCATION_ERROR and
         * GEOLOCATION_SUCCESS in Home.LocateMeDialog.Label.
         */
        String GEOLOCATE_STARTS = "geolocate";
        String GEOLOCATE_ERROR = "error_geolocate";
        String VALID_GEOLOCATE = "valid_geolocate";

        interface EventAction {
            /**
             * Has the same value as Home.EventAction.SEARCH ("form_search").
             */
            String SEARCH = "form_search";
        }
    }

    interface Orders {
        interface InflightOrderStatus {

            /**
             * One declaration, ended by the semicolon on its own line, holds every status. The
             * values use snake_case, one phrase with spaces ("on its way") and four PascalCase
             * driver states. Names and values often differ, e.g. ACCEPTED is
             * "accepted_no_time_added" and COMPLETED is "default_complete".
             */
            String PLACED = "placed",
                    ACCEPTED = "accepted_no_time_added",
                    DUE_DATE_DELAYED = "time_added_post_acceptance",
                    DUE_DATE_CHANGED = "accepted_with_time_added",
                    ORDER_READY = "ready_for_collection",
                    ON_ITS_WAY = "on its way",
                    DELIVERED = "delivered",
                    CANCELED = "canceled",
                    COMPLETED = "default_complete",
                    PRE_ORDER_PENDING = "pre_order_pending",
                    DRIVER_ASSIGNED = "DriverAssigned",
                    ASSIGNING_DRIVER = "AssigningDriver",
                    DRIVER_AT_RESTAURANT = "DriverAtRestaurant",
                    DRIVER_AT_CUSTOMER = "DriverArrivingAtCustomer"
                    ;
        }

        interface OrderTracking {
            interface EventAction {
                String DRIVER_TRACKING_MAP = "driver_tracking_map";
                String COLLECTION_MAP = "collection_map";
            }

            interface EventExtra {
                /**
                 * ORDER_TRACKING_SHOWN and COLLECTION_MAP_DISPLAYED_IN_PROGRESS_BAR share the
                 * string "view_progress_bar_map", so the value alone does not say which map was
                 * shown.
                 */
                String ORDER_TRACKING_SHOWN = "view_progress_bar_map";
                String MAP_OPENED_TO_FULLSCREEN = "click_open_map";
                String MAP_CLOSED_FROM_FULLSCREEN = "click_close_map";
                String ORDER_DELIVERED_MESSAGE = "view_order_delivered";

                /**
                 * The two loss values and the single reconnect value are asymmetric: reconnection
                 * has no separate driver and user form.
                 */
                String DRIVER_LOST_CONNECTION = "error_driver_connection_lost";
                String USER_LOST_CONNECTION = "error_user_connection_lost";
                String RECONNECTION_DRIVER_OR_USER = "driver_or_user_reconnected";

                String LORROVIA_FEEDBACK_ON_MAP = "click_map_feedback";

                String COLLECTION_MAP_DISPLAYED_IN_PROGRESS_BAR = "view_progress_bar_map";
                String COLLECTION_MAP_OPENED_TO_FULL_SCREEN = "link_external_map";
            }
        }

        interface OrderReview {
            String ORDER_REVIEW_EXTRA_INFORMATION = "order_review_extra_information";
            /**
             * Three entries in fixed positions: index 0 is "early", 1 is "ontime" and 2 is "late".
             */
            String[] DELIVERY_TIME_TIMING_OPTIONS = new String[] { "early", "ontime", "late" };
            /**
             * Nine entries. Index 0 is the four-letter text "null", not a Java null, so it
             * concatenates and compares like any other entry. Index 4 is "20", and the last entry,
             * index 8, is "60+".
             */
            String[] DELIVERY_TIME_MINUTES_OPTIONS = new String[] { "null", "5", "10", "15", "20", "30", "45", "60", "60+" };
        }

        interface OrderDetails {
            interface EventExtra {
                String ORDER_OIW = "on_its_way";
                String ORDER_OIW_ETA = "on_its_way_eta";
                String ORDER_COMPLETE = "order_complete";
                String VIEW_PERSONALISED_HELP = "view_personalised_help";
                String ORDER_IN_PROGRESS = "order_in_progress";
                /**
                 * Takes two arguments in order: String.format(ORDER_ITEM_FORMAT, "A", "B") gives
                 * "restaurant: A, order: B".
                 */
                String ORDER_ITEM_FORMAT = "restaurant: %s, order: %s";
                String REJECT = "Reject";
                String ACCEPT = "Accept";
                /**
                 * Each help, call and not-arrived template takes two %s arguments, and the _OIW
                 * variant only adds " oiw" after the leading words. Passing fewer arguments than
                 * placeholders makes String.format throw MissingFormatArgumentException.
                 */
                String SEE_HOW_WE_CAN_HELP_CLICKED = "help - %s - %s";
                String SEE_HOW_WE_CAN_HELP_CLICKED_OIW = "help oiw - %s - %s";
                String CALL_THE_RESTAURANT_CLICKED = "call restaurant - %s - %s";
                String CALL_THE_RESTAURANT_CLICKED_OIW = "call restaurant oiw - %s - %s";
                String REORDER_ORIGIN_HISTORY = "order history";
                String FOOD_NOT_ARRIVED_YET_SHOWN = "not arrived shown - %s - %s";
                String FOOD_NOT_ARRIVED_YET_SHOWN_OIW = "not arrived shown oiw - %s - %s";
                String FOOD_NOT_ARRIVED_YET_CLICKED = "not arrived - %s - %s";
                String FOOD_NOT_ARRIVED_YET_CLICKED_OIW = "not arrived oiw - %s - %s";
                String DISPLAYED = "displayed";
                String YES = "yes";
                String NO = "no";
                String CANCEL = "cancel";
                String CLICK_REFRESH_BUTTON = "click_refresh_button";
            }
            interface EventAction{
                String ORDER_HISTORY_ITEM = "order_history_item";
                String LATE_ORDERS = "late orders";
                /**
                 * %d needs an integral argument: String.format(RATE_APP_X_TIMES, 3) gives "Rate
                 * App x3", while a String argument throws IllegalFormatConversionException.
                 */
                String RATE_APP_X_TIMES = "Rate App x%d";
                String RATE_APP = "Rate App";
                String VIEW_MENU_BUTTON_CLICKED = "view_menu_button_clicked";
                String REORDER_BUTTON_CLICKED = "reorder_button_clicked";
                String REORDER_BUTTON_VIEWED = "reorder_button_viewed";
                String ORDER_DETAIL_STATUS = "order_detail_status";
                String REVIEW_ORDER_PRESSED = "review_button_pressed";
                String CLICK_ORDER_STATUS_REFRESH = "order_status_refresh";
                String VIEW_UPCOMING_STATUSES = "view_upcoming_statuses";
                String ORDER_DETAILS_ONLINE_SUPPORT = "order_details_online_support";
                String ORDER_DETAILS_CALL_TAKEAWAY = "order_details_call_takeaway";
                String NOTIFICATION_CONSENT_DIALOG = "notification_consent_dialog";
                String CLICK_FIND_NEW_RESTAURANT = "click_find_new_restaurant";
                String VIEW_MAP_FROM_ORDER = "view_map_from_order";
                String CLICK_HELP = "click_help";
            }
        }

        interface OrderHistory{
            interface EventAction{
                /**
                 * "order_history" is also the value of Reorder.ORDER_HISTORY_LIST_NAME.
                 */
                String ACTION_ORDER_HISTORY ="order_history";
            }
            interface EventExtra{
                String EXTRA_CLICK_VIEW_ORDER = "click_view_order_button";
                String EXTRA_PULL_TO_REFRESH = "pull_down_to_refresh ";
                String EXTRA_CLICK_REORDER = "click_reorder ";
                String EXTRA_CLICK_VIEW_ORDER_ACTIVE_ORDER = "click_view_order_card_active_order ";
                String EXTRA_CLICK_VIEW_ORDER_PAST_ORDER = "click_view_order_card_past_order ";
            }
        }

        interface Notification{
            interface NotificationName{
               String RATE_ORDER = "rate your order notification";
            }

            interface EventAction{
                String NOTIFICATION_PRESSED = "notification_pressed";
            }
        }

        interface Reorder {
            /**
             * KEY_ACTION and KEY_SCREEN_NAME are plain keys, while every other key is built from
             * KEY_PREFIX.
             */
            String KEY_ACTION = "action";
            String ORDER_DETAILS_LIST_NAME = "order_details";
            String ORDER_HISTORY_LIST_NAME = "order_history";
            /**
             * Prefix plus suffix is a constant expression, so each derived key is a compile-time
             * constant, e.g. KEY_RESTAURANT_ID is "ordersData_tr_id". Editing the prefix changes
             * every derived key at once.
             */
            String KEY_PREFIX = "ordersData_";
            String KEY_POSITION = KEY_PREFIX + "position";
            String KEY_RESTAURANT_ID = KEY_PREFIX + "tr_id";
            String KEY_RESTAURANT_NAME = KEY_PREFIX + "tr_name";
            String KEY_RESTAURANT_OPEN = KEY_PREFIX + "tr_open";
            String KEY_ORDER_LIST = KEY_PREFIX + "list";
            String KEY_ORDER_DATE = KEY_PREFIX + "date";
            String KEY_NUM_OF_ITEMS = KEY_PREFIX + "items";
            String KEY_TOTAL_FOOD_AMOUNT = KEY_PREFIX + "subTotalAmount";
            String KEY_TOTAL_ORDER_AMOUNT = KEY_PREFIX + "totalAmount";
            String KEY_TRANSACTION_ID = KEY_PREFIX + "transactionId";
            /**
             * The stored key is "ordersData_newTransactionId", so data written under it is read
             * back by that string, not by the constant name.
             */
            String KEY_HASHED_TRANSACTION_ID = KEY_PREFIX + "newTransactionId";
            String KEY_DELIVERY_FEE = KEY_PREFIX + "deliveryFee";
            String KEY_STATUS = KEY_PREFIX + "status";
            String KEY_ORDER_RATING = KEY_PREFIX + "rating";
            String KEY_SCREEN_NAME = "screenName";
        }
    }
    
    interface Home {
        interface EventAction {
            String SEARCH = "form_search";
        }

        interface EventLabel {
            String VALID_SEARCH_STATIC = "valid_saved_static";
            String VALID_SEARCH_FLOATING = "valid_saved_floating";
        }

        /**
         * Home holds this screen value directly alongside its nested groups.
         */
        String SCREEN = "/home";

        interface Orders {
            String ACTION_SEE_MORE = "click_order_again_see_more";
        }

        interface LocateMeDialog {
            /**
             * Has the same value as Screen.Name.GEOLOCATE ("/geolocate").
             */
            String SCREEN = "/geolocate";
            String ACTION = "dialog_geolocate";

            interface Label{
                String VIEW = "view_dialog_geolocate";
                String ENTER_LOCATION_MANUALLY = "click_enter_postcode";
                String USE_CURRENT_LOCATION = "geolocate";
                String GEOLOCATION_SUCCESS ="valid_geolocate";
                String GEOLOCATION_ERROR = "error_geolocate";
            }
        }

        interface PopularCuisines {
            String ACTION_TAP = "click_popular_cuisine";
            String LABEL_RELOAD = "reload";
            String LABEL_SHARED_DEVICE_LOCATION = "share device location";

            interface ImpressionType {
                /**
                 * Four outcomes of loading popular cuisines: three use the "view_" prefix and the
                 * error case uses "error_".
                 */
                String LOADED_WITH_RESULTS = "view_popular_cuisines_dynamic";
                String NOT_LOADED = "view_popular_cuisines_static";
                String LOADED_WITHOUT_RESULTS = "view_popular_cuisines_noresults";
                String LOADED_WITH_ERROR = "error_popular_cuisines";
            }
        }
    }

    interface NativePayment {
        interface EventAction {
            /**
             * These actions carry the Google Pay steps, and the EventExtra values below are their
             * outcome strings.
             */
            String GOOGLE_PAY_BUTTON_VIEWED = "view_google_pay_button";
            String GOOGLE_PAY_BUTTON_CLICKED = "click_google_pay_button";
            String GOOGLE_PAY_CANVAS_RESULT= "view_google_pay_canvas";
            String GOOGLE_PAY_UPDATE_CARD= "update_google_pay_card";
            String CLICK_PAY_BY_CARD_OR_CASH_OVERVIEW = "click_pay_by_card_or_cash_on_checkout";
            String CLICK_PAY_BY_CARD_OR_CASH = "click_pay_by_card_or_cash";
        }

        interface EventExtra {
            /**
             * Canvas outcome values are capitalised, unlike the lowercase action strings they go
             * with.
             */
            String CANVAS_OK ="Successful";
            String CANVAS_CANCELED =  "Canceled";
            String CANVAS_ERROR = "Error";
        }
    }

    interface Carousel {

        interface ActionType {
            /**
             * "seemore" has no separator, so matching "see_more" or "see more" will not find it.
             */
            String IMPRESSION = "impression";
            String CLICK = "click";
            String INTERACTION = "interaction";
            String SEE_MORE = "seemore";
        }

        interface ListType {
            String CUISINES = "cuisines";
            String RESTAURANTS = "restaurants";
            String DISHES = "dishes";
        }
    }

    interface Fsa {
        /**
         * All three values repeat strings from Complex.Label and Complex.Action.
         */
        String ACTION = "link_fsa";
        String VIEWED_FSA_RATING = "view_fsa_rating";
        String CLICKED_FSA_LINK = "click_link_fsa";
    }

    /**
     * A final class nested in an interface is implicitly public and static. Its fields are
     * explicitly public static final, so they behave like the interface constants around it.
     */
    final class Allergens {

        public static final String ACTION_DIALOG = "dialog_allergens_warning";
        public static final String EXTRA_VIEW_DIALOG = "view_dialog";
        public static final String EXTRA_DISMISS_DIALOG = "click_close";
        public static final String EXTRA_CLICK_RESTAURANT_ALLERGEN_URL = "click_url";
        public static final String EXTRA_CLICK_PHONE = "click_phone";
        /**
         * The value is "link_fsa", the same as Fsa.ACTION, while the restaurant allergen link uses
         * "click_url".
         */
        public static final String EXTRA_CLICK_URL = "link_fsa";

        /**
         * A private constructor together with final stops both instantiation and subclassing, so
         * members are reached only through the class name.
         */
        private Allergens(){
            // not public constructor
        }

        /**
         * Each flag picks one of two words, and the positional specifiers %1$s to %3$s place them
         * in order, giving eight possible names. For example, (true, false, true) gives
         * "dialog_allergens_autowarning_nophone_url", and (false, false, false) gives
         * "dialog_allergens_warning_nophone_nourl". The output always has two more segments than
         * ACTION_DIALOG, so it never equals that constant.
         */
        public static String formatAction(boolean autoAllergenWarning, boolean phoneProvided, boolean urlProvided){
            return String.format("dialog_allergens_%1$s_%2$s_%3$s",
                    autoAllergenWarning ? "autowarning" : "warning",
                    phoneProvided       ? "phone"       : "nophone",
                    urlProvided         ? "url"         : "nourl");
        }

    }

    interface Lunch {

        String ENGAGEMENT = "engagement";
        String LOYALTY = "loyalty";

        interface Status {
            String REWARD = "reward";
            String LOGIN = "login";
            String ERROR = "error";
            String UNDEFINED = "undefined";
        }

        interface Label {
            String SERP = "serp";
            String LUNCH_SERP_BANNER = "lunch_serp_banner";
            String REWARDS_HISTORY = "rewards_history";
        }

        interface Action {
            String LUNCH_ORDER = "lunch_order";
            String CLICK_LUNCH_ORDER = "click_lunch_order";
            String CLICK_LUNCH_REORDER = "click_lunch_reorder";
            String VIEW_LUNCH_ORDER = "view_lunch_order";
            /**
             * This action value "redeem_points" differs from Screen.Name.REDEEM_POINTS
             * ("/checkout/points_payment"), so the qualifying interface decides which string a
             * caller gets.
             */
            String REDEEM_POINTS = "redeem_points";
            /**
             * Has the same value as Label.REWARDS_HISTORY.
             */
            String REWARDS_HISTORY = "rewards_history";
        }
    }

    interface SmartLock {

        interface EventAction {

            String NO_SAVED_ACCOUNTS = "no_saved_accounts";
            String AUTO_SIGN_IN = "auto_sign_in";
            String AUTO_SIGN_IN_DISABLED = "auto_sign_in_disabled";
            String DELETE_CREDENTIALS = "delete_credentials";
            String GET_SAVED_ACCOUNT = "get_saved_account";
            String SAVE_PASSWORD = "save_password";
            String HINT_AUTO_FILLED = "hint_auto_filled";
            String HINT_FAILED = "hint_failed";
            String HINT_DECLINED = "hint_declined";
            String AUTO_FILL_CLICK = "smart_lock_autofill_click";
            /**
             * CONNECTION_RESULT is PascalCase, unlike the snake_case actions above it.
             */
            String CONNECTION_RESULT = "ConnectionResult";

        }

        interface EventResult {

            String SUCCESS = "success";
            /**
             * The two qualified success values contain spaces, while SUCCESS is a single lowercase
             * word.
             */
            String SUCCESS_AUTOMATIC = "success automatic";
            String SUCCESS_USER_REQUESTED = "success user requested";
            String FAILURE = "failure";
            String UPDATE_FAILURE = "update failure";
            String DECLINED = "declined";
            String RECAPTCHA ="recaptcha";
        }
    }

    interface Permission {

        /**
         * Type and Response values are capitalised words that must be matched with that casing.
         */
        interface Type {
            String LOCATION = "Location";
        }

        interface Response {
            String ACCEPTED   = "Accepted";
            String REJECTED  = "Rejected";
        }
    }
}
