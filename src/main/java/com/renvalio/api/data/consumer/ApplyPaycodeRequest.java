/*
 * Request body carrying the paycode to apply, sent under the Paycode key; it has no getter.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ApplyPaycodeRequest {
    @SerializedName("Paycode")
    private String paycode;

    public ApplyPaycodeRequest(String paycode) {
        this.paycode = paycode;
    }
}
