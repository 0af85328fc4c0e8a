/*
 * Mirrors one row of the basket items table as fields. Each column has a value and a matching
 * flag; every setter raises the flag, and createBuilder copies only flagged values, so the values
 * builder carries just the changed columns. Records read from a cursor go through
 * setPropertiesFromCursor and then makeDirty(false), so they start clean. In a Parcel the record
 * carries both values and flags, so a rebuilt copy keeps which columns are pending.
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
 * Row mirror of a basket item; column flags decide which values are written back.
 */
public class BasketItemsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Column positions within PROJECTION. setPropertiesFromCursor reads by position, so each
	 * constant must equal its column's index in that array, e.g. IS_COMPLEX 7 is "is_complex". A
	 * new column needs both updated in step.
	 */
	public interface Indices {
		int _ID = 0;
		
		int BASKET_ID = 1;
		
		int BASKET_ITEM_JEID = 2;
		
		int RESTAURANT_JEID = 3;
		
		int MENU_JEID = 4;
		
		int CATEGORY_JEID = 5;
		
		int PRODUCT_JEID = 6;
		
		int IS_COMPLEX = 7;
		
		int PRODUCT_NAME = 8;
		
		int DESCRIPTION = 9;
		
		int PRODUCT_PRICE = 10;
		
		int TOTAL_PRICE = 11;
		
		int MENU_SORT_KEY = 12;
		
		int STATUS = 13;
		
		int RESULT = 14;
		
		int IS_TIPS = 15;
		
		int GROUP_KEY = 16;
		
		int HAS_REMOVABLE_INGREDIENTS = 17;
		
		int PRODUCT_HAS_ACCESSORIES = 18;
		
		int PRODUCT_HAS_COMBO_OPTIONS = 19;
		
		int PRODUCT_SYNONYM = 20;
		
		int REMOVED_INGREDIENTS = 21;
	}
	
	/**
	 * The column list for every query of this type; its order fixes the Indices constants.
	 */
	public static String[] PROJECTION = {
		"_id",		"basket_id",		"basket_item_jeid",		"restaurant_jeid",		"menu_jeid",		"category_jeid",		"product_jeid",		"is_complex",		"product_name",		"description",		"product_price",		"total_price",		"menu_sort_key",		"status",		"result",		"is_tips",		"group_key",		"has_removable_ingredients",		"product_has_accessories",		"product_has_combo_options",		"product_synonym",		"removed_ingredients"	};
	
	/**
	 * Column values; until a setter or cursor read sets them, numbers stay zero, booleans false
	 * and strings null.
	 */
	private long basketId;
	
	private String basketItemJeid;
	
	private long restaurantJeid;
	
	private long menuJeid;
	
	private long categoryJeid;
	
	private long productJeid;
	
	private boolean isComplex;
	
	private String productName;
	
	private String description;
	
	private double productPrice;
	
	private double totalPrice;
	
	private String menuSortKey;
	
	private long status;
	
	private long result;
	
	private boolean isTips;
	
	private String groupKey;
	
	private boolean hasRemovableIngredients;
	
	private boolean productHasAccessories;
	
	private boolean productHasComboOptions;
	
	private String productSynonym;
	
	private String removedIngredients;
	
	
	/**
	 * Per-column dirty flags: true means the value was set since the record was loaded or last
	 * marked clean, and createBuilder will include it. The row id has no flag.
	 */
	private boolean basketIdSet;
	
	private boolean basketItemJeidSet;
	
	private boolean restaurantJeidSet;
	
	private boolean menuJeidSet;
	
	private boolean categoryJeidSet;
	
	private boolean productJeidSet;
	
	private boolean isComplexSet;
	
	private boolean productNameSet;
	
	private boolean descriptionSet;
	
	private boolean productPriceSet;
	
	private boolean totalPriceSet;
	
	private boolean menuSortKeySet;
	
	private boolean statusSet;
	
	private boolean resultSet;
	
	private boolean isTipsSet;
	
	private boolean groupKeySet;
	
	private boolean hasRemovableIngredientsSet;
	
	private boolean productHasAccessoriesSet;
	
	private boolean productHasComboOptionsSet;
	
	private boolean productSynonymSet;
	
	private boolean removedIngredientsSet;
	
	/**
	 * Returns the record stored in the Bundle under key, or null when the key is absent.
	 */
	public static BasketItemsRecord fromBundle(Bundle bundle, String key){
		// The class loader must be set so the Bundle can find this class's CREATOR when it
		// unparcels the value.
		bundle.setClassLoader(BasketItemsRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	public static BasketItemsRecord fromCursor(Cursor cursor){
		BasketItemsRecord record = new BasketItemsRecord();
		record.setPropertiesFromCursor(cursor);
		// The setters used in setPropertiesFromCursor raised every flag; clearing them marks the
		// record as matching the stored row, so no column is pending.
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Loads the row with this _id by appending the id to the table URI, e.g. id 42 queries
	 * CONTENT_URI/42. Returns null when no row matches.
	 */
	public static BasketItemsRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.BasketItems.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), BasketItemsRecord.PROJECTION, null, null, null);
	        // moveToFirst is false on an empty result; only the first row is read.
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return BasketItemsRecord.fromCursor(c);
		}
        finally{
        	// Runs on every path, including the early null return, so the cursor is always
        	// released.
        	Closeables.closeSilently(c);
        }
	}
	
	/**
	 * One shared factory that pairs the table URI and projection with fromCursor, so records it
	 * creates from a cursor come back clean.
	 */
	private static ActiveRecordFactory<BasketItemsRecord> factory
		= new ActiveRecordFactory<BasketItemsRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.BasketItems.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return BasketItemsRecord.PROJECTION;
		}

		@Override
		public BasketItemsRecord create(Cursor cursor) {
			return BasketItemsRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<BasketItemsRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return BasketItemsRecord.PROJECTION;
	}
	
	/**
	 * Copies only the flagged columns into a new values builder. After setStatus(2) on a loaded
	 * record, only status goes in; with no flag set the builder stays empty. The row id is not
	 * passed here.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.BasketItems.Builder builder = RenvaLioContract.BasketItems.newBuilder();
		if(this.basketIdSet){ builder.setBasketId(basketId); }
		if(this.basketItemJeidSet){ builder.setBasketItemJeid(basketItemJeid); }
		if(this.restaurantJeidSet){ builder.setRestaurantJeid(restaurantJeid); }
		if(this.menuJeidSet){ builder.setMenuJeid(menuJeid); }
		if(this.categoryJeidSet){ builder.setCategoryJeid(categoryJeid); }
		if(this.productJeidSet){ builder.setProductJeid(productJeid); }
		if(this.isComplexSet){ builder.setIsComplex(isComplex); }
		if(this.productNameSet){ builder.setProductName(productName); }
		if(this.descriptionSet){ builder.setDescription(description); }
		if(this.productPriceSet){ builder.setProductPrice(productPrice); }
		if(this.totalPriceSet){ builder.setTotalPrice(totalPrice); }
		if(this.menuSortKeySet){ builder.setMenuSortKey(menuSortKey); }
		if(this.statusSet){ builder.setStatus(status); }
		if(this.resultSet){ builder.setResult(result); }
		if(this.isTipsSet){ builder.setIsTips(isTips); }
		if(this.groupKeySet){ builder.setGroupKey(groupKey); }
		if(this.hasRemovableIngredientsSet){ builder.setHasRemovableIngredients(hasRemovableIngredients); }
		if(this.productHasAccessoriesSet){ builder.setProductHasAccessories(productHasAccessories); }
		if(this.productHasComboOptionsSet){ builder.setProductHasComboOptions(productHasComboOptions); }
		if(this.productSynonymSet){ builder.setProductSynonym(productSynonym); }
		if(this.removedIngredientsSet){ builder.setRemovedIngredients(removedIngredients); }
		return builder;
	}
	
	public long getBasketId() {
		return this.basketId;
	}
	
	public String getBasketItemJeid() {
		return this.basketItemJeid;
	}
	
	public long getCategoryJeid() {
		return this.categoryJeid;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getGroupKey() {
		return this.groupKey;
	}
	
	public boolean getHasRemovableIngredients() {
		return this.hasRemovableIngredients;
	}
	
	public boolean getIsComplex() {
		return this.isComplex;
	}
	
	public boolean getIsTips() {
		return this.isTips;
	}
	
	public long getMenuJeid() {
		return this.menuJeid;
	}
	
	public String getMenuSortKey() {
		return this.menuSortKey;
	}
	
	public boolean getProductHasAccessories() {
		return this.productHasAccessories;
	}
	
	public boolean getProductHasComboOptions() {
		return this.productHasComboOptions;
	}
	
	public long getProductJeid() {
		return this.productJeid;
	}
	
	public String getProductName() {
		return this.productName;
	}
	
	public double getProductPrice() {
		return this.productPrice;
	}
	
	public String getProductSynonym() {
		return this.productSynonym;
	}
	
	public String getRemovedIngredients() {
		return this.removedIngredients;
	}
	
	public long getRestaurantJeid() {
		return this.restaurantJeid;
	}
	
	public long getResult() {
		return this.result;
	}
	
	public long getStatus() {
		return this.status;
	}
	
	public double getTotalPrice() {
		return this.totalPrice;
	}
	
	/**
	 * Sets every flag to the same value: true marks all columns pending, and false marks the
	 * record as matching storage. A column left out here would keep its old flag.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.basketIdSet = dirty;
		this.basketItemJeidSet = dirty;
		this.restaurantJeidSet = dirty;
		this.menuJeidSet = dirty;
		this.categoryJeidSet = dirty;
		this.productJeidSet = dirty;
		this.isComplexSet = dirty;
		this.productNameSet = dirty;
		this.descriptionSet = dirty;
		this.productPriceSet = dirty;
		this.totalPriceSet = dirty;
		this.menuSortKeySet = dirty;
		this.statusSet = dirty;
		this.resultSet = dirty;
		this.isTipsSet = dirty;
		this.groupKeySet = dirty;
		this.hasRemovableIngredientsSet = dirty;
		this.productHasAccessoriesSet = dirty;
		this.productHasComboOptionsSet = dirty;
		this.productSynonymSet = dirty;
		this.removedIngredientsSet = dirty;
	}

	/**
	 * Each setter stores the value and raises its flag, even when the value equals the current
	 * one.
	 */
	public void setBasketId(long basketId) {
		this.basketId = basketId;
		this.basketIdSet = true;
	}

	public void setBasketItemJeid(String basketItemJeid) {
		this.basketItemJeid = basketItemJeid;
		this.basketItemJeidSet = true;
	}

	public void setCategoryJeid(long categoryJeid) {
		this.categoryJeid = categoryJeid;
		this.categoryJeidSet = true;
	}

	public void setDescription(String description) {
		this.description = description;
		this.descriptionSet = true;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
		this.groupKeySet = true;
	}

	public void setHasRemovableIngredients(boolean hasRemovableIngredients) {
		this.hasRemovableIngredients = hasRemovableIngredients;
		this.hasRemovableIngredientsSet = true;
	}

	public void setIsComplex(boolean isComplex) {
		this.isComplex = isComplex;
		this.isComplexSet = true;
	}

	public void setIsTips(boolean isTips) {
		this.isTips = isTips;
		this.isTipsSet = true;
	}

	public void setMenuJeid(long menuJeid) {
		this.menuJeid = menuJeid;
		this.menuJeidSet = true;
	}

	public void setMenuSortKey(String menuSortKey) {
		this.menuSortKey = menuSortKey;
		this.menuSortKeySet = true;
	}

	public void setProductHasAccessories(boolean productHasAccessories) {
		this.productHasAccessories = productHasAccessories;
		this.productHasAccessoriesSet = true;
	}

	public void setProductHasComboOptions(boolean productHasComboOptions) {
		this.productHasComboOptions = productHasComboOptions;
		this.productHasComboOptionsSet = true;
	}

	public void setProductJeid(long productJeid) {
		this.productJeid = productJeid;
		this.productJeidSet = true;
	}

	public void setProductName(String productName) {
		this.productName = productName;
		this.productNameSet = true;
	}

	public void setProductPrice(double productPrice) {
		this.productPrice = productPrice;
		this.productPriceSet = true;
	}

	public void setProductSynonym(String productSynonym) {
		this.productSynonym = productSynonym;
		this.productSynonymSet = true;
	}

	public void setRemovedIngredients(String removedIngredients) {
		this.removedIngredients = removedIngredients;
		this.removedIngredientsSet = true;
	}

	public void setRestaurantJeid(long restaurantJeid) {
		this.restaurantJeid = restaurantJeid;
		this.restaurantJeidSet = true;
	}

	public void setResult(long result) {
		this.result = result;
		this.resultSet = true;
	}

	public void setStatus(long status) {
		this.status = status;
		this.statusSet = true;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
		this.totalPriceSet = true;
	}

	/**
	 * Fills every field by position from a cursor built with PROJECTION. The setters raise every
	 * flag, so callers such as fromCursor clear them afterwards.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketId(cursor.getLong(Indices.BASKET_ID));
		setBasketItemJeid(cursor.getString(Indices.BASKET_ITEM_JEID));
		setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
		setMenuJeid(cursor.getLong(Indices.MENU_JEID));
		setCategoryJeid(cursor.getLong(Indices.CATEGORY_JEID));
		setProductJeid(cursor.getLong(Indices.PRODUCT_JEID));
		// Integer columns become booleans here: any value above zero is true, so 0 and negative
		// values are false.
		setIsComplex(cursor.getInt(Indices.IS_COMPLEX) > 0);
		setProductName(cursor.getString(Indices.PRODUCT_NAME));
		setDescription(cursor.getString(Indices.DESCRIPTION));
		setProductPrice(cursor.getDouble(Indices.PRODUCT_PRICE));
		setTotalPrice(cursor.getDouble(Indices.TOTAL_PRICE));
		setMenuSortKey(cursor.getString(Indices.MENU_SORT_KEY));
		setStatus(cursor.getLong(Indices.STATUS));
		setResult(cursor.getLong(Indices.RESULT));
		setIsTips(cursor.getInt(Indices.IS_TIPS) > 0);
		setGroupKey(cursor.getString(Indices.GROUP_KEY));
		setHasRemovableIngredients(cursor.getInt(Indices.HAS_REMOVABLE_INGREDIENTS) > 0);
		setProductHasAccessories(cursor.getInt(Indices.PRODUCT_HAS_ACCESSORIES) > 0);
		setProductHasComboOptions(cursor.getInt(Indices.PRODUCT_HAS_COMBO_OPTIONS) > 0);
		setProductSynonym(cursor.getString(Indices.PRODUCT_SYNONYM));
		setRemovedIngredients(cursor.getString(Indices.REMOVED_INGREDIENTS));
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the id, then every value in column order, then the flags. The Parcel constructor must
	 * read them back in exactly this order and count.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeLong(basketId);
		out.writeString(basketItemJeid);
		out.writeLong(restaurantJeid);
		out.writeLong(menuJeid);
		out.writeLong(categoryJeid);
		out.writeLong(productJeid);
		// Booleans are written as 1 or 0 and read back as greater than zero.
		out.writeInt(isComplex ? 1 : 0);
		out.writeString(productName);
		out.writeString(description);
		out.writeDouble(productPrice);
		out.writeDouble(totalPrice);
		out.writeString(menuSortKey);
		out.writeLong(status);
		out.writeLong(result);
		out.writeInt(isTips ? 1 : 0);
		out.writeString(groupKey);
		out.writeInt(hasRemovableIngredients ? 1 : 0);
		out.writeInt(productHasAccessories ? 1 : 0);
		out.writeInt(productHasComboOptions ? 1 : 0);
		out.writeString(productSynonym);
		out.writeString(removedIngredients);
		
		// The flags in the order the Parcel constructor reads them back: basketIdSet is index 0
		// and removedIngredientsSet is index 20, 21 entries in all.
		boolean[] dirty = { basketIdSet, basketItemJeidSet, restaurantJeidSet, menuJeidSet, categoryJeidSet, productJeidSet, isComplexSet, productNameSet, descriptionSet, productPriceSet, totalPriceSet, menuSortKeySet, statusSet, resultSet, isTipsSet, groupKeySet, hasRemovableIngredientsSet, productHasAccessoriesSet, productHasComboOptionsSet, productSynonymSet, removedIngredientsSet };
		out.writeBooleanArray(dirty);
	}

	/**
	 * Rebuilds records from a Parcel through the private constructor.
	 */
	public static final Parcelable.Creator<BasketItemsRecord> CREATOR = new Parcelable.Creator<BasketItemsRecord>() {
		public BasketItemsRecord createFromParcel(Parcel in) {
			return new BasketItemsRecord(in);
		}

		public BasketItemsRecord[] newArray(int size) {
			return new BasketItemsRecord[size];
		}
	};
	/**
	 * An empty record bound to the basket items URI; all values hold defaults and no flag is set.
	 */
	public BasketItemsRecord(){
		super(RenvaLioContract.BasketItems.CONTENT_URI);
	}
	
	/**
	 * Values are assigned directly instead of through setters, so the flags come only from the
	 * stored array, not from this read.
	 */
	private BasketItemsRecord(Parcel in) {
		super(RenvaLioContract.BasketItems.CONTENT_URI);
		setId(in.readLong());
		basketId = in.readLong();
		basketItemJeid = in.readString();
		restaurantJeid = in.readLong();
		menuJeid = in.readLong();
		categoryJeid = in.readLong();
		productJeid = in.readLong();
		isComplex = in.readInt() > 0;
		productName = in.readString();
		description = in.readString();
		productPrice = in.readDouble();
		totalPrice = in.readDouble();
		menuSortKey = in.readString();
		status = in.readLong();
		result = in.readLong();
		isTips = in.readInt() > 0;
		groupKey = in.readString();
		hasRemovableIngredients = in.readInt() > 0;
		productHasAccessories = in.readInt() > 0;
		productHasComboOptions = in.readInt() > 0;
		productSynonym = in.readString();
		removedIngredients = in.readString();
	
		// Sized to the 21 flags written; readBooleanArray needs this length to match the written
		// array.
		boolean[] dirty = new boolean[21];
		in.readBooleanArray(dirty);
		basketIdSet = dirty[0];
		basketItemJeidSet = dirty[1];
		restaurantJeidSet = dirty[2];
		menuJeidSet = dirty[3];
		categoryJeidSet = dirty[4];
		productJeidSet = dirty[5];
		isComplexSet = dirty[6];
		productNameSet = dirty[7];
		descriptionSet = dirty[8];
		productPriceSet = dirty[9];
		totalPriceSet = dirty[10];
		menuSortKeySet = dirty[11];
		statusSet = dirty[12];
		resultSet = dirty[13];
		isTipsSet = dirty[14];
		groupKeySet = dirty[15];
		hasRemovableIngredientsSet = dirty[16];
		productHasAccessoriesSet = dirty[17];
		productHasComboOptionsSet = dirty[18];
		productSynonymSet = dirty[19];
		removedIngredientsSet = dirty[20];
		}
}
