/*
 * Contract for turning a Deal into user-facing description text using Android resources.
 */
package com.renvalio.app.data.util;

import android.content.res.Resources;

import com.renvalio.app.net.Deal;

public interface DealFormatter {
    String formatDealDescription(Resources resources, Deal deal);
}
