/*
 * Holds the string keys for tracking event data, grouped by kind of event in nested interfaces.
 * Their fields are implicitly public static final constants. Keys made of underscore-joined parts,
 * such as trData_menu_menuId, show where a field sits inside a nested data group.
 */
package com.renvalio.app.tracking;

public interface EventKey {
  /**
   * EventValue has a matching Screen.Name interface with the screen paths.
   */
  interface Screen {
    String NAME = "screen";
  }

  /**
   * Uses the same key strings as Simple, so choosing this interface or Simple does not change the
   * key text.
   */
  interface SimpleNonInteractive {
    String EVENT_ACTION = "eventAction";
    String EVENT_EXTRA = "eventExtra";
  }

  interface Simple {
    String EVENT_CATEGORY = "eventAction";
    String EVENT_ACTION = "eventAction";
    String EVENT_EXTRA = "eventExtra";
  }

  /**
   * Item fields share the menuItemData_ prefix. EventValue.CartInteraction holds the values for
   * EVENT_ACTION (add, remove) and for ITEM_TYPE.
   */
  interface CartInteraction {
    String EVENT_ACTION = "eventAction";
    String ITEM_ID = "menuItemData_itemId";
    String ITEM_NAME = "menuItemData_itemName";
    String ITEM_PRICE = "menuItemData_itemPrice";
    String ITEM_GROUP = "menuItemData_itemGroup";
    String ITEM_TYPE = "menuItemData_itemType";
  }

  interface AppPage {
    String PAGE_NAME = "pageName";
  }

  /**
   * EventValue.CompleteBasket.CheckoutType holds Native and Web for CHECKOUT_TYPE.
   */
  interface CompleteBasket {
    String RESTAURANT_ID = "trId";
    String CHECKOUT_TYPE = "checkoutType";
    String BASKET_AMOUNT = "basketAmount";
  }

  /**
   * EventValue.Permission holds the values: Type.LOCATION, and ACCEPTED or REJECTED for the
   * response.
   */
  interface Permission {
    String TYPE = "permissionName";
    String RESPONSE = "permissionResponse";
  }

  /**
   * Each key starts with trData_, then an optional subgroup such as menu_ or address_, then the
   * field name.
   */
  interface ViewMenu {
    String RESTAURANT_NEW = "trData_new";
    String MENU_ID = "trData_menu_menuId";
    String MENU_FEATURES = "trData_menu_features";
    String MENU_MINIMUM_AMOUNT = "trData_menu_minAmount";
    String MENU_TYPE = "trData_menu_menuType";
    String MENU_DELIVERY_COST = "trData_menu_deliveryCost";
    String RESTAURANT_ADDRESS_STREET = "trData_address_street";
    String RESTAURANT_ADDRESS_POSTAL_CODE = "trData_address_zipCode";
    String RESTAURANT_CUISINES = "trData_cuisines";
    String RESTAURANT_ID = "trData_trId";
    String RESTAURANT_NAME = "trData_name";
    String RESTAURANT_OPEN = "trData_open";
    String RESTAURANT_POSITION = "trData_position";
    String RESTAURANT_PROMOTION = "trData_promotion";
    String RESTAURANT_OFFER_VALUE = "trData_offerValue";
    String RESTAURANT_DELIVERY_OPTIONS = "trData_deliveryOptions";
    String RESTAURANT_OFFER_QUALIFYING_AMOUNT = "trData_offerQualifyingAmount";
    String RESTAURANT_RATING_AVERAGE = "trData_rating_average";
    String RESTAURANT_RATING_NUMBER_OF_RATINGS = "trData_rating_nRatings";
    String RESTAURANT_TOP_PLACEMENT = "trData_topPlacement";
  }

  /**
   * EVENT_ACTION here is again eventAction, a key string shared by several event kinds.
   */
  interface PushNotification {
    String NOTIFICATION_NAME = "notificationName";
    String EVENT_ACTION = "eventAction";
  }

  interface Install {
    String DEVICE_ID = "deviceId";
    String TYPE = "installType";
  }

  /**
   * The experiment's slot, name and variation each get their own key under experimentData_.
   */
  interface Experiment {
    String SLOT = "experimentData_slot";
    String NAME = "experimentData_name";
    String VARIATION = "experimentData_variation";
  }

  /**
   * RESTAURANT_ID here is ratingData_trId, a different string from trId in CompleteBasket and
   * trData_trId in ViewMenu.
   */
  interface ReviewOrder {
    String ORDER_ID = "ratingData_transactionId";
    String AVG_RATING = "ratingData_avgRating";
    String RESTAURANT_ID = "ratingData_trId";
  }
}
