/*
 * Retrofit interface for the basket endpoints: create with POST, read with GET, and update with
 * PUT, where basketId fills the {basket_id} path segment. Each call returns a Deferred Basket, so
 * the result is awaited from a coroutine.
 */
package com.renvalio.basketapi.network.api

import com.renvalio.basketapi.network.model.request.CreateBasket
import com.renvalio.basketapi.network.model.request.UpdateBasket
import com.renvalio.basketapi.network.model.response.Basket

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BasketService {

    @POST("/basket")
    fun createBasket(@Body createBasket: CreateBasket): Deferred<Basket>

    @GET("/basket/{basket_id}")
    fun getBasket(@Path("basket_id") basketId: String): Deferred<Basket>

    @PUT("/basket/{basket_id}")
    fun updateBasket(@Path("basket_id") basketId: String, @Body updateBasket: UpdateBasket): Deferred<Basket>
}
