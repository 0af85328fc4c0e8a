/*
 * Maps rows of the product categories content URI to a mutable, parcelable record with per-field
 * change tracking. Loading goes through fromCursor, reached directly, through the factory, or
 * through get(id). fromCursor fills fields via the setters and then clears all dirty flags, so
 * only later setter calls mark changes. createBuilder turns those marked fields into a contract
 * builder. The parcel path writes the id, the eight values and the eight flags in one fixed order,
 * and the private constructor reads them back in that same order.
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

public class ProductCategoriesRecord extends ActiveRecord implements Parcelable {

	/**
	 * Positions here must match Indices and the literal indices in setPropertiesFromCursor.
	 * "description" sits before "special_offer", which differs from the order in
	 * ProductCategoriesWithCountRecord.
	 */
	public static String[] PROJECTION = new String[] {
		"_id", 
		"jeid", 
		"restaurant_jeid", 
		"menu_jeid", 
		"name", 
		"sort_order", 
		"description", 
		"special_offer", 
		"created", 
	};
	
	/**
	 * Lets generic record code query this table and convert each row with fromCursor, so the
	 * records it creates start unchanged.
	 */
	private static ActiveRecordFactory<ProductCategoriesRecord> factory = new ActiveRecordFactory<ProductCategoriesRecord>() {
		
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.ProductCategories.CONTENT_URI;
		}
		
		@Override
		public String[] getProjection() {
			return PROJECTION;
		}
		
		@Override
		public ProductCategoriesRecord create(Cursor cursor) {
			return ProductCategoriesRecord.fromCursor(cursor);
		}
		
	};

	/**
	 * Without the class loader set, the Bundle could not resolve CREATOR for this class. A missing
	 * key returns null.
	 */
	public static ProductCategoriesRecord fromBundle(Bundle bundle, String key) {
		bundle.setClassLoader(ProductCategoriesRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}

	/**
	 * Clearing the flags has to follow setPropertiesFromCursor, because each setter it calls
	 * raises a dirty flag.
	 */
	public static ProductCategoriesRecord fromCursor(Cursor cursor) {
		ProductCategoriesRecord entity = new ProductCategoriesRecord();
		entity.setPropertiesFromCursor(cursor);
		entity.makeDirty(false);
		return entity;
	}

	/**
	 * Builds ".../<id>" from CONTENT_URI, returns null when the query yields no row, and otherwise
	 * converts only the first row. The finally block closes the cursor on every path.
	 */
	public static ProductCategoriesRecord get(long id) {
		ContentResolver contentResolver = Mechanoid.getContentResolver();

		Cursor cursor = null;
		try {
			cursor = contentResolver.query(RenvaLioContract.ProductCategories.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

			if (!cursor.moveToFirst()) {
				return null;
			}

			return fromCursor(cursor);

		} finally { Closeables.closeSilently(cursor); }
	}

	public static ActiveRecordFactory<ProductCategoriesRecord> getFactory() {
		return factory;
	}

	/**
	 * Index constants for PROJECTION, from _ID at 0 to CREATED at 8.
	 */
	public interface Indices {
		int _ID = 0;
		int JEID = 1;
		int RESTAURANT_JEID = 2;
		int MENU_JEID = 3;
		int NAME = 4;
		int SORT_ORDER = 5;
		int DESCRIPTION = 6;
		int SPECIAL_OFFER = 7;
		int CREATED = 8;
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
	private String description;
	private String specialOffer;
	private long created;
	
	private boolean jeidDirty;
	private boolean restaurantJeidDirty;
	private boolean menuJeidDirty;
	private boolean nameDirty;
	private boolean sortOrderDirty;
	private boolean descriptionDirty;
	private boolean specialOfferDirty;
	private boolean createdDirty;

	/**
	 * Each field reaches the builder only if its flag is set. A record straight from fromCursor
	 * produces an empty builder, and after setName("Drinks") alone, only the name is present.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductCategories.Builder builder = RenvaLioContract.ProductCategories.newBuilder();
		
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
		
		if (descriptionDirty) {
			builder.setDescription(description);
		}
		
		if (specialOfferDirty) {
			builder.setSpecialOffer(specialOffer);
		}
		
		if (createdDirty) {
			builder.setCreated(created);
		}
		
		return builder;
	}
	
	/**
	 * One switch for all eight flags; fromCursor passes false.
	 */
	@Override
	public void makeDirty(boolean isDirty) {
		jeidDirty = isDirty;
		restaurantJeidDirty = isDirty;
		menuJeidDirty = isDirty;
		nameDirty = isDirty;
		sortOrderDirty = isDirty;
		descriptionDirty = isDirty;
		specialOfferDirty = isDirty;
		createdDirty = isDirty;
	}

	public long getCreated() {
		return created;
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
	public long getRestaurantJeid() {
		return restaurantJeid;
	}
	public long getSortOrder() {
		return sortOrder;
	}
	public String getSpecialOffer() {
		return specialOffer;
	}
	public void setCreated(long value) {
		this.created = value;
		createdDirty = true;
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
	 * Uses the setters, so every field is flagged until fromCursor clears the flags. Positions 0
	 * to 8 follow PROJECTION exactly.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(0));
		setJeid(cursor.getLong(1));
		setRestaurantJeid(cursor.getLong(2));
		setMenuJeid(cursor.getLong(3));
		setName(cursor.getString(4));
		setSortOrder(cursor.getLong(5));
		setDescription(cursor.getString(6));
		setSpecialOffer(cursor.getString(7));
		setCreated(cursor.getLong(8));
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
		// The order of these writes must mirror the reads in the private Parcel constructor, or
		// values would land in the wrong fields.
		dest.writeLong(getId());
		dest.writeLong(jeid);
		dest.writeLong(restaurantJeid);
		dest.writeLong(menuJeid);
		dest.writeString(name);
		dest.writeLong(sortOrder);
		dest.writeString(description);
		dest.writeString(specialOffer);
		dest.writeLong(created);
		// Eight flags in field order; the reading side expects exactly eight.
		dest.writeBooleanArray(new boolean[] {
			jeidDirty,
			restaurantJeidDirty,
			menuJeidDirty,
			nameDirty,
			sortOrderDirty,
			descriptionDirty,
			specialOfferDirty,
			createdDirty });
	}
	
	public static final Parcelable.Creator<ProductCategoriesRecord> CREATOR = new Parcelable.Creator<ProductCategoriesRecord>() {
		
		@Override
		public ProductCategoriesRecord createFromParcel(Parcel source) {
			return new ProductCategoriesRecord(source);
		}
		
		@Override
		public ProductCategoriesRecord[] newArray(int size) {
			return new ProductCategoriesRecord[size];
		}
	};
	
	public ProductCategoriesRecord () {
		super(RenvaLioContract.ProductCategories.CONTENT_URI);
	}
	
	/**
	 * Assigning the fields directly keeps the parcelled dirty flags intact instead of re-flagging
	 * everything.
	 */
	private ProductCategoriesRecord (Parcel source) {
		super(RenvaLioContract.ProductCategories.CONTENT_URI);
		
		setId(source.readLong());
		
		jeid = source.readLong();
		restaurantJeid = source.readLong();
		menuJeid = source.readLong();
		name = source.readString();
		sortOrder = source.readLong();
		description = source.readString();
		specialOffer = source.readString();
		created = source.readLong();
		
		// Sized to eight to match writeToParcel; Parcel.readBooleanArray throws if the lengths
		// disagree.
		boolean[] isDirtyArr = new boolean[8];
		source.readBooleanArray(isDirtyArr);
		
		jeidDirty = isDirtyArr[0];
		restaurantJeidDirty = isDirtyArr[1];
		menuJeidDirty = isDirtyArr[2];
		nameDirty = isDirtyArr[3];
		sortOrderDirty = isDirtyArr[4];
		descriptionDirty = isDirtyArr[5];
		specialOfferDirty = isDirtyArr[6];
		createdDirty = isDirtyArr[7];		
	}
	
	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
