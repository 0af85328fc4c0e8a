/*
 * Contract for deciding, from a restaurant record, whether preorders can be offered.
 */
package com.renvalio.app.feature.productlist.mvp.model.preorder;

import com.renvalio.app.data.RestaurantsRecord;

public interface PreorderAvailabilityChecker {
    boolean isPreorderAvailable(RestaurantsRecord restaurantsRecord);
}
