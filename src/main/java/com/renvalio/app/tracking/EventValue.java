/*
 * Holds the fixed string values that go with EventKey keys. They are nested by kind of event, so a
 * value's path names where it is used, as in EventValue.Permission.Response.ACCEPTED. Every field
 * is a compile-time String constant, so the compiler copies its text into each class that uses it,
 * and changing a value needs those classes rebuilt.
 */
package com.renvalio.app.tracking;

public interface EventValue {
    /**
     * Type names the permission and Response gives the user's answer; both go with
     * EventKey.Permission.
     */
    interface Permission {
        interface Type {
            String LOCATION = "Location";
        }

        interface Response {
            String ACCEPTED = "Accepted";
            String REJECTED = "Rejected";
        }
    }

    /**
     * AFFILIATION, App Order, is the only value in the whole Transaction branch.
     */
    interface Transaction {
        interface Purchase {
            interface ActionField {
                String AFFILIATION = "App Order";
            }
        }
    }

    /**
     * The two values for the CHECKOUT_TYPE key.
     */
    interface CompleteBasket {
        interface CheckoutType {
            String NATIVE = "Native";
            String WEB = "Web";
        }

    }

    /**
     * EventAction gives the values for the cart EVENT_ACTION key and ItemType the values for the
     * ITEM_TYPE key.
     */
    interface CartInteraction {
        interface EventAction {
            String ADD = "add";
            String REMOVE = "remove";
        }

        interface ItemType {
            String COMPLEX = "complex item";
            String SIMPLE = "simple item";
        }
    }

    /**
     * Screen names are path-like strings, and a nested screen shares its parent's prefix: MENU is
     * /menu and MENU_PRODUCT_LIST is /menu/productlist.
     */
    interface Screen {
        interface Name {
            String HOME = "/home";
            String HOME_ORDER = "/home";
            String NAVIGATION = "/navigation";
            String SERP = "/serp";
            String MENU = "/menu";
            String MENU_PRODUCT_LIST = "/menu/productlist";
            String MENU_ACCESSORIES = "/menu/item_modal";
            String BASKET = "/basket";
            String CHECKOUT = "/checkout";
            String CUSTOMER_DETAILS = "/checkout/user_details";
            String PREORDER_DIALOG = "/menu/preorder";
            String LOGIN = "/login";
            String SIGNUP = "/signup";
            /**
             * The path strings tell the two reset screens apart by the _from_email suffix;
             * FORGOT_PASSWORD is the plain /reset_password.
             */
            String FORGOT_PASSWORD = "/reset_password";
            String RESET_PASSWORD = "/reset_password_from_email";
            String LOGIN_OPTIONS = "/login_options";
            String ORDERS = "/orders";
            String ORDERS_ORDER_NUMBER = "/orders/order";
            String ORDER_CONFIRMATION = "/orders/confirmed";
            String INFO = "/menu/info";
            String REVIEWS = "/menu/reviews";
            /**
             * Sits at the top level of the paths, not under /menu like PREORDER_DIALOG.
             */
            String REMOVE_INGREDIENTS_DIALOG = "/remove_ingredients_dialog";
            String RATE_ORDER = "/order_review";
            String ACCOUNT_INFO = "/account/info";
            String ACCOUNT_CREDIT = "/account/credit";
            String CHANGE_PASSWORD = "/account/change_password";
            String ADDRESS_BOOK = "/address_book";
            String ADDRESS_ADD = "/address_book/add_address";
            String ADDRESS_EDIT = "/address_book/edit_address";
            String OFFER_LIST = "/account/offers";
            String NOTIFICATION_PREFERENCES = "/account/preferences";
            String SETTINGS = "/settings";
            /**
             * Legal documents sit under /legal; ABOUT_ACKNOWLEDGEMENTS has the same ABOUT_ prefix
             * but is under /settings.
             */
            String ABOUT_TERMS = "/legal/terms_and_conditions";
            String ABOUT_PRIVACY_POLICY = "/legal/privacy_policy";
            String ABOUT_EULA = "/legal/eula";
            String ABOUT_COOKIE_POLICY = "/legal/cookies_policy";
            String ABOUT_ACKNOWLEDGEMENTS = "/settings/acknowledgements";
            String RECENTLY_VIEWED = "/recently_viewed";
            String HELP = "/help";
        }
    }

    /**
     * Simple splits its values into Label and Action. Labels are mostly lower-case phrases with
     * spaces, and a few use underscores or hyphens.
     */
    interface Simple {
        interface Label {
            /**
             * The only field here not written in upper case, so code must refer to it as
             * Simple.Label.All.
             */
            String All = "all";
            String PRODUCT_NOT_FOUND = "product_not_found";
            String ACCOUNT = "account";
            String ADDRESS_ADDED = "address added";
            String ADDRESS_REMOVED = "address removed";
            String ADDRESS_UPDATED = "address updated";
            String CALL_JUST_EAT = "call just eat";
            String CHANGE = "change";
            String COLLECTION = "collection";
            String CLOSED_TR = "closed TR";
            String OPEN_TR = "open TR";
            String CONTACT = "contact";
            String CREDIT = "credit";
            String DELIVERY = "delivery";
            String DISMISS = "dismiss";
            String FORGOT_BUTTON = "reset button";
            String GEO_LOCATE = "geo locate";
            String INFO_EXPANDER = "info expander";
            String LEGAL = "legal";
            String LOGIN = "login";
            String LOGIN_OR_SIGN_UP_DECLINED = "login or sign up declined";
            String LOGIN_OR_SIGN_UP_DECLINED_DURING_CHECKOUT = "login or sign up declined during checkout";
            String CHANGE_PASSWORD = "change password";
            String LOGOUT = "logout";
            String NETWORK_ERROR = "network error";
            String NO_EMAIL = "email not entered";
            String OFFERS = "offers";
            String ORDER = "order";
            String REORDER = "reorder";
            String PARTIAL_SUCCESS = "partial success";
            String REFRESH_TOKEN_EXPIRED = "expired refresh token";
            String RESET_PASSWORD_BUTTON = "native reset password button";
            String SEARCH = "search";
            String SEARCH_BOX = "search box";
            String SUCCESS = "success";
            String UNKNOWN_ACCOUNT = "unknown account";
            String UNKNOWN_ERROR = "unknown error";
            String VIEW_MENU = "view menu";
            String INVALID_TOKEN = "invalid token";
            /**
             * These two labels differ only in their last word, resetting or recreating.
             */
            String BASKET_NOT_FOUND_RESETTING = "basket_not_found_resetting";
            String BASKET_NOT_FOUND_RECREATING = "basket_not_found_recreating";
            String REMIND_ME_LATER = "remind me later";
            String DO_NOT_ASK_ME_AGAIN = "don't ask again";
            String INCORRECT_PASSWORD = "wrong password";
            /**
             * The APPLY_CREDIT_ERROR_ values are bare words such as expired or invalid; only the
             * constant names tie them to credit.
             */
            String APPLY_CREDIT_ERROR_ALREADY_USED = "already used";
            String APPLY_CREDIT_ERROR_NOT_FOUND = "not found";
            String APPLY_CREDIT_ERROR_EXPIRED = "expired";
            String APPLY_CREDIT_ERROR_INVALID = "invalid";
            String APPLY_CREDIT_ERROR_INACTIVE = "inactive";
            /**
             * Starts with "error - ", unlike the other labels.
             */
            String FULL_ADDRESS_MISSING_ERROR = "error - onfulladdressmissing";
            String DISPLAY_CLOSED_TR_OVERLAY = "closed tr overlay";
            String CLICK_PREORDER = "pre-order";
            String CLICK_SEARCH_OTHER_TRS = "find other restaurants";
            String REORDER_ADD_ITEMS = "re-order_add_items";
            String REORDER_CHANGE = "re-order_change";
            String SUBMIT_REVIEW = "submit_review";
            String SKIPPED_DUE_TO_RECENT_CRASH = "not shown due to recent crash";
        }

        /**
         * Action values for simple events, mostly lower-case phrases.
         */
        interface Action {
            String TAP_CLOSED_TR = "tap - closed tr overlay";
            String TAP = "tap";
            String NAVIGATION_MENU = "Navigation menu";
            String ENGAGEMENT = "engagement";
            String FILTER = "filter";
            String CLOSED_TR = "closed tr overlay";
            String SEARCH = "search";
            String SHOW_RESULTS = "show_results";
            String SYNC_ERROR = "sync_error";
            String TOKEN_REFRESH = "token refresh";
            /**
             * A format pattern: String.format with 25 gives "Extended Delivery Time: 25 mins". It
             * is the only value in this interface tree with a placeholder.
             */
            String EXTENDED_DELIVERY_TIME = "Extended Delivery Time: %s mins";
            String LONG_WORKING_TIME = "Long Working Time";
            String LENGTHY_DELIVERY_TIME = "Lengthy delivery time message";
            String ACCOUNT_UPDATE_FAIL = "account form fail";
            String ACCOUNT_UPDATE_SUCCESS = "account form success";
            String ACCOUNT_CREDIT_APPLY_SUCCESS = "apply account credit form success";
            String ACCOUNT_CREDIT_APPLY_ERROR = "apply account credit form validation error";
            String CHANGE_PASSWORD = "change_password";
            String CHANGE_PASSWORD_FAIL = "change password form fail";
            String CHANGE_PASSWORD_SUCCESS = "change password form success";
            /**
             * The action is just "reset", while Label.FORGOT_BUTTON is "reset button".
             */
            String FORGOT = "reset";
            String LOGIN_CANCELLED = "login or sign up cancelled";
            String RATE_APP = "rate_app";
        }
    }
}
