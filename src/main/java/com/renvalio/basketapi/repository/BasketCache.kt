/*
 * Persists the current basket's id, restaurant, service type and menu group in a private
 * SharedPreferences file, so later basket calls can find them. Saving writes all four keys in one
 * edit, and clearing removes all four in one edit, so they change together. Reads return each
 * value, or null when it was never saved or has been cleared.
 */
package com.renvalio.basketapi.repository

import android.app.Application
import android.content.Context.MODE_PRIVATE
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import javax.inject.Inject

private const val KEY_BASKET_ID = "basket_id"
private const val KEY_RESTAURANT_SEO_NAME = "restaurant_seo_name"
private const val KEY_BASKET_SERVICE_TYPE = "basket_service_type"
private const val KEY_BASKET_MENU_GROUP_ID = "basket_menu_group_id"

class BasketCache @Inject constructor(application: Application) {
    private val sharedPreferences = application.getSharedPreferences("basketapi", MODE_PRIVATE)

    fun clearBasket() {
        // By default, edit applies asynchronously, but the in-memory values change at once, so a
        // read right after clearing already sees nulls.
        sharedPreferences.edit {
            remove(KEY_BASKET_ID)
            remove(KEY_RESTAURANT_SEO_NAME)
            remove(KEY_BASKET_SERVICE_TYPE)
            remove(KEY_BASKET_MENU_GROUP_ID)
        }
    }

    /**
     * A read may block until the preferences file has been loaded from disk, so call this off the
     * main thread.
     */
    @WorkerThread
    fun getBasketMetaData(): BasketMetaData {
        return BasketMetaData(
            sharedPreferences.getString(KEY_BASKET_ID, null),
            sharedPreferences.getString(KEY_RESTAURANT_SEO_NAME, null),
            sharedPreferences.getString(KEY_BASKET_SERVICE_TYPE, null),
            sharedPreferences.getString(KEY_BASKET_MENU_GROUP_ID, null)
        )
    }

    fun saveBasketMetaData(
        basketId: String,
        restaurantSeoName: String,
        serviceType: String,
        menuGroupId: String
    ) {
        sharedPreferences.edit {
            putString(KEY_BASKET_ID, basketId)
            putString(KEY_RESTAURANT_SEO_NAME, restaurantSeoName)
            putString(KEY_BASKET_SERVICE_TYPE, serviceType)
            putString(KEY_BASKET_MENU_GROUP_ID, menuGroupId)
        }
    }
}
