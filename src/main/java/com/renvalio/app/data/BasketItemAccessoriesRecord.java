/*
 * Maps one row of the basket item accessories table, which links a basket item and product to an
 * accessory, its group, meal part and meal part group, along with a name, a required marker, a
 * unit price and a quantity. Each of the ten data fields is paired with a flag telling whether it
 * changed since it was loaded. Records are read by column position through fromCursor, get or the
 * shared factory, and every path relies on PROJECTION and Indices listing the columns in the same
 * order. Setters raise flags, createBuilder writes only flagged columns, and the Parcelable
 * methods carry values and flags so unsaved edits survive being passed between components.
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

public class BasketItemAccessoriesRecord extends ActiveRecord implements Parcelable {
	/**
	 * Positions 0 to 10 must match the order of PROJECTION, since setPropertiesFromCursor reads
	 * columns by index rather than by name.
	 */
	public interface Indices {
		int _ID = 0;
		
		int BASKET_ITEM_ID = 1;
		
		int PRODUCT_JEID = 2;
		
		int ACCESSORY_JEID = 3;
		
		int ACCESSORY_GROUP_JEID = 4;
		
		int ACCESSORY_NAME = 5;
		
		int ACCESSORY_REQUIRED = 6;
		
		int MEALPART_JEID = 7;
		
		int MEALPART_GROUP_JEID = 8;
		
		int UNIT_PRICE = 9;
		
		int QUANTITY = 10;
	}
	
	/**
	 * Eleven columns, including _id, used by get, the factory and _getProjection; adding a column
	 * means updating Indices, setPropertiesFromCursor, createBuilder and both Parcel methods
	 * together.
	 */
	public static String[] PROJECTION = {
		"_id",		"basket_item_id",		"product_jeid",		"accessory_jeid",		"accessory_group_jeid",		"accessory_name",		"accessory_required",		"mealpart_jeid",		"mealpart_group_jeid",		"unit_price",		"quantity"	};
	
	private long basketItemId;
	
	private long productJeid;
	
	private long accessoryJeid;
	
	private long accessoryGroupJeid;
	
	private String accessoryName;
	
	/**
	 * Held as a long, not a boolean, and passed through unchanged to the cursor, the builder and
	 * the Parcel.
	 */
	private long accessoryRequired;
	
	private long mealpartJeid;
	
	private long mealpartGroupJeid;
	
	/**
	 * The only floating-point field; it is read with getDouble and sent with writeDouble and
	 * readDouble, so it keeps its full double value.
	 */
	private double unitPrice;
	
	private long quantity;
	
	
	/**
	 * Change flags, one per data field: a true flag puts that column into the builder made by
	 * createBuilder.
	 */
	private boolean basketItemIdSet;
	
	private boolean productJeidSet;
	
	private boolean accessoryJeidSet;
	
	private boolean accessoryGroupJeidSet;
	
	private boolean accessoryNameSet;
	
	private boolean accessoryRequiredSet;
	
	private boolean mealpartJeidSet;
	
	private boolean mealpartGroupJeidSet;
	
	private boolean unitPriceSet;
	
	private boolean quantitySet;
	
	public static BasketItemAccessoriesRecord fromBundle(Bundle bundle, String key){
		// The class loader is set so the bundle can unparcel this type through CREATOR.
		bundle.setClassLoader(BasketItemAccessoriesRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	/**
	 * The cursor must be positioned on a row; the setters raise all ten flags while loading, and
	 * makeDirty(false) resets them so the new record reports no pending changes.
	 */
	public static BasketItemAccessoriesRecord fromCursor(Cursor cursor){
		BasketItemAccessoriesRecord record = new BasketItemAccessoriesRecord();
		record.setPropertiesFromCursor(cursor);
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Looks up one row by appending the id to the table URI, for example id 7 becomes
	 * CONTENT_URI/7; no row gives null, and the finally block closes the cursor whether a record
	 * or null is returned.
	 */
	public static BasketItemAccessoriesRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.BasketItemAccessories.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), BasketItemAccessoriesRecord.PROJECTION, null, null, null);
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return BasketItemAccessoriesRecord.fromCursor(c);
		}
        finally{
        	Closeables.closeSilently(c);
        }
	}
	
	/**
	 * Single shared factory that hands out the table URI, PROJECTION and fromCursor, so list
	 * queries build records the same way get does.
	 */
	private static ActiveRecordFactory<BasketItemAccessoriesRecord> factory
		= new ActiveRecordFactory<BasketItemAccessoriesRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.BasketItemAccessories.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return BasketItemAccessoriesRecord.PROJECTION;
		}

		@Override
		public BasketItemAccessoriesRecord create(Cursor cursor) {
			return BasketItemAccessoriesRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<BasketItemAccessoriesRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return BasketItemAccessoriesRecord.PROJECTION;
	}
	
	/**
	 * Only columns whose flag is true are added; for example, after loading a row and calling
	 * setQuantity(3) and setUnitPrice(2.5), the builder carries just quantity 3 and unit_price
	 * 2.5.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.BasketItemAccessories.Builder builder = RenvaLioContract.BasketItemAccessories.newBuilder();
		if(this.basketItemIdSet){ builder.setBasketItemId(basketItemId); }
		if(this.productJeidSet){ builder.setProductJeid(productJeid); }
		if(this.accessoryJeidSet){ builder.setAccessoryJeid(accessoryJeid); }
		if(this.accessoryGroupJeidSet){ builder.setAccessoryGroupJeid(accessoryGroupJeid); }
		if(this.accessoryNameSet){ builder.setAccessoryName(accessoryName); }
		if(this.accessoryRequiredSet){ builder.setAccessoryRequired(accessoryRequired); }
		if(this.mealpartJeidSet){ builder.setMealpartJeid(mealpartJeid); }
		if(this.mealpartGroupJeidSet){ builder.setMealpartGroupJeid(mealpartGroupJeid); }
		if(this.unitPriceSet){ builder.setUnitPrice(unitPrice); }
		if(this.quantitySet){ builder.setQuantity(quantity); }
		return builder;
	}
	
	public long getAccessoryGroupJeid() {
		return this.accessoryGroupJeid;
	}
	
	public long getAccessoryJeid() {
		return this.accessoryJeid;
	}
	
	public String getAccessoryName() {
		return this.accessoryName;
	}
	
	public long getAccessoryRequired() {
		return this.accessoryRequired;
	}
	
	public long getBasketItemId() {
		return this.basketItemId;
	}
	
	public long getMealpartGroupJeid() {
		return this.mealpartGroupJeid;
	}
	
	public long getMealpartJeid() {
		return this.mealpartJeid;
	}
	
	public long getProductJeid() {
		return this.productJeid;
	}
	
	public long getQuantity() {
		return this.quantity;
	}
	
	public double getUnitPrice() {
		return this.unitPrice;
	}
	
	/**
	 * Sets or clears all ten flags together; passing true marks every column for the next write,
	 * including those never set by a setter.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.basketItemIdSet = dirty;
		this.productJeidSet = dirty;
		this.accessoryJeidSet = dirty;
		this.accessoryGroupJeidSet = dirty;
		this.accessoryNameSet = dirty;
		this.accessoryRequiredSet = dirty;
		this.mealpartJeidSet = dirty;
		this.mealpartGroupJeidSet = dirty;
		this.unitPriceSet = dirty;
		this.quantitySet = dirty;
	}

	public void setAccessoryGroupJeid(long accessoryGroupJeid) {
		this.accessoryGroupJeid = accessoryGroupJeid;
		this.accessoryGroupJeidSet = true;
	}

	public void setAccessoryJeid(long accessoryJeid) {
		this.accessoryJeid = accessoryJeid;
		this.accessoryJeidSet = true;
	}

	public void setAccessoryName(String accessoryName) {
		this.accessoryName = accessoryName;
		this.accessoryNameSet = true;
	}

	public void setAccessoryRequired(long accessoryRequired) {
		this.accessoryRequired = accessoryRequired;
		this.accessoryRequiredSet = true;
	}

	public void setBasketItemId(long basketItemId) {
		this.basketItemId = basketItemId;
		this.basketItemIdSet = true;
	}

	public void setMealpartGroupJeid(long mealpartGroupJeid) {
		this.mealpartGroupJeid = mealpartGroupJeid;
		this.mealpartGroupJeidSet = true;
	}

	public void setMealpartJeid(long mealpartJeid) {
		this.mealpartJeid = mealpartJeid;
		this.mealpartJeidSet = true;
	}

	public void setProductJeid(long productJeid) {
		this.productJeid = productJeid;
		this.productJeidSet = true;
	}
	/**
	 * Reads each column by its Indices position and routes it through the setter, so every flag
	 * ends up true; the id is set separately and has no flag.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketItemId(cursor.getLong(Indices.BASKET_ITEM_ID));
		setProductJeid(cursor.getLong(Indices.PRODUCT_JEID));
		setAccessoryJeid(cursor.getLong(Indices.ACCESSORY_JEID));
		setAccessoryGroupJeid(cursor.getLong(Indices.ACCESSORY_GROUP_JEID));
		setAccessoryName(cursor.getString(Indices.ACCESSORY_NAME));
		setAccessoryRequired(cursor.getLong(Indices.ACCESSORY_REQUIRED));
		setMealpartJeid(cursor.getLong(Indices.MEALPART_JEID));
		setMealpartGroupJeid(cursor.getLong(Indices.MEALPART_GROUP_JEID));
		setUnitPrice(cursor.getDouble(Indices.UNIT_PRICE));
		setQuantity(cursor.getLong(Indices.QUANTITY));		
	}
	
	public void setQuantity(long quantity) {
		this.quantity = quantity;
		this.quantitySet = true;
	}
	
	public void setUnitPrice(double unitPrice) {
		this.unitPrice = unitPrice;
		this.unitPriceSet = true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the id and then the ten fields in the exact order the private Parcel constructor
	 * reads them; a change to one side must be mirrored on the other.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeLong(basketItemId);
		out.writeLong(productJeid);
		out.writeLong(accessoryJeid);
		out.writeLong(accessoryGroupJeid);
		out.writeString(accessoryName);
		out.writeLong(accessoryRequired);
		out.writeLong(mealpartJeid);
		out.writeLong(mealpartGroupJeid);
		out.writeDouble(unitPrice);
		out.writeLong(quantity);
		
		// Flag order here, basket item id first and quantity last, fixes which array index each
		// flag takes on the reading side.
		boolean[] dirty = { basketItemIdSet, productJeidSet, accessoryJeidSet, accessoryGroupJeidSet, accessoryNameSet, accessoryRequiredSet, mealpartJeidSet, mealpartGroupJeidSet, unitPriceSet, quantitySet };
		out.writeBooleanArray(dirty);
	}

	/**
	 * Android looks up this CREATOR field by name when rebuilding records from a Parcel, including
	 * through fromBundle.
	 */
	public static final Parcelable.Creator<BasketItemAccessoriesRecord> CREATOR = new Parcelable.Creator<BasketItemAccessoriesRecord>() {
		public BasketItemAccessoriesRecord createFromParcel(Parcel in) {
			return new BasketItemAccessoriesRecord(in);
		}

		public BasketItemAccessoriesRecord[] newArray(int size) {
			return new BasketItemAccessoriesRecord[size];
		}
	};
	/**
	 * A new record has every flag false, so a write sends only what the caller sets.
	 */
	public BasketItemAccessoriesRecord(){
		super(RenvaLioContract.BasketItemAccessories.CONTENT_URI);
	}
	
	private BasketItemAccessoriesRecord(Parcel in) {
		super(RenvaLioContract.BasketItemAccessories.CONTENT_URI);
		setId(in.readLong());
		basketItemId = in.readLong();
		productJeid = in.readLong();
		accessoryJeid = in.readLong();
		accessoryGroupJeid = in.readLong();
		accessoryName = in.readString();
		accessoryRequired = in.readLong();
		mealpartJeid = in.readLong();
		mealpartGroupJeid = in.readLong();
		unitPrice = in.readDouble();
		quantity = in.readLong();
	
		// The array length must be 10, matching the flags written in writeToParcel, for
		// readBooleanArray to succeed.
		boolean[] dirty = new boolean[10];
		in.readBooleanArray(dirty);
		basketItemIdSet = dirty[0];
		productJeidSet = dirty[1];
		accessoryJeidSet = dirty[2];
		accessoryGroupJeidSet = dirty[3];
		accessoryNameSet = dirty[4];
		accessoryRequiredSet = dirty[5];
		mealpartJeidSet = dirty[6];
		mealpartGroupJeidSet = dirty[7];
		unitPriceSet = dirty[8];
		quantitySet = dirty[9];
		}
	}
