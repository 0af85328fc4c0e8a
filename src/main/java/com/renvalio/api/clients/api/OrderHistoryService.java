/*
 * Reads the consumer's order history through Retrofit 1, returning an RxJava Observable instead of
 * taking a callback. Two overloads hit the same endpoint and differ only in that the second also
 * sends an Auth-Token header. Both pass beforeUtc and maxResults as strings placed verbatim in the
 * query.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.order.OrderHistoryResult;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface OrderHistoryService {
    String ORDER_HISTORY_ENDPOINT = "/consumer/me/orderhistory";
    String QUERY_BEFORE_UTC = "beforeUtc";
    String QUERY_MAX_RESULTS = "maxResults";
    String AUTH_TOKEN_HEADER = "Auth-Token";

    /**
     * For example, beforeUtc X with maxResults "10" requests
     * /consumer/me/orderhistory?beforeUtc=X&maxResults=10.
     */
    @GET(ORDER_HISTORY_ENDPOINT)
    Observable<OrderHistoryResult> getOrderHistory(@Header(AUTHORIZATION_HEADER) String authorization,
                                                   @Query(QUERY_BEFORE_UTC) String beforeUtc,
                                                   @Query(QUERY_MAX_RESULTS) String maxResults);

    /**
     * Java tells this overload apart by its four parameters. Its first argument becomes the
     * Auth-Token header value.
     */
    @GET(ORDER_HISTORY_ENDPOINT)
    Observable<OrderHistoryResult> getOrderHistory(@Header(AUTH_TOKEN_HEADER) String authToken,
                                                          @Header(AUTHORIZATION_HEADER) String authorization,
                                                          @Query(QUERY_BEFORE_UTC) String beforeUtc,
                                                          @Query(QUERY_MAX_RESULTS) String maxResults);


}
