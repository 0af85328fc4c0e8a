/*
 * Menu endpoints whose results are Deferred values for callers to await. The dynamic menu override
 * uses a path built from country code and restaurant id, while the manifest, items and item
 * details are fetched from addresses passed in.
 */
package com.renvalio.menu.network.api

import com.renvalio.menu.network.model.ItemDetails
import com.renvalio.menu.network.model.Items
import com.renvalio.menu.network.model.MenuManifest
import com.renvalio.menu.network.model.MenuOverride
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface MenuService {

    @GET("restaurant/{country_code}/{restaurant_id}/menu/dynamic")
    fun getMenuOverride(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String
    ): Deferred<MenuOverride>

    @GET
    fun getMenuManifest(
        @Url manifestUrl: String
    ): Deferred<MenuManifest>

    @GET
    fun getMenuItems(
        @Url itemsUrl: String
    ): Deferred<Items>

    @GET
    fun getMenuItemDetails(
        @Url itemDetailsUrl: String
    ): Deferred<ItemDetails>
}
