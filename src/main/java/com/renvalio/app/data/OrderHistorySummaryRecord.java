/*
 * Mirrors one row of the order history summary as fields, following the same pattern as the basket
 * items record. Each setter raises a per-column flag, and createBuilder copies only flagged
 * columns. Records built from a cursor start clean, and the Parcel form carries values and flags.
 * Here the basket and product ids are text, and each line holds its own unit price and quantity.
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

/**
 * Row of the order_history_summary view: one line of a past order's summary.
 */
public class OrderHistorySummaryRecord extends ActiveRecord implements Parcelable {
	/**
	 * Column positions within PROJECTION; setPropertiesFromCursor reads by them, so each must
	 * equal its column's index, e.g. QUANTITY 5 is "quantity".
	 */
	public interface Indices {
		int _ID = 0;
		
		int BASKET_JEID = 1;
		
		int PRODUCT_JEID = 2;
		
		int ITEM_NAME = 3;
		
		int UNIT_PRICE = 4;
		
		int QUANTITY = 5;
		
		int SORT_KEY = 6;
		
		int DESCRIPTOR = 7;
		
		int IS_TIPS = 8;
	}
	
	/**
	 * The column list for every query of this type; its order fixes the Indices constants.
	 */
	public static String[] PROJECTION = {
		"_id",		"basket_jeid",		"product_jeid",		"item_name",		"unit_price",		"quantity",		"sort_key",		"descriptor",		"is_tips"	};
	
	private String basketJeid;
	
	private String productJeid;
	
	private String itemName;
	
	private double unitPrice;
	
	private long quantity;
	
	private String sortKey;
	
	private String descriptor;
	
	private boolean isTips;
	
	
	/**
	 * Per-column dirty flags: true means the value was set since load or since the record was last
	 * marked clean, and createBuilder will include it. The row id has no flag.
	 */
	private boolean basketJeidSet;
	
	private boolean productJeidSet;
	
	private boolean itemNameSet;
	
	private boolean unitPriceSet;
	
	private boolean quantitySet;
	
	private boolean sortKeySet;
	
	private boolean descriptorSet;
	
	private boolean isTipsSet;
	
	/**
	 * Returns the record stored in the Bundle under key, or null when the key is absent; the class
	 * loader lets the Bundle find this class's CREATOR.
	 */
	public static OrderHistorySummaryRecord fromBundle(Bundle bundle, String key){
		bundle.setClassLoader(OrderHistorySummaryRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	public static OrderHistorySummaryRecord fromCursor(Cursor cursor){
		OrderHistorySummaryRecord record = new OrderHistorySummaryRecord();
		record.setPropertiesFromCursor(cursor);
		// Clears the flags that the cursor-reading setters raised, so a freshly read record has no
		// pending columns.
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Queries CONTENT_URI with the id appended, e.g. id 7 gives CONTENT_URI/7. Returns null when
	 * no row matches and reads only the first row otherwise.
	 */
	public static OrderHistorySummaryRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.OrderHistorySummary.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), OrderHistorySummaryRecord.PROJECTION, null, null, null);
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return OrderHistorySummaryRecord.fromCursor(c);
		}
        finally{
        	// Runs on every path, including the null return, so the cursor is always released.
        	Closeables.closeSilently(c);
        }
	}
	
	/**
	 * One shared factory that pairs the URI and projection with fromCursor, so records it creates
	 * from a cursor come back clean.
	 */
	private static ActiveRecordFactory<OrderHistorySummaryRecord> factory
		= new ActiveRecordFactory<OrderHistorySummaryRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.OrderHistorySummary.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return OrderHistorySummaryRecord.PROJECTION;
		}

		@Override
		public OrderHistorySummaryRecord create(Cursor cursor) {
			return OrderHistorySummaryRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<OrderHistorySummaryRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return OrderHistorySummaryRecord.PROJECTION;
	}
	
	/**
	 * Copies only flagged columns into the values builder, e.g. after setQuantity(3) on a loaded
	 * record only quantity goes in. The row id is not passed.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.OrderHistorySummary.Builder builder = RenvaLioContract.OrderHistorySummary.newBuilder();
		if(this.basketJeidSet){ builder.setBasketJeid(basketJeid); }
		if(this.productJeidSet){ builder.setProductJeid(productJeid); }
		if(this.itemNameSet){ builder.setItemName(itemName); }
		if(this.unitPriceSet){ builder.setUnitPrice(unitPrice); }
		if(this.quantitySet){ builder.setQuantity(quantity); }
		if(this.sortKeySet){ builder.setSortKey(sortKey); }
		if(this.descriptorSet){ builder.setDescriptor(descriptor); }
		if(this.isTipsSet){ builder.setIsTips(isTips); }
		return builder;
	}
	
	public String getBasketJeid() {
		return this.basketJeid;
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
	
	/**
	 * Sets all eight flags alike: true marks every column pending, and false marks the record as
	 * matching storage.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.basketJeidSet = dirty;
		this.productJeidSet = dirty;
		this.itemNameSet = dirty;
		this.unitPriceSet = dirty;
		this.quantitySet = dirty;
		this.sortKeySet = dirty;
		this.descriptorSet = dirty;
		this.isTipsSet = dirty;
	}

	/**
	 * Each setter stores the value and raises its flag, even when the value is unchanged.
	 */
	public void setBasketJeid(String basketJeid) {
		this.basketJeid = basketJeid;
		this.basketJeidSet = true;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
		this.descriptorSet = true;
	}

	public void setIsTips(boolean isTips) {
		this.isTips = isTips;
		this.isTipsSet = true;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
		this.itemNameSet = true;
	}

	public void setProductJeid(String productJeid) {
		this.productJeid = productJeid;
		this.productJeidSet = true;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
		this.quantitySet = true;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
		this.sortKeySet = true;
	}

	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
		this.unitPriceSet = true;
	}

	/**
	 * Reads every field by position from a cursor built with PROJECTION; the setters raise every
	 * flag, so fromCursor clears them afterwards.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketJeid(cursor.getString(Indices.BASKET_JEID));
		setProductJeid(cursor.getString(Indices.PRODUCT_JEID));
		setItemName(cursor.getString(Indices.ITEM_NAME));
		setUnitPrice(cursor.getDouble(Indices.UNIT_PRICE));
		setQuantity(cursor.getLong(Indices.QUANTITY));
		setSortKey(cursor.getString(Indices.SORT_KEY));
		setDescriptor(cursor.getString(Indices.DESCRIPTOR));
		// Any integer above zero reads as true; 0 and negative values read as false.
		setIsTips(cursor.getInt(Indices.IS_TIPS) > 0);
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the id, the values in column order, then the flags; the Parcel constructor must read
	 * them in exactly this order.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeString(basketJeid);
		out.writeString(productJeid);
		out.writeString(itemName);
		out.writeDouble(unitPrice);
		out.writeLong(quantity);
		out.writeString(sortKey);
		out.writeString(descriptor);
		out.writeInt(isTips ? 1 : 0);
		
		// Eight flags, from basketJeidSet at index 0 to isTipsSet at index 7, matching the read
		// order.
		boolean[] dirty = { basketJeidSet, productJeidSet, itemNameSet, unitPriceSet, quantitySet, sortKeySet, descriptorSet, isTipsSet };
		out.writeBooleanArray(dirty);
	}

	public static final Parcelable.Creator<OrderHistorySummaryRecord> CREATOR = new Parcelable.Creator<OrderHistorySummaryRecord>() {
		public OrderHistorySummaryRecord createFromParcel(Parcel in) {
			return new OrderHistorySummaryRecord(in);
		}

		public OrderHistorySummaryRecord[] newArray(int size) {
			return new OrderHistorySummaryRecord[size];
		}
	};
	public OrderHistorySummaryRecord(){
		super(RenvaLioContract.OrderHistorySummary.CONTENT_URI);
	}
	
	/**
	 * Assigns values directly instead of through setters, so the flags come only from the stored
	 * array.
	 */
	private OrderHistorySummaryRecord(Parcel in) {
		super(RenvaLioContract.OrderHistorySummary.CONTENT_URI);
		setId(in.readLong());
		basketJeid = in.readString();
		productJeid = in.readString();
		itemName = in.readString();
		unitPrice = in.readDouble();
		quantity = in.readLong();
		sortKey = in.readString();
		descriptor = in.readString();
		isTips = in.readInt() > 0;
	
		// Sized to the eight flags written; the length must match the written array for
		// readBooleanArray.
		boolean[] dirty = new boolean[8];
		in.readBooleanArray(dirty);
		basketJeidSet = dirty[0];
		productJeidSet = dirty[1];
		itemNameSet = dirty[2];
		unitPriceSet = dirty[3];
		quantitySet = dirty[4];
		sortKeySet = dirty[5];
		descriptorSet = dirty[6];
		isTipsSet = dirty[7];
		}
}
