/*
 * Defines the event-type strings and a source-only annotation that limits annotated String values
 * to them. EventTypeDef uses StringDef with SOURCE retention, so it exists only for compile-time
 * lint checks and leaves nothing at runtime. The constants in the nested interface are implicitly
 * public, static and final. As compile-time constants they are inlined into the code that uses
 * them, so a changed value reaches callers only after those callers are recompiled.
 */
package com.renvalio.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AnalyticsConstants {

    /**
     * A constant added to EventType must also be listed here, or lint flags its use wherever an
     * EventTypeDef value is expected.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EventType.APP_PAGE, EventType.APP_TERMINATE, EventType.APP_LAUNCH, EventType.SIMPLE,
            EventType.COMPLEX, EventType.COMPLETE_BASKET, EventType.PREVIOUS_ORDER,
            EventType.REVIEW_ORDER, EventType.VIEW_MENU, EventType.PAYMENT, EventType.SOCIAL,
            EventType.TRANSACTION, EventType.ERROR, EventType.EXPERIMENT, EventType.DEEP_LINK, EventType.LOYALTY,
            EventType.SIMPLE_NON_INTERACTIVE, EventType.RESTAURANT_CLICK, EventType.RESTAURANT_IMPRESSIONS,
            EventType.IDENTIFY, EventType.CART_INTERACTION, EventType.SIMPLE_V2, EventType.EXPERIMENT_V2, EventType.PUSH_NOTIFICATION,
            EventType.SOCIAL, EventType.SMART_LOCK, EventType.BRAZE_CONTENT, EventType.UPDATE_DATA_LAYER, EventType.PERMISSION,
            EventType.DIALOG_ACTION, EventType.CAROUSEL, EventType.SCREEN, EventType.SCREEN_HELP_CENTRE,EventType.HELP})
    @interface EventTypeDef {
    }

    interface EventType {
        String APP_PAGE = "AppPage";
        String APP_TERMINATE = "AppTerminate";
        String APP_LAUNCH = "AppLaunch";
        String SIMPLE = "Simple";
        String COMPLEX = "Complex";
        String COMPLETE_BASKET = "CompleteBasket";
        String PREVIOUS_ORDER = "PreviousOrder";
        String REVIEW_ORDER = "ReviewOrder";
        String VIEW_MENU = "ViewMenu";
        String PAYMENT = "Payment";
        String SOCIAL = "Social";
        String TRANSACTION = "Transaction";
        /**
         * Unlike most values here, ERROR and DIALOG_ACTION are lowercase; the strings are compared
         * case-sensitively, so their spelling is part of the value.
         */
        String ERROR = "error";

        /**
         * It stays listed in EventTypeDef, so it is still accepted; the annotation only makes its
         * uses warn at compile time.
         */
        @Deprecated
        String EXPERIMENT = "Experiment";
        String DEEP_LINK = "Deeplink";
        String LOYALTY = "Loyalty";
        String SIMPLE_NON_INTERACTIVE = "SimpleNonInteractive";
        String RESTAURANT_CLICK = "RestaurantClick";
        String RESTAURANT_IMPRESSIONS = "RestaurantImpressions";
        String IDENTIFY = "Identify";
        String CART_INTERACTION = "CartInteraction";
        String SIMPLE_V2 = "SimpleV2";
        String EXPERIMENT_V2 = "ExperimentV2";
        String PUSH_NOTIFICATION = "PushNotification";
        String SMART_LOCK = "SmartLock";
        String BRAZE_CONTENT = "BrazeContent";
        String UPDATE_DATA_LAYER = "UpdateDataLayer";
        String PERMISSION = "Permission";
        String DIALOG_ACTION = "dialog_action";
        String CAROUSEL = "Carousel";
        String SCREEN = "Screen";
        String SCREEN_HELP_CENTRE = "HelpScreenEvent";
        String HELP = "HelpEvent";
    }

}
