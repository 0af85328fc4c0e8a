/*
 * Lists the errors the order screens can show, pairing each with a numeric id and with title and
 * description string resources that are exposed through the Cause interface. Several entries share
 * the same resources and differ only in id. Code that must tell them apart has to compare the
 * entry or its id, not the displayed text.
 */
package com.renvalio.ordersapi.paging

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.ordersapi.R
import java.util.Locale

/**
 * Order list possible errors.
 */
enum class OrderCause(
    private val id: Int,
    @StringRes private val titleId: Int,
    @StringRes private val descriptionId: Int
) : Cause {
    /**
     * Ids are all distinct and run consecutively from 50000 through 50013 in declaration order.
     */
    NO_INTERNET(
        50000,
        R.string.ordersapi_error_offline_title,
        R.string.ordersapi_error_offline_description
    ),
    /**
     * This page variant and the list variant below have identical title and description resources,
     * so only their ids tell them apart.
     */
    NOT_LOGGED_IN_ORDER_HISTORY_PAGE(
        50001,
        R.string.ordersapi_error_logged_out_title,
        R.string.ordersapi_error_logged_out_order_history
    ),
    NOT_LOGGED_IN_ORDER_HISTORY_LIST(
        50002,
        R.string.ordersapi_error_logged_out_title,
        R.string.ordersapi_error_logged_out_order_history
    ),
    NOT_LOGGED_IN_ORDER_DETAILS(
        50003,
        R.string.ordersapi_error_logged_out_title,
        R.string.ordersapi_error_logged_out_order_details
    ),
    NOT_LOGGED_IN_CONSUMER_REVIEW(
        50004,
        R.string.ordersapi_error_logged_out_title,
        R.string.ordersapi_error_logged_out_consumer_review
    ),
    NOT_LOGGED_IN_ORDER_STATUS(
        50005,
        R.string.ordersapi_error_logged_out_title,
        R.string.ordersapi_error_logged_out_order_status
    ),
    /**
     * The generic title and description are shared by every loading, sending and backend failure
     * below, except NO_ORDER_HISTORY.
     */
    ERROR_LOADING_ORDER_HISTORY_PAGE(
        50006,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_HISTORY_LIST(
        50007,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    SERVER_ERROR_LOADING_ORDER_HISTORY(
        50008,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_DETAILS(
        50009,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    ERROR_SENDING_CONSUMER_REVIEW(
        50010,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    ERROR_LOADING_ORDER_STATUS(
        50011,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    ),
    /**
     * NO_ORDER_HISTORY uses its own empty-state resources instead of the generic error text.
     */
    NO_ORDER_HISTORY(
        50012,
        R.string.ordersapi_error_no_orders_title,
        R.string.ordersapi_error_no_orders_description
    ),
    BACKEND_ERROR(
        50013,
        R.string.ordersapi_error_generic_title,
        R.string.ordersapi_error_generic_description
    );

    override fun getTitle() = titleId

    override fun getDescription() = descriptionId

    override fun getId() = id

    /**
     * Locale.ROOT keeps the digits independent of the device locale, so NO_INTERNET prints as
     * "Error type : 50000".
     */
    override fun toString() = String.format(Locale.ROOT, "Error type : %d", this.id)
}
