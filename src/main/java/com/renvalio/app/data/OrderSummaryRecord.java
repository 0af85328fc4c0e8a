/*
 * Maps one row of the order summary content URI to a mutable object that can be loaded from a
 * cursor, passed between Android components as a Parcelable, and turned into a values builder
 * holding only changed columns. Each column has a field and a dirty flag. Every setter raises its
 * flag, fromCursor clears all flags after loading, and createBuilder copies just the flagged
 * fields. The static get looks up a row by id through the Mechanoid content resolver, and FACTORY
 * lets generic ActiveRecord code build records from its own cursors.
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

public class OrderSummaryRecord extends ActiveRecord implements Parcelable {

    /**
     * Supplies generic ActiveRecord code with this table's URI, column list and row constructor;
     * create goes through fromCursor, so records it builds start with no dirty flags.
     */
    private static ActiveRecordFactory<OrderSummaryRecord> FACTORY = new ActiveRecordFactory<OrderSummaryRecord>() {

        @Override
        public Uri getContentUri() {
            return RenvaLioContract.OrderSummary.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public OrderSummaryRecord create(Cursor cursor) {
            return OrderSummaryRecord.fromCursor(cursor);
        }
    };


    public static final Creator<OrderSummaryRecord> CREATOR =  new Creator<OrderSummaryRecord>() {

        @Override
        public OrderSummaryRecord createFromParcel(Parcel source) {
            return new OrderSummaryRecord(source);
        }

        @Override
        public OrderSummaryRecord[] newArray(int size) {
            return new OrderSummaryRecord[size];
        }

    };
    /**
     * Indices and setPropertiesFromCursor read columns by their position in this array, so a
     * cursor read through this class must use exactly this projection, and moving a column means
     * renumbering Indices to match.
     */
    public static String[] PROJECTION = {
        "_id","product_jeid","item_name","unit_price","quantity","sort_key","descriptor","is_tips"
    };

    /**
     * Zero-based positions into PROJECTION; for example, UNIT_PRICE is 3 because "unit_price" is
     * the fourth entry.
     */
    public interface Indices{
        int _ID = 0;
        int PRODUCT_JEID = 1;
        int ITEM_NAME = 2;
        int UNIT_PRICE = 3;
        int QUANTITY = 4;
        int SORT_KEY = 5;
        int DESCRIPTOR = 6;
        int IS_TIPS = 7;
    }

    private String productJeid;
    private String itemName;
    private double unitPrice;
    private long quantity;
    private String sortKey;
    private String descriptor;
    private boolean isTips;
    private boolean productJeidDirty;
    private boolean itemNameDirty;
    private boolean unitPriceDirty;
    private boolean quantityDirty;
    private boolean sortKeyDirty;
    private boolean descriptorDirty;
    private boolean isTipsDirty;

    public OrderSummaryRecord() {
        super(RenvaLioContract.OrderSummary.CONTENT_URI);
    }

    /**
     * Reads values in the exact order writeToParcel writes them. A Parcel stores no field names,
     * so swapping two reads shifts every later value.
     */
    private OrderSummaryRecord(android.os.Parcel in) {
        super(RenvaLioContract.OrderSummary.CONTENT_URI);

        setId(in.readLong());
        this.productJeid = in.readString();
        this.itemName = in.readString();
        this.unitPrice = in.readDouble();
        this.quantity = in.readLong();
        this.sortKey = in.readString();
        this.descriptor = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, and any value above 0 reads
        // back as true.
        this.isTips = in.readInt() > 0;

        // Seven slots, one per dirty flag, in the order of writeToParcel's dirtyFlags; the id has
        // no flag. The length must equal the written array's length, or readBooleanArray fails.
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);

        this.productJeidDirty = flags[0];
        this.itemNameDirty = flags[1];
        this.unitPriceDirty = flags[2];
        this.quantityDirty = flags[3];
        this.sortKeyDirty = flags[4];
        this.descriptorDirty = flags[5];
        this.isTipsDirty = flags[6];

    }

    /**
     * Sets this class's loader on the bundle first, so getParcelable can locate CREATOR when the
     * bundle was unmarshalled elsewhere.
     */
    public static OrderSummaryRecord fromBundle(Bundle bundle, String key) {
            bundle.setClassLoader(OrderSummaryRecord.class.getClassLoader());
            return bundle.getParcelable(key);
        }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Going through the setters marks every field dirty, so makeDirty(false) runs afterwards to
     * leave a freshly loaded record looking unchanged, and createBuilder then copies no field.
     */
    public static OrderSummaryRecord fromCursor(Cursor cursor) {
        OrderSummaryRecord rec = new OrderSummaryRecord();
        rec.setPropertiesFromCursor(cursor);
        rec.makeDirty(false);
        return rec; 
    }

    /**
     * Builds CONTENT_URI plus the id as a path segment (id 42 appends "42") and queries it with
     * PROJECTION. Returns the first row as a clean record, or null when no row matches. The
     * finally block closes the cursor on both paths and when an exception is thrown.
     */
    public static OrderSummaryRecord get(long id) {
    	ContentResolver resolver = Mechanoid.getContentResolver();

        Uri uri = RenvaLioContract.OrderSummary.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();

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

    public static ActiveRecordFactory<OrderSummaryRecord> getFactory() {
        return FACTORY;
    }

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * A field reaches the builder only if its flag is set; a loaded record on which just
     * setUnitPrice was called yields a builder holding only unit_price.
     */
    @Override
    protected AbstractValuesBuilder createBuilder() {
        RenvaLioContract.OrderSummary.Builder builder = RenvaLioContract.OrderSummary.newBuilder();
        if(productJeidDirty) {
            builder.setProductJeid(this.productJeid);
        }
        if(itemNameDirty) {
            builder.setItemName(this.itemName);
        }
        if(unitPriceDirty) {
            builder.setUnitPrice(this.unitPrice);
        }
        if(quantityDirty) {
            builder.setQuantity(this.quantity);
        }
        if(sortKeyDirty) {
            builder.setSortKey(this.sortKey);
        }
        if(descriptorDirty) {
            builder.setDescriptor(this.descriptor);
        }
        if(isTipsDirty) {
            builder.setIsTips(this.isTips);
        }
        return builder;
    }

    public String getDescriptor() {
        return this.descriptor;
    }

    public boolean getIsTips() {
        return this.isTips;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getProductJeid() {
        return this.productJeid;
    }

    public long getQuantity() {
        return this.quantity;
    }

    public String getSortKey() {
        return this.sortKey;
    }

    public double getUnitPrice() {
        return this.unitPrice;
    }

    @Override
    public void makeDirty(boolean val) {
        this.productJeidDirty = val;
        this.itemNameDirty = val;
        this.unitPriceDirty = val;
        this.quantityDirty = val;
        this.sortKeyDirty = val;
        this.descriptorDirty = val;
        this.isTipsDirty = val;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
        this.descriptorDirty = true;
    }

    public void setIsTips(boolean isTips) {
        this.isTips = isTips;
        this.isTipsDirty = true;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        this.itemNameDirty = true;
    }

    public void setProductJeid(String productJeid) {
        this.productJeid = productJeid;
        this.productJeidDirty = true;
    }

    /**
     * The cursor must follow PROJECTION's column order; the is_tips integer becomes true only when
     * above 0. Each setter raises its flag, which fromCursor clears afterwards.
     */
    @Override
    protected void setPropertiesFromCursor(Cursor cursor) {
        setId(cursor.getLong(Indices._ID));
        setProductJeid(cursor.getString(Indices.PRODUCT_JEID));
        setItemName(cursor.getString(Indices.ITEM_NAME));
        setUnitPrice(cursor.getDouble(Indices.UNIT_PRICE));
        setQuantity(cursor.getLong(Indices.QUANTITY));
        setSortKey(cursor.getString(Indices.SORT_KEY));
        setDescriptor(cursor.getString(Indices.DESCRIPTOR));
        setIsTips(cursor.getInt(Indices.IS_TIPS) > 0);
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
        this.quantityDirty = true;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
        this.sortKeyDirty = true;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        this.unitPriceDirty = true;
    }

    /**
     * Writes the id, the seven values and then the seven flags. The private Parcel constructor
     * reads them back in this same order and with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getId());
        dest.writeString(this.productJeid);
        dest.writeString(this.itemName);
        dest.writeDouble(this.unitPrice);
        dest.writeLong(this.quantity);
        dest.writeString(this.sortKey);
        dest.writeString(this.descriptor);
        dest.writeInt(this.isTips ? 1 : 0);

        boolean[] dirtyFlags = new boolean[] { this.productJeidDirty, this.itemNameDirty, this.unitPriceDirty, this.quantityDirty, this.sortKeyDirty, this.descriptorDirty, this.isTipsDirty };
        dest.writeBooleanArray(dirtyFlags);

    }
}
