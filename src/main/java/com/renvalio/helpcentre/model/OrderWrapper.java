/*
 * Wraps an order from the orders API into a Parcelable holder for the help centre, storing
 * display-ready values: raw status and dates, restaurant details, basket total, a middle text and
 * string resource ids for the status title and description. mapFromOrder is the factory. It asks
 * the display info provider for the order's middle text, blanks that text for finished statuses,
 * picks both resource ids from the parsed OrderStatus and reads the driver tracking capability.
 * writeToParcel and the Parcel constructor must keep the same field order so an instance survives
 * being passed between Android components.
 */
package com.renvalio.helpcentre.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.renvalio.helpcentre.R;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfo;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;

public class OrderWrapper implements Parcelable {

    public static final String ORDER_NUMBER_UNDEFINED = "undefined";
    private String estimatedDeliveryDate;
    private String initialDeliveryDate;
    private String orderId;
    private String orderNumber;
    /**
     * Holds resource ids picked by getOrderStatusDescriptionRes and getOrderStatusTitleRes. The
     * value is R.string.empty when the status has no dedicated text, and 0 for objects from the
     * deprecated constructor.
     */
    @StringRes private int orderStatusDescription;
    @StringRes private int orderStatusTitle;
    /**
     * Holds the middle text from getMiddleTextForStatus, received through the middleText
     * constructor argument, and is an empty string for finished orders.
     */
    private String orderTime;
    private final String restaurantIcon;
    private String restaurantName;
    private String restaurantPhoneNumber;
    /**
     * Only the deprecated constructor and parcel reading assign this field. The thirteen-argument
     * constructor never sets it, so objects from mapFromOrder keep null here and toString prints
     * null for the placed time.
     */
    private String placedDate;
    private String status;
    /**
     * True only when the restaurant's driver tracking capability reports capable; see
     * mapFromOrder.
     */
    private boolean trackable;
    private double total;

    /**
     * Starts from the provider's middle text and replaces it with an empty string when the parsed
     * status is CANCELED, COMPLETED, DECLINED or DELIVERED. Every other status, including
     * ASSUMED_COMPLETED, keeps the text.
     */
    private static String getMiddleTextForStatus(NewOrderDisplayInfo orderInfo, Order order) {
        OrderStatus status = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        String middleText = orderInfo.getMiddleText().toString();
        switch (status) {
            case CANCELED:
            case COMPLETED:
            case DECLINED:
            case DELIVERED:
                middleText = "";
                break;
        }
        return middleText;
    }

    /**
     *
     * Use {@link OrderWrapper#mapFromOrder(Order, NewOrderDisplayInfoProvider)} as main and only Constructor
     *
     */
    @Deprecated public OrderWrapper(String orderNumber, String restaurantIcon, String restaurantName, String status, String placedDate, String initialDeliveryDate, String estimatedDeliveryDate, String restaurantPhoneNumber, double total) {
        // Leaves orderId, orderTime, trackable and both resource ids at their defaults. As a
        // result, getOrderId and getOrderTime return null, isTrackable returns false and the
        // resource getters return 0.
        this.orderNumber = orderNumber;
        this.restaurantIcon = restaurantIcon;
        this.restaurantName = restaurantName;
        this.status = status;
        this.placedDate = placedDate;
        this.initialDeliveryDate = initialDeliveryDate;
        this.estimatedDeliveryDate = estimatedDeliveryDate;
        this.restaurantPhoneNumber = restaurantPhoneNumber;
        this.total = total;
    }

    @StringRes @VisibleForTesting
    static int getOrderStatusTitleRes(Order order) {
        // Parses the raw status and picks the title resource. Finished statuses and
        // DUE_DATE_CHANGED split on whether the order is for delivery; for example, COMPLETED on a
        // collection order gives orders_order_status_delivered_collection. CANCELED and DECLINED
        // share one cancelled title.
        OrderStatus status = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        // This value is kept for any status with no case below.
        int id = R.string.empty;
        // Read before the switch, so getInformation is called for every status, not only for the
        // ones that use it.
        boolean isDelivery = order.getInformation().isForDelivery();
        switch (status) {
            case AWAITING_PAYMENT:
            case PROCESSING:
                id = R.string.orders_label_order_status_awaiting_confirmation;
                break;
            case PRE_ORDER_PENDING:
                id = R.string.orders_label_order_status_preorder_pending;
                break;
            case ACCEPTED:
                id = R.string.orders_label_order_status_accepted;
                break;
            case DUE_DATE_DELAYED:
                id = R.string.orders_label_order_status_delayed;
                break;
            case ON_ITS_WAY:
                id = R.string.orders_label_order_status_onitsway;
                break;
            case ORDER_READY:
                id = R.string.orders_label_order_status_collection_ready;
                break;
            case ASSIGNING_DRIVER:
                id = R.string.orders_label_order_status_assigning_driver;
                break;
            case DRIVER_ASSIGNED:
                id = R.string.orders_label_order_status_driver_assigned;
                break;
            case DRIVER_AT_RESTAURANT:
                id = R.string.orders_label_order_status_driver_at_restaurant;
                break;
            case DRIVER_AT_CUSTOMER:
                id = R.string.orders_label_order_status_driver_arriving_at_customer;
                break;
            case CANCELED: //fallthrough
            case DECLINED:
                id = R.string.orders_order_status_cancelled;
                break;
            case ASSUMED_COMPLETED: //fallthrough
            case COMPLETED: //fallthrough
            case DELIVERED:
                id = isDelivery ? R.string.orders_order_status_delivered : R.string.orders_order_status_delivered_collection;
                break;
            case DUE_DATE_CHANGED:
                id = isDelivery ? R.string.orders_order_status_details_title_accepted_today : R.string.orders_order_status_details_title_accepted_today_collection;
                break;
        }
        return id;
    }

    public static OrderWrapper mapFromOrder(Order order, NewOrderDisplayInfoProvider provider ) {
        // The display info is fetched first because getMiddleTextForStatus derives orderTime from
        // it.
        NewOrderDisplayInfo orderInfo = provider.getOrderDetailsInfo(order);
        // Defaults to false. Only a present capabilities object with a present driver tracking
        // entry can change it, and the null check in the last constructor argument turns a null
        // isCapable result into false.
        Boolean isDeliveryTrackable = false;

        if (
                order.getRestaurantInfo().getCapabilities() != null
                        && order.getRestaurantInfo().getCapabilities().getDriverTracking() != null
        ) {
            isDeliveryTrackable = order.getRestaurantInfo().getCapabilities().getDriverTracking().isCapable();
        }

        // Passes the order id as orderId and the friendly id as orderNumber. The current due date
        // becomes the estimated delivery date, and the initial due date becomes the initial one.
        return new OrderWrapper(
                order.getId(),
                order.getFriendlyId(),
                order.getRestaurantInfo().getRestaurantImages().getThumbnail().getUri(),
                order.getRestaurantInfo().getDisplayName(),
                order.getStatusInfo().getStatus(),
                order.getStatusInfo().getInitialDueDate(),
                order.getStatusInfo().getCurrentDueDate(),
                order.getRestaurantInfo().getContactNumber(),
                order.getBasketInfo().getTotal(),
                getMiddleTextForStatus(orderInfo, order),
                getOrderStatusTitleRes(order),
                getOrderStatusDescriptionRes(order),
                isDeliveryTrackable != null ? isDeliveryTrackable : false
        );
    }

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public String getInitialDeliveryDate() {
        return initialDeliveryDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public @StringRes
    int getOrderStatusDescription() {
        return orderStatusDescription;
    }

    public @StringRes int getOrderStatusTitle() {
        return orderStatusTitle;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPlacedDate() {
        return placedDate;
    }

    public String getRestaurantIcon() {
        return restaurantIcon;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantPhoneNumber() {
        return restaurantPhoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public double getTotal() {
        return total;
    }

    public boolean isInflight() {
        // Compares the raw status string with the OrderActionButton constants: "Completed",
        // "Delivered", "Declined" and "Canceled" give false, and any other value, such as
        // "Accepted", gives true. A null status makes the String switch throw
        // NullPointerException.
        switch (status) {
            case OrderActionButton.COMPLETED: //fallthrough
            case OrderActionButton.DELIVERED: //fallthrough
            case OrderActionButton.DECLINED: //fallthrough
            case OrderActionButton.CANCELED:
                return false;
            default:
                return true;
        }
    }

    public boolean isTrackable() {
        return trackable;
    }

    @Override public String toString() {
        // Omits the status, icon, middle text and resource ids. The total goes through %s, so 12.5
        // prints as 12.5, with no currency or rounding.
        return String.format("Order ID: %s\n" +
                "Order Number: %s\n" +
                "Restaurant: %s\n" +
                "Placed Time: %s\n" +
                "Initial Delivery Time: %s\n" +
                "Estimated Delivery Time: %s\n" +
                "Restaurant Phone Number: %s\n" +
                "Total Value: %s\n",
                getOrderId(),
                getOrderNumber(),
                getRestaurantName(),
                getPlacedDate(),
                getInitialDeliveryDate(),
                getEstimatedDeliveryDate(),
                getRestaurantPhoneNumber(),
                getTotal());
    }

    @Override public int describeContents() {
        // Returns 0 because the parcel holds only strings, a double, ints and a byte, with no file
        // descriptors.
        return 0;
    }


    public OrderWrapper(String orderId, String orderNumber, String restaurantIcon, String restaurantName, String status,
            String initialDeliveryDate, String estimatedDeliveryDate, String restaurantPhoneNumber, double total,
            String middleText, int orderStatusTitle, int orderStatusDescription, boolean isTrackable
    ) {
        // Stores middleText in orderTime and never assigns placedDate, which stays null.
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.restaurantIcon = restaurantIcon;
        this.restaurantName = restaurantName;
        this.status = status;
        this.initialDeliveryDate = initialDeliveryDate;
        this.estimatedDeliveryDate = estimatedDeliveryDate;
        this.restaurantPhoneNumber = restaurantPhoneNumber;
        this.total = total;
        this.orderStatusDescription = orderStatusDescription;
        this.orderTime = middleText;
        this.orderStatusTitle  = orderStatusTitle;
        this.trackable = isTrackable;
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values: nine strings, the total as a double, the description id, the
        // middle text, the title id and the tracking flag.
        dest.writeString(this.orderId);
        dest.writeString(this.orderNumber);
        dest.writeString(this.restaurantIcon);
        dest.writeString(this.restaurantName);
        dest.writeString(this.status);
        dest.writeString(this.placedDate);
        dest.writeString(this.initialDeliveryDate);
        dest.writeString(this.estimatedDeliveryDate);
        dest.writeString(this.restaurantPhoneNumber);
        dest.writeDouble(this.total);
        dest.writeInt(this.orderStatusDescription);
        dest.writeString(this.orderTime);
        dest.writeInt(this.orderStatusTitle);
        // The boolean is written as one byte, 1 or 0, which the Parcel constructor turns back into
        // a boolean with != 0.
        dest.writeByte(this.trackable ? (byte) 1 : (byte) 0);
    }

    protected OrderWrapper(Parcel in) {
        // Reads the values in the exact sequence writeToParcel wrote them. A field added to one
        // method must go in the same position in the other, or every later read gets the wrong
        // value.
        this.orderId = in.readString();
        this.orderNumber = in.readString();
        this.restaurantIcon = in.readString();
        this.restaurantName = in.readString();
        this.status = in.readString();
        this.placedDate = in.readString();
        this.initialDeliveryDate = in.readString();
        this.estimatedDeliveryDate = in.readString();
        this.restaurantPhoneNumber = in.readString();
        this.total = in.readDouble();
        this.orderStatusDescription = in.readInt();
        this.orderTime = in.readString();
        this.orderStatusTitle = in.readInt();
        this.trackable = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field, which rebuilds
     * instances through the Parcel constructor.
     */
    public static final Creator<OrderWrapper> CREATOR = new Creator<OrderWrapper>() {
        @Override public OrderWrapper createFromParcel(Parcel in) {return new OrderWrapper(in);}

        @Override public OrderWrapper[] newArray(int size) {return new OrderWrapper[size];}
    };

    @StringRes @VisibleForTesting
    static int getOrderStatusDescriptionRes(Order order) {
        // Uses the same parsing as getOrderStatusTitleRes but without a delivery split. CANCELED,
        // COMPLETED, DELIVERED and ASSUMED_COMPLETED have no case and return R.string.empty, while
        // DECLINED gets its own help text.
        OrderStatus status = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        int id = R.string.empty;
        switch (status) {
            case AWAITING_PAYMENT:
            case PROCESSING:
                id = R.string.orders_label_order_status_awaiting_confirmation_message;
                break;
            case PRE_ORDER_PENDING:
                id = R.string.orders_label_order_status_preorder_pending_message_default;
                break;
            case ACCEPTED:
                id = R.string.orders_label_order_status_accepted_message;
                break;
            case DUE_DATE_DELAYED:
                id = R.string.orders_label_order_status_delayed_message;
                break;
            case ON_ITS_WAY:
                id = R.string.orders_label_order_status_onitsway_message;
                break;
            case ORDER_READY:
                id = R.string.orders_order_status_order_ready_collection;
                break;
            case ASSIGNING_DRIVER:
                id = R.string.orders_label_order_status_assigning_driver_message;
                break;
            case DRIVER_ASSIGNED:
                id = R.string.orders_label_order_status_driver_assigned_message;
                break;
            case DRIVER_AT_RESTAURANT:
                id = R.string.orders_label_order_status_driver_at_restaurant_message;
                break;
            case DRIVER_AT_CUSTOMER:
                id = R.string.orders_label_order_status_driver_arriving_at_customer_message;
                break;
            case DUE_DATE_CHANGED:
                // DUE_DATE_CHANGED takes the orders_order_status_delayed text here, whereas its
                // title uses the accepted-today text.
                id = R.string.orders_order_status_delayed;
                break;
            case DECLINED:
                id = R.string.ordersapi_order_status_declined_text_help;
                break;
        }

        return id;
    }
}
