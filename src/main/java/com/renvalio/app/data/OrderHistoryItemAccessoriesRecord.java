/*
 * Represents one order-history accessory row as a mutable record that tracks which of its eleven
 * fields changed. Loading goes through fromCursor, used by both get and the factory, which fills
 * fields by column position and then resets the dirty flags; setters raise one flag each, and
 * createBuilder emits only flagged fields. The record can also cross component boundaries as a
 * Parcelable, carrying its values and flags in a fixed order that the Parcel constructor and
 * writeToParcel must share.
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

public class OrderHistoryItemAccessoriesRecord extends ActiveRecord implements Parcelable {
	
	//region Indices
	public interface Indices {
		/**
		 * Positions inside PROJECTION; e.g. UNIT_PRICE = 10 points at "unit_price", the eleventh
		 * entry, and every constant has to move with its column if PROJECTION is reordered.
		 */
		int _ID = 0;
		int BASKET_JEID = 1;
		int BASKET_ITEM_JEID = 2;
		int PRODUCT_JEID = 3;
		int ACCESSORY_JEID = 4;
		int ACCESSORY_GROUP_JEID = 5;
		int ACCESSORY_NAME = 6;
		int ACCESSORY_REQUIRED = 7;
		int MEALPART_JEID = 8;
		int MEALPART_GROUP_JEID = 9;
		int UNIT_PRICE = 10;
		int QUANTITY = 11;
	}
	//endregion

	private static ActiveRecordFactory<OrderHistoryItemAccessoriesRecord> factory = new ActiveRecordFactory<OrderHistoryItemAccessoriesRecord>() {
		// Together these methods tie the order-history accessories URI and PROJECTION to
		// fromCursor, so records produced through the factory start with all flags cleared.
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return PROJECTION;
		}

		@Override
		public OrderHistoryItemAccessoriesRecord create(Cursor cursor) {
			return OrderHistoryItemAccessoriesRecord.fromCursor(cursor);
		}
	};

	/**
	 * Required static creator for Parcelable; it delegates to the private Parcel constructor,
	 * whose read order must mirror writeToParcel.
	 */
	public static final Parcelable.Creator<OrderHistoryItemAccessoriesRecord> CREATOR = new Parcelable.Creator<OrderHistoryItemAccessoriesRecord>() {
		@Override
		public OrderHistoryItemAccessoriesRecord createFromParcel(Parcel in) {
			return new OrderHistoryItemAccessoriesRecord(in);
		}

		@Override
		public OrderHistoryItemAccessoriesRecord[] newArray(int size) {
			return new OrderHistoryItemAccessoriesRecord[size];
		}
	};
	
	// region Fields
	public static String[] PROJECTION = {
		"_id",
		"basket_jeid",
		"basket_item_jeid",
		"product_jeid",
		"accessory_jeid",
		"accessory_group_jeid",
		"accessory_name",
		"accessory_required",
		"mealpart_jeid",
		"mealpart_group_jeid",
		"unit_price",
		"quantity"
	};
	
	/**
	 * The two basket identifiers are Strings while the other identifiers are longs, and
	 * accessoryRequired is kept as a raw long with no boolean conversion.
	 */
	private String basketJeid;
	private String basketItemJeid;
	private long productJeid;
	private long accessoryJeid;
	private long accessoryGroupJeid;
	private String accessoryName;
	private long accessoryRequired;
	private long mealpartJeid;
	private long mealpartGroupJeid;
	private double unitPrice;
	private long quantity;

	/**
	 * One flag per value, in column order; only flagged values are copied by createBuilder.
	 */
	private boolean basketJeidDirty;
	private boolean basketItemJeidDirty;
	private boolean productJeidDirty;
	private boolean accessoryJeidDirty;
	private boolean accessoryGroupJeidDirty;
	private boolean accessoryNameDirty;
	private boolean accessoryRequiredDirty;
	private boolean mealpartJeidDirty;
	private boolean mealpartGroupJeidDirty;
	private boolean unitPriceDirty;
	private boolean quantityDirty;
	// endregion

	// region Constructors
	public OrderHistoryItemAccessoriesRecord() {
		// All values start at Java defaults with no flags raised, so only later setter calls reach
		// the builder.
		super(RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI);
	}
	
	/**
	 * Reads the id, then the eleven values as String, long or double exactly as writeToParcel
	 * wrote them; a type or order mismatch misreads everything after it.
	 */
	private OrderHistoryItemAccessoriesRecord(Parcel in) {
		super(RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI);
		setId(in.readLong());
    	basketJeid = in.readString();
		basketItemJeid = in.readString();
		productJeid = in.readLong();
		accessoryJeid = in.readLong();
		accessoryGroupJeid = in.readLong();
		accessoryName = in.readString();
		accessoryRequired = in.readLong();
		mealpartJeid = in.readLong();
		mealpartGroupJeid = in.readLong();
		unitPrice = in.readDouble();
		quantity = in.readLong();

    	// Size eleven matches the flag array written by writeToParcel, and each index maps to the
    	// same field, e.g. dirty[9] is unitPriceDirty.
    	boolean[] dirty = new boolean[11];
    	in.readBooleanArray(dirty);
    	
		basketJeidDirty = dirty[0];
		basketItemJeidDirty = dirty[1];
		productJeidDirty = dirty[2];
		accessoryJeidDirty = dirty[3];
		accessoryGroupJeidDirty = dirty[4];
		accessoryNameDirty = dirty[5];
		accessoryRequiredDirty = dirty[6];
		mealpartJeidDirty = dirty[7];
		mealpartGroupJeidDirty = dirty[8];
		unitPriceDirty = dirty[9];
		quantityDirty = dirty[10];
	}
	// endregion
	
	// region Static Methods
	public static OrderHistoryItemAccessoriesRecord fromBundle(Bundle bundle, String key) {
		// The class loader must be set before getParcelable so the Bundle can recreate this type;
		// a missing key gives null.
		bundle.setClassLoader(OrderHistoryItemAccessoriesRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
		
	/**
	 * Expects a cursor positioned on a row in PROJECTION column order.
	 */
	public static OrderHistoryItemAccessoriesRecord fromCursor(Cursor cursor) {
		OrderHistoryItemAccessoriesRecord result = new OrderHistoryItemAccessoriesRecord();
		result.setPropertiesFromCursor(cursor);
    	// The setters used during loading mark all eleven fields; resetting them means an
    	// unmodified loaded record produces no column values.
    	result.makeDirty(false);
		return result;
	}
	
	/**
	 * Appends the id as a path segment to the content URI and returns the first matching row, or
	 * null when the cursor is empty.
	 */
	public static OrderHistoryItemAccessoriesRecord get(long id) {
		Cursor cursor = null;
		
		ContentResolver resolver = Mechanoid.getContentResolver();
		
		try {
			cursor = resolver.query(RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), 
					PROJECTION,
					null, 
					null, 
					null);
			if(cursor.moveToFirst()) {
				return OrderHistoryItemAccessoriesRecord.fromCursor(cursor);
			}
			
			return null;
		} finally {
			// Reached on every exit, including an exception from fromCursor, so the cursor is
			// always closed.
			Closeables.closeSilently(cursor);
		}
	}
	
	public static ActiveRecordFactory<OrderHistoryItemAccessoriesRecord> getFactory() {
		return factory;
	}
	// endregion	
	
	//region Interface Implementations
	@Override
	public int describeContents() {
		// Zero signals that the parcel holds no file descriptors.
		return 0;
	}
	// endregion
//region Implementation
	public long getAccessoryGroupJeid() {
		return accessoryGroupJeid;
	}
	public long getAccessoryJeid() {
		return accessoryJeid;
	}
	public String getAccessoryName() {
		return accessoryName;
	}
	public long getAccessoryRequired() {
		return accessoryRequired;
	}
	public String getBasketItemJeid() {
		return basketItemJeid;
	}
	public String getBasketJeid() {
		return basketJeid;
	}
	public long getMealpartGroupJeid() {
		return mealpartGroupJeid;
	}
	public long getMealpartJeid() {
		return mealpartJeid;
	}
	public long getProductJeid() {
		return productJeid;
	}
	public long getQuantity() {
		return quantity;
	}
	public double getUnitPrice() {
		return unitPrice;
	}
	/**
	 * Supplies the same column order that Indices assumes.
	 */
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	/**
	 * Writes all eleven flags at once; true forces a full write, false marks the record as
	 * matching its stored row.
	 */
	@Override
	public void makeDirty(boolean value) {
		basketJeidDirty = value;
		basketItemJeidDirty = value;
		productJeidDirty = value;
		accessoryJeidDirty = value;
		accessoryGroupJeidDirty = value;
		accessoryNameDirty = value;
		accessoryRequiredDirty = value;
		mealpartJeidDirty = value;
		mealpartGroupJeidDirty = value;
		unitPriceDirty = value;
		quantityDirty = value;
	}
	/**
	 * Setters always raise their flag, even if the new value equals the old one.
	 */
	public void setAccessoryGroupJeid(long value) {
		accessoryGroupJeid = value;
		accessoryGroupJeidDirty = true;
	}
	public void setAccessoryJeid(long value) {
		accessoryJeid = value;
		accessoryJeidDirty = true;
	}
	public void setAccessoryName(String value) {
		accessoryName = value;
		accessoryNameDirty = true;
	}
	public void setAccessoryRequired(long value) {
		accessoryRequired = value;
		accessoryRequiredDirty = true;
	}
	public void setBasketItemJeid(String value) {
		basketItemJeid = value;
		basketItemJeidDirty = true;
	}
	public void setBasketJeid(String value) {
		basketJeid = value;
		basketJeidDirty = true;
	}
	public void setMealpartGroupJeid(long value) {
		mealpartGroupJeid = value;
		mealpartGroupJeidDirty = true;
	}
	public void setMealpartJeid(long value) {
		mealpartJeid = value;
		mealpartJeidDirty = true;
	}
	public void setProductJeid(long value) {
		productJeid = value;
		productJeidDirty = true;
	}
	/**
	 * Position-based reads mean the cursor columns must follow PROJECTION; since each value goes
	 * through a setter, all flags are raised here and fromCursor lowers them.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
	
		setBasketJeid(cursor.getString(Indices.BASKET_JEID));
		setBasketItemJeid(cursor.getString(Indices.BASKET_ITEM_JEID));
		setProductJeid(cursor.getLong(Indices.PRODUCT_JEID));
		setAccessoryJeid(cursor.getLong(Indices.ACCESSORY_JEID));
		setAccessoryGroupJeid(cursor.getLong(Indices.ACCESSORY_GROUP_JEID));
			
		setAccessoryName(cursor.getString(Indices.ACCESSORY_NAME));
		// Stored as a long with no conversion, so values other than 0 and 1 pass through
		// unchanged.
		setAccessoryRequired(cursor.getLong(Indices.ACCESSORY_REQUIRED));
		setMealpartJeid(cursor.getLong(Indices.MEALPART_JEID));
		setMealpartGroupJeid(cursor.getLong(Indices.MEALPART_GROUP_JEID));
		setUnitPrice(cursor.getDouble(Indices.UNIT_PRICE));
			
		setQuantity(cursor.getLong(Indices.QUANTITY));
	}	
	public void setQuantity(long value) {
		quantity = value;
		quantityDirty = true;
	}
	public void setUnitPrice(double value) {
		unitPrice = value;
		unitPriceDirty = true;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the id, the eleven values and then the flags, in the order the Parcel constructor
		// reads them.
		dest.writeLong(getId());
		dest.writeString(basketJeid);
		dest.writeString(basketItemJeid);
		dest.writeLong(productJeid);
		dest.writeLong(accessoryJeid);
		dest.writeLong(accessoryGroupJeid);
		dest.writeString(accessoryName);
		dest.writeLong(accessoryRequired);
		dest.writeLong(mealpartJeid);
		dest.writeLong(mealpartGroupJeid);
		dest.writeDouble(unitPrice);
		dest.writeLong(quantity);

		// The flag order here defines what each index means when the Parcel constructor unpacks
		// the array.
		dest.writeBooleanArray(new boolean[] {
			basketJeidDirty,
			basketItemJeidDirty,
			productJeidDirty,
			accessoryJeidDirty,
			accessoryGroupJeidDirty,
			accessoryNameDirty,
			accessoryRequiredDirty,
			mealpartJeidDirty,
			mealpartGroupJeidDirty,
			unitPriceDirty,
			quantityDirty
		});
	}
	// endregion
	
	@Override
	protected AbstractValuesBuilder createBuilder() {
		// Only flagged values enter the builder, e.g. after fromCursor and setQuantity(3) the
		// builder holds quantity alone.
		RenvaLioContract.OrderHistoryItemAccessories.Builder builder = RenvaLioContract.OrderHistoryItemAccessories.newBuilder();
		
		if (basketJeidDirty) {
			builder.setBasketJeid(basketJeid);
		}
		if (basketItemJeidDirty) {
			builder.setBasketItemJeid(basketItemJeid);
		}
		if (productJeidDirty) {
			builder.setProductJeid(productJeid);
		}
		if (accessoryJeidDirty) {
			builder.setAccessoryJeid(accessoryJeid);
		}
		if (accessoryGroupJeidDirty) {
			builder.setAccessoryGroupJeid(accessoryGroupJeid);
		}
		if (accessoryNameDirty) {
			builder.setAccessoryName(accessoryName);
		}
		if (accessoryRequiredDirty) {
			builder.setAccessoryRequired(accessoryRequired);
		}
		if (mealpartJeidDirty) {
			builder.setMealpartJeid(mealpartJeid);
		}
		if (mealpartGroupJeidDirty) {
			builder.setMealpartGroupJeid(mealpartGroupJeid);
		}
		if (unitPriceDirty) {
			builder.setUnitPrice(unitPrice);
		}
		if (quantityDirty) {
			builder.setQuantity(quantity);
		}
		
		return builder;
	}
}
