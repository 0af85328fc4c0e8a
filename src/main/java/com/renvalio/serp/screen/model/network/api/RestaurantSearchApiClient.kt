/*
 * Fetches restaurant search results either by a text query or by coordinates. Each request first
 * calls experimentApiManager.refreshExperimentsIfNeeded(), then calls the Retrofit service, then
 * passes the response through a shared transformer. That transformer combines two results into a
 * SerpResponse: the validated and mapped restaurants, and the cuisine seoNames taken from
 * "area_cuisines" cuisine sets. userBucket is read from SharedPreferences once, at construction,
 * and is reused for every request.
 */
package com.renvalio.serp.screen.model.network.api

import android.content.SharedPreferences
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper
import com.renvalio.serp.screen.model.models.apidata.ApiCuisineSet
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.SerpResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class RestaurantSearchApiClient(
        private val restaurantSearchService: RestaurantSearchService,
        mapper: ApiToDomainMapper,
        sharedPreferences: SharedPreferences,
        private val experimentApiManager: ExperimentApiManager
) : RestaurantSearchApi {

    // An empty bucket means no anonymous user header is sent
    private val userBucket = sharedPreferences.getString("PreferenceKeys.UserBucket", "") as String

    /**
     * For each response, Single.zip waits for both the restaurant list and the cuisine list, and
     * the stream errors if either one errors. A null shortResultText is passed on as "".
     */
    private val resultTransformer = ObservableTransformer<ApiRestaurantsResponse, SerpResponse> { apiResponseObservable ->
        apiResponseObservable.flatMap { apiResponse: ApiRestaurantsResponse ->
            Single.zip(
                    validateAndMapRestaurants(apiResponse.restaurants, apiResponse.metadata, apiResponse.shortResultText.orEmpty(), mapper),
                    extractPersonalisedCuisinesIds(apiResponse.cuisineSets),
                    BiFunction { restaurants: List<Restaurant>, personalisedCuisines: List<String> ->
                        SerpResponse(restaurants, personalisedCuisines) }
            ).toObservable()
        }
    }

    /**
     * A null restaurants list throws a NullPointerException because of list!!. Only restaurants
     * accepted by validateRestaurant are mapped. Because of flatMap, each mapping may emit zero or
     * more items. toList collects them into one list, which is empty if nothing passes.
     */
    private fun validateAndMapRestaurants(list: List<ApiRestaurant>?, metadata: ApiMetadata?, shortResultText: String, mapper: ApiToDomainMapper): Single<List<Restaurant>> =
            Observable.fromIterable(list!!)
                    .filter { apiRestaurant -> mapper.validateRestaurant(apiRestaurant) }
                    .flatMap { apiRestaurant ->
                        mapper.mapRestaurantToDomainModel(Triple(apiRestaurant, metadata, shortResultText))
                    }.toList()

    /**
     * onErrorReturnItem(false) lets the search go ahead when the experiment refresh fails. The
     * emitted value itself is ignored, and the service call runs once for each item the refresh
     * emits.
     */
    override fun getRestaurants(query: String): Observable<SerpResponse> =
            experimentApiManager.refreshExperimentsIfNeeded()
                    .onErrorReturnItem(false)
                    .flatMap { restaurantSearchService.getRestaurants(if (userBucket.isEmpty()) null else userBucket, query) }
                    .compose(resultTransformer)

    /**
     * A null set list gives an empty list. A set of another type, or with a null type, is skipped,
     * and null cuisines count as empty. A null seoName throws. Example: an "area_cuisines" set
     * with cuisines a and b, plus another set with c, gives the seoNames of a and b.
     */
    private fun extractPersonalisedCuisinesIds(list: List<ApiCuisineSet>?): Single<List<String>> =
            if (list != null) {
                Observable.fromIterable(list)
                        .filter { it.type != null && it.type == "area_cuisines" }
                        .flatMap { Observable.fromIterable(it.cuisines ?: emptyList()) }
                        .map { it.seoName!! }
                        .toList()
            } else {
                Single.just(emptyList())
            }

    /**
     * Follows the same path as the query overload, but requests results by latitude and longitude.
     */
    override fun getRestaurants(latitude: Double, longitude: Double): Observable<SerpResponse> =
            experimentApiManager.refreshExperimentsIfNeeded()
                    .onErrorReturnItem(false)
                    .flatMap { restaurantSearchService.getRestaurantsByLatLng(if (userBucket.isEmpty()) null else userBucket, latitude, longitude) }
                    .compose(resultTransformer)

}
