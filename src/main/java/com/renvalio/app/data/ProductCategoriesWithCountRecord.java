/*
 * Maps rows of the product categories with count content URI to a parcelable record whose fields
 * each track whether they were changed. fromCursor, used by the factory and by get(id), fills
 * fields through the setters and then clears every flag. createBuilder emits only flagged fields
 * onto the contract builder. The record carries a basket quantity in place of a created time, held
 * as a String and read with getString. Parcel writes and reads share one fixed order of the id,
 * eight values and eight flags.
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

public class ProductCategoriesWithCountRecord extends ActiveRecord implements Parcelable {

	/**
	 * Unlike ProductCategoriesRecord, "special_offer" comes before "description" and the last
	 * column is "quantity_in_basket", so positions from one class must not be used with the other.
	 */
	public static String[] PROJECTION = new String[] {
		"_id", 
		"jeid", 
		"restaurant_jeid", 
		"menu_jeid", 
		"name", 
		"sort_order", 
		"special_offer", 
		"description", 
		"quantity_in_basket", 
	};
	
	/**
	 * Gives generic code the URI, the projection and a row converter. Rows become clean records
	 * through fromCursor.
	 */
	private static ActiveRecordFactory<ProductCategoriesWithCountRecord> factory = new ActiveRecordFactory<ProductCategoriesWithCountRecord>() {
		
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI;
		}
		
		@Override
		public String[] getProjection() {
			return PROJECTION;
		}
		
		@Override
		public ProductCategoriesWithCountRecord create(Cursor cursor) {
			return ProductCategoriesWithCountRecord.fromCursor(cursor);
		}
		
	};

	/**
	 * The class loader lets the Bundle find CREATOR when unparcelling. Null is returned when the
	 * key is absent.
	 */
	public static ProductCategoriesWithCountRecord fromBundle(Bundle bundle, String key) {
		bundle.setClassLoader(ProductCategoriesWithCountRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}

	/**
	 * setPropertiesFromCursor leaves every flag true through its setter calls, so the reset to
	 * false must run afterwards.
	 */
	public static ProductCategoriesWithCountRecord fromCursor(Cursor cursor) {
		ProductCategoriesWithCountRecord entity = new ProductCategoriesWithCountRecord();
		entity.setPropertiesFromCursor(cursor);
		entity.makeDirty(false);
		return entity;
	}

	/**
	 * Appends the id to CONTENT_URI as a path segment and reads the first row, or returns null
	 * when the cursor is empty. The cursor is closed in finally even on the null return.
	 */
	public static ProductCategoriesWithCountRecord get(long id) {
		ContentResolver contentResolver = Mechanoid.getContentResolver();

		Cursor cursor = null;
		try {
			cursor = contentResolver.query(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

			if (!cursor.moveToFirst()) {
				return null;
			}

			return fromCursor(cursor);

		} finally { Closeables.closeSilently(cursor); }
	}

	public static ActiveRecordFactory<ProductCategoriesWithCountRecord> getFactory() {
		return factory;
	}

	/**
	 * Mirrors PROJECTION: SPECIAL_OFFER is 6, DESCRIPTION is 7 and QUANTITY_IN_BASKET is 8.
	 */
	public interface Indices {
		int _ID = 0;
		int JEID = 1;
		int RESTAURANT_JEID = 2;
		int MENU_JEID = 3;
		int NAME = 4;
		int SORT_ORDER = 5;
		int SPECIAL_OFFER = 6;
		int DESCRIPTION = 7;
		int QUANTITY_IN_BASKET = 8;
	}
	
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	private long jeid;
	private long restaurantJeid;
	private long menuJeid;
	private String name;
	private long sortOrder;
	private String specialOffer;
	private String description;
	/**
	 * Kept as text because the row value is read with getString and written with writeString, not
	 * as a number.
	 */
	private String quantityInBasket;
	
	private boolean jeidDirty;
	private boolean restaurantJeidDirty;
	private boolean menuJeidDirty;
	private boolean nameDirty;
	private boolean sortOrderDirty;
	private boolean specialOfferDirty;
	private boolean descriptionDirty;
	private boolean quantityInBasketDirty;

	/**
	 * Builder gets only changed fields. With nothing set since loading, it is returned with no
	 * values.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductCategoriesWithCount.Builder builder = RenvaLioContract.ProductCategoriesWithCount.newBuilder();
		
		if (jeidDirty) {
			builder.setJeid(jeid);
		}
		
		if (restaurantJeidDirty) {
			builder.setRestaurantJeid(restaurantJeid);
		}
		
		if (menuJeidDirty) {
			builder.setMenuJeid(menuJeid);
		}
		
		if (nameDirty) {
			builder.setName(name);
		}
		
		if (sortOrderDirty) {
			builder.setSortOrder(sortOrder);
		}
		
		if (specialOfferDirty) {
			builder.setSpecialOffer(specialOffer);
		}
		
		if (descriptionDirty) {
			builder.setDescription(description);
		}
		
		if (quantityInBasketDirty) {
			builder.setQuantityInBasket(quantityInBasket);
		}
		
		return builder;
	}
	
	/**
	 * Sets or clears all eight flags together.
	 */
	@Override
	public void makeDirty(boolean isDirty) {
		jeidDirty = isDirty;
		restaurantJeidDirty = isDirty;
		menuJeidDirty = isDirty;
		nameDirty = isDirty;
		sortOrderDirty = isDirty;
		specialOfferDirty = isDirty;
		descriptionDirty = isDirty;
		quantityInBasketDirty = isDirty;
	}

	public String getDescription() {
		return description;
	}
	public long getJeid() {
		return jeid;
	}
	public long getMenuJeid() {
		return menuJeid;
	}
	public String getName() {
		return name;
	}
	public String getQuantityInBasket() {
		return quantityInBasket;
	}
	public long getRestaurantJeid() {
		return restaurantJeid;
	}
	public long getSortOrder() {
		return sortOrder;
	}
	public String getSpecialOffer() {
		return specialOffer;
	}
	public void setDescription(String value) {
		this.description = value;
		descriptionDirty = true;
	}
	public void setJeid(long value) {
		this.jeid = value;
		jeidDirty = true;
	}
	public void setMenuJeid(long value) {
		this.menuJeid = value;
		menuJeidDirty = true;
	}
	public void setName(String value) {
		this.name = value;
		nameDirty = true;
	}
	
	/**
	 * Fixed positions follow PROJECTION, and each setter call flags its field until fromCursor
	 * resets the flags.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(0));
		setJeid(cursor.getLong(1));
		setRestaurantJeid(cursor.getLong(2));
		setMenuJeid(cursor.getLong(3));
		setName(cursor.getString(4));
		setSortOrder(cursor.getLong(5));
		setSpecialOffer(cursor.getString(6));
		setDescription(cursor.getString(7));
		// Read as a string, so a numeric column value arrives in its text form, for example "3".
		setQuantityInBasket(cursor.getString(8));
	}
	
	public void setQuantityInBasket(String value) {
		this.quantityInBasket = value;
		quantityInBasketDirty = true;
	}
	public void setRestaurantJeid(long value) {
		this.restaurantJeid = value;
		restaurantJeidDirty = true;
	}
	public void setSortOrder(long value) {
		this.sortOrder = value;
		sortOrderDirty = true;
	}
	public void setSpecialOffer(String value) {
		this.specialOffer = value;
		specialOfferDirty = true;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The private Parcel constructor reads these values back in exactly this order. Reordering
		// one side without the other would shift every later field.
		dest.writeLong(getId());
		dest.writeLong(jeid);
		dest.writeLong(restaurantJeid);
		dest.writeLong(menuJeid);
		dest.writeString(name);
		dest.writeLong(sortOrder);
		dest.writeString(specialOffer);
		dest.writeString(description);
		dest.writeString(quantityInBasket);
		// The eight flags follow the values in field order, and the reader expects exactly eight.
		dest.writeBooleanArray(new boolean[] {
			jeidDirty,
			restaurantJeidDirty,
			menuJeidDirty,
			nameDirty,
			sortOrderDirty,
			specialOfferDirty,
			descriptionDirty,
			quantityInBasketDirty });
	}
	
	public static final Parcelable.Creator<ProductCategoriesWithCountRecord> CREATOR = new Parcelable.Creator<ProductCategoriesWithCountRecord>() {
		
		@Override
		public ProductCategoriesWithCountRecord createFromParcel(Parcel source) {
			return new ProductCategoriesWithCountRecord(source);
		}
		
		@Override
		public ProductCategoriesWithCountRecord[] newArray(int size) {
			return new ProductCategoriesWithCountRecord[size];
		}
	};
	
	public ProductCategoriesWithCountRecord () {
		super(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI);
	}
	
	/**
	 * Values are assigned directly so that only the parcelled flags decide which fields count as
	 * changed.
	 */
	private ProductCategoriesWithCountRecord (Parcel source) {
		super(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI);
		
		setId(source.readLong());
		
		jeid = source.readLong();
		restaurantJeid = source.readLong();
		menuJeid = source.readLong();
		name = source.readString();
		sortOrder = source.readLong();
		specialOffer = source.readString();
		description = source.readString();
		quantityInBasket = source.readString();
		
		// Pre-sized to the eight flags written by writeToParcel, because Parcel.readBooleanArray
		// throws on a length mismatch.
		boolean[] isDirtyArr = new boolean[8];
		source.readBooleanArray(isDirtyArr);
		
		jeidDirty = isDirtyArr[0];
		restaurantJeidDirty = isDirtyArr[1];
		menuJeidDirty = isDirtyArr[2];
		nameDirty = isDirtyArr[3];
		sortOrderDirty = isDirtyArr[4];
		specialOfferDirty = isDirtyArr[5];
		descriptionDirty = isDirtyArr[6];
		quantityInBasketDirty = isDirtyArr[7];		
	}
	
	/**
	 * Returns zero because the parcel contains no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
