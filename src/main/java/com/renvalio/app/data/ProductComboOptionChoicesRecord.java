/*
 * Maps one row of the product combo option choices table to an editable object that can be loaded
 * by id or from a cursor, changed through setters, turned into a values builder and passed between
 * Android components as a Parcelable. Each of the fourteen data fields has a dirty flag: setters
 * raise it, fromCursor clears all of them after loading, and createBuilder copies only flagged
 * fields. PROJECTION, Indices, setPropertiesFromCursor and both parcel methods share one fixed
 * field order, so a column change must be made in each.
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

public class ProductComboOptionChoicesRecord extends ActiveRecord implements Parcelable {

	/**
	 * Cursor positions of the PROJECTION columns; for example NAME is 5 because "name" is the
	 * sixth entry, and setPropertiesFromCursor reads these same positions as literal numbers.
	 */
	public interface Indices {
		int _ID = 0;
		int DISPLAY_RANK = 1;
		int RESTAURANT_JEID = 2;
		int PRODUCT_JEID = 3;
		int OPTION_JEID = 4;
		int NAME = 5;
		int DESCRIPTION = 6;
		int HAS_ACCESSORIES = 7;
		int HAS_REQUIRED_ACCESSORIES = 8;
		int CONTAINS_NUTS = 9;
		int IS_SPICY = 10;
		int IS_VEGETARIAN = 11;
		int CREATED = 12;
		int CONTAINS_ALCOHOL = 13;
		int IS_OFFLINE = 14;
	}
	
	/**
	 * Lets generic code get the URI, the projection and a row-to-record step without naming this
	 * class; create goes through fromCursor, so its records also start with no dirty fields.
	 */
	private static ActiveRecordFactory<ProductComboOptionChoicesRecord> factory = new ActiveRecordFactory<ProductComboOptionChoicesRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.ProductComboOptionChoices.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return PROJECTION;
		}

		@Override
		public ProductComboOptionChoicesRecord create(Cursor c) {
			return ProductComboOptionChoicesRecord.fromCursor(c);
		}
	};
	

	/**
	 * The class loader is set first so the Bundle can find CREATOR when it unparcels the value;
	 * the result is null when the key has no mapping.
	 */
	public static ProductComboOptionChoicesRecord fromBundle(Bundle b, String key){
		b.setClassLoader(ProductComboOptionChoicesRecord.class.getClassLoader());
		return b.getParcelable(key);
	}

	/**
	 * The cursor must sit on a row queried with PROJECTION, since columns are read by position.
	 */
	public static ProductComboOptionChoicesRecord fromCursor(Cursor c){
		ProductComboOptionChoicesRecord r = new ProductComboOptionChoicesRecord();
		r.setPropertiesFromCursor(c);
		// Loading goes through the setters, which mark every field dirty; clearing the flags here
		// makes a freshly loaded record look unchanged, so createBuilder yields an empty builder
		// until a setter is called.
		r.makeDirty(false);
		return r;
	}

	public static final Creator<ProductComboOptionChoicesRecord> CREATOR 
		= new Creator<ProductComboOptionChoicesRecord>() {
		public ProductComboOptionChoicesRecord createFromParcel(Parcel p) {
			return new ProductComboOptionChoicesRecord(p);
		}

		public ProductComboOptionChoicesRecord[] newArray(int size) {
			return new ProductComboOptionChoicesRecord[size];
		}
	};

	/**
	 * Appends the id as a path segment, so id 42 queries CONTENT_URI/42; returns null when no row
	 * comes back.
	 */
	public static ProductComboOptionChoicesRecord get(long id){
		ContentResolver cr = Mechanoid.getContentResolver();
		Cursor c = null;
		try{
			c = cr
			.query(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI
					.buildUpon().appendPath(String.valueOf(id)).build(),
				ProductComboOptionChoicesRecord.PROJECTION, null, null, null);
			if(c.moveToFirst()){
				return ProductComboOptionChoicesRecord.fromCursor(c);
			}
		}finally{
			// Runs both after the early return and on fall-through, so the cursor is released
			// either way.
			Closeables.closeSilently(c);
		}
		return null;
	}

	public static ActiveRecordFactory<ProductComboOptionChoicesRecord> getFactory(){
		return factory;
	}

	public static String[] PROJECTION = new String[]{
		"_id",
		"display_rank",
		"restaurant_jeid",
		"product_jeid",
		"option_jeid",
		"name",
		"description",
		"has_accessories",
		"has_required_accessories",
		"contains_nuts",
		"is_spicy",
		"is_vegetarian",
		"created",
		"contains_alcohol",
		"is_offline",
	};

	private long displayRank;
	private long restaurantJeid;
	private long productJeid;
	private long optionJeid;
	private String name;
	private String description;
	private boolean hasAccessories;
	private boolean hasRequiredAccessories;
	private boolean containsNuts;
	private boolean isSpicy;
	private boolean isVegetarian;
	private long created;
	private boolean containsAlcohol;
	private boolean isOffline;
	/**
	 * One flag per data field, true once that field is set after the last load or
	 * makeDirty(false); the id has no flag.
	 */
	private boolean displayRankDirty;
	private boolean restaurantJeidDirty;
	private boolean productJeidDirty;
	private boolean optionJeidDirty;
	private boolean nameDirty;
	private boolean descriptionDirty;
	private boolean hasAccessoriesDirty;
	private boolean hasRequiredAccessoriesDirty;
	private boolean containsNutsDirty;
	private boolean isSpicyDirty;
	private boolean isVegetarianDirty;
	private boolean createdDirty;
	private boolean containsAlcoholDirty;
	private boolean isOfflineDirty;

	public boolean getContainsAlcohol(){
		return containsAlcohol;
	}

	public boolean getContainsNuts(){
		return containsNuts;
	}

	public long getCreated(){
		return created;
	}

	public String getDescription(){
		return description;
	}

	public long getDisplayRank(){
		return displayRank;
	}

	public boolean getHasAccessories(){
		return hasAccessories;
	}

	public boolean getHasRequiredAccessories(){
		return hasRequiredAccessories;
	}

	public boolean getIsOffline(){
		return isOffline;
	}

	public boolean getIsSpicy(){
		return isSpicy;
	}

	public boolean getIsVegetarian(){
		return isVegetarian;
	}

	public String getName(){
		return name;
	}

	public long getOptionJeid(){
		return optionJeid;
	}

	public long getProductJeid(){
		return productJeid;
	}

	public long getRestaurantJeid(){
		return restaurantJeid;
	}

	@Override
	public void makeDirty(boolean value) {
		displayRankDirty = value;
		restaurantJeidDirty = value;
		productJeidDirty = value;
		optionJeidDirty = value;
		nameDirty = value;
		descriptionDirty = value;
		hasAccessoriesDirty = value;
		hasRequiredAccessoriesDirty = value;
		containsNutsDirty = value;
		isSpicyDirty = value;
		isVegetarianDirty = value;
		createdDirty = value;
		containsAlcoholDirty = value;
		isOfflineDirty = value;
	}

	/**
	 * Copies only dirty fields into a new builder, so a record loaded by fromCursor and then given
	 * setName("x") produces a builder holding just the name.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductComboOptionChoices.Builder b 
			= RenvaLioContract.ProductComboOptionChoices.newBuilder();
		if(displayRankDirty){
			b.setDisplayRank(displayRank);
		}
		if(restaurantJeidDirty){
			b.setRestaurantJeid(restaurantJeid);
		}
		if(productJeidDirty){
			b.setProductJeid(productJeid);
		}
		if(optionJeidDirty){
			b.setOptionJeid(optionJeid);
		}
		if(nameDirty){
			b.setName(name);
		}
		if(descriptionDirty){
			b.setDescription(description);
		}
		if(hasAccessoriesDirty){
			b.setHasAccessories(hasAccessories);
		}
		if(hasRequiredAccessoriesDirty){
			b.setHasRequiredAccessories(hasRequiredAccessories);
		}
		if(containsNutsDirty){
			b.setContainsNuts(containsNuts);
		}
		if(isSpicyDirty){
			b.setIsSpicy(isSpicy);
		}
		if(isVegetarianDirty){
			b.setIsVegetarian(isVegetarian);
		}
		if(createdDirty){
			b.setCreated(created);
		}
		if(containsAlcoholDirty){
			b.setContainsAlcohol(containsAlcohol);
		}
		if(isOfflineDirty){
			b.setIsOffline(isOffline);
		}
		return b;
	}

	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}


	/**
	 * Each setter raises its flag even when the value is unchanged, so the field will be included
	 * by createBuilder.
	 */
	public void setContainsAlcohol(boolean value){
		containsAlcohol = value;
		containsAlcoholDirty = true;
	}

	public void setContainsNuts(boolean value){
		containsNuts = value;
		containsNutsDirty = true;
	}

	public void setCreated(long value){
		created = value;
		createdDirty = true;
	}

	public void setDescription(String value){
		description = value;
		descriptionDirty = true;
	}

	public void setDisplayRank(long value){
		displayRank = value;
		displayRankDirty = true;
	}

	public void setHasAccessories(boolean value){
		hasAccessories = value;
		hasAccessoriesDirty = true;
	}

	public void setHasRequiredAccessories(boolean value){
		hasRequiredAccessories = value;
		hasRequiredAccessoriesDirty = true;
	}

	public void setIsOffline(boolean value){
		isOffline = value;
		isOfflineDirty = true;
	}

	public void setIsSpicy(boolean value){
		isSpicy = value;
		isSpicyDirty = true;
	}

	public void setIsVegetarian(boolean value){
		isVegetarian = value;
		isVegetarianDirty = true;
	}

	public void setName(String value){
		name = value;
		nameDirty = true;
	}

	public void setOptionJeid(long value){
		optionJeid = value;
		optionJeidDirty = true;
	}

	public void setProductJeid(long value){
		productJeid = value;
		productJeidDirty = true;
	}

	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(0));
		setDisplayRank(cursor.getLong(1));
		setRestaurantJeid(cursor.getLong(2));
		setProductJeid(cursor.getLong(3));
		setOptionJeid(cursor.getLong(4));
		setName(cursor.getString(5));
		setDescription(cursor.getString(6));
		// Booleans are stored as integers; any value above zero is true, so 1 gives true while 0
		// or a negative value gives false.
		setHasAccessories(cursor.getInt(7) > 0);
		setHasRequiredAccessories(cursor.getInt(8) > 0);
		setContainsNuts(cursor.getInt(9) > 0);
		setIsSpicy(cursor.getInt(10) > 0);
		setIsVegetarian(cursor.getInt(11) > 0);
		setCreated(cursor.getLong(12));
		setContainsAlcohol(cursor.getInt(13) > 0);
		setIsOffline(cursor.getInt(14) > 0);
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
	 * Writes the id, then the fields in PROJECTION order with booleans as 1 or 0, then the dirty
	 * flags, so unsaved edits survive the trip through the parcel.
	 */
	public void writeToParcel(Parcel p, int flags){
		p.writeLong(getId());
		p.writeLong(displayRank);
		p.writeLong(restaurantJeid);
		p.writeLong(productJeid);
		p.writeLong(optionJeid);
		p.writeString(name);
		p.writeString(description);
		p.writeInt(hasAccessories ? 1 : 0);
		p.writeInt(hasRequiredAccessories ? 1 : 0);
		p.writeInt(containsNuts ? 1 : 0);
		p.writeInt(isSpicy ? 1 : 0);
		p.writeInt(isVegetarian ? 1 : 0);
		p.writeLong(created);
		p.writeInt(containsAlcohol ? 1 : 0);
		p.writeInt(isOffline ? 1 : 0);
		// Slots follow field order without the id: slot 0 is displayRank and slot 13 is isOffline.
		boolean[] dirtyFlags = new boolean[14];
		dirtyFlags[0] = displayRankDirty;
		dirtyFlags[1] = restaurantJeidDirty;
		dirtyFlags[2] = productJeidDirty;
		dirtyFlags[3] = optionJeidDirty;
		dirtyFlags[4] = nameDirty;
		dirtyFlags[5] = descriptionDirty;
		dirtyFlags[6] = hasAccessoriesDirty;
		dirtyFlags[7] = hasRequiredAccessoriesDirty;
		dirtyFlags[8] = containsNutsDirty;
		dirtyFlags[9] = isSpicyDirty;
		dirtyFlags[10] = isVegetarianDirty;
		dirtyFlags[11] = createdDirty;
		dirtyFlags[12] = containsAlcoholDirty;
		dirtyFlags[13] = isOfflineDirty;
		p.writeBooleanArray(dirtyFlags);
	}

	/**
	 * Starts with every dirty flag false, so only fields later given through setters reach
	 * createBuilder.
	 */
	public ProductComboOptionChoicesRecord(){
		super(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
	}

	/**
	 * Assigns fields directly instead of using setters so the dirty flags come from the parcel
	 * rather than all being forced to true.
	 */
	private ProductComboOptionChoicesRecord(Parcel p){
		super(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
		setId(p.readLong());
		displayRank = p.readLong();
		restaurantJeid = p.readLong();
		productJeid = p.readLong();
		optionJeid = p.readLong();
		name = p.readString();
		description = p.readString();
		hasAccessories = p.readInt() > 0;
		hasRequiredAccessories = p.readInt() > 0;
		containsNuts = p.readInt() > 0;
		isSpicy = p.readInt() > 0;
		isVegetarian = p.readInt() > 0;
		created = p.readLong();
		containsAlcohol = p.readInt() > 0;
		isOffline = p.readInt() > 0;
		boolean[] dirtyFlags = new boolean[14];
		// Parcel.readBooleanArray fails when the stored length differs from this array's, so
		// writer and reader must both keep fourteen slots.
		p.readBooleanArray(dirtyFlags);
		displayRankDirty = dirtyFlags[0];
		restaurantJeidDirty = dirtyFlags[1];
		productJeidDirty = dirtyFlags[2];
		optionJeidDirty = dirtyFlags[3];
		nameDirty = dirtyFlags[4];
		descriptionDirty = dirtyFlags[5];
		hasAccessoriesDirty = dirtyFlags[6];
		hasRequiredAccessoriesDirty = dirtyFlags[7];
		containsNutsDirty = dirtyFlags[8];
		isSpicyDirty = dirtyFlags[9];
		isVegetarianDirty = dirtyFlags[10];
		createdDirty = dirtyFlags[11];
		containsAlcoholDirty = dirtyFlags[12];
		isOfflineDirty = dirtyFlags[13];
	}

}
