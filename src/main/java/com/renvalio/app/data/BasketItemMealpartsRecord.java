/*
 * Maps one row of the basket item meal parts table, holding a basket item id, meal part id, name,
 * group id and two boolean markers for accessories and required accessories. As in the other
 * record classes, each field has a change flag, columns are read by position, and createBuilder
 * sends only changed fields. The two booleans are stored as integers: reading a cursor or Parcel
 * treats any positive value as true, and writing a Parcel uses 1 or 0. Parcel support keeps both
 * values and flags so a record with unsaved edits can be passed between components.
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

public class BasketItemMealpartsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Positions 0 to 6 must follow PROJECTION order, since setPropertiesFromCursor reads by index.
	 */
	public interface Indices {
		int _ID = 0;
		
		int BASKET_ITEM_ID = 1;
		
		int MEALPART_JEID = 2;
		
		int MEALPART_NAME = 3;
		
		int MEALPART_GROUP_JEID = 4;
		
		int HAS_ACCESSORIES = 5;
		
		int HAS_REQUIRED_ACCESSORIES = 6;
	}
	
	/**
	 * Seven columns shared by get, the factory and _getProjection; Indices has to be updated with
	 * any change here.
	 */
	public static String[] PROJECTION = {
		"_id",		"basket_item_id",		"mealpart_jeid",		"mealpart_name",		"mealpart_group_jeid",		"has_accessories",		"has_required_accessories"	};
	
	private long basketItemId;
	
	private long mealpartJeid;
	
	private String mealpartName;
	
	private long mealpartGroupJeid;
	
	private boolean hasAccessories;
	
	private boolean hasRequiredAccessories;
	
	
	/**
	 * Change flags: only fields whose flag is true are sent by createBuilder.
	 */
	private boolean basketItemIdSet;
	
	private boolean mealpartJeidSet;
	
	private boolean mealpartNameSet;
	
	private boolean mealpartGroupJeidSet;
	
	private boolean hasAccessoriesSet;
	
	private boolean hasRequiredAccessoriesSet;
	
	public static BasketItemMealpartsRecord fromBundle(Bundle bundle, String key){
		// The bundle needs this class's loader to rebuild the record through CREATOR.
		bundle.setClassLoader(BasketItemMealpartsRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	/**
	 * Requires a cursor on a row; the setters raise every flag during loading, then
	 * makeDirty(false) clears them so nothing is pending.
	 */
	public static BasketItemMealpartsRecord fromCursor(Cursor cursor){
		BasketItemMealpartsRecord record = new BasketItemMealpartsRecord();
		record.setPropertiesFromCursor(cursor);
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Appends the id to the table URI, for example id 12 becomes CONTENT_URI/12; returns null when
	 * no row exists, and the cursor is closed in the finally block on both paths.
	 */
	public static BasketItemMealpartsRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.BasketItemMealparts.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), BasketItemMealpartsRecord.PROJECTION, null, null, null);
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return BasketItemMealpartsRecord.fromCursor(c);
		}
        finally{
        	Closeables.closeSilently(c);
        }
	}
	
	private static ActiveRecordFactory<BasketItemMealpartsRecord> factory
		= new ActiveRecordFactory<BasketItemMealpartsRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.BasketItemMealparts.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return BasketItemMealpartsRecord.PROJECTION;
		}

		@Override
		public BasketItemMealpartsRecord create(Cursor cursor) {
			return BasketItemMealpartsRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<BasketItemMealpartsRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return BasketItemMealpartsRecord.PROJECTION;
	}
	
	/**
	 * Flagged fields only; after loading and calling setHasAccessories(true), the builder holds
	 * just that one value.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.BasketItemMealparts.Builder builder = RenvaLioContract.BasketItemMealparts.newBuilder();
		if(this.basketItemIdSet){ builder.setBasketItemId(basketItemId); }
		if(this.mealpartJeidSet){ builder.setMealpartJeid(mealpartJeid); }
		if(this.mealpartNameSet){ builder.setMealpartName(mealpartName); }
		if(this.mealpartGroupJeidSet){ builder.setMealpartGroupJeid(mealpartGroupJeid); }
		if(this.hasAccessoriesSet){ builder.setHasAccessories(hasAccessories); }
		if(this.hasRequiredAccessoriesSet){ builder.setHasRequiredAccessories(hasRequiredAccessories); }
		return builder;
	}
	
	public long getBasketItemId() {
		return this.basketItemId;
	}
	
	public boolean getHasAccessories() {
		return this.hasAccessories;
	}
	
	public boolean getHasRequiredAccessories() {
		return this.hasRequiredAccessories;
	}
	
	public long getMealpartGroupJeid() {
		return this.mealpartGroupJeid;
	}
	
	public long getMealpartJeid() {
		return this.mealpartJeid;
	}
	
	public String getMealpartName() {
		return this.mealpartName;
	}
	
	/**
	 * Sets or clears all six flags at once.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.basketItemIdSet = dirty;
		this.mealpartJeidSet = dirty;
		this.mealpartNameSet = dirty;
		this.mealpartGroupJeidSet = dirty;
		this.hasAccessoriesSet = dirty;
		this.hasRequiredAccessoriesSet = dirty;
	}

	public void setBasketItemId(long basketItemId) {
		this.basketItemId = basketItemId;
		this.basketItemIdSet = true;
	}

	public void setHasAccessories(boolean hasAccessories) {
		this.hasAccessories = hasAccessories;
		this.hasAccessoriesSet = true;
	}

	public void setHasRequiredAccessories(boolean hasRequiredAccessories) {
		this.hasRequiredAccessories = hasRequiredAccessories;
		this.hasRequiredAccessoriesSet = true;
	}

	public void setMealpartGroupJeid(long mealpartGroupJeid) {
		this.mealpartGroupJeid = mealpartGroupJeid;
		this.mealpartGroupJeidSet = true;
	}

	public void setMealpartJeid(long mealpartJeid) {
		this.mealpartJeid = mealpartJeid;
		this.mealpartJeidSet = true;
	}

	public void setMealpartName(String mealpartName) {
		this.mealpartName = mealpartName;
		this.mealpartNameSet = true;
	}
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketItemId(cursor.getLong(Indices.BASKET_ITEM_ID));
		setMealpartJeid(cursor.getLong(Indices.MEALPART_JEID));
		setMealpartName(cursor.getString(Indices.MEALPART_NAME));
		setMealpartGroupJeid(cursor.getLong(Indices.MEALPART_GROUP_JEID));
		// Any positive stored integer reads as true, so 1 or 2 gives true while 0 or a negative
		// value gives false.
		setHasAccessories(cursor.getInt(Indices.HAS_ACCESSORIES) > 0);
		setHasRequiredAccessories(cursor.getInt(Indices.HAS_REQUIRED_ACCESSORIES) > 0);		
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeLong(basketItemId);
		out.writeLong(mealpartJeid);
		out.writeString(mealpartName);
		out.writeLong(mealpartGroupJeid);
		// Booleans go out as 1 or 0 ints, which the constructor turns back into booleans with a
		// greater-than-zero test.
		out.writeInt(hasAccessories ? 1 : 0);
		out.writeInt(hasRequiredAccessories ? 1 : 0);
		
		// Flag order here sets the array index each flag takes when the constructor reads the
		// array back.
		boolean[] dirty = { basketItemIdSet, mealpartJeidSet, mealpartNameSet, mealpartGroupJeidSet, hasAccessoriesSet, hasRequiredAccessoriesSet };
		out.writeBooleanArray(dirty);
	}

	/**
	 * Android locates this CREATOR field by name to rebuild records from a Parcel.
	 */
	public static final Parcelable.Creator<BasketItemMealpartsRecord> CREATOR = new Parcelable.Creator<BasketItemMealpartsRecord>() {
		public BasketItemMealpartsRecord createFromParcel(Parcel in) {
			return new BasketItemMealpartsRecord(in);
		}

		public BasketItemMealpartsRecord[] newArray(int size) {
			return new BasketItemMealpartsRecord[size];
		}
	};
	/**
	 * New records start with every flag false.
	 */
	public BasketItemMealpartsRecord(){
		super(RenvaLioContract.BasketItemMealparts.CONTENT_URI);
	}
	
	private BasketItemMealpartsRecord(Parcel in) {
		super(RenvaLioContract.BasketItemMealparts.CONTENT_URI);
		// Reads in the exact order writeToParcel writes: id, the four non-boolean fields, then the
		// two int-coded booleans.
		setId(in.readLong());
		basketItemId = in.readLong();
		mealpartJeid = in.readLong();
		mealpartName = in.readString();
		mealpartGroupJeid = in.readLong();
		hasAccessories = in.readInt() > 0;
		hasRequiredAccessories = in.readInt() > 0;
	
		// Length 6 must match the flags written by writeToParcel for the array read to succeed.
		boolean[] dirty = new boolean[6];
		in.readBooleanArray(dirty);
		basketItemIdSet = dirty[0];
		mealpartJeidSet = dirty[1];
		mealpartNameSet = dirty[2];
		mealpartGroupJeidSet = dirty[3];
		hasAccessoriesSet = dirty[4];
		hasRequiredAccessoriesSet = dirty[5];
		}
}
