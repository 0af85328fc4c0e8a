/*
 * Keys looked up in a content card's extras map by the card model classes. Each value is the key
 * string itself, not card data.
 */
package com.renvalio.offers.ui.contentcards.model

const val ORDER = "order"
const val FOOTER = "footer"
const val SUBTITLE = "subtitle"
const val VOUCHER_CODE = "voucher_code"
const val BUTTON_1 = "button_1"
const val ICON_URL = "icon_1"
const val IMAGE_1 = "image_1"
const val LINE_3 = "line_3"
const val LINE_4 = "line_4"
const val LINE_5 = "line_5"
const val LINE_6 = "line_6"
const val RESTAURANT_ID = "restaurant_id"
const val RESTAURANT_NAME = "restaurant_name"
const val RESTAURANT_LOGO_URL = "restaurant_logo_url"
const val BANNER = "banner"
/**
 * The auth validator hides a card from logged-out users only when this extra equals "true",
 * ignoring case. A missing or blank value lets the card through.
 */
const val AUTH_REQUIRED = "offer_auth_required"
