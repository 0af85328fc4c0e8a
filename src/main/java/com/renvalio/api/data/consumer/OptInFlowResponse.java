/*
 * Wrapper holding the OptInFlow object read from the OptInFlow key.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class OptInFlowResponse {
    @SerializedName("OptInFlow")
    private OptInFlow optInFlow;

    public OptInFlow getOptInFlow() {
        return optInFlow;
    }
}
