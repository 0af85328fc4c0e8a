/*
 * Finds the lowest and highest below-threshold delivery charge across a restaurant's charge bands.
 * Callers construct it with the band list, call calculateChargeBounds once, then read both
 * getters. Before that call, or when no band has a charge, both bounds hold the -1.0 sentinel.
 */
package com.renvalio.app.data.mapper;

import com.renvalio.api.data.restaurant.DeliveryChargeBand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DeliveryChargeCalculator {

    private static double UNSET_CHARGE = -1.0;

    private List<DeliveryChargeBand> deliveryChargeBands;
    private Double minimumCharge = UNSET_CHARGE;
    private Double maximumCharge = UNSET_CHARGE;

    public DeliveryChargeCalculator(List<DeliveryChargeBand> deliveryChargeBands) {
        this.deliveryChargeBands = deliveryChargeBands;
    }

    public void calculateChargeBounds() {
        // A null or empty band list returns early, leaving both bounds at the sentinel.
        if (deliveryChargeBands == null || deliveryChargeBands.isEmpty()) {
            return;
        }

        List<Double> deliveryCharges = new ArrayList<>();
        for (DeliveryChargeBand band : deliveryChargeBands) {
            Double deliveryCharge = band.getDeliveryChargeBelowThreshold();

            if (deliveryCharge != null) {
                deliveryCharges.add(deliveryCharge);
            }
        }

        if (!deliveryCharges.isEmpty()) {
            // Sorting in ascending order puts the cheapest charge first and the dearest last.
            // Example: charges 3.0, null and 1.5 keep 3.0 and 1.5, sort to 1.5 then 3.0, and give
            // a minimum of 1.5 and a maximum of 3.0.
            Collections.sort(deliveryCharges, (lhs, rhs) -> Double.compare(lhs, rhs));
            minimumCharge = deliveryCharges.get(0);
            maximumCharge = deliveryCharges.get(deliveryCharges.size() - 1);
        }
    }

    public Double getMaximumCharge() {
        return maximumCharge;
    }

    public Double getMinimumCharge() {
        return minimumCharge;
    }
}
