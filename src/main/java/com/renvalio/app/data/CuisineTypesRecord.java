/*
 * Keeps one cuisine type row in memory, with a value and a Set flag for each of its five non-id
 * columns. Loading through fromCursor or get fills every field by setters and then clears all
 * flags. Each later setter call raises only its own flag, and createBuilder turns just the flagged
 * fields into a values builder. writeToParcel and the private constructor carry values and flags
 * across a Parcel in one shared order.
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

public class CuisineTypesRecord extends ActiveRecord implements Parcelable {
	/**
	 * Each constant is the position of a column name within PROJECTION. setPropertiesFromCursor
	 * reads columns by these same positions, written there as literals.
	 */
	public static interface Indices {
		public static final int _ID = 0;
		public static final int JEID = 1;
		public static final int NAME = 2;
		public static final int COUNT = 3;
		public static final int IS_TOP_CUISINE = 4;
		public static final int SEO_NAME = 5;
	}
	
	private static ActiveRecordFactory<CuisineTypesRecord> factory = new ActiveRecordFactory<CuisineTypesRecord>(){
				@Override
				public Uri getContentUri() {
					return RenvaLioContract.CuisineTypes.CONTENT_URI;
				}

				@Override
				public String[] getProjection() {
					return PROJECTION;
				}

				@Override
				public CuisineTypesRecord create(Cursor cursor) {
					return CuisineTypesRecord.fromCursor(cursor);
				}
			
	};
	
	public static final Creator<CuisineTypesRecord> CREATOR = new Creator<CuisineTypesRecord>() {
		@Override
		public CuisineTypesRecord createFromParcel(Parcel in) {
			return new CuisineTypesRecord(in);
		}

		@Override
		public CuisineTypesRecord[] newArray(int size) {
			return new CuisineTypesRecord[size];
		}
	};
	
	/**
	 * The order fixes column positions: 0 is the id, 1 jeid, 2 name, 3 count, 4 is_top_cuisine and
	 * 5 seo_name.
	 */
	public static String[] PROJECTION = new String[]{
				"_id",
				"jeid",
				"name",
				"count",
				"is_top_cuisine",
				"seo_name"
			};
	
	public static CuisineTypesRecord fromBundle(Bundle b, String key){
		b.setClassLoader(CuisineTypesRecord.class.getClassLoader());
		return b.getParcelable(key);
	}
	
	public static CuisineTypesRecord fromCursor(Cursor cursor) {
        CuisineTypesRecord instance = new CuisineTypesRecord();
        instance.setPropertiesFromCursor(cursor);
        // Clears the flags the setters raised while loading, so the record starts with no pending
        // changes.
        instance.makeDirty(false);
        return instance;
    }
	
	/**
	 * Looks up one row by appending the id to the content URI; for example, id 7 gives .../7.
	 * Returns null when the cursor is empty and closes the cursor on every exit from the try
	 * block.
	 */
	public static CuisineTypesRecord get(long id){
		ContentResolver contentResolver = Mechanoid.getContentResolver();
		Cursor cursor = null;
		try{
	    	cursor = contentResolver.query(RenvaLioContract.CuisineTypes.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);
	    	
	    	if(!cursor.moveToFirst()){
	    		return null;
	    	}
	    	
	    	return CuisineTypesRecord.fromCursor(cursor);
		}finally{
			Closeables.closeSilently(cursor);
		}
	}

	public static ActiveRecordFactory<CuisineTypesRecord> getFactory(){
		return factory;
	}
	
	private long jeid;
	private boolean jeidSet;
	private String name;
	private boolean nameSet;
	private long count;
	private boolean countSet;
	private boolean isTopCuisine;
	private boolean isTopCuisineSet;
	private String seoName;
	private boolean seoNameSet;
	
	public CuisineTypesRecord(){
		super(RenvaLioContract.CuisineTypes.CONTENT_URI);
	}

	/**
	 * Reads the id, then the five values, then the five flags, in the order writeToParcel writes
	 * them. A changed order would put values into the wrong fields.
	 */
	private CuisineTypesRecord(Parcel in){
		super(RenvaLioContract.CuisineTypes.CONTENT_URI);
		setId(in.readLong());
		jeid = in.readLong();
		name = in.readString();
		count = in.readLong();
		isTopCuisine = in.readInt() > 0;
		seoName = in.readString();

		// The length must be five, matching the array writeToParcel writes, or readBooleanArray
		// fails.
		boolean[] dirtyFlags = new boolean[5];
		in.readBooleanArray(dirtyFlags);
		jeidSet = dirtyFlags[0];
		nameSet = dirtyFlags[1];
		countSet = dirtyFlags[2];
		isTopCuisineSet = dirtyFlags[3];
		seoNameSet = dirtyFlags[4];
	}
	
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	/**
	 * After fromCursor and then setName("Thai"), only nameSet is true, so the builder holds the
	 * name alone and leaves the other four columns out.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.CuisineTypes.Builder values = RenvaLioContract.CuisineTypes.newBuilder();

		if(jeidSet){
			values.setJeid(jeid);
		}
		if(nameSet){
			values.setName(name);
		}
		if(countSet){
			values.setCount(count);
		}
		if(isTopCuisineSet){
			values.setIsTopCuisine(isTopCuisine);
		}
		if(seoNameSet){
			values.setSeoName(seoName);
		}
		
		return values;
	}
	
	public long getCount(){
		return count;
	}
	
	public boolean getIsTopCuisine(){
		return isTopCuisine;
	}
	
	public long getJeid(){
		return jeid;
	}
	
	public String getName(){
		return name;
	}
	
	public String getSeoName(){
		return seoName;
	}

	/**
	 * True flags every field for createBuilder, even fields still at their defaults; false leaves
	 * nothing to write.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.jeidSet = dirty;
		this.nameSet = dirty;
		this.countSet = dirty;
		this.isTopCuisineSet = dirty;
		this.seoNameSet = dirty;
	}

	
	public void setCount(long count){
		this.count = count;
		this.countSet = true;
	}
	
	public void setIsTopCuisine(boolean isTopCuisine){
		this.isTopCuisine = isTopCuisine;
		this.isTopCuisineSet = true;
	}
	
	public void setJeid(long jeid){
		this.jeid = jeid;
		this.jeidSet = true;
	}
	
	public void setName(String name){
		this.name = name;
		this.nameSet = true;
	}
	
	/**
	 * Column positions are hard-coded and must follow PROJECTION's order. The setters raise all
	 * five flags, and fromCursor clears them afterwards.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		this.setId(cursor.getLong(0));
		this.setJeid(cursor.getLong(1));
		this.setName(cursor.getString(2));
		this.setCount(cursor.getLong(3));
		// is_top_cuisine is read as an int, and any value above zero becomes true.
		this.setIsTopCuisine(cursor.getInt(4) > 0);
		this.setSeoName(cursor.getString(5));
	}
	
	public void setSeoName(String seoName){
		this.seoName = seoName;
		this.seoNameSet = true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the id, jeid, name, count, isTopCuisine as 1 or 0, seoName, and then the five flags
	 * as one array. The private constructor depends on this exact layout.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(getId());
		dest.writeLong(this.jeid);
		dest.writeString(this.name);
		dest.writeLong(this.count);
		dest.writeInt(this.isTopCuisine ? 1 : 0);
		dest.writeString(this.seoName);

		dest.writeBooleanArray(new boolean[]{ 
			this.jeidSet,
			this.nameSet,
			this.countSet,
			this.isTopCuisineSet,
			this.seoNameSet, 
		});
	}
}
