/*
 * Holds the Amount value the server returns for an applied paycode, as a float.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ApplyPaycodeResponse {
    @SerializedName("Amount")
    private float amount;

    public ApplyPaycodeResponse(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }
}
