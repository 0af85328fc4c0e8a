/*
 * Maps one row of the address search result table to a mutable object whose fields are each paired
 * with a "set" flag recording whether the field changed since it was loaded. Rows come in through
 * fromCursor, get or the shared factory, which all read columns by position in PROJECTION order.
 * Setters update a value and raise its flag, and createBuilder turns only flagged fields into a
 * values builder for writing back. The object can also cross process or component boundaries as a
 * Parcelable, carrying both values and flags so pending changes survive the trip.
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

public class AddressSearchResultRecord extends ActiveRecord implements Parcelable {
	/**
	 * Column positions used by setPropertiesFromCursor; each must equal the index of the same
	 * column in PROJECTION, so a cursor read with these positions must have been queried with
	 * PROJECTION.
	 */
	public interface Indices {
		int _ID = 0;
		
		int ZIPCODE = 1;
		
		int CITY = 2;
		
		int ACCESS_COUNT = 3;
		
		int LAST_TIME_ACCESSED = 4;
		
		int NORMALIZED_CITY = 5;
		
		int DELIVERY_AREA = 6;
	}
	
	/**
	 * Shared column list for get, the factory and _getProjection; reordering it without updating
	 * Indices makes every cursor read pick the wrong column.
	 */
	public static String[] PROJECTION = {
		"_id",		"zipcode",		"city",		"access_count",		"last_time_accessed",		"normalized_city",		"delivery_area"	};
	
	private String zipcode;
	
	private String city;
	
	private long accessCount;
	
	private long lastTimeAccessed;
	
	private String normalizedCity;
	
	private long deliveryArea;
	
	
	/**
	 * Per-field change flags: true means the value is sent by createBuilder, false means the
	 * column is left out of the write.
	 */
	private boolean zipcodeSet;
	
	private boolean citySet;
	
	private boolean accessCountSet;
	
	private boolean lastTimeAccessedSet;
	
	private boolean normalizedCitySet;
	
	private boolean deliveryAreaSet;
	
	public static AddressSearchResultRecord fromBundle(Bundle bundle, String key){
		// The bundle needs this class's loader so it can rebuild the record through CREATOR when
		// unparceling.
		bundle.setClassLoader(AddressSearchResultRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	/**
	 * The cursor must already sit on a row; loading goes through the setters, which raise every
	 * flag, so makeDirty(false) then clears them and a freshly loaded record writes nothing until
	 * a setter is called.
	 */
	public static AddressSearchResultRecord fromCursor(Cursor cursor){
		AddressSearchResultRecord record = new AddressSearchResultRecord();
		record.setPropertiesFromCursor(cursor);
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Queries the single-row URI formed by appending the id to the table URI, so id 42 asks for
	 * CONTENT_URI/42; an empty result yields null, and the finally block closes the cursor on both
	 * return paths.
	 */
	public static AddressSearchResultRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.AddressSearchResult.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), AddressSearchResultRecord.PROJECTION, null, null, null);
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return AddressSearchResultRecord.fromCursor(c);
		}
        finally{
        	Closeables.closeSilently(c);
        }
	}
	
	/**
	 * Lets generic query code build records of this type with the same URI, projection and load
	 * path as get.
	 */
	private static ActiveRecordFactory<AddressSearchResultRecord> factory
		= new ActiveRecordFactory<AddressSearchResultRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.AddressSearchResult.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return AddressSearchResultRecord.PROJECTION;
		}

		@Override
		public AddressSearchResultRecord create(Cursor cursor) {
			return AddressSearchResultRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<AddressSearchResultRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return AddressSearchResultRecord.PROJECTION;
	}
	
	/**
	 * Copies only flagged fields, so after fromCursor followed by setCity, the builder holds just
	 * the city and other columns stay untouched.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.AddressSearchResult.Builder builder = RenvaLioContract.AddressSearchResult.newBuilder();
		if(this.zipcodeSet){ builder.setZipcode(zipcode); }
		if(this.citySet){ builder.setCity(city); }
		if(this.accessCountSet){ builder.setAccessCount(accessCount); }
		if(this.lastTimeAccessedSet){ builder.setLastTimeAccessed(lastTimeAccessed); }
		if(this.normalizedCitySet){ builder.setNormalizedCity(normalizedCity); }
		if(this.deliveryAreaSet){ builder.setDeliveryArea(deliveryArea); }
		return builder;
	}
	
	public long getAccessCount() {
		return this.accessCount;
	}
	
	public String getCity() {
		return this.city;
	}
	
	public long getDeliveryArea() {
		return this.deliveryArea;
	}
	
	public long getLastTimeAccessed() {
		return this.lastTimeAccessed;
	}
	
	public String getNormalizedCity() {
		return this.normalizedCity;
	}
	
	public String getZipcode() {
		return this.zipcode;
	}
	
	/**
	 * Sets all six flags at once: true forces a full write of every column, false marks the record
	 * as matching storage.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.zipcodeSet = dirty;
		this.citySet = dirty;
		this.accessCountSet = dirty;
		this.lastTimeAccessedSet = dirty;
		this.normalizedCitySet = dirty;
		this.deliveryAreaSet = dirty;
	}

	public void setAccessCount(long accessCount) {
		this.accessCount = accessCount;
		this.accessCountSet = true;
	}

	public void setCity(String city) {
		this.city = city;
		this.citySet = true;
	}

	public void setDeliveryArea(long deliveryArea) {
		this.deliveryArea = deliveryArea;
		this.deliveryAreaSet = true;
	}

	public void setLastTimeAccessed(long lastTimeAccessed) {
		this.lastTimeAccessed = lastTimeAccessed;
		this.lastTimeAccessedSet = true;
	}
	
	public void setNormalizedCity(String normalizedCity) {
		this.normalizedCity = normalizedCity;
		this.normalizedCitySet = true;
	}
	/**
	 * Using the setters here raises every flag, which is why fromCursor clears them afterwards;
	 * the id goes through setId and has no flag of its own.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setZipcode(cursor.getString(Indices.ZIPCODE));
		setCity(cursor.getString(Indices.CITY));
		setAccessCount(cursor.getLong(Indices.ACCESS_COUNT));
		setLastTimeAccessed(cursor.getLong(Indices.LAST_TIME_ACCESSED));
		setNormalizedCity(cursor.getString(Indices.NORMALIZED_CITY));
		setDeliveryArea(cursor.getLong(Indices.DELIVERY_AREA));		
	}
	
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
		this.zipcodeSet = true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Field order here must match the read order in the private Parcel constructor exactly, since
	 * Parcel data is read back by position.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeString(zipcode);
		out.writeString(city);
		out.writeLong(accessCount);
		out.writeLong(lastTimeAccessed);
		out.writeString(normalizedCity);
		out.writeLong(deliveryArea);
		
		// Flags are packed in the same order the constructor unpacks them: index 0 zipcode through
		// 5 delivery area.
		boolean[] dirty = { zipcodeSet, citySet, accessCountSet, lastTimeAccessedSet, normalizedCitySet, deliveryAreaSet };
		out.writeBooleanArray(dirty);
	}

	/**
	 * Android locates this static CREATOR field by name to rebuild records from a Parcel.
	 */
	public static final Parcelable.Creator<AddressSearchResultRecord> CREATOR = new Parcelable.Creator<AddressSearchResultRecord>() {
		public AddressSearchResultRecord createFromParcel(Parcel in) {
			return new AddressSearchResultRecord(in);
		}

		public AddressSearchResultRecord[] newArray(int size) {
			return new AddressSearchResultRecord[size];
		}
	};
	/**
	 * New records start with every flag false, so nothing is written until a setter marks a field.
	 */
	public AddressSearchResultRecord(){
		super(RenvaLioContract.AddressSearchResult.CONTENT_URI);
	}
	
	private AddressSearchResultRecord(Parcel in) {
		super(RenvaLioContract.AddressSearchResult.CONTENT_URI);
		setId(in.readLong());
		zipcode = in.readString();
		city = in.readString();
		accessCount = in.readLong();
		lastTimeAccessed = in.readLong();
		normalizedCity = in.readString();
		deliveryArea = in.readLong();
	
		// Length 6 must equal the number of flags written by writeToParcel, or reading the array
		// fails.
		boolean[] dirty = new boolean[6];
		in.readBooleanArray(dirty);
		zipcodeSet = dirty[0];
		citySet = dirty[1];
		accessCountSet = dirty[2];
		lastTimeAccessedSet = dirty[3];
		normalizedCitySet = dirty[4];
		deliveryAreaSet = dirty[5];
		}
	}
