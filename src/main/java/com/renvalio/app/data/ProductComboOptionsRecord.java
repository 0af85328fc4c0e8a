/*
 * Maps one row of the product combo options table to an editable, parcelable object with five data
 * fields, each tracked by a dirty flag that setters raise and fromCursor clears. createBuilder
 * sends only flagged fields, and the cursor reader and parcel methods all rely on the PROJECTION
 * order.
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

public class ProductComboOptionsRecord extends ActiveRecord implements Parcelable {

	/**
	 * Positions of the PROJECTION columns; HAS_ACCESSORY is 3 because "has_accessory" is the
	 * fourth entry.
	 */
	public interface Indices {
		int _ID = 0;
		int RESTAURANT_JEID = 1;
		int PRODUCT_JEID = 2;
		int HAS_ACCESSORY = 3;
		int DISPLAY_RANK = 4;
		int CREATED = 5;
	}
	
	private static ActiveRecordFactory<ProductComboOptionsRecord> factory = new ActiveRecordFactory<ProductComboOptionsRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.ProductComboOptions.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return PROJECTION;
		}

		@Override
		public ProductComboOptionsRecord create(Cursor c) {
			return ProductComboOptionsRecord.fromCursor(c);
		}
	};
	

	public static ProductComboOptionsRecord fromBundle(Bundle b, String key){
		b.setClassLoader(ProductComboOptionsRecord.class.getClassLoader());
		return b.getParcelable(key);
	}

	public static ProductComboOptionsRecord fromCursor(Cursor c){
		ProductComboOptionsRecord r = new ProductComboOptionsRecord();
		r.setPropertiesFromCursor(c);
		// Needed because setPropertiesFromCursor goes through the setters and leaves all five
		// fields dirty.
		r.makeDirty(false);
		return r;
	}

	public static final Creator<ProductComboOptionsRecord> CREATOR 
		= new Creator<ProductComboOptionsRecord>() {
		public ProductComboOptionsRecord createFromParcel(Parcel p) {
			return new ProductComboOptionsRecord(p);
		}

		public ProductComboOptionsRecord[] newArray(int size) {
			return new ProductComboOptionsRecord[size];
		}
	};

	/**
	 * For id 7 this queries CONTENT_URI/7; the cursor is closed in finally and null is returned
	 * when no row matches.
	 */
	public static ProductComboOptionsRecord get(long id){
		ContentResolver cr = Mechanoid.getContentResolver();
		Cursor c = null;
		try{
			c = cr
			.query(RenvaLioContract.ProductComboOptions.CONTENT_URI
					.buildUpon().appendPath(String.valueOf(id)).build(),
				ProductComboOptionsRecord.PROJECTION, null, null, null);
			if(c.moveToFirst()){
				return ProductComboOptionsRecord.fromCursor(c);
			}
		}finally{
			Closeables.closeSilently(c);
		}
		return null;
	}

	public static ActiveRecordFactory<ProductComboOptionsRecord> getFactory(){
		return factory;
	}

	public static String[] PROJECTION = new String[]{
		"_id",
		"restaurant_jeid",
		"product_jeid",
		"has_accessory",
		"display_rank",
		"created",
	};

	private long restaurantJeid;
	private long productJeid;
	private boolean hasAccessory;
	private long displayRank;
	private long created;
	/**
	 * Dirty flags, one per data field and none for the id; makeDirty sets all five together.
	 */
	private boolean restaurantJeidDirty;
	private boolean productJeidDirty;
	private boolean hasAccessoryDirty;
	private boolean displayRankDirty;
	private boolean createdDirty;

	public long getCreated(){
		return created;
	}

	public long getDisplayRank(){
		return displayRank;
	}

	public boolean getHasAccessory(){
		return hasAccessory;
	}

	public long getProductJeid(){
		return productJeid;
	}

	public long getRestaurantJeid(){
		return restaurantJeid;
	}

	@Override
	public void makeDirty(boolean value) {
		restaurantJeidDirty = value;
		productJeidDirty = value;
		hasAccessoryDirty = value;
		displayRankDirty = value;
		createdDirty = value;
	}

	/**
	 * Only dirty fields are copied, so after fromCursor followed by setDisplayRank(3) the builder
	 * holds just the display rank.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductComboOptions.Builder b 
			= RenvaLioContract.ProductComboOptions.newBuilder();
		if(restaurantJeidDirty){
			b.setRestaurantJeid(restaurantJeid);
		}
		if(productJeidDirty){
			b.setProductJeid(productJeid);
		}
		if(hasAccessoryDirty){
			b.setHasAccessory(hasAccessory);
		}
		if(displayRankDirty){
			b.setDisplayRank(displayRank);
		}
		if(createdDirty){
			b.setCreated(created);
		}
		return b;
	}

	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}


	public void setCreated(long value){
		created = value;
		createdDirty = true;
	}

	public void setDisplayRank(long value){
		displayRank = value;
		displayRankDirty = true;
	}

	public void setHasAccessory(boolean value){
		hasAccessory = value;
		hasAccessoryDirty = true;
	}

	public void setProductJeid(long value){
		productJeid = value;
		productJeidDirty = true;
	}

	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(0));
		setRestaurantJeid(cursor.getLong(1));
		setProductJeid(cursor.getLong(2));
		// A stored integer above zero becomes true; 0 or a negative value becomes false.
		setHasAccessory(cursor.getInt(3) > 0);
		setDisplayRank(cursor.getLong(4));
		setCreated(cursor.getLong(5));
	}

	public void setRestaurantJeid(long value){
		restaurantJeid = value;
		restaurantJeidDirty = true;
	}


	// Parcelable Methods
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order is id, restaurantJeid, productJeid, hasAccessory as 1 or 0, displayRank, created, then
	 * the five dirty flags; the private constructor reads in exactly this order.
	 */
	public void writeToParcel(Parcel p, int flags){
		p.writeLong(getId());
		p.writeLong(restaurantJeid);
		p.writeLong(productJeid);
		p.writeInt(hasAccessory ? 1 : 0);
		p.writeLong(displayRank);
		p.writeLong(created);
		boolean[] dirtyFlags = new boolean[5];
		dirtyFlags[0] = restaurantJeidDirty;
		dirtyFlags[1] = productJeidDirty;
		dirtyFlags[2] = hasAccessoryDirty;
		dirtyFlags[3] = displayRankDirty;
		dirtyFlags[4] = createdDirty;
		p.writeBooleanArray(dirtyFlags);
	}

	public ProductComboOptionsRecord(){
		super(RenvaLioContract.ProductComboOptions.CONTENT_URI);
	}

	/**
	 * Fields are assigned directly so the dirty flags restored from the parcel are not overwritten
	 * by setters.
	 */
	private ProductComboOptionsRecord(Parcel p){
		super(RenvaLioContract.ProductComboOptions.CONTENT_URI);
		setId(p.readLong());
		restaurantJeid = p.readLong();
		productJeid = p.readLong();
		hasAccessory = p.readInt() > 0;
		displayRank = p.readLong();
		created = p.readLong();
		boolean[] dirtyFlags = new boolean[5];
		// The array must match the five slots written, or Parcel.readBooleanArray fails.
		p.readBooleanArray(dirtyFlags);
		restaurantJeidDirty = dirtyFlags[0];
		productJeidDirty = dirtyFlags[1];
		hasAccessoryDirty = dirtyFlags[2];
		displayRankDirty = dirtyFlags[3];
		createdDirty = dirtyFlags[4];
	}

}
