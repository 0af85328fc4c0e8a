package com.renvalio.ordersapi.service

import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.StatusResponse
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint sends the same Accept-Version value and asks for bearer authentication, so
 * changing the version constant affects all calls at once.
 */
interface OrderOrchestratorService {

    /**
     * Get the details (items, price, discount) of the finished order.
     * @param orderId of the order history item.
     * @return Order object containing all details.
     */
    @GET("consumer/me/orders/{orderId}")
    @Headers(
            "Accept-Version: $ORDER_ORCHESTRATOR_API_VERSION",
            "Requires-Bearer-Auth: true"
    )
    fun getOrderDetails(@Path("orderId") orderId: String): Call<Order>


    /**
     * Basic order info for displaying in the list.
     * Typically used on the history screen to display a paginated list of the customer's orders.
     * @param paginationToken token of the page to fetch.
     * @return Order history response.
     */
    @GET("consumer/me/orders")
    @Headers(
            "Accept-Version: $ORDER_ORCHESTRATOR_API_VERSION",
            "Requires-Bearer-Auth: true"
    )
    /**
     * The pagination token is sent as a query parameter and picks which page of order history is
     * returned.
     */
    fun getOrdersHistory(@Query("pagination") paginationToken: String): Call<OrderHistoryResponse>

    /**
     * Check if an order is being processed or not.
     * @param orderId of the current order (which needs to be polled).
     * @return OrderStatus object.
     */
    @GET("consumer/me/orders/{orderId}/status")
    @Headers(
            "Accept-Version: $ORDER_ORCHESTRATOR_API_VERSION",
            "Requires-Bearer-Auth: true"
    )
    /**
     * Meant to be called repeatedly while an order is being processed.
     */
    fun getOrderStatus(@Path("orderId") orderId: String): Call<StatusResponse>

    /**
     * Used to submit collection or delivery reviews.
     * @param orderId of the current order being reviewed.
     * @param consumerReview object.
     * @return the call object.
     */
    @Headers(
            "Accept-Version: $ORDER_ORCHESTRATOR_API_VERSION",
            "Requires-Bearer-Auth: true"
    )
    /**
     * The response body is Unit, so only the call's success or failure tells the caller the
     * outcome.
     */
    @POST("consumer/me/orders/{orderId}/review")
    fun sendConsumerReview(@Path("orderId") orderId: String, @Body consumerReview: ConsumerReview): Call<Unit>

    companion object {
        // Sent as the Accept-Version header on every request; the server picks the response shape
        // by this value.
        const val ORDER_ORCHESTRATOR_API_VERSION = "2019-05"
    }
}
