/*
 * Maps one row of the order-history item mealparts content URI to a mutable object that records
 * which fields changed, and passes it between components as a Parcelable. fromCursor and get fill
 * the fields through the setters and then clear every dirty flag, so a freshly loaded record
 * reports no changes. Each setter marks its own field dirty, and createBuilder copies only dirty
 * fields into the contract builder. PROJECTION order, the Indices constants and the parcel read
 * and write order must stay in step.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.app.data.RenvaLioContract.OrderHistoryItemMealparts;
import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class OrderHistoryItemMealpartsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Lets generic code load these records from just the URI, projection and cursor conversion;
	 * create goes through fromCursor, so records it builds start with no dirty fields.
	 */
	private static ActiveRecordFactory<OrderHistoryItemMealpartsRecord> recordFactory = new ActiveRecordFactory<OrderHistoryItemMealpartsRecord>() {
	
		@Override
		public Uri getContentUri() {
			return OrderHistoryItemMealparts.CONTENT_URI;
		}
	
		@Override
		public String[] getProjection() {
			return PROJECTION;
		}
	
		@Override
		public OrderHistoryItemMealpartsRecord create(Cursor cursor) {
			return fromCursor(cursor);
		}
	};
	
	/**
	 * Column positions within PROJECTION; for example, MEALPART_NAME is 4 because "mealpart_name"
	 * is the fifth entry. If PROJECTION is reordered without updating these,
	 * setPropertiesFromCursor reads the wrong columns.
	 */
	public static interface Indices {
		int _ID = 0;
		int BASKET_JEID = 1;
		int BASKET_ITEM_JEID = 2;
		int MEALPART_JEID = 3;
		int MEALPART_NAME = 4;
		int MEALPART_GROUP_JEID = 5;
		int HAS_ACCESSORIES = 6;
		int HAS_REQUIRED_ACCESSORIES = 7;
	}
	
	/**
	 * Rebuilds records through the private Parcel constructor, which must read values in exactly
	 * the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<OrderHistoryItemMealpartsRecord> CREATOR = new Parcelable.Creator<OrderHistoryItemMealpartsRecord>() {
		public OrderHistoryItemMealpartsRecord createFromParcel(Parcel p) {
			return new OrderHistoryItemMealpartsRecord(p);
		}
	
		public OrderHistoryItemMealpartsRecord[] newArray(int size) {
			return new OrderHistoryItemMealpartsRecord[size];
		}
	};
	private String basketJeid;
	private boolean basketJeidDirty;
	private String basketItemJeid;
	private boolean basketItemJeidDirty;
	private long mealpartJeid;
	private boolean mealpartJeidDirty;
	private String mealpartName;
	private boolean mealpartNameDirty;
	private long mealpartGroupJeid;
	private boolean mealpartGroupJeidDirty;
	private boolean hasAccessories;
	private boolean hasAccessoriesDirty;
	private boolean hasRequiredAccessories;
	private boolean hasRequiredAccessoriesDirty;


	public static String[] PROJECTION = new String[] { "_id" ,"basket_jeid","basket_item_jeid","mealpart_jeid","mealpart_name","mealpart_group_jeid","has_accessories","has_required_accessories" };
	
	public static OrderHistoryItemMealpartsRecord fromBundle(Bundle b, String key) {
		// Without this class's loader the Bundle cannot find CREATOR when it unparcels the record.
		b.setClassLoader(OrderHistoryItemMealpartsRecord.class.getClassLoader()); 
		return (OrderHistoryItemMealpartsRecord) b.getParcelable(key);
	}
	
	public static OrderHistoryItemMealpartsRecord fromCursor(Cursor cursor) {
		OrderHistoryItemMealpartsRecord result = new OrderHistoryItemMealpartsRecord();
		result.setPropertiesFromCursor(cursor);
		// The setters called by setPropertiesFromCursor mark every field dirty, so clearing the
		// flags here makes a loaded record match the stored row.
		result.makeDirty(false);
		return result;
	}
	
	public static OrderHistoryItemMealpartsRecord get(long id) {
		ContentResolver cr = Mechanoid.getContentResolver();
		Cursor c = null;
		try {
			// The id becomes a path segment, so id 42 queries CONTENT_URI/42 for that single row.
			c = cr.query(
				OrderHistoryItemMealparts.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), 
				PROJECTION, null, null, null);
			
			// If the query returns no row, the result is null rather than an empty record.
			if(c.moveToFirst() == false)
				return null;
			
			return fromCursor(c);
			
		} finally {
			// Runs after either return and when the query throws, so the cursor is closed in every
			// case.
			Closeables.closeSilently(c);
		}
	}
	
	public static ActiveRecordFactory<OrderHistoryItemMealpartsRecord> getFactory() {
		return recordFactory;
	}
	
	public OrderHistoryItemMealpartsRecord() {
		super(OrderHistoryItemMealparts.CONTENT_URI);
	}
	
	private OrderHistoryItemMealpartsRecord(Parcel p) {
		super(OrderHistoryItemMealparts.CONTENT_URI);
		setId(p.readLong()); 
		basketJeid = p.readString();
		basketItemJeid = p.readString();
		mealpartJeid = p.readLong();
		mealpartName = p.readString();
		mealpartGroupJeid = p.readLong();
		hasAccessories = p.readInt() > 0;
		hasRequiredAccessories = p.readInt() > 0;
		// The length 7 must equal the number of flags writeToParcel writes, or readBooleanArray
		// fails with a bad array length.
		boolean [] d = new boolean[7];
		p.readBooleanArray(d);
		basketJeidDirty = d[0];
		basketItemJeidDirty = d[1];
		mealpartJeidDirty = d[2];
		mealpartNameDirty = d[3];
		mealpartGroupJeidDirty = d[4];
		hasAccessoriesDirty = d[5];
		hasRequiredAccessoriesDirty = d[6];
		

	}
	
	@Override
	protected String[] _getProjection()
	{
		return PROJECTION;
	}
	
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketJeid(cursor.getString(Indices.BASKET_JEID));
		setBasketItemJeid(cursor.getString(Indices.BASKET_ITEM_JEID));
		setMealpartJeid(cursor.getLong(Indices.MEALPART_JEID));
		setMealpartName(cursor.getString(Indices.MEALPART_NAME));
		setMealpartGroupJeid(cursor.getLong(Indices.MEALPART_GROUP_JEID));
		// Booleans are stored as integers; any positive value reads as true, and zero or a
		// negative value reads as false.
		setHasAccessories(cursor.getInt(Indices.HAS_ACCESSORIES) > 0);
		setHasRequiredAccessories(cursor.getInt(Indices.HAS_REQUIRED_ACCESSORIES) > 0);

	}

	@Override
	protected AbstractValuesBuilder createBuilder() {
		// Only fields set since the last makeDirty(false) are put into the builder, so untouched
		// columns are left out of the values.
		OrderHistoryItemMealparts.Builder builder = OrderHistoryItemMealparts.newBuilder();
		if(basketJeidDirty)
			builder.setBasketJeid(basketJeid);
		if(basketItemJeidDirty)
			builder.setBasketItemJeid(basketItemJeid);
		if(mealpartJeidDirty)
			builder.setMealpartJeid(mealpartJeid);
		if(mealpartNameDirty)
			builder.setMealpartName(mealpartName);
		if(mealpartGroupJeidDirty)
			builder.setMealpartGroupJeid(mealpartGroupJeid);
		if(hasAccessoriesDirty)
			builder.setHasAccessories(hasAccessories);
		if(hasRequiredAccessoriesDirty)
			builder.setHasRequiredAccessories(hasRequiredAccessories);

		return builder;
	}

	@Override
	public void makeDirty(boolean isDirty) {
		basketJeidDirty = isDirty;
		basketItemJeidDirty = isDirty;
		mealpartJeidDirty = isDirty;
		mealpartNameDirty = isDirty;
		mealpartGroupJeidDirty = isDirty;
		hasAccessoriesDirty = isDirty;
		hasRequiredAccessoriesDirty = isDirty;

	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(getId());
		dest.writeString(basketJeid);
		dest.writeString(basketItemJeid);
		dest.writeLong(mealpartJeid);
		dest.writeString(mealpartName);
		dest.writeLong(mealpartGroupJeid);
		dest.writeInt(hasAccessories ? 1 : 0);
		dest.writeInt(hasRequiredAccessories ? 1 : 0);

		// The dirty flags are written with the values, so a record that is passed on keeps its
		// pending changes. Their order must match the d[] indices read in the Parcel constructor.
		dest.writeBooleanArray(new boolean[] {
			basketJeidDirty,
			basketItemJeidDirty,
			mealpartJeidDirty,
			mealpartNameDirty,
			mealpartGroupJeidDirty,
			hasAccessoriesDirty,
			hasRequiredAccessoriesDirty

		});
	}
	
	public int describeContents() {
		return 0;
	}
	public String getBasketJeid() {
		return basketJeid;
	}
	/**
	 * Each setter marks its field dirty even when the new value equals the old one.
	 */
	public void setBasketJeid(String basketJeid) {
		this.basketJeid = basketJeid;
		this.basketJeidDirty = true;
	}
	public String getBasketItemJeid() {
		return basketItemJeid;
	}
	public void setBasketItemJeid(String basketItemJeid) {
		this.basketItemJeid = basketItemJeid;
		this.basketItemJeidDirty = true;
	}
	public long getMealpartJeid() {
		return mealpartJeid;
	}
	public void setMealpartJeid(long mealpartJeid) {
		this.mealpartJeid = mealpartJeid;
		this.mealpartJeidDirty = true;
	}
	public String getMealpartName() {
		return mealpartName;
	}
	public void setMealpartName(String mealpartName) {
		this.mealpartName = mealpartName;
		this.mealpartNameDirty = true;
	}
	public long getMealpartGroupJeid() {
		return mealpartGroupJeid;
	}
	public void setMealpartGroupJeid(long mealpartGroupJeid) {
		this.mealpartGroupJeid = mealpartGroupJeid;
		this.mealpartGroupJeidDirty = true;
	}
	public boolean getHasAccessories() {
		return hasAccessories;
	}
	public void setHasAccessories(boolean hasAccessories) {
		this.hasAccessories = hasAccessories;
		this.hasAccessoriesDirty = true;
	}
	public boolean getHasRequiredAccessories() {
		return hasRequiredAccessories;
	}
	public void setHasRequiredAccessories(boolean hasRequiredAccessories) {
		this.hasRequiredAccessories = hasRequiredAccessories;
		this.hasRequiredAccessoriesDirty = true;
	}

}
