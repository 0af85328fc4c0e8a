package com.renvalio.app.data.orders;

/**
 * Static helpers that decide whether an order still counts as recent.
 */
public final class OrderUtils {

    // how long an order is 'recent' for
    public static final long EXPIRY_TIME_IN_MILLIS = 43200000L; // 12 hours

    private OrderUtils() {
    }

    /**
     * Is the order is reorderable
     *
     * @return true if the order is not recent and the flag is set
     */
    public static boolean isReorderable(long timeOfOrderInMillis, boolean isRateable) {
        return !recentOrder(timeOfOrderInMillis) && isRateable;
    }

    /**
     * Recent means placed within the last 12 hours including the boundary; for example an order
     * 43,200,000 ms old still counts as recent.
     */
    public static boolean recentOrder(long timeOfOrderInMillis) {
        long now = System.currentTimeMillis();
        long expiry =  now - EXPIRY_TIME_IN_MILLIS;
        return (timeOfOrderInMillis >= expiry);
    }
}
