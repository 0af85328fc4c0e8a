/*
 * Represents one row of the restaurant-deals content URI: a restaurant_jeid, display text, deal
 * type, discount percent and qualifying price. Values arrive from a cursor through
 * setPropertiesFromCursor and go to the provider through createBuilder. They also pass between
 * components in a Parcel. Each column has a dirty flag that its setter raises, and createBuilder
 * copies only flagged columns. Loading paths call makeDirty(false) so a fresh record has nothing
 * to write, while the Parcel form carries the flags in the same order as the values.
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

public class RestaurantDealsRecord extends ActiveRecord implements Parcelable {
    /**
     * createFromParcel uses the private constructor, which restores values and flags exactly as
     * written.
     */
    public static final Parcelable.Creator<RestaurantDealsRecord> CREATOR = new Parcelable.Creator<RestaurantDealsRecord>() {
        public RestaurantDealsRecord createFromParcel(Parcel in) {
            return new RestaurantDealsRecord(in);
        }

        public RestaurantDealsRecord[] newArray(int size) {
            return new RestaurantDealsRecord[size];
        }
    };

    /**
     * Position of each column in PROJECTION; setPropertiesFromCursor reads by them, so adding or
     * reordering a column means changing both.
     */
    public interface Indices {
        public static final int _ID = 0;
        public static final int RESTAURANT_JEID = 1;
        public static final int DISPLAY_TEXT = 2;
        public static final int DEAL_TYPE = 3;
        public static final int DISCOUNT_PERCENT = 4;
        public static final int QUALIFYING_PRICE = 5;
    }

    public static String[] PROJECTION = {
        "_id",
        "restaurant_jeid",
        "display_text",
        "deal_type",
        "discount_percent",
        "qualifying_price",
    };

    /**
     * Returned by getFactory for Mechanoid's generic query code; create goes through fromCursor,
     * so its records start with no flags raised.
     */
    private static ActiveRecordFactory<RestaurantDealsRecord> restaurantDealsFactory = new ActiveRecordFactory<RestaurantDealsRecord>(){
        @Override
        public Uri getContentUri() {
            return RenvaLioContract.RestaurantDeals.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public RestaurantDealsRecord create(Cursor cursor) {
            return fromCursor(cursor);
        }
    };

    /**
     * Each value field has a dirty flag that is true when the value was set since the last
     * makeDirty(false) and decides whether createBuilder includes it.
     */
    private long restaurantJeid;

    private boolean restaurantJeidDirty;

    private String displayText;

    private boolean displayTextDirty;

    private String dealType;

    private boolean dealTypeDirty;

    private double discountPercent;

    private boolean discountPercentDirty;

    private double qualifyingPrice;

    private boolean qualifyingPriceDirty;


    /**
     * Sets the class loader before reading so the bundle can locate CREATOR; returns null when
     * nothing is stored under the key.
     */
    public static RestaurantDealsRecord fromBundle(Bundle extras, String key){
        extras.setClassLoader(RestaurantDealsRecord.class.getClassLoader());
        return extras.getParcelable(key);
    }

    /**
     * setPropertiesFromCursor calls all five setters, raising every flag, so makeDirty(false) must
     * follow to mark the record as matching the stored row.
     */
    public static RestaurantDealsRecord fromCursor(Cursor cursor){
        RestaurantDealsRecord record = new RestaurantDealsRecord();
        record.setPropertiesFromCursor(cursor);
        record.makeDirty(false);

        return record;
    }

    /**
     * Fetches one deal by its id appended to CONTENT_URI; returns null if the cursor has no first
     * row.
     */
    public static RestaurantDealsRecord get(long id){
        ContentResolver context = Mechanoid.getContentResolver();
        Cursor cursor = null;

        try{
            cursor = context.query(RenvaLioContract.RestaurantDeals.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

            if (cursor.moveToFirst() == false){
                return null;
            }

            return fromCursor(cursor);
        }finally{
            // Reached on both return paths, so the cursor never outlives the lookup.
            Closeables.closeSilently(cursor);
        }
    }

    public static ActiveRecordFactory<RestaurantDealsRecord> getFactory() {
        return restaurantDealsFactory;
    }

    /**
     * Starts with all flags false, so a new deal written after setting only its display text sends
     * only that column.
     */
    public RestaurantDealsRecord() {
        super(RenvaLioContract.RestaurantDeals.CONTENT_URI);
    }

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * Copies each flagged column into the contract builder and leaves the rest out; a loaded deal
     * after setDiscountPercent(15) alone yields a builder with only discount_percent.
     */
    @Override
    protected AbstractValuesBuilder createBuilder(){

        RenvaLioContract.RestaurantDeals.Builder builder = RenvaLioContract.RestaurantDeals.newBuilder();

        if (restaurantJeidDirty){
            builder.setRestaurantJeid(this.restaurantJeid);
        }

        if (displayTextDirty){
            builder.setDisplayText(this.displayText);
        }

        if (dealTypeDirty){
            builder.setDealType(this.dealType);
        }

        if (discountPercentDirty){
            builder.setDiscountPercent(this.discountPercent);
        }

        if (qualifyingPriceDirty){
            builder.setQualifyingPrice(this.qualifyingPrice);
        }

        return builder;
    }

    @Override
    protected void setPropertiesFromCursor(Cursor cursor){
        // Reads columns by Indices position, so the cursor must come from a query using
        // PROJECTION.
        setId(cursor.getLong(Indices._ID));
        this.setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
        this.setDisplayText(cursor.getString(Indices.DISPLAY_TEXT));
        this.setDealType(cursor.getString(Indices.DEAL_TYPE));
        this.setDiscountPercent(cursor.getDouble(Indices.DISCOUNT_PERCENT));
        this.setQualifyingPrice(cursor.getDouble(Indices.QUALIFYING_PRICE));
    }

    public String getDealType() {
        return this.dealType;
    }

    public double getDiscountPercent() {
        return this.discountPercent;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public double getQualifyingPrice() {
        return this.qualifyingPrice;
    }

    public long getRestaurantJeid() {
        return this.restaurantJeid;
    }

    /**
     * Sets all five flags at once; true makes the next write send every column.
     */
    @Override
    public void makeDirty(boolean dirty) {
        restaurantJeidDirty = dirty;
        displayTextDirty = dirty;
        dealTypeDirty = dirty;
        discountPercentDirty = dirty;
        qualifyingPriceDirty = dirty;
    }

    /**
     * Setters raise the flag even when the value is unchanged.
     */
    public void setDealType(String dealType) {
        this.dealType = dealType;
        dealTypeDirty = true;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
        discountPercentDirty = true;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
        displayTextDirty = true;
    }

    public void setQualifyingPrice(double qualifyingPrice) {
        this.qualifyingPrice = qualifyingPrice;
        qualifyingPriceDirty = true;
    }

    public void setRestaurantJeid(long restaurantJeid) {
        this.restaurantJeid = restaurantJeid;
        restaurantJeidDirty = true;
    }

    /**
     * Zero declares no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;

    }

    /**
     * Assigns fields without the setters so the flags come only from the parcel.
     */
    private RestaurantDealsRecord(Parcel in) 
    {
        super(RenvaLioContract.RestaurantDeals.CONTENT_URI);
        setId(in.readLong());
        this.restaurantJeid = in.readLong();
        this.displayText = in.readString();
        this.dealType = in.readString();
        this.discountPercent = in.readDouble();
        this.qualifyingPrice = in.readDouble();


        // Five entries, one per flag written by writeToParcel; the two lengths must match.
        boolean[] dirtyBools = new boolean[5];
        in.readBooleanArray(dirtyBools);

        this.restaurantJeidDirty = dirtyBools[0];
        this.displayTextDirty = dirtyBools[1];
        this.dealTypeDirty = dirtyBools[2];
        this.discountPercentDirty = dirtyBools[3];
        this.qualifyingPriceDirty = dirtyBools[4];
    }

    /**
     * Order is id, restaurant_jeid, display text, deal type, discount percent, qualifying price,
     * then the flag array; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) 
    {
        dest.writeLong(getId());
        dest.writeLong(this.restaurantJeid);
        dest.writeString(this.displayText);
        dest.writeString(this.dealType);
        dest.writeDouble(this.discountPercent);
        dest.writeDouble(this.qualifyingPrice);

        dest.writeBooleanArray(new boolean[]{
            this.restaurantJeidDirty,
            this.displayTextDirty,
            this.dealTypeDirty,
            this.discountPercentDirty,
            this.qualifyingPriceDirty,
        });
    }
}
