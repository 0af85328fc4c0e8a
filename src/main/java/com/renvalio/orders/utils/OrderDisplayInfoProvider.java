/*
 * Turns an Order into the texts, image and flags shown for it, in full on the order details screen
 * or in short in the order history list. Each part comes from a switch on the order's status,
 * mostly refined by delivery versus collection and, for ASSUMED_COMPLETED, by the injected feature
 * flag. Both public methods first set the injected date formatter's time zone to the restaurant's,
 * then call the private builders, which format due dates with that formatter. Every text passes
 * through applyTextAppearance, which spans it with the font and colour of a text appearance style.
 */
package com.renvalio.orders.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renvalio.orders.R;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.model.StatusInfo;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.time.Dates;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@Deprecated
public class OrderDisplayInfoProvider {

    /**
     * The injected Application, used for strings, style attributes and assets.
     */
    private final Context context;
    /**
     * Shared formatter whose time zone the public methods set per order; that setting stays in
     * place between calls.
     */
    private final PrettyDateFormatter dateFormatter;
    /**
     * When true, a delivery order in ASSUMED_COMPLETED is still shown like an active one: accepted
     * title, due time alone, large time text. Otherwise it is shown like a completed order.
     */
    private final boolean featureFoodNotArrivedYet;

    @Inject
    public OrderDisplayInfoProvider(
            Application context,
            PrettyDateFormatter dateFormatter,
            @Named("FEATURE_FOOD_NOT_ARRIVED_YET") boolean featureOverdueStatusesEnabled) {

        this.context = context;
        this.dateFormatter = dateFormatter;
        this.featureFoodNotArrivedYet = featureOverdueStatusesEnabled;
    }

    @NonNull
    private Spannable buildStatusText(@NonNull Order order) {
        // isForDelivery picks between delivery and collection strings for pre-order, delayed, date
        // changed, accepted and the placed fallback; the driver, on its way and ready texts have
        // one string each.
        final boolean isForDelivery = order.getInformation().isForDelivery();
        final OrderStatus orderStatus = getOrderStatus(order);

        int resId;
        Spannable orderStatusText = null;

        switch (orderStatus) {
            case PRE_ORDER_PENDING:
                // The pre-order text is filled with the restaurant's next opening time as hours
                // and minutes; without that time the case leaves the text null.
                if (order.getRestaurantInfo().getNextOpensAt() != null) {
                    resId = isForDelivery ? R.string.orders_order_status_delivery_preorder_pending :
                            R.string.orders_order_status_collection_preorder_pending;

                    String nextOpensAtHoursMinutes = Dates.getHoursAndMinutesString(
                            Dates.parseStringDate(order.getRestaurantInfo().getNextOpensAt()));

                    orderStatusText = applyTextAppearance(
                            context.getString(resId, nextOpensAtHoursMinutes), R.style.TextAppearance_Success);
                }
                break;

            case DUE_DATE_DELAYED:
                resId = isForDelivery ? R.string.orders_order_status_delayed
                        : R.string.orders_order_status_delayed_collection;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DUE_DATE_CHANGED:
                resId = isForDelivery ? R.string.orders_order_status_date_changed_delivery :
                        R.string.orders_order_status_date_changed_collection;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            case ACCEPTED:
                resId = isForDelivery ? R.string.orders_order_status_accepted_delivery :
                        R.string.orders_order_status_accepted_collection;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DRIVER_AT_RESTAURANT:
                resId = R.string.orders_order_status_driver_at_restaurant;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;

            case DRIVER_ASSIGNED:
                resId = R.string.orders_order_status_driver_assigned;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;

            // Finished orders get an empty text rather than null so the placed fallback below does
            // not apply to them.
            case ASSUMED_COMPLETED:
            case COMPLETED:
            case DELIVERED:
                orderStatusText = new SpannableString("");
                break;
            case ON_ITS_WAY:
                resId = R.string.orders_order_status_on_its_way;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DRIVER_AT_CUSTOMER:
                resId = R.string.orders_order_status_driver_at_customer;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            case ORDER_READY:
                resId = R.string.orders_order_status_order_ready_collection;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Success);
                break;
            // Cancelled and declined use the plain TextAppearance style; the other statuses here
            // use TextAppearance_Success.
            case CANCELED:
                resId = R.string.orders_order_status_cancelled_text;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance);
                break;
            case DECLINED:
                resId = R.string.orders_order_status_declined_text;
                orderStatusText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance);
                break;
        }

        if (orderStatusText == null) {
            resId = isForDelivery ? R.string.orders_order_status_placed :
                    R.string.orders_order_status_placed_collection;
            orderStatusText = applyTextAppearance(
                    context.getString(resId), R.style.TextAppearance_Success);
        }

        return orderStatusText;
    }

    @NonNull
    private String buildTimeText(Order order) {
        String timeText = "";

        // dueDay and dueDate come from Dates helpers that take no time zone argument; all three
        // values are computed even when only dueTime is used.
        String dueDay = Dates.getFormattedDayOfWeek(
                Dates.getDayOfWeek(parseDueDate(order.getStatusInfo()))
        );

        String dueDate = Dates.getDisplayDateString(
                parseDueDate(order.getStatusInfo()));

        String dueTime = dateFormatter.formatLocalTime(
                parseDueDate(order.getStatusInfo()),
                order.getRestaurantInfo().getTimeZone());

        final OrderStatus orderStatus = getOrderStatus(order);
        final boolean isForDelivery = order.getInformation().isForDelivery();
        switch (orderStatus) {
            case PRE_ORDER_PENDING:
            case PROCESSING:
            case AWAITING_PAYMENT:
            case ACCEPTED:
            case DUE_DATE_CHANGED:
            case DUE_DATE_DELAYED:
            case DRIVER_AT_RESTAURANT:
            case DRIVER_ASSIGNED:
            case DRIVER_AT_CUSTOMER:
            case ON_ITS_WAY:
            case ORDER_READY:
            // default shares this branch, so any status not listed also shows just the due time.
            default:
                timeText = dueTime;
                break;
            // Only with the flag on and a delivery order does this show the time alone; otherwise
            // control falls through to the finished-order text below, as for COMPLETED.
            case ASSUMED_COMPLETED:
                if (featureFoodNotArrivedYet && isForDelivery) {
                    timeText = dueTime;
                    break;
                }
            case COMPLETED:
            case CANCELED:
            case DECLINED:
            case DELIVERED:
                // The finished-order string takes day, date and time in that order.
                timeText = context.getString(
                        R.string.orders_order_status_delivered_time,
                        dueDay,
                        dueDate,
                        dueTime);
                break;
        }
        return timeText;
    }

    @NonNull
    private Spannable buildTitle(Order order) {
        String datePostfix = dateFormatter.formatLocalDateUnlessToday(
                parseDueDate(order.getStatusInfo()), order.getRestaurantInfo().getTimeZone());
        // The code treats an empty postfix as a due date of today and then uses the today wording.
        boolean isToday = TextUtils.isEmpty(datePostfix);

        Spannable titleText = null;

        int resId;
        final boolean isForDelivery = order.getInformation().isForDelivery();
        final OrderStatus orderStatus = getOrderStatus(order);
        switch (orderStatus) {
            case DUE_DATE_CHANGED:
            case DUE_DATE_DELAYED:
            case DRIVER_AT_RESTAURANT:
            case DRIVER_ASSIGNED:
            case ACCEPTED:
                // Delayed, changed and driver statuses share the accepted title, choosing between
                // today and dated wording.
                if (isToday) {
                    resId = isForDelivery ? R.string.orders_order_status_details_title_accepted_today :
                            R.string.orders_order_status_details_title_accepted_today_collection;
                    titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                } else {
                    resId = isForDelivery ? R.string.orders_order_status_details_title_accepted :
                            R.string.orders_order_status_details_title_accepted_collection;
                    String displayDate = datePostfix.toLowerCase(Locale.getDefault()); // Will remain in currently used locale.
                    titleText = applyTextAppearance(context.getString(resId, displayDate), R.style.TextAppearance);
                }
                break;
            case DRIVER_AT_CUSTOMER:
            case ON_ITS_WAY:
                resId = isForDelivery ? R.string.orders_order_status_details_title_on_its_way :
                        R.string.orders_order_status_details_title_on_its_way_collection;
                titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
            // With the flag on and a delivery order the accepted titles are used, and the delivery
            // strings need no isForDelivery choice; otherwise control falls through to the
            // delivered titles, which pick the collection string for collection orders.
            case ASSUMED_COMPLETED:
                if (featureFoodNotArrivedYet && isForDelivery) {
                    if (isToday) {
                        resId = R.string.orders_order_status_details_title_accepted_today;
                        titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                    } else {
                        resId = R.string.orders_order_status_details_title_accepted;
                        String displayDate = datePostfix.toLowerCase(Locale.getDefault());
                        titleText = applyTextAppearance(context.getString(resId, displayDate), R.style.TextAppearance);
                    }
                    break;
                }
            case COMPLETED:
            case DELIVERED:
                resId = isForDelivery ? R.string.orders_order_status_delivered :
                        R.string.orders_order_status_delivered_collection;
                titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
            // A ready collection order keeps the placed title.
            case ORDER_READY:
                resId = R.string.orders_order_status_details_title_placed;
                titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
            // Cancelled and declined titles use the error style.
            case CANCELED:
                resId = R.string.orders_order_status_cancelled;
                titleText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Error);
                break;
            case DECLINED:
                resId = R.string.orders_label_last_order_status_declined;
                titleText = applyTextAppearance(
                        context.getString(resId), R.style.TextAppearance_Error);
                break;
        }

        // Statuses with no case, such as PRE_ORDER_PENDING, PROCESSING or AWAITING_PAYMENT, get
        // the placed title.
        if (titleText == null) {
            resId = R.string.orders_order_status_details_title_placed;
            titleText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
        }

        return titleText;
    }

    @NonNull
    private Spannable buildHistoryStatusText(Order order) {
        int resId;
        long dueDate = parseDueDate(order.getStatusInfo());
        Spannable orderStatusText = null;

        final boolean isForDelivery = order.getInformation().isForDelivery();
        final OrderStatus orderStatus = getOrderStatus(order);
        final String restaurantTimeZone = order.getRestaurantInfo().getTimeZone();
        switch (orderStatus) {
            case ASSUMED_COMPLETED:
                if (isForDelivery) {
                    String formattedTime = dateFormatter.formatLocalTime(dueDate, restaurantTimeZone);
                    // This assumed-completed list string is delivery-only; isForDelivery is
                    // already true here.
                    orderStatusText = applyTextAppearance(context.getString(R.string.orders_order_status_assumed_completed_list, formattedTime), R.style.TextAppearance_Success);
                    break;
                }
            case DELIVERED:
            case COMPLETED:
                resId = isForDelivery ? R.string.orders_order_status_delivered_list :
                        R.string.orders_order_status_delivered_collection;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
            case ACCEPTED:
            case DUE_DATE_CHANGED:
                // The accepted list text carries the due time formatted in the restaurant's time
                // zone.
                String formattedTime = dateFormatter.formatLocalTime(dueDate, restaurantTimeZone);
                resId = isForDelivery ? R.string.orders_order_status_accepted_list :
                        R.string.orders_order_status_accepted_collection_list;
                orderStatusText = applyTextAppearance(context.getString(resId, formattedTime), R.style.TextAppearance_Success);
                break;
            case DRIVER_ASSIGNED:
                resId = R.string.orders_order_status_driver_assigned_list;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DRIVER_AT_RESTAURANT:
                resId = R.string.orders_order_status_driver_at_restaurant_list;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DUE_DATE_DELAYED:
                resId = R.string.orders_order_status_delayed_list;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case DRIVER_AT_CUSTOMER:
                resId = R.string.orders_order_status_driver_at_customer_list;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case ON_ITS_WAY:
                // The on its way list text takes no arguments, unlike the accepted one.
                resId = R.string.orders_order_status_on_its_way_eta;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case ORDER_READY:
                resId = R.string.orders_order_status_order_ready_collection;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case ASSIGNING_DRIVER:
                resId = R.string.orders_label_order_status_assigning_driver;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
                break;
            case CANCELED:
                resId = R.string.orders_label_last_order_status_cancelled;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
            case DECLINED:
                resId = R.string.orders_label_last_order_status_declined;
                orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance);
                break;
        }

        // Unlisted statuses, for example PROCESSING or PRE_ORDER_PENDING, fall back to the placed
        // list text.
        if (orderStatusText == null) {
            resId = (isForDelivery) ? R.string.orders_order_status_placed_list :
                    R.string.orders_order_status_placed_collection_list;
            orderStatusText = applyTextAppearance(context.getString(resId), R.style.TextAppearance_Success);
        }

        return orderStatusText;
    }

    /**
     * Every builder reads the status through this, converting the raw status value with
     * OrderStatus.fromValue.
     */
    private OrderStatus getOrderStatus(Order order) {
        return OrderStatus.fromValue(order.getStatusInfo().getStatus());
    }

    @DrawableRes
    private int getStatusImageResource(Order order) {
        final OrderStatus orderStatus = getOrderStatus(order);
        int resId = 0;
        switch (orderStatus) {
            case DUE_DATE_DELAYED:
                // Intentional fall through
            case DUE_DATE_CHANGED:
                resId = R.drawable.ic_status_delay;
                break;
            case AWAITING_PAYMENT:
                // Intentional fall through
            case PRE_ORDER_PENDING:
                // Intentional fall through
            case ACCEPTED:
                // Intentional fall through
            case DRIVER_AT_RESTAURANT:
                // Intentional fall through
            case DRIVER_ASSIGNED:
                // Intentional fall through
            case PROCESSING:
                resId = R.drawable.restaurant_illustration;
                break;
            case ON_ITS_WAY:
                // Intentional fall through
            case DRIVER_AT_CUSTOMER:
                resId = R.drawable.ic_status_oiw;
                break;
            case ORDER_READY:
                resId = R.drawable.ic_status_ready;
                break;
        }
        return resId;
    }

    /**
     * Mirrors buildTimeText: the time text is large exactly when it holds the due time alone.
     * ASSUMED_COMPLETED returns true only with the flag on for a delivery order and otherwise
     * falls through to false; any status not listed returns true.
     */
    private boolean shouldUseLargeTimeText(Order order) {
        final boolean isForDelivery = order.getInformation().isForDelivery();
        final OrderStatus orderStatus = getOrderStatus(order);
        switch (orderStatus) {
            case ASSUMED_COMPLETED:
                if (featureFoodNotArrivedYet && isForDelivery) {
                    return true;
                }
            case CANCELED:
            case DECLINED:
            case COMPLETED:
            case DELIVERED:
                return false;
            default:
                return true;
        }
    }

    private boolean shouldShowTrackOrderButton(Order order) {
        final OrderStatus orderStatus = getOrderStatus(order);
        switch (orderStatus) {
            // The track order button is only shown for on its way orders
            case ON_ITS_WAY:
                return true;
        }
        return false;
    }

    /**
     * Fills only the time and the status text; the time is the order's creation date, not its due
     * date, formatted for the restaurant's time zone, and the other fields keep the builder
     * defaults.
     */
    public OrderDisplayInfo getOrderDetailsForOrderHistory(@NonNull Order order) {

        String restaurantTimeZone = order.getRestaurantInfo().getTimeZone();
        // Sets the shared formatter's zone before any formatting below, including the due times in
        // buildHistoryStatusText.
        dateFormatter.setTimeZoneFormats(restaurantTimeZone);

        return new OrderDisplayInfoBuilder()
                .setTime(dateFormatter.formatLocalDate(
                        Dates.parseStringDate(order.getInformation().getCreatedAt()),
                        restaurantTimeZone))
                .setStatusText(buildHistoryStatusText(order))
                .build();
    }

    public OrderDisplayInfo getOrderDetailsInfo(@NonNull Order order) {
        // Sets the formatter's time zone first, because buildTitle and buildTimeText format dates
        // through it.
        dateFormatter.setTimeZoneFormats(order.getRestaurantInfo().getTimeZone());
        return new OrderDisplayInfoBuilder()
                .setTitle(buildTitle(order))
                .setTime(buildTimeText(order))
                .setStatusText(buildStatusText(order))
                .setIsTimeTextLargeAppearance(shouldUseLargeTimeText(order))
                .setStatusImageResource(getStatusImageResource(order))
                .setShouldShowTrackOrderButton(shouldShowTrackOrderButton(order))
                .build();
    }

    /**
     * Parses the status info's current due date string with Dates.parseStringDate, giving the long
     * value passed to the formatter.
     */
    private long parseDueDate(StatusInfo statusInfo) {
        return Dates.parseStringDate(statusInfo.getCurrentDueDate());
    }

    /**
     * Reads fontPath and textColor from the given style through the CustomFontAppearance
     * styleable, falling back to black when the style has no colour, and spans the whole text with
     * that typeface and colour.
     */
    private Spannable applyTextAppearance(String text, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(resId, R.styleable.CustomFontAppearance);
        String customFontPath = typedArray.getString(R.styleable.CustomFontAppearance_fontPath);
        int textColor = typedArray.getColor(R.styleable.CustomFontAppearance_android_textColor, Color.BLACK);
        // The TypedArray is recycled only after both values are read, since it must not be used
        // after recycle().
        typedArray.recycle();

        // TypefaceUtils.load reads the font from the app assets at customFontPath.
        CalligraphyTypefaceSpan fontSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), customFontPath));
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(textColor);

        SpannableStringBuilder builder = new SpannableStringBuilder().append(text);
        // Exclusive-exclusive spans do not grow over text later inserted at either end.
        builder.setSpan(fontSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(textColorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
