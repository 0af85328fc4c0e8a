/*
 * Reports HasAcceptedLatest, whether the latest terms were accepted; it is false when unset.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class TermsResponse {
    @SerializedName("HasAcceptedLatest")
    private boolean hasAcceptedLatest;

    public boolean hasAcceptedTerms() {
        return hasAcceptedLatest;
    }
}
