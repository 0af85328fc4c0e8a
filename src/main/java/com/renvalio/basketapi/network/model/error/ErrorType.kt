/*
 * Maps the server's PascalCase error type strings to enum constants through Gson's SerializedName;
 * values not listed here have no matching constant.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

enum class ErrorType {

    @SerializedName("AllProductsUpdateFailed")
    UPDATE_FAILED,
    @SerializedName("MaximumBasketSizeReached")
    MAX_SIZE_REACHED,
    @SerializedName("RestaurantDoesNotDeliverToLocation")
    DOES_NOT_DELIVER_TO_LOCATION,
    @SerializedName("InvalidCreateBasketRequest")
    INVALID_CREATE_BASKET_REQUEST

}
