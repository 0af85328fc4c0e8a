/*
 * Holds one row of the orders content URI, 28 columns plus _id, as a mutable object with a dirty
 * flag per column. Rows arrive through fromCursor or get, which fill the fields via the setters
 * and then clear every flag. Callers change fields with setters, each raising its matching flag,
 * and createBuilder turns only the flagged fields into a values builder. The record also travels
 * between components as a Parcelable: values and flags are written in a fixed order that the
 * private Parcel constructor reads back, and fromBundle unwraps a record stored in a Bundle.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class OrdersRecord extends ActiveRecord implements Parcelable {

    /**
     * Lets generic ActiveRecord code query this table and wrap each row; create goes through
     * fromCursor, so the records it returns carry no dirty flags.
     */
    private static ActiveRecordFactory<OrdersRecord> FACTORY = new ActiveRecordFactory<OrdersRecord>() {

        @Override
        public Uri getContentUri() {
            return RenvaLioContract.Orders.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public OrdersRecord create(Cursor cursor) {
            return OrdersRecord.fromCursor(cursor);
        }
    };


    /**
     * Part of the Parcelable contract; createFromParcel hands the Parcel to the private
     * constructor, which consumes the values in writeToParcel order.
     */
    public static final Creator<OrdersRecord> CREATOR =  new Creator<OrdersRecord>() {

        @Override
        public OrdersRecord createFromParcel(Parcel source) {
            return new OrdersRecord(source);
        }

        @Override
        public OrdersRecord[] newArray(int size) {
            return new OrdersRecord[size];
        }

    };
    /**
     * Entry order is the cursor column order that Indices and setPropertiesFromCursor read by
     * position, so a cursor queried with this array has _id at 0 and order_id at 28. Inserting a
     * column in the middle means renumbering every later index.
     */
    public static String[] PROJECTION = {
        "_id","restaurant_jeid","restaurant_name","restaurant_address","restaurant_city","restaurant_postcode","restaurant_logo_standard_res_url","menu_jeid","is_delivery","basket_jeid","order_number","estimated_delivery_time","total","created","quantity","restaurant_phone","delivery_charge","sub_total","discount","multibuy_discount","orderable","total_tips_amount","order_rated","is_reorderable","is_rateable","is_rated","payment_fee","fee_text","order_id"
    };

    /**
     * Each constant is the zero-based position of its column in PROJECTION; for example, TOTAL is
     * 12 because "total" is the thirteenth entry.
     */
    public interface Indices{
        int _ID = 0;
        int RESTAURANT_JEID = 1;
        int RESTAURANT_NAME = 2;
        int RESTAURANT_ADDRESS = 3;
        int RESTAURANT_CITY = 4;
        int RESTAURANT_POSTCODE = 5;
        int RESTAURANT_LOGO_STANDARD_RES_URL = 6;
        int MENU_JEID = 7;
        int IS_DELIVERY = 8;
        int BASKET_JEID = 9;
        int ORDER_NUMBER = 10;
        int ESTIMATED_DELIVERY_TIME = 11;
        int TOTAL = 12;
        int CREATED = 13;
        int QUANTITY = 14;
        int RESTAURANT_PHONE = 15;
        int DELIVERY_CHARGE = 16;
        int SUB_TOTAL = 17;
        int DISCOUNT = 18;
        int MULTIBUY_DISCOUNT = 19;
        int ORDERABLE = 20;
        int TOTAL_TIPS_AMOUNT = 21;
        int ORDER_RATED = 22;
        int IS_REORDERABLE = 23;
        int IS_RATEABLE = 24;
        int IS_RATED = 25;
        int PAYMENT_FEE = 26;
        int FEE_TEXT = 27;
        int ORDER_ID = 28;
    }

    /**
     * restaurantJeid and menuJeid are held as long, while basketJeid is a String. The cursor read,
     * parcel write and builder call for each field all use that same type.
     */
    private long restaurantJeid;
    private String restaurantName;
    private String restaurantAddress;
    private String restaurantCity;
    private String restaurantPostcode;
    private String restaurantLogoStandardResUrl;
    private long menuJeid;
    private boolean isDelivery;
    private String basketJeid;
    private String orderNumber;
    private String estimatedDeliveryTime;
    /**
     * Money-like amounts such as total, subTotal, discount and paymentFee are doubles, read with
     * getDouble and parcelled with writeDouble; nothing here rounds them or checks that they add
     * up.
     */
    private double total;
    private long created;
    private long quantity;
    private String restaurantPhone;
    private double deliveryCharge;
    private double subTotal;
    private double discount;
    private double multibuyDiscount;
    private boolean orderable;
    private double totalTipsAmount;
    private boolean orderRated;
    private boolean isReorderable;
    private boolean isRateable;
    private boolean isRated;
    private double paymentFee;
    private String feeText;
    private String orderId;
    /**
     * One flag per column field, declared in the same order as the values. This is also the order
     * of the parcelled flag array, so flag i belongs to PROJECTION column i + 1, because _id has
     * no flag.
     */
    private boolean restaurantJeidDirty;
    private boolean restaurantNameDirty;
    private boolean restaurantAddressDirty;
    private boolean restaurantCityDirty;
    private boolean restaurantPostcodeDirty;
    private boolean restaurantLogoStandardResUrlDirty;
    private boolean menuJeidDirty;
    private boolean isDeliveryDirty;
    private boolean basketJeidDirty;
    private boolean orderNumberDirty;
    private boolean estimatedDeliveryTimeDirty;
    private boolean totalDirty;
    private boolean createdDirty;
    private boolean quantityDirty;
    private boolean restaurantPhoneDirty;
    private boolean deliveryChargeDirty;
    private boolean subTotalDirty;
    private boolean discountDirty;
    private boolean multibuyDiscountDirty;
    private boolean orderableDirty;
    private boolean totalTipsAmountDirty;
    private boolean orderRatedDirty;
    private boolean isReorderableDirty;
    private boolean isRateableDirty;
    private boolean isRatedDirty;
    private boolean paymentFeeDirty;
    private boolean feeTextDirty;
    private boolean orderIdDirty;

    /**
     * Field values start at Java defaults: null strings, zero numbers and false booleans.
     */
    public OrdersRecord() {
        super(RenvaLioContract.Orders.CONTENT_URI);
    }

    /**
     * Reads the id and the 28 values in the order writeToParcel writes them. A Parcel stores no
     * names, so one misplaced read shifts every value after it.
     */
    private OrdersRecord(android.os.Parcel in) {
        super(RenvaLioContract.Orders.CONTENT_URI);

        setId(in.readLong());
        this.restaurantJeid = in.readLong();
        this.restaurantName = in.readString();
        this.restaurantAddress = in.readString();
        this.restaurantCity = in.readString();
        this.restaurantPostcode = in.readString();
        this.restaurantLogoStandardResUrl = in.readString();
        this.menuJeid = in.readLong();
        // Booleans are parcelled as ints (1 or 0), and anything above 0 reads back as true.
        this.isDelivery = in.readInt() > 0;
        this.basketJeid = in.readString();
        this.orderNumber = in.readString();
        this.estimatedDeliveryTime = in.readString();
        this.total = in.readDouble();
        this.created = in.readLong();
        this.quantity = in.readLong();
        this.restaurantPhone = in.readString();
        this.deliveryCharge = in.readDouble();
        this.subTotal = in.readDouble();
        this.discount = in.readDouble();
        this.multibuyDiscount = in.readDouble();
        this.orderable = in.readInt() > 0;
        this.totalTipsAmount = in.readDouble();
        this.orderRated = in.readInt() > 0;
        this.isReorderable = in.readInt() > 0;
        this.isRateable = in.readInt() > 0;
        this.isRated = in.readInt() > 0;
        this.paymentFee = in.readDouble();
        this.feeText = in.readString();
        this.orderId = in.readString();

        // 28 slots, one per dirty flag. The length must equal that of the array writeToParcel
        // wrote, or readBooleanArray fails.
        boolean[] flags = new boolean[28];
        in.readBooleanArray(flags);

        // Slot i maps to Indices position i + 1: restaurantJeidDirty is slot 0 for column 1, and
        // orderIdDirty is slot 27 for column 28.
        this.restaurantJeidDirty = flags[0];
        this.restaurantNameDirty = flags[1];
        this.restaurantAddressDirty = flags[2];
        this.restaurantCityDirty = flags[3];
        this.restaurantPostcodeDirty = flags[4];
        this.restaurantLogoStandardResUrlDirty = flags[5];
        this.menuJeidDirty = flags[6];
        this.isDeliveryDirty = flags[7];
        this.basketJeidDirty = flags[8];
        this.orderNumberDirty = flags[9];
        this.estimatedDeliveryTimeDirty = flags[10];
        this.totalDirty = flags[11];
        this.createdDirty = flags[12];
        this.quantityDirty = flags[13];
        this.restaurantPhoneDirty = flags[14];
        this.deliveryChargeDirty = flags[15];
        this.subTotalDirty = flags[16];
        this.discountDirty = flags[17];
        this.multibuyDiscountDirty = flags[18];
        this.orderableDirty = flags[19];
        this.totalTipsAmountDirty = flags[20];
        this.orderRatedDirty = flags[21];
        this.isReorderableDirty = flags[22];
        this.isRateableDirty = flags[23];
        this.isRatedDirty = flags[24];
        this.paymentFeeDirty = flags[25];
        this.feeTextDirty = flags[26];
        this.orderIdDirty = flags[27];

    }

    /**
     * Sets this class's loader on the bundle before unwrapping, so getParcelable can find CREATOR
     * for a bundle that arrived from another component; returns whatever is stored under key.
     */
    public static OrdersRecord fromBundle(Bundle bundle, String key) {
            bundle.setClassLoader(OrdersRecord.class.getClassLoader());
            return bundle.getParcelable(key);
        }
    
    @Override
    public int describeContents() {
        // 0 because none of the parcelled values is a file descriptor.
        return 0;
    }

    /**
     * The setters called inside setPropertiesFromCursor mark all 28 fields dirty, so
     * makeDirty(false) must come after them. Otherwise a freshly loaded, unchanged record would
     * send every column back through createBuilder.
     */
    public static OrdersRecord fromCursor(Cursor cursor) {
        OrdersRecord rec = new OrdersRecord();
        rec.setPropertiesFromCursor(cursor);
        rec.makeDirty(false);
        return rec; 
    }

    /**
     * Appends the id as a path segment to CONTENT_URI (id 7 becomes CONTENT_URI/7), queries with
     * PROJECTION, and returns the first row as a clean record. An id with no row gives an empty
     * cursor, so the method returns null. The finally block closes the cursor whether a record,
     * null or an exception leaves the try.
     */
    public static OrdersRecord get(long id) {
    	ContentResolver resolver = Mechanoid.getContentResolver();

        Uri uri = RenvaLioContract.Orders.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();

        Cursor cursor = null;
        try{
            cursor = resolver.query(uri, PROJECTION, null, null, null);

            if(!cursor.moveToFirst()){
                return null;
            }

            return fromCursor(cursor);
            
        }finally{
                Closeables.closeSilently(cursor);
        }
    }

    /**
     * Returns the single shared factory instance rather than building a new one per call.
     */
    public static ActiveRecordFactory<OrdersRecord> getFactory() {
        return FACTORY;
    }

    @Override
    protected String[] _getProjection() {
        // Returns the same array that FACTORY and get use, so every query path shares one column
        // order.
        return PROJECTION;
    }

    /**
     * Copies a field only when its flag is set. After fromCursor followed by setTotal(12.5), only
     * total reaches the builder, with 12.5. A record that is loaded and never changed yields a
     * builder with none of these fields.
     */
    @Override
    protected AbstractValuesBuilder createBuilder() {
        RenvaLioContract.Orders.Builder builder = RenvaLioContract.Orders.newBuilder();
        if(restaurantJeidDirty) {
            builder.setRestaurantJeid(this.restaurantJeid);
        }
        if(restaurantNameDirty) {
            builder.setRestaurantName(this.restaurantName);
        }
        if(restaurantAddressDirty) {
            builder.setRestaurantAddress(this.restaurantAddress);
        }
        if(restaurantCityDirty) {
            builder.setRestaurantCity(this.restaurantCity);
        }
        if(restaurantPostcodeDirty) {
            builder.setRestaurantPostcode(this.restaurantPostcode);
        }
        if(restaurantLogoStandardResUrlDirty) {
            builder.setRestaurantLogoStandardResUrl(this.restaurantLogoStandardResUrl);
        }
        if(menuJeidDirty) {
            builder.setMenuJeid(this.menuJeid);
        }
        if(isDeliveryDirty) {
            builder.setIsDelivery(this.isDelivery);
        }
        if(basketJeidDirty) {
            builder.setBasketJeid(this.basketJeid);
        }
        if(orderNumberDirty) {
            builder.setOrderNumber(this.orderNumber);
        }
        if(estimatedDeliveryTimeDirty) {
            builder.setEstimatedDeliveryTime(this.estimatedDeliveryTime);
        }
        if(totalDirty) {
            builder.setTotal(this.total);
        }
        if(createdDirty) {
            builder.setCreated(this.created);
        }
        if(quantityDirty) {
            builder.setQuantity(this.quantity);
        }
        if(restaurantPhoneDirty) {
            builder.setRestaurantPhone(this.restaurantPhone);
        }
        if(deliveryChargeDirty) {
            builder.setDeliveryCharge(this.deliveryCharge);
        }
        if(subTotalDirty) {
            builder.setSubTotal(this.subTotal);
        }
        if(discountDirty) {
            builder.setDiscount(this.discount);
        }
        if(multibuyDiscountDirty) {
            builder.setMultibuyDiscount(this.multibuyDiscount);
        }
        if(orderableDirty) {
            builder.setOrderable(this.orderable);
        }
        if(totalTipsAmountDirty) {
            builder.setTotalTipsAmount(this.totalTipsAmount);
        }
        if(orderRatedDirty) {
            builder.setOrderRated(this.orderRated);
        }
        if(isReorderableDirty) {
            builder.setIsReorderable(this.isReorderable);
        }
        if(isRateableDirty) {
            builder.setIsRateable(this.isRateable);
        }
        if(isRatedDirty) {
            builder.setIsRated(this.isRated);
        }
        if(paymentFeeDirty) {
            builder.setPaymentFee(this.paymentFee);
        }
        if(feeTextDirty) {
            builder.setFeeText(this.feeText);
        }
        if(orderIdDirty) {
            builder.setOrderId(this.orderId);
        }
        return builder;
    }

    /**
     * Getters return the stored value and leave the dirty flags alone; a field that was never set
     * or loaded reads as its Java default.
     */
    public String getBasketJeid() {
        return this.basketJeid;
    }

    public long getCreated() {
        return this.created;
    }

    public double getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public double getDiscount() {
        return this.discount;
    }

    public String getEstimatedDeliveryTime() {
        return this.estimatedDeliveryTime;
    }

    public String getFeeText() {
        return this.feeText;
    }

    public boolean getIsDelivery() {
        return this.isDelivery;
    }

    public boolean getIsRateable() {
        return this.isRateable;
    }

    public boolean getIsRated() {
        return this.isRated;
    }

    public boolean getIsReorderable() {
        return this.isReorderable;
    }

    public long getMenuJeid() {
        return this.menuJeid;
    }

    public double getMultibuyDiscount() {
        return this.multibuyDiscount;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public boolean getOrderRated() {
        return this.orderRated;
    }

    public boolean getOrderable() {
        return this.orderable;
    }

    public double getPaymentFee() {
        return this.paymentFee;
    }

    public long getQuantity() {
        return this.quantity;
    }

    public String getRestaurantAddress() {
        return this.restaurantAddress;
    }

    public String getRestaurantCity() {
        return this.restaurantCity;
    }

    public long getRestaurantJeid() {
        return this.restaurantJeid;
    }

    public String getRestaurantLogoStandardResUrl() {
        return this.restaurantLogoStandardResUrl;
    }

    public String getRestaurantName() {
        return this.restaurantName;
    }

    public String getRestaurantPhone() {
        return this.restaurantPhone;
    }

    public String getRestaurantPostcode() {
        return this.restaurantPostcode;
    }

    public double getSubTotal() {
        return this.subTotal;
    }

    public double getTotal() {
        return this.total;
    }

    public double getTotalTipsAmount() {
        return this.totalTipsAmount;
    }

    /**
     * Sets all 28 column flags to val: true makes createBuilder copy every field, and false makes
     * it copy none. The id has no flag and is not affected.
     */
    @Override
    public void makeDirty(boolean val) {
        this.restaurantJeidDirty = val;
        this.restaurantNameDirty = val;
        this.restaurantAddressDirty = val;
        this.restaurantCityDirty = val;
        this.restaurantPostcodeDirty = val;
        this.restaurantLogoStandardResUrlDirty = val;
        this.menuJeidDirty = val;
        this.isDeliveryDirty = val;
        this.basketJeidDirty = val;
        this.orderNumberDirty = val;
        this.estimatedDeliveryTimeDirty = val;
        this.totalDirty = val;
        this.createdDirty = val;
        this.quantityDirty = val;
        this.restaurantPhoneDirty = val;
        this.deliveryChargeDirty = val;
        this.subTotalDirty = val;
        this.discountDirty = val;
        this.multibuyDiscountDirty = val;
        this.orderableDirty = val;
        this.totalTipsAmountDirty = val;
        this.orderRatedDirty = val;
        this.isReorderableDirty = val;
        this.isRateableDirty = val;
        this.isRatedDirty = val;
        this.paymentFeeDirty = val;
        this.feeTextDirty = val;
        this.orderIdDirty = val;
    }

    /**
     * Each setter stores the value and raises its flag even when the value is unchanged, so
     * setting a field to its current value still puts it in the next builder.
     */
    public void setBasketJeid(String basketJeid) {
        this.basketJeid = basketJeid;
        this.basketJeidDirty = true;
    }

    public void setCreated(long created) {
        this.created = created;
        this.createdDirty = true;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
        this.deliveryChargeDirty = true;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
        this.discountDirty = true;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.estimatedDeliveryTimeDirty = true;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
        this.feeTextDirty = true;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
        this.isDeliveryDirty = true;
    }

    public void setIsRateable(boolean isRateable) {
        this.isRateable = isRateable;
        this.isRateableDirty = true;
    }

    public void setIsRated(boolean isRated) {
        this.isRated = isRated;
        this.isRatedDirty = true;
    }

    public void setIsReorderable(boolean isReorderable) {
        this.isReorderable = isReorderable;
        this.isReorderableDirty = true;
    }

    public void setMenuJeid(long menuJeid) {
        this.menuJeid = menuJeid;
        this.menuJeidDirty = true;
    }

    public void setMultibuyDiscount(double multibuyDiscount) {
        this.multibuyDiscount = multibuyDiscount;
        this.multibuyDiscountDirty = true;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        this.orderIdDirty = true;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        this.orderNumberDirty = true;
    }

    public void setOrderRated(boolean orderRated) {
        this.orderRated = orderRated;
        this.orderRatedDirty = true;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
        this.orderableDirty = true;
    }

    public void setPaymentFee(double paymentFee) {
        this.paymentFee = paymentFee;
        this.paymentFeeDirty = true;
    }

    /**
     * Reads each column at its Indices position with the getter matching the field type. The five
     * boolean columns come back as ints and become true only when above 0, so 1 is true and 0 is
     * false. Every setter here raises a flag, which is why fromCursor resets all flags afterwards.
     */
    @Override
    protected void setPropertiesFromCursor(Cursor cursor) {
        // setId belongs to ActiveRecord; the id takes no part in this class's dirty tracking.
        setId(cursor.getLong(Indices._ID));
        setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
        setRestaurantName(cursor.getString(Indices.RESTAURANT_NAME));
        setRestaurantAddress(cursor.getString(Indices.RESTAURANT_ADDRESS));
        setRestaurantCity(cursor.getString(Indices.RESTAURANT_CITY));
        setRestaurantPostcode(cursor.getString(Indices.RESTAURANT_POSTCODE));
        setRestaurantLogoStandardResUrl(cursor.getString(Indices.RESTAURANT_LOGO_STANDARD_RES_URL));
        setMenuJeid(cursor.getLong(Indices.MENU_JEID));
        setIsDelivery(cursor.getInt(Indices.IS_DELIVERY) > 0);
        setBasketJeid(cursor.getString(Indices.BASKET_JEID));
        setOrderNumber(cursor.getString(Indices.ORDER_NUMBER));
        setEstimatedDeliveryTime(cursor.getString(Indices.ESTIMATED_DELIVERY_TIME));
        setTotal(cursor.getDouble(Indices.TOTAL));
        setCreated(cursor.getLong(Indices.CREATED));
        setQuantity(cursor.getLong(Indices.QUANTITY));
        setRestaurantPhone(cursor.getString(Indices.RESTAURANT_PHONE));
        setDeliveryCharge(cursor.getDouble(Indices.DELIVERY_CHARGE));
        setSubTotal(cursor.getDouble(Indices.SUB_TOTAL));
        setDiscount(cursor.getDouble(Indices.DISCOUNT));
        setMultibuyDiscount(cursor.getDouble(Indices.MULTIBUY_DISCOUNT));
        setOrderable(cursor.getInt(Indices.ORDERABLE) > 0);
        setTotalTipsAmount(cursor.getDouble(Indices.TOTAL_TIPS_AMOUNT));
        setOrderRated(cursor.getInt(Indices.ORDER_RATED) > 0);
        setIsReorderable(cursor.getInt(Indices.IS_REORDERABLE) > 0);
        setIsRateable(cursor.getInt(Indices.IS_RATEABLE) > 0);
        setIsRated(cursor.getInt(Indices.IS_RATED) > 0);
        setPaymentFee(cursor.getDouble(Indices.PAYMENT_FEE));
        setFeeText(cursor.getString(Indices.FEE_TEXT));
        setOrderId(cursor.getString(Indices.ORDER_ID));
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
        this.quantityDirty = true;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
        this.restaurantAddressDirty = true;
    }

    public void setRestaurantCity(String restaurantCity) {
        this.restaurantCity = restaurantCity;
        this.restaurantCityDirty = true;
    }

    public void setRestaurantJeid(long restaurantJeid) {
        this.restaurantJeid = restaurantJeid;
        this.restaurantJeidDirty = true;
    }

    public void setRestaurantLogoStandardResUrl(String restaurantLogoStandardResUrl) {
        this.restaurantLogoStandardResUrl = restaurantLogoStandardResUrl;
        this.restaurantLogoStandardResUrlDirty = true;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
        this.restaurantNameDirty = true;
    }

    public void setRestaurantPhone(String restaurantPhone) {
        this.restaurantPhone = restaurantPhone;
        this.restaurantPhoneDirty = true;
    }

    public void setRestaurantPostcode(String restaurantPostcode) {
        this.restaurantPostcode = restaurantPostcode;
        this.restaurantPostcodeDirty = true;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
        this.subTotalDirty = true;
    }

    public void setTotal(double total) {
        this.total = total;
        this.totalDirty = true;
    }

    public void setTotalTipsAmount(double totalTipsAmount) {
        this.totalTipsAmount = totalTipsAmount;
        this.totalTipsAmountDirty = true;
    }

    /**
     * Writes the id, the 28 values and then all 28 flags; this sequence and these types are the
     * layout the private constructor reads. Adding a column means adding it at the same spot on
     * both sides and growing the flag array to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getId());
        dest.writeLong(this.restaurantJeid);
        dest.writeString(this.restaurantName);
        dest.writeString(this.restaurantAddress);
        dest.writeString(this.restaurantCity);
        dest.writeString(this.restaurantPostcode);
        dest.writeString(this.restaurantLogoStandardResUrl);
        dest.writeLong(this.menuJeid);
        // true becomes 1 and false becomes 0, matching the > 0 test on read.
        dest.writeInt(this.isDelivery ? 1 : 0);
        dest.writeString(this.basketJeid);
        dest.writeString(this.orderNumber);
        dest.writeString(this.estimatedDeliveryTime);
        dest.writeDouble(this.total);
        dest.writeLong(this.created);
        dest.writeLong(this.quantity);
        dest.writeString(this.restaurantPhone);
        dest.writeDouble(this.deliveryCharge);
        dest.writeDouble(this.subTotal);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.multibuyDiscount);
        dest.writeInt(this.orderable ? 1 : 0);
        dest.writeDouble(this.totalTipsAmount);
        dest.writeInt(this.orderRated ? 1 : 0);
        dest.writeInt(this.isReorderable ? 1 : 0);
        dest.writeInt(this.isRateable ? 1 : 0);
        dest.writeInt(this.isRated ? 1 : 0);
        dest.writeDouble(this.paymentFee);
        dest.writeString(this.feeText);
        dest.writeString(this.orderId);

        // Flag order mirrors the field declarations and the flags[0] to flags[27] assignments in
        // the Parcel constructor.
        boolean[] dirtyFlags = new boolean[] { this.restaurantJeidDirty, this.restaurantNameDirty, this.restaurantAddressDirty, this.restaurantCityDirty, this.restaurantPostcodeDirty, this.restaurantLogoStandardResUrlDirty, this.menuJeidDirty, this.isDeliveryDirty, this.basketJeidDirty, this.orderNumberDirty, this.estimatedDeliveryTimeDirty, this.totalDirty, this.createdDirty, this.quantityDirty, this.restaurantPhoneDirty, this.deliveryChargeDirty, this.subTotalDirty, this.discountDirty, this.multibuyDiscountDirty, this.orderableDirty, this.totalTipsAmountDirty, this.orderRatedDirty, this.isReorderableDirty, this.isRateableDirty, this.isRatedDirty, this.paymentFeeDirty, this.feeTextDirty, this.orderIdDirty };
        dest.writeBooleanArray(dirtyFlags);

    }
}
