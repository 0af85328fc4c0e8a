/*
 * Runs basket operations against BasketService and keeps the current basket's identity in
 * BasketCache between calls. Public methods switch to the IO context, read the cached ids and call
 * the internal create or update helpers. Those helpers build request objects, await the service,
 * and turn any thrown error into a logged BasketError through ErrorMapper. A successful create or
 * service-type switch writes the returned ids back to the cache. A NotFoundError from get or
 * update clears the cache, so the next addItem starts a new basket.
 */
package com.renvalio.basketapi.repository

import arrow.core.Either
import arrow.core.Try
import com.renvalio.basketapi.network.api.BasketService
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.CreateBasket
import com.renvalio.basketapi.network.model.request.DealActions
import com.renvalio.basketapi.network.model.request.ProductActions
import com.renvalio.basketapi.network.model.request.Remove
import com.renvalio.basketapi.network.model.request.SelectedServiceType
import com.renvalio.basketapi.network.model.request.UpdateBasket
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.shared.GeoLocation
import com.renvalio.basketapi.network.model.shared.Location
import com.renvalio.basketapi.network.model.shared.OrderDetails
import com.renvalio.configuration.coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock

/**
 * Returns the same Either unchanged and runs block only when it is a Left holding NotFoundError;
 * Right values and other errors pass through without side effects.
 */
fun <T : BasketError, Basket> Either<T, Basket>.handleNotFoundErrorWith(block: () -> Unit) =
    this.also { basketOrError ->
        (basketOrError as? Either.Left)?.a?.let {
            if (it is BasketError.NotFoundError) {
                block()
            }
        }
    }

@Suppress("TooManyFunctions")
class BasketRepository
@Inject
constructor(
    private val service: BasketService,
    internal val cache: BasketCache,
    private val contexts: CoroutineContexts,
    private val clock: Clock,
    internal val logger: BasketLogger,
    internal val errorMapper: ErrorMapper,
) {
    // Returns null when no service type is given, so requests built without one leave the
    // selection unset; otherwise it stamps the type with the current clock instant as ISO-8601
    // text.
    private fun createServiceType(serviceType: String?): SelectedServiceType? {
        return serviceType?.let { SelectedServiceType(clock.instant().toString(), it) }
    }

    // Does not switch context itself; its shown caller, addItem, already runs on the IO context.
    // The returned basket id, service type and menu group are saved only after a successful
    // response, so a thrown error caches nothing. The error path rebuilds the same request just to
    // include it in the log message.
    @Suppress("LongParameterList")
    internal suspend fun createBasket(
        restaurantSeoName: String,
        menuGroupId: String,
        zipCode: String,
        latitude: Double,
        longitude: Double,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
    ): Either<BasketError, Basket> {
        return Try {
            buildCreateBasket(
                restaurantSeoName,
                menuGroupId,
                zipCode,
                latitude,
                longitude,
                addProducts,
                addDeals,
            ).run {
                service.createBasket(this).await()
            }.also {
                // The restaurant name comes from the argument, while the other three values come
                // from the server response.
                cache.saveBasketMetaData(it.basketId, restaurantSeoName, it.serviceType, it.menuGroupId)
            }
        }.toEither { throwable ->
            logger.log(
                "createBasket ${
                    buildCreateBasket(
                        restaurantSeoName,
                        menuGroupId,
                        zipCode,
                        latitude,
                        longitude,
                        addProducts,
                        addDeals
                    )
                }",
                throwable
            )
            // Unlike the update paths, a NotFoundError here does not clear the cache.
            errorMapper.map(throwable)
        }
    }

    // Adds to the cached basket, or creates a new basket when none is cached. The basketProductIds
    // are removed in the same update request as the additions, and they are ignored when a basket
    // is created.
    @Suppress("LongParameterList")
    suspend fun addItem(
        restaurantSeoName: String,
        menuGroupId: String,
        zipCode: String,
        latitude: Double,
        longitude: Double,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
        basketProductIds: List<String>,
    ): Either<BasketError, Basket> =
        withContext(contexts.io) {
            with(cache.getBasketMetaData()) {
                // The cached basket is reused only for the same restaurant and menu group.
                // Example: with restaurant "a" cached, a request for "b" mismatches, the cache is
                // cleared and createBasket runs. With nothing cached, the null name also
                // mismatches, and clearing an empty cache changes nothing.
                if (this.restaurantSeoName != restaurantSeoName || this.menuGroupId != menuGroupId) {
                    cache.clearBasket()
                }
            }

            // Re-read after the possible clear, so a dropped basket yields null here and falls
            // through to creation.
            val basketId = cache.getBasketMetaData().basketId

            if (basketId != null) {
                val removes = basketProductIds.map { createRemove(it) }
                updateBasket(
                    basketId = basketId,
                    addProducts = addProducts,
                    removeProducts = removes,
                    addDeals = addDeals,
                )
            } else {
                createBasket(
                    restaurantSeoName,
                    menuGroupId,
                    zipCode,
                    latitude,
                    longitude,
                    addProducts,
                    addDeals,
                )
            }
        }

    // A missing cached id makes checkNotNull throw inside Try, so it comes back as a mapped Left
    // instead of escaping. A NotFoundError response also clears the cache.
    suspend fun getBasket(): Either<BasketError, Basket> =
        withContext(contexts.io) {
            val res =
                Try {
                    val basketId = checkNotNull(cache.getBasketMetaData().basketId) { "Basket id not found" }
                    service.getBasket(basketId).await()
                }.toEither { throwable ->
                    logger.log("getBasket ${cache.getBasketMetaData().basketId}", throwable)
                    errorMapper.map(throwable)
                }

            res.handleNotFoundErrorWith { cache.clearBasket() }
        }

    // Requires a cached basket id: when it is null, the !! throws out of this call instead of
    // returning a Left. Each id becomes a Remove stamped with the current time.
    suspend fun removeItem(basketProductIds: List<String>): Either<BasketError, Basket> =
        withContext(contexts.io) {
            val basketId = cache.getBasketMetaData().basketId

            val removes = basketProductIds.map { createRemove(it) }
            updateBasket(
                basketId = basketId!!,
                removeProducts = removes,
            )
        }

    // Both the basket id and the restaurant name must be cached. The name is passed on so
    // updateServiceType can save it again alongside the new service type.
    suspend fun switchServiceType(serviceType: String): Either<BasketError, Basket> =
        withContext(contexts.io) {
            val basketId = cache.getBasketMetaData().basketId
            val restaurantSeoName = cache.getBasketMetaData().restaurantSeoName

            updateServiceType(
                basketId = basketId!!,
                restaurantSeoName = restaurantSeoName!!,
                serviceType = serviceType,
            )
        }

    // Sends product and deal updates to the cached basket; like removeItem, it throws instead of
    // returning a Left when no basket id is cached.
    suspend fun updateItem(
        updateProducts: List<UpdateProduct>,
        updateDeals: List<UpdateDeal>
    ): Either<BasketError, Basket> =
        withContext(contexts.io) {
            updateBasket(
                basketId = cache.getBasketMetaData().basketId!!,
                updateProducts = updateProducts,
                updateDeals = updateDeals,
            )
        }

    // Sends one UpdateBasket with every add, remove and update list and no service type. On
    // success the cache is left as it is. On a thrown error, it logs a rebuilt copy of the request
    // and maps the error, and a NotFoundError clears the cached basket.
    @Suppress("LongParameterList")
    internal suspend fun updateBasket(
        basketId: String,
        addProducts: List<AddProduct> = emptyList(),
        removeProducts: List<Remove> = emptyList(),
        updateProducts: List<UpdateProduct> = emptyList(),
        addDeals: List<AddDeal> = emptyList(),
        removeDeals: List<Remove> = emptyList(),
        updateDeals: List<UpdateDeal> = emptyList()
    ): Either<BasketError, Basket> {
        val res =
            Try {
                buildUpdateBasket(
                    basketId = basketId,
                    addProducts = addProducts,
                    removeProducts = removeProducts,
                    updateProducts = updateProducts,
                    addDeals = addDeals,
                    updateDeals = updateDeals,
                    removeDeals = removeDeals,
                ).run {
                    service.updateBasket(
                        basketId,
                        this
                    ).await()
                }
            }.toEither { throwable ->
                logger.log(
                    "updateBasket ${
                        buildUpdateBasket(
                            basketId = basketId,
                            addProducts = addProducts,
                            removeProducts = removeProducts,
                            updateProducts = updateProducts,
                            addDeals = addDeals,
                            updateDeals = updateDeals,
                            removeDeals = removeDeals,
                        )
                    }",
                    throwable
                )
                errorMapper.map(throwable)
            }

        return res.handleNotFoundErrorWith { cache.clearBasket() }
    }

    // Sends an update carrying only the new service type, with empty action lists. On success, the
    // response's id, service type and menu group are saved with the given restaurant name, keeping
    // the cache in step with the server; a NotFoundError clears the cache instead.
    internal suspend fun updateServiceType(
        basketId: String,
        restaurantSeoName: String,
        serviceType: String
    ): Either<BasketError, Basket> {
        val res =
            Try {
                buildUpdateBasket(
                    basketId = basketId,
                    serviceType = serviceType,
                ).run {
                    service.updateBasket(
                        basketId,
                        this
                    ).await()
                }.also {
                    cache.saveBasketMetaData(it.basketId, restaurantSeoName, it.serviceType, it.menuGroupId)
                }
            }.toEither { throwable ->
                logger.log(
                    "switchServiceType ${buildUpdateBasket(basketId = basketId, serviceType = serviceType)}",
                    throwable
                )
                errorMapper.map(throwable)
            }

        return res.handleNotFoundErrorWith { cache.clearBasket() }
    }

    // Every list defaults to empty, so callers set only the actions they need; note, user and
    // order details are always null here.
    @Suppress("LongParameterList")
    private fun buildUpdateBasket(
        basketId: String,
        serviceType: String? = null,
        addProducts: List<AddProduct> = emptyList(),
        removeProducts: List<Remove> = emptyList(),
        updateProducts: List<UpdateProduct> = emptyList(),
        addDeals: List<AddDeal> = emptyList(),
        updateDeals: List<UpdateDeal> = emptyList(),
        removeDeals: List<Remove> = emptyList()
    ): UpdateBasket {
        return UpdateBasket(
            basketId = basketId,
            selectedServiceType = createServiceType(serviceType),
            productActions =
                ProductActions(
                    added = addProducts,
                    updated = updateProducts,
                    removed = removeProducts
                ),
            dealActions =
                DealActions(
                    added = addDeals,
                    updated = updateDeals,
                    removed = removeDeals
                ),
            noteToRestaurant = null,
            user = null,
            orderDetails = null
        )
    }

    // Each removal pairs the basket product id with the current clock instant as ISO-8601 text.
    private fun createRemove(basketProductId: String): Remove {
        return Remove(
            date = clock.instant().toString(),
            basketProductId = basketProductId
        )
    }

    // Puts the zip code and coordinates into the order details and leaves the user null; it is
    // also called again on the error path to build the log message.
    @Suppress("LongParameterList")
    internal fun buildCreateBasket(
        restaurantSeoName: String,
        menuGroupId: String,
        zipCode: String,
        latitude: Double,
        longitude: Double,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
    ): CreateBasket {
        return CreateBasket(
            restaurantSeoName = restaurantSeoName,
            menuGroupId = menuGroupId,
            products = addProducts,
            deals = addDeals,
            orderDetails =
                buildOrderDetails(
                    zipCode = zipCode,
                    latitude = latitude,
                    longitude = longitude
                ),
            user = null
        )
    }

    // Only the location is filled; address and order time stay null.
    private fun buildOrderDetails(
        zipCode: String,
        latitude: Double,
        longitude: Double
    ): OrderDetails {
        return OrderDetails(
            address = null,
            location =
                Location(
                    zipCode = zipCode,
                    geoLocation = GeoLocation(latitude, longitude)
                ),
            orderTime = null
        )
    }
}
