package com.renvalio.orders.ui.orderdetails

//Lorrovia fields
const val LORROVIA_ORDER_STATUS_KEY = "OrderStatus"
/**
 * Keys for the custom variables map sent through sendLorroviaCampaignEvent.
 */
const val LORROVIA_DUE_DATE_KEY = "DueDate"
const val LORROVIA_ORDER_ID_KEY = "OrderId"
const val LORROVIA_LEGACY_ORDER_ID_KEY = "LegacyOrderId"
const val LORROVIA_DUE_DATE_TEXT_KEY = "DueDateText"
