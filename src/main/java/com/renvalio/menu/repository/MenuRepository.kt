/*
 * Loads a restaurant's menu manifest, its menu items with their details, and its menu override
 * data, and maps the first two into domain models. Each public suspend method switches to the io
 * context and wraps its network calls in Try. Any throw becomes a MenuError through toMenuError,
 * which logs it and sorts it by HTTP status or connectivity. CDN URLs are built from
 * globalMenuCdnUrl, with the seo name and country code lowercased.
 */
package com.renvalio.menu.repository

import arrow.core.Either
import arrow.core.Try

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.logging.Logger
import com.renvalio.menu.domain.mapper.DomainItemMapper
import com.renvalio.menu.domain.mapper.DomainMenuMapper
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.network.api.MenuService
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.utilities.ConnectivityChecker

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Provides the menu, menu items and menu override data.
 */
class MenuRepository @Inject constructor(
    private val menuService: MenuService,
    private val domainMenuMapper: DomainMenuMapper,
    private val domainItemMapper: DomainItemMapper,
    private val coroutineContexts: CoroutineContexts,
    private val networkConfiguration: NetworkConfiguration,
    private val countryCode: CountryCode,
    private val connectivityChecker: ConnectivityChecker,
    private val menuLogger: MenuLogger
) {

    /**
     * @param restaurantSeoName - seo name of the restaurant of interest
     * @param areaId - area id
     * @param serviceTypeHint - service type hint
     * @return either [MenuError] or [DomainMenu]
     */
    suspend fun getMenu(restaurantSeoName: String, areaId: String, serviceTypeHint: ServiceTypeHint): Either<MenuError, DomainMenu> {
        return withContext(coroutineContexts.io) {
            Try {
                // The manifest URL is built, fetched and then mapped with areaId and
                // serviceTypeHint; a throw at any of these steps becomes a MenuError keyed by the
                // seo name.
                getMenuManifestUrl(restaurantSeoName).let {
                    menuService.getMenuManifest(it).await()
                }.let {
                    domainMenuMapper.map(areaId, serviceTypeHint, it)
                }
            }.toEither {
                toMenuError(restaurantSeoName, it)
            }
        }
    }

    /**
     * @param partialItemsUrl - path of the items, relative to the menu CDN
     * @param partialItemDetailsUrl - path of the item details, relative to the menu CDN
     * @return either [MenuError] or a [List] of [DomainItem]
     */

    suspend fun getMenuItems(partialItemsUrl: String, partialItemDetailsUrl: String): Either<MenuError, List<DomainItem>> {
        return withContext(coroutineContexts.io) {
            Try {
                val itemsUrl = buildCdnUrl(partialItemsUrl)
                val itemDetailsUrl = buildCdnUrl(partialItemDetailsUrl)

                // Both requests start before either is awaited, so they run concurrently; the
                // first await takes the async result and the second the service call's result.
                val deferredItems = async { menuService.getMenuItems(itemsUrl) }
                val deferredDetails = async { menuService.getMenuItemDetails(itemDetailsUrl) }

                domainItemMapper.map(deferredItems.await().await(), deferredDetails.await().await())
            }.toEither {
                // A failure in either request is logged under the items path, not the details
                // path.
                toMenuError(partialItemsUrl, it)
            }
        }
    }

    /**
     * @param restaurantId - restaurant id
     * @return either [MenuError] or [MenuOverride]
     */
    suspend fun getMenuOverrideData(restaurantId: String): Either<MenuError, MenuOverride> {
        return withContext(coroutineContexts.io) {
            Try {
                // The country code's name is lowercased before it is passed to the service, as it
                // is for the manifest URL.
                menuService.getMenuOverride(countryCode.name.toLowerCase(), restaurantId).await()
            }.toEither {
                toMenuError(restaurantId, it)
            }
        }
    }

    /**
     * For example, seo name "Pizza-Place" with country code UK gives globalMenuCdnUrl followed by
     * "/pizza-place_uk_manifest.json".
     */
    private fun getMenuManifestUrl(restaurantSeoName: String): String =
        "${networkConfiguration.globalMenuCdnUrl}/${restaurantSeoName.toLowerCase()}" +
                "_${countryCode.name.toLowerCase()}_manifest.json"

    /**
     * The path is joined after a single slash with no normalisation, so a path that starts with a
     * slash yields a double slash.
     */
    private fun buildCdnUrl(path: String) = "${networkConfiguration.globalMenuCdnUrl}/$path"

    private fun toMenuError(key: String, error: Throwable): MenuError {
        menuLogger.log(key, error)
        Logger.e(error)
        // HTTP failures keep their status code; any other error counts as UnknownError while the
        // device is online and as ConnectionError when it is offline.
        return when (error) {
            is HttpException -> MenuError.HttpError(error.code())
            else -> if (connectivityChecker.isConnectedToNetwork()) {
                MenuError.UnknownError
            } else {
                MenuError.ConnectionError
            }
        }
    }
}
