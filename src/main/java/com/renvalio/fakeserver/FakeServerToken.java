/*
 * Pairs each placeholder string that appears in response assets with a default substitution value.
 * MockResponseBuilder.applyConfigurationForTokens uses the placeholder as the replacement key and
 * falls back to the default when no override is given. Several constants share one placeholder:
 * ORDER_STATUS, ORDER_STATUS_HISTORY and ORDER_STATUS_IN_FLIGHT all use "{@orderStatus}". When
 * more than one of them is applied to the same builder, the last one applied wins.
 */
package com.renvalio.fakeserver;

public enum FakeServerToken {

    ORDER_ID("{@orderId}", "nwydqff0yecd83ekpd81og"),
    ORDER_STATUS("{@orderStatus}", "Processing"),
    ORDER_ASK_USER_TO_REVIEW("{@orderAskUserToReview}", "false"),
    ORDER_STATUS_HISTORY("{@orderStatus}", "Declined"),
    ORDER_STATUS_IN_FLIGHT("{@orderStatus}", "Processing"),
    OPENING_TIME("{@openingTime}", "2016-10-04T23:01:00Z"),
    IS_OPEN("{@isOpenNow}", "true"),

    LANDING_PAGE_WITH_LOCATION("{@State}", "1"),
    LANDING_PAGE_HEADER("{@Title}", "We deliver Example Grill to AB1 2CD"),
    LANDING_PAGE_BUTTON("{@ActionButtonText}", "Order now"),

    MIN_DELIVERY_VALUE("{@minDeliveryValue}", "0.0"),
    SPEND_FOR_OFFER("{@spendForOffer}", "0.0"),
    OFFER_PERCENTAGE("{@percentageOff}", "0"),
    SAVED_BY_OFFER("{@offerSavedValue}", "0.00"),

    SERVICE_TYPE("{@serviceType}", "Delivery"),
    MINUTES_DELAYED("{@minutesDelayed}", "15"),

    FOOD_QUALITY_STARS_RATING("{@FoodQualityStarsRating}", "6"),
    TAKEAWAY_SERVICE_STARS_RATING("{@TakeawayServiceStarsRating}", "6"),
    DELIVERY_TIME_STARS_RATING("{@DeliveryTimeStarsRating}", "6"),
    REVIEW_TEXT("{@ReviewText}", "Food was delicious!"),
    PHONE_NUMBER("{@PhoneNumber}", "1234567890"),

    /**
     * This default carries its own surrounding double quotes. ALLERGEN_INTL_URL, which uses the
     * same placeholder, substitutes the bare text without them.
     */
    ALLERGEN_URL("{@AllergenUrl}", "\"http://google.com\""),
    ALLERGEN_INTL_URL("{@AllergenUrl}", "http://google.com");

    private String mToken;
    private String mDefaultValue;

    FakeServerToken(String token, String defaultValue) {
        this.mToken = token;
        this.mDefaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public String getTokenString() {
        return mToken;
    }

}
