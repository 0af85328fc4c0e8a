/*
 * Maps a numeric flag to one of three delivery-time values, falling back to UNKNOWN when no
 * constant matches.
 */
package com.renvalio.app.ui.menu;

public enum DeliveryTimeInfo {

    UNKNOWN(0),
    EXTENDED_DELIVERY_TIME(1 << 0),
    LONG_WORKING_TIME(1 << 1);

    private final long mFlag;

    DeliveryTimeInfo(long flag) {
        mFlag = flag;
    }

    private long getFlag() {
        return mFlag;
    }

    /**
     * Matches the whole value exactly, so a combined flag such as 3 (1 | 2) also returns UNKNOWN.
     */
    public static DeliveryTimeInfo fromFlag(long flag) {
        for (DeliveryTimeInfo info : values()) {
            if (info.getFlag() == flag) {
                return info;
            }
        }

        return UNKNOWN;
    }
}
