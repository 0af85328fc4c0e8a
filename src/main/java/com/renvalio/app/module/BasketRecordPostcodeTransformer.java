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
        // Called only for its effect; the returned postcode is always the input postcode,
        // unchanged.
        CountryAppModule.access$4900(postcode, basket);
        return postcode;
    }
}
