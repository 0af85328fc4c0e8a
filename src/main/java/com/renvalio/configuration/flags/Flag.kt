/*
 * Enumerates feature flags, each tied to the string key under which its state is stored and looked
 * up; match on key, not on the enum name, because several names differ from their keys. The key
 * values repeat FlagKeys constants, so a key changed here must change there too, and the other way
 * round. Reordering entries changes their ordinals and the order of values().
 */
package com.renvalio.configuration.flags

enum class Flag(val key: String) {
    CHEEKY_TUESDAY_SERP_OFFERS("cheeky_tuesday_serp_offers"),
    /**
     * The four help centre entries use keys ending in _is_enabled, matching
     * FlagKeys.BOT_IS_ENABLED and its siblings rather than these names.
     */
    HELPCENTRE_BOT("bot_is_enabled"),
    HELPCENTRE_LIVECHAT("chat_is_enabled"),
    HELPCENTRE_TELEPHONY("telephony_is_enabled"),
    HELPCENTRE_CONTACT_MAIL("contact_mail_is_enabled"),
    USE_DELIVERY_ZIPCODE("use_delivery_zipcode"),
    RESTAURANT_IMAGES("restaurant_images"),
    ADDRESS_BOOK("address_book"),
    CHECKOUT_BUTTON_ALWAYS_VISIBLE("checkout_button_always_visible"),
    RATE_ORDERS("rate_orders"),
    SEARCH_GEO_LOOKUP("search_geo_lookup"),
    NATIVE_CUSTOMER_DETAILS("native_customer_details"),
    NOTIFICATION_PREFERENCES("notification_preferences"),
    REMOVE_INGREDIENTS("remove_ingredients"),
    GOOGLE_PLACES_SEARCH("google_places_search"),
    LENGTHY_DELIVERY_TIME_BANNER("lengthy_delivery_time_banner"),
    FOOD_NOT_ARRIVED_YET("food_not_arrived_yet"),
    ORDER_STATUS_BAR("order_status_bar"),
    BASKET_WITHOUT_POSTCODE("basket_without_postcode"),
    GLOBAL_REVIEWS("global_reviews"),
    GLOBAL_ORDERS("global_orders"),
    SKIP_THE_DISHES_MESSAGING("skip_the_dishes_messaging"),
    MENU_BUSY_MESSAGING("menu_busy_messaging"),
    MENU_ETA_MESSAGING("menu_eta_messaging"),
    MENU_HERO_IMAGE("menu_hero_image"),
    /**
     * The key carries a legacy_ prefix that the enum name lacks.
     */
    MENU_HERO_IMAGE_CLOUDINARY("legacy_menu_hero_image_cloudinary"),
    ORDERS_HELP_LINKS("orders_help_links"),
    GOOGLE_PAY_VOUCHER("google_pay_voucher"),
    HIGHLIGHTED_ALLERGEN_INFO("highlighted_allergen_info"),
    BRANDED_DELIVERY_BANNER("branded_delivery_banner"),
    CALL_RESTAURANT_BUTTON_ORDER_DETAILS("call_restaurant_button_order_details"),
    NO_MINIMUM_ORDER_LABEL("no_minimum_order_label"),
    CALL_BRAND_BUTTON_ORDER_DETAILS_VISIBLE("call_brand_button_order_details_visible"),
    ALLERGY_DIALOG_PHONE_NUMBER("allergy_dialog_phone_number"),
    ALLERGY_DIALOG_URL("allergy_dialog_url"),
    ALLERGY_REMINDER_DIALOG("allergy_reminder_dialog"),
    /**
     * Same key as FlagKeys.PUBNUB_ORDER_STATUS_UPDATE, whose name has the extra suffix.
     */
    PUBNUB_ORDER_STATUS("pubnub_order_status"),

    MENU_PRODUCT_IMAGE("menu_product_image"),

    LUNCH_EXPERIENCE("lunch_experience"),
    REWARDS_EXPERIENCE("rewards_experience"),
    SERP_ETA_ON_CARDS("serp_eta_on_cards"),
    LORROVIA("lorrovia"),
    TEST_FLAG("test_flag"),
    GLOBAL_MENU("global_menu"),
    GLOBAL_MENU_DISH_IMAGE("global_menu_dish_image"),
    GLOBAL_MENU_FSA("global_menu_fsa"),
    GLOBAL_MENU_COMPLEX_AUTO_SCROLL("global_menu_complex_auto_scroll"),
    GROWTH_OFFERS("growth_offers"),
    ORDER_IT_AGAIN_SEE_MORE("order_it_again_see_more"),
    APP_DYNAMICS_MONITORING("app_dynamics_monitoring"),
    HELP_CHAT_ROUTING_DELIVERY_TYPE("help_chat_routing_delivery_type"),
    PERSONALISED_TOP_CUISINES("personalised_top_cuisines"),
    /**
     * The key is plastic_waste_info, without the _LINK part of the name, matching
     * FlagKeys.PLASTIC_WASTE_INFO.
     */
    PLASTIC_WASTE_INFO_LINK("plastic_waste_info"),
    LOCATE_ME("locate_me"),
    GLOBAL_AUTH("global_auth"),
    ORDERS_COUNTDOWN_TIMER("orders_countdown_timer"),
    RECOMMENDED_RESTAURANTS("recommended_restaurants"),
    RECOMMENDED_RESTAURANTS_SEE_ALL("recommended_restaurants_see_all"),
    OFFERS_FIRST_TIME_CUSTOMER("offers_first_time_customer"),
    ORDERS_ETA_IN_THE_PAST("orders_eta_in_the_past"),
    ORDERS_GLAZE_HISTORY("orders_glaze_history"),
    REORDER_GLAZE("reorder_glaze"),
    HOME_PERSONALISED_CUISINES("home_personalised_cuisines"),
    HOME_RECENT_ORDER_FEEDBACK("home_recent_order_feedback"),
    HOME_WITHOUT_HERO_IMAGE("home_without_hero_image"),
    HOME_OPEN("home_open"),
    LOCATION_SELECTION_FEATURE("location_selection_feature"),
    /**
     * The key omits the _feature suffix, matching FlagKeys.BUILD_DATE_VERSION_CHECK.
     */
    BUILD_DATE_VERSION_CHECK_FEATURE("build_date_version_check"),
    BRAZE_CONTENT_CARDS("braze_content_cards"),
    OFFLINE_MEAL_ITEMS("offline_meal_items"),
    CROSS_SELL("cross_sell"),
    ORDERS_TRACKING_FEEDBACK("orders_tracking_feedback"),
    /**
     * The name says see all but the key says cuisine_see_more.
     */
    RECOMMENDED_CUISINE_SEE_ALL("cuisine_see_more"),
    SERP_REFINE_WIDGET("serp_refine_widget"),
    /**
     * The last entry takes no semicolon because the enum declares no body; its key also exists as
     * FlagKeys.TEST_PARAM.
     */
    TEST_PARAM("test_param")
}
