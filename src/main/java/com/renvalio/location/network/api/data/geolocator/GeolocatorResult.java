/*
 * Gson model of a whole geocode response: an array of candidate results and the status string
 * reported alongside them.
 */
package com.renvalio.location.network.api.data.geolocator;

import com.google.gson.annotations.SerializedName;

public class GeolocatorResult {

    @SerializedName("results")
    private Result[] results;

    /**
     * Kept as the raw string; compare it with the Status descriptions, for example OK or
     * ZERO_RESULTS.
     */
    @SerializedName("status")
    private String status;

    public Result[] getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(Result[] results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Each constant's description equals its own name, so getStatusDescr and name() give the same
     * text.
     */
    public static enum Status {

        OK("OK"),

        ZERO_RESULTS("ZERO_RESULTS"),

        OVER_QUERY_LIMIT("OVER_QUERY_LIMIT"),

        REQUEST_DENIED("REQUEST_DENIED"),

        INVALID_REQUEST("INVALID_REQUEST"),

        UNKNOWN_ERROR("UNKNOWN_ERROR");

        Status(String statusDescr) {
            this.statusDescr = statusDescr;
        }

        public String getStatusDescr() {
            return statusDescr;
        }

        private final String statusDescr;
}

}
