/*
 * Answer to a basket order-details check: whether the order can be placed, plus the error data
 * inherited from ErrorResponse.
 */
package com.renvalio.api.data.consumer;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.renvalio.api.data.error.ErrorResponse;

public class BasketOrderDetailsResponse extends ErrorResponse {
    public static final int CODE_INVALID_ZIPCODE = 40003;

    @SerializedName("Orderable")
    private boolean orderable;

    /**
     * Copies an existing error and leaves orderable false.
     */
    public BasketOrderDetailsResponse(@NonNull ErrorResponse errorResponse) {
        super(errorResponse);
    }

    /**
     * Compares the inherited getCode() value with CODE_INVALID_ZIPCODE (40003).
     */
    public boolean isInvalidZipcode(){
        return getCode() == CODE_INVALID_ZIPCODE;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public BasketOrderDetailsResponse(boolean orderable) {
        this.orderable = orderable;
    }
}
