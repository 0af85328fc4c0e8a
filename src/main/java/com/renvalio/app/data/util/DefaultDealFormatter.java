/*
 * Builds a deal description from string resources, using a separate template for
 * first-time-customer deals.
 */
package com.renvalio.app.data.util;

import android.content.res.Resources;

import com.renvalio.app.R;
import com.renvalio.app.net.Deal;

public class DefaultDealFormatter implements DealFormatter {

    @Override
    public String formatDealDescription(Resources res, Deal deal) {
        // The literal comes first in equals, so a null discount type falls through to the general
        // template.
        if ("FirstTimeCustomer".equals(deal.getDiscountType())) {
            return res.getString(R.string.desc_ftc_deal, String.valueOf((int) deal.getDiscountPercent()));
        }

        // The (int) casts truncate, so for example 12.9 shows as "12".
        return res.getString(R.string.desc_deal, String.valueOf((int) deal.getDiscountPercent()), String.valueOf((int) deal.getQualifyingPrice()));
    }
}
