/*
 * Holds one Gson-parsed Places response: an array of predictions, a single geolocator Result, or
 * both, plus the raw status text. The status stays a plain string, and the nested Status enum
 * gives the known codes to compare it against through getStatusDescr.
 */
package com.renvalio.location.network.api.data.googleplaces;

import com.google.gson.annotations.SerializedName;
import com.renvalio.location.network.api.data.geolocator.Result;

public class GooglePlacesResult {

    /**
     * Gson fills this from the "predictions" array and leaves it null when the key is absent, so
     * check for null before iterating.
     */
    @SerializedName("predictions")
    private PlacePrediction[] placePredictions;

    @SerializedName("result")
    private Result result;

    @SerializedName("status")
    private String status;

    public PlacePrediction[] getPlacePredictions() {
        return placePredictions;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setPlacePredictions(PlacePrediction[] placePredictions) {
        this.placePredictions = placePredictions;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Each constant's description is identical to its own name, so
     * getStatusDescr().equals(getStatus()) matches a response; a status text not listed here
     * matches no constant.
     */
    public enum Status {

        OK("OK"),
        ZERO_RESULTS("ZERO_RESULTS"),
        OVER_QUERY_LIMIT("OVER_QUERY_LIMIT"),
        REQUEST_DENIED("REQUEST_DENIED"),
        INVALID_REQUEST("INVALID_REQUEST"),
        UNKNOWN_ERROR("UNKNOWN_ERROR");

        private final String statusDescr;

        Status(final String statusDescr) {
            this.statusDescr = statusDescr;
        }

        public String getStatusDescr() {
            return statusDescr;
        }
    }
}
