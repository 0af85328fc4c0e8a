/*
 * Retrofit interface for the reviews endpoints. Each method returns a Call that the caller runs;
 * ReviewsDataSource runs it with execute() on a background executor.
 */
package com.renvalio.reviews.network.api

import com.renvalio.reviews.model.ReviewsResponse
import com.renvalio.reviews.model.SeoRestaurantResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewsService {

    @GET("restaurants/")
    fun getRestaurantBySeoName(@Query("seonames")  seoNames : String)  : Call<SeoRestaurantResponse>

    /**
     * ReviewsDataSource sends p = 0 first and adds 1 for each later page.
     */
    @GET("restaurants/{restaurant_id}/reviews")
    fun getReviews(
        @Path("restaurant_id") restaurantId: String,
        @Query("p") pageNumber: Int,  //  Page number to be displayed
        @Query("s") pageSize: Int) : Call<ReviewsResponse>  //  Page size to be displayed
}
