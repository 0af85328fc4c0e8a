package com.renvalio.app.module;

import com.renvalio.app.basket.BasketApiPostcodeTransformer;
import com.renvalio.app.data.BasketsRecord;

/**
 * Hands the postcode and basket to CountryAppModule and returns the postcode unchanged.
 */
public final class BasketRecordPostcodeTransformer implements BasketApiPostcodeTransformer {

    /**
     * Single shared instance; the private constructor prevents any other instance.
     */
    public static final BasketRecordPostcodeTransformer INSTANCE = new BasketRecordPostcodeTransformer();

    private BasketRecordPostcodeTransformer() {}

    @Override
    public final String transform(String postcode, BasketsRecord basket) {
        // The returned postcode is always the input postcode, unchanged.
        return postcode;
    }
}
