/*
 * Builds the extra text attached to analytics events for order help actions, and the label of an
 * order item. Each event string starts with a fixed label, adds oiw when OrderStatusUtils finds an
 * on its way status in the order's history, then the minutes since the current due date and the
 * order id.
 */
package com.renvalio.orders.utils;

import androidx.annotation.NonNull;

import com.renvalio.ordersapi.model.Order;
import com.renvalio.utilities.time.Dates;
import com.renvalio.utilities.time.TimeProvider;

import java.util.Locale;

import javax.inject.Inject;

public class OrdersAnalyticsBuilder {

    private TimeProvider timeProvider;

    @Inject
    public OrdersAnalyticsBuilder(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * Subtracts the parsed due date from the provider's current time in milliseconds and passes
     * the difference with a step of 5 to Dates.getRoundedMinutes; a due date still in the future
     * gives a negative difference.
     */
    private int getMinutesSinceDueDate(Order order) {
        long dueAt = Dates.parseStringDate(order.getStatusInfo().getCurrentDueDate());
        return Dates.getRoundedMinutes(timeProvider.currentTimeMillis() - dueAt, 5);
    }

    public String getCallTheRestaurantButtonClickedEventExtra(Order order) {
        // For example, an order with id 123 that went on its way, with the helper returning 15
        // minutes, gives call restaurant oiw - 15 - 123.
        return String.format(OrderStatusUtils.hasBeenInOnItsWayStatus(order.getStatusInfo().getHistory()) ? "call restaurant oiw - %s - %s" :
                        "call restaurant - %s - %s",
                getMinutesSinceDueDate(order), order.getId());
    }

    public String getFoodNotArrivedYetButtonClickedEventExtra(Order order) {
        return String.format(OrderStatusUtils.hasBeenInOnItsWayStatus(order.getStatusInfo().getHistory()) ? "not arrived oiw - %s - %s" :
                        "not arrived - %s - %s",
                getMinutesSinceDueDate(order), order.getId());
    }

    public String getFoodNotArrivedYetButtonShownEventExtra(Order order) {
        return String.format(OrderStatusUtils.hasBeenInOnItsWayStatus(order.getStatusInfo().getHistory()) ? "not arrived shown oiw - %s - %s" :
                        "not arrived shown - %s - %s",
                getMinutesSinceDueDate(order), order.getId());
    }

    public String getOrderItemLabel(@NonNull final String restaurantName, @NonNull final String orderId) {
        return String.format(Locale.ROOT, "restaurant: %s, order: %s", restaurantName, orderId); // explicit Locale
    }

    public String getSeeHowWeCanHelpButtonClickedEventExtra(Order order) {
        return String.format(OrderStatusUtils.hasBeenInOnItsWayStatus(order.getStatusInfo().getHistory()) ? "help oiw - %s - %s" :
                        "help - %s - %s",
                getMinutesSinceDueDate(order), order.getId());
    }

}
