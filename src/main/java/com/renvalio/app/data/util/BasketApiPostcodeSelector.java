package com.renvalio.app.data.util;

/**
 * Selects the query string to send to Basket API. Override methods to change the behaviour.
 */
public class BasketApiPostcodeSelector {

    /**
     * Default implementation of {@link BasketApiPostcodeSelector#selectPostcodeOrPolygonId} returns the postcode
     * without changing the entered postcode string.
     */
    public String selectPostcodeOrPolygonId(String postcode, String polygonId) {
        // polygonId is ignored here, so the postcode is sent unchanged even when a polygon id is
        // present; subclasses decide when to send polygonId instead.
        return postcode;
    }
}
