/*
 * Holds flag keys as compile-time string constants, usable where Kotlin needs constants, such as
 * annotation arguments and when branches. The values repeat Flag keys, though some names here
 * differ from the matching Flag entry and one key has no Flag entry, so match keys by value.
 * Callers inline each value at compile time, so changing one requires recompiling every module
 * that uses it.
 */
package com.renvalio.configuration.flags

/**
 * An object holding only const vals, so it carries no instance state and members are read as
 * FlagKeys.NAME.
 */
object FlagKeys {
    /**
     * The name ends in _UPDATE, but the value is the same key as Flag.PUBNUB_ORDER_STATUS.
     */
    const val PUBNUB_ORDER_STATUS_UPDATE = "pubnub_order_status"
    const val SKIP_THE_DISHES_MESSAGING = "skip_the_dishes_messaging"
    const val BASKET_WITHOUT_POSTCODE = "basket_without_postcode"
    const val GLOBAL_REVIEWS = "global_reviews"
    const val GLOBAL_ORDERS = "global_orders"
    /**
     * These help centre keys are named after their values, while Flag names them
     * HELPCENTRE_LIVECHAT, HELPCENTRE_BOT, HELPCENTRE_TELEPHONY and HELPCENTRE_CONTACT_MAIL.
     */
    const val LIVECHAT_IS_ENABLED = "chat_is_enabled"
    const val BOT_IS_ENABLED = "bot_is_enabled"
    const val TELEPHONY_IS_ENABLED = "telephony_is_enabled"
    const val CONTACT_MAIL_IS_ENABLED = "contact_mail_is_enabled"
    const val CHEEKY_TUESDAY_SERP_OFFERS = "cheeky_tuesday_serp_offers"
    const val USE_DELIVERY_ZIPCODE = "use_delivery_zipcode"
    const val RESTAURANT_IMAGES = "restaurant_images"
    const val SEARCH_GEO_LOOKUP = "search_geo_lookup"
    const val NATIVE_CUSTOMER_DETAILS = "native_customer_details"
    const val NOTIFICATION_PREFERENCES = "notification_preferences"
    const val REMOVE_INGREDIENTS = "remove_ingredients"
    const val GOOGLE_PLACES_SEARCH = "google_places_search"
    const val LENGTHY_DELIVERY_TIME_BANNER = "lengthy_delivery_time_banner"
    const val FOOD_NOT_ARRIVED_YET = "food_not_arrived_yet"
    const val ORDER_STATUS_BAR = "order_status_bar"
    const val GOOGLE_PAY_VOUCHER = "google_pay_voucher"
    const val BRANDED_DELIVERY_BANNER = "branded_delivery_banner"
    const val MENU_BUSY_MESSAGING = "menu_busy_messaging"
    const val MENU_ETA_MESSAGING = "menu_eta_messaging"
    const val MENU_HERO_IMAGE = "menu_hero_image"
    /**
     * The value keeps the legacy_ prefix, as in Flag.MENU_HERO_IMAGE_CLOUDINARY.
     */
    const val MENU_HERO_IMAGE_CLOUDINARY = "legacy_menu_hero_image_cloudinary"
    const val ORDERS_HELP_LINKS = "orders_help_links"
    const val CHECKOUT_BUTTON_ALWAYS_VISIBLE = "checkout_button_always_visible"
    const val RATE_ORDERS = "rate_orders"
    const val ADDRESS_BOOK = "address_book"
    const val CALL_RESTAURANT_BUTTON_ORDER_DETAILS = "call_restaurant_button_order_details"
    const val NO_MINIMUM_ORDER_LABEL = "no_minimum_order_label"
    const val CALL_BRAND_BUTTON_ORDER_DETAILS_VISIBLE = "call_brand_button_order_details_visible"
    const val ALLERGY_DIALOG_URL = "allergy_dialog_url"
    const val ALLERGY_DIALOG_PHONE_NUMBER = "allergy_dialog_phone_number"
    const val ALLERGY_REMINDER_DIALOG = "allergy_reminder_dialog"
    const val LUNCH_EXPERIENCE = "lunch_experience"
    const val REWARDS_EXPERIENCE = "rewards_experience"
    const val SERP_ETA_ON_CARDS = "serp_eta_on_cards"
    const val LORROVIA = "lorrovia"
    const val TEST_FLAG = "test_flag"
    const val TEST_PARAM = "test_param"
    const val MENU_PRODUCT_IMAGE = "menu_product_image"
    const val HELP_CHAT_ROUTING_DELIVERY_TYPE = "help_chat_routing_delivery_type"

    /**
     * The order here differs from Flag's, so compare the two lists by value when adding or
     * removing a key.
     */
    const val GLOBAL_MENU = "global_menu"
    /**
     * No Flag entry carries this key, so it cannot be reached through Flag.
     */
    const val GLOBAL_MENU_COMPLEX_ITEMS = "global_menu_complex_items"
    const val GLOBAL_MENU_DISH_IMAGE = "global_menu_dish_image"
    const val GLOBAL_MENU_FSA = "global_menu_fsa"
    const val GLOBAL_MENU_COMPLEX_AUTO_SCROLL = "global_menu_complex_auto_scroll"
    const val GROWTH_OFFERS = "growth_offers"
    const val ORDER_IT_AGAIN_SEE_MORE = "order_it_again_see_more"
    const val APP_DYNAMICS_MONITORING = "app_dynamics_monitoring"
    const val PERSONALISED_TOP_CUISINES = "personalised_top_cuisines"
    const val HIGHLIGHTED_ALLERGEN_INFO = "highlighted_allergen_info"
    /**
     * Matches Flag.PLASTIC_WASTE_INFO_LINK, whose name adds _LINK.
     */
    const val PLASTIC_WASTE_INFO = "plastic_waste_info"
    const val LOCATE_ME = "locate_me"
    const val GLOBAL_AUTH = "global_auth"
    const val ORDERS_COUNTDOWN_TIMER = "orders_countdown_timer"
    const val RECOMMENDED_RESTAURANTS = "recommended_restaurants"
    const val RECOMMENDED_RESTAURANTS_SEE_ALL = "recommended_restaurants_see_all"
    const val OFFERS_FIRST_TIME_CUSTOMER = "offers_first_time_customer"
    const val ORDERS_ETA_IN_THE_PAST = "orders_eta_in_the_past"
    const val ORDERS_GLAZE_HISTORY = "orders_glaze_history"
    const val REORDER_GLAZE = "reorder_glaze"
    const val HOME_PERSONALISED_CUISINES = "home_personalised_cuisines"
    const val HOME_RECENT_ORDER_FEEDBACK = "home_recent_order_feedback"
    const val HOME_WITHOUT_HERO_IMAGE = "home_without_hero_image"
    const val HOME_OPEN = "home_open"
    const val LOCATION_SELECTION_FEATURE = "location_selection_feature"
    /**
     * Matches Flag.BUILD_DATE_VERSION_CHECK_FEATURE, whose name adds _FEATURE.
     */
    const val BUILD_DATE_VERSION_CHECK = "build_date_version_check"
    const val BRAZE_CONTENT_CARDS = "braze_content_cards"
    const val OFFLINE_MEAL_ITEMS = "offline_meal_items"
    const val CROSS_SELL = "cross_sell"
    const val ORDERS_TRACKING_FEEDBACK = "orders_tracking_feedback"
    /**
     * The name says see all while the value is cuisine_see_more, the same key as
     * Flag.RECOMMENDED_CUISINE_SEE_ALL.
     */
    const val RECOMMENDED_CUISINE_SEE_ALL = "cuisine_see_more"
    const val SERP_REFINE_WIDGET = "serp_refine_widget"
}
