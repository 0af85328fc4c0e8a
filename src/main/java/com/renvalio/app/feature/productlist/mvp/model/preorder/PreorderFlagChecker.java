/*
 * Allows preorder only when the restaurant is currently closed but flagged as open for preorder,
 * so an open restaurant never qualifies.
 */
package com.renvalio.app.feature.productlist.mvp.model.preorder;

import com.renvalio.app.data.RestaurantsRecord;

public class PreorderFlagChecker implements PreorderAvailabilityChecker {
    @Override
    public boolean isPreorderAvailable(RestaurantsRecord restaurantsRecord) {
        return !restaurantsRecord.getIsOpenNow() && restaurantsRecord.getIsOpenNowForPreorder();
    }
}
