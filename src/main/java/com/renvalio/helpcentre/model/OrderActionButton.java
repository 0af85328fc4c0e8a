/*
 * Maps an order status string to the set of help action buttons to show for that order.
 * getActionButtonsSet compares the status against the string constants and returns one of the
 * shared preset sets. Those sets are wrapped as unmodifiable, so callers cannot change them.
 * OrderWrapper.isInflight reuses the same status constants.
 */
package com.renvalio.helpcentre.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum OrderActionButton {

    CANCEL_ORDER,
    CHANGE_ORDER,
    LATE_ORDER,
    MISSING_ITEM,
    POOR_FOOD_QUALITY,
    PLACE_ANOTHER_ORDER;

    /**
     * These are raw status values matched by the String switch through equals, so matching is
     * exact and case-sensitive.
     */
    public static final String ACCEPTED = "Accepted";
    public static final String AWAITING_PAYMENT = "AwaitingPayment";
    public static final String CANCELED = "Canceled";
    public static final String COMPLETED = "Completed";
    public static final String DECLINED = "Declined";
    public static final String DELIVERED = "Delivered";
    public static final String DUE_DATE_CHANGED = "DueDateChanged";
    public static final String DUE_DATE_DELAYED = "DueDateDelayed";
    public static final String PRE_ORDER_PENDING = "PreOrderPending";
    public static final String PROCESSING = "Processing";

    /**
     * Every caller gets these same instances, and any attempt to modify one throws
     * UnsupportedOperationException.
     */
    public static final Set<OrderActionButton> NONE = Collections.unmodifiableSet(EnumSet.noneOf(OrderActionButton.class));
    public static final Set<OrderActionButton> LIVE_ORDER_NOT_ACCEPTED = Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));
    public static final Set<OrderActionButton> LIVE_ORDER_ACCEPTED_NOT_LATE = Collections.unmodifiableSet(EnumSet.of(CANCEL_ORDER));
    public static final Set<OrderActionButton> LIVE_ORDER_ACCEPTED_LATE = Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, CANCEL_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY));
    public static final Set<OrderActionButton> REJECTED_OR_CANCELED_ORDER = Collections.unmodifiableSet(EnumSet.of(PLACE_ANOTHER_ORDER));
    public static final Set<OrderActionButton> OLD_ORDER = Collections.unmodifiableSet(EnumSet.of(LATE_ORDER, MISSING_ITEM, POOR_FOOD_QUALITY));

    public static @NonNull
    Set<OrderActionButton> getActionButtonsSet(@Nullable String status) {
        // Null and unrecognised statuses both give NONE. For example, "DueDateDelayed" returns
        // LATE_ORDER, CANCEL_ORDER, MISSING_ITEM and POOR_FOOD_QUALITY, while "delivered" in lower
        // case falls to the default and gives NONE.
        if(status == null) return NONE;
        switch (status) {
            case PROCESSING:
            case AWAITING_PAYMENT:
            case PRE_ORDER_PENDING:
                return LIVE_ORDER_NOT_ACCEPTED;
            case ACCEPTED:
            case DUE_DATE_CHANGED:
                return LIVE_ORDER_ACCEPTED_NOT_LATE;
            case DUE_DATE_DELAYED:
                return LIVE_ORDER_ACCEPTED_LATE;
            case DECLINED:
            case CANCELED:
                return REJECTED_OR_CANCELED_ORDER;
            case COMPLETED:
            case DELIVERED:
                return OLD_ORDER;
            default:
                return NONE;
        }
    }
}
