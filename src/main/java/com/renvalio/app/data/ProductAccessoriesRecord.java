/*
 * Maps rows of the product accessories content URI to a mutable record that can also travel
 * through a Parcel or Bundle. Rows come in through fromCursor, which is reached directly, through
 * the factory's create, or through get(id), which queries a single row by id.
 * setPropertiesFromCursor fills the fields, and then every dirty flag is cleared. Each setter
 * stores its value and raises its own dirty flag, and createBuilder copies only the flagged fields
 * onto a contract builder, so the builder reflects what changed since loading. writeToParcel and
 * the private Parcel constructor must write and read the same fields in the same order, dirty
 * flags included.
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

public class ProductAccessoriesRecord extends ActiveRecord implements Parcelable {

	/**
	 * Column order here fixes the positions used by Indices and by the literal indices in
	 * setPropertiesFromCursor. Inserting or moving a column means updating all three together.
	 */
	public static String[] PROJECTION = new String[] {
		"_id", 
		"jeid", 
		"restaurant_jeid", 
		"product_jeid", 
		"name", 
		"required", 
		"price", 
		"selection_id", 
		"created", 
	};
	
	/**
	 * Supplies generic record code with this table's URI, projection and row-to-record conversion.
	 * Because create goes through fromCursor, records it builds start with no dirty flags.
	 */
	private static ActiveRecordFactory<ProductAccessoriesRecord> factory = new ActiveRecordFactory<ProductAccessoriesRecord>() {
		
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.ProductAccessories.CONTENT_URI;
		}
		
		@Override
		public String[] getProjection() {
			return PROJECTION;
		}
		
		@Override
		public ProductAccessoriesRecord create(Cursor cursor) {
			return ProductAccessoriesRecord.fromCursor(cursor);
		}
		
	};

	/**
	 * The class loader is set first so the Bundle can unparcel this class through CREATOR. A key
	 * with no mapping yields null.
	 */
	public static ProductAccessoriesRecord fromBundle(Bundle bundle, String key) {
		bundle.setClassLoader(ProductAccessoriesRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}

	/**
	 * The setters called by setPropertiesFromCursor mark every field dirty, so makeDirty(false)
	 * must come after them. Swapping the two calls would leave a freshly loaded record looking
	 * fully changed.
	 */
	public static ProductAccessoriesRecord fromCursor(Cursor cursor) {
		ProductAccessoriesRecord entity = new ProductAccessoriesRecord();
		entity.setPropertiesFromCursor(cursor);
		entity.makeDirty(false);
		return entity;
	}

	/**
	 * Queries CONTENT_URI with the id appended as a path segment, so id 42 becomes ".../42".
	 * Returns null when no row comes back, and the cursor is closed in the finally block on both
	 * the null path and the found path.
	 */
	public static ProductAccessoriesRecord get(long id) {
		ContentResolver contentResolver = Mechanoid.getContentResolver();

		Cursor cursor = null;
		try {
			cursor = contentResolver.query(RenvaLioContract.ProductAccessories.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

			if (!cursor.moveToFirst()) {
				return null;
			}

			return fromCursor(cursor);

		} finally { Closeables.closeSilently(cursor); }
	}

	public static ActiveRecordFactory<ProductAccessoriesRecord> getFactory() {
		return factory;
	}

	/**
	 * Column positions matching PROJECTION, so _ID is 0 and CREATED is 8.
	 */
	public interface Indices {
		int _ID = 0;
		int JEID = 1;
		int RESTAURANT_JEID = 2;
		int PRODUCT_JEID = 3;
		int NAME = 4;
		int REQUIRED = 5;
		int PRICE = 6;
		int SELECTION_ID = 7;
		int CREATED = 8;
	}
	
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	private long jeid;
	private long restaurantJeid;
	private long productJeid;
	private String name;
	private boolean required;
	private double price;
	private long selectionId;
	private long created;
	
	private boolean jeidDirty;
	private boolean restaurantJeidDirty;
	private boolean productJeidDirty;
	private boolean nameDirty;
	private boolean requiredDirty;
	private boolean priceDirty;
	private boolean selectionIdDirty;
	private boolean createdDirty;

	/**
	 * Only fields whose dirty flag is set are put on the builder. Right after fromCursor no flag
	 * is set, so the builder carries no values until a setter is called.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductAccessories.Builder builder = RenvaLioContract.ProductAccessories.newBuilder();
		
		if (jeidDirty) {
			builder.setJeid(jeid);
		}
		
		if (restaurantJeidDirty) {
			builder.setRestaurantJeid(restaurantJeid);
		}
		
		if (productJeidDirty) {
			builder.setProductJeid(productJeid);
		}
		
		if (nameDirty) {
			builder.setName(name);
		}
		
		if (requiredDirty) {
			builder.setRequired(required);
		}
		
		if (priceDirty) {
			builder.setPrice(price);
		}
		
		if (selectionIdDirty) {
			builder.setSelectionId(selectionId);
		}
		
		if (createdDirty) {
			builder.setCreated(created);
		}
		
		return builder;
	}
	
	/**
	 * Sets all eight flags at once: true marks every field as changed, false marks every field as
	 * unchanged.
	 */
	@Override
	public void makeDirty(boolean isDirty) {
		jeidDirty = isDirty;
		restaurantJeidDirty = isDirty;
		productJeidDirty = isDirty;
		nameDirty = isDirty;
		requiredDirty = isDirty;
		priceDirty = isDirty;
		selectionIdDirty = isDirty;
		createdDirty = isDirty;
	}

	public long getCreated() {
		return created;
	}
	public long getJeid() {
		return jeid;
	}
	public String getName() {
		return name;
	}
	public double getPrice() {
		return price;
	}
	public long getProductJeid() {
		return productJeid;
	}
	public boolean getRequired() {
		return required;
	}
	public long getRestaurantJeid() {
		return restaurantJeid;
	}
	public long getSelectionId() {
		return selectionId;
	}
	public void setCreated(long value) {
		this.created = value;
		createdDirty = true;
	}
	public void setJeid(long value) {
		this.jeid = value;
		jeidDirty = true;
	}
	public void setName(String value) {
		this.name = value;
		nameDirty = true;
	}
	public void setPrice(double value) {
		this.price = value;
		priceDirty = true;
	}
	public void setProductJeid(long value) {
		this.productJeid = value;
		productJeidDirty = true;
	}
	
	/**
	 * Reads by fixed position in PROJECTION order and goes through the setters, which is why each
	 * field stays dirty until fromCursor clears it.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(0));
		setJeid(cursor.getLong(1));
		setRestaurantJeid(cursor.getLong(2));
		setProductJeid(cursor.getLong(3));
		setName(cursor.getString(4));
		// The column is stored as an integer. Any value above zero reads as true, so 1 gives true
		// and 0 or a negative number gives false.
		setRequired(cursor.getInt(5) > 0);
		setPrice(cursor.getDouble(6));
		setSelectionId(cursor.getLong(7));
		setCreated(cursor.getLong(8));
	}
	public void setRequired(boolean value) {
		this.required = value;
		requiredDirty = true;
	}
	public void setRestaurantJeid(long value) {
		this.restaurantJeid = value;
		restaurantJeidDirty = true;
	}
	public void setSelectionId(long value) {
		this.selectionId = value;
		selectionIdDirty = true;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the wire format that the private Parcel constructor reads back, so
		// both sides must change together.
		dest.writeLong(getId());
		dest.writeLong(jeid);
		dest.writeLong(restaurantJeid);
		dest.writeLong(productJeid);
		dest.writeString(name);
		// The boolean is sent as 1 or 0 and restored with the same greater-than-zero test used for
		// the cursor.
		dest.writeInt(required ? 1 : 0);
		dest.writeDouble(price);
		dest.writeLong(selectionId);
		dest.writeLong(created);
		// Dirty flags go last, in field order, so a record passed through a Parcel keeps track of
		// which fields were changed.
		dest.writeBooleanArray(new boolean[] {
			jeidDirty,
			restaurantJeidDirty,
			productJeidDirty,
			nameDirty,
			requiredDirty,
			priceDirty,
			selectionIdDirty,
			createdDirty });
	}
	
	public static final Parcelable.Creator<ProductAccessoriesRecord> CREATOR = new Parcelable.Creator<ProductAccessoriesRecord>() {
		
		@Override
		public ProductAccessoriesRecord createFromParcel(Parcel source) {
			return new ProductAccessoriesRecord(source);
		}
		
		@Override
		public ProductAccessoriesRecord[] newArray(int size) {
			return new ProductAccessoriesRecord[size];
		}
	};
	
	public ProductAccessoriesRecord () {
		super(RenvaLioContract.ProductAccessories.CONTENT_URI);
	}
	
	/**
	 * Fields are assigned directly rather than through the setters, so the dirty flags come only
	 * from the parcel.
	 */
	private ProductAccessoriesRecord (Parcel source) {
		super(RenvaLioContract.ProductAccessories.CONTENT_URI);
		
		setId(source.readLong());
		
		jeid = source.readLong();
		restaurantJeid = source.readLong();
		productJeid = source.readLong();
		name = source.readString();
		required = source.readInt() > 0 ? true : false;
		price = source.readDouble();
		selectionId = source.readLong();
		created = source.readLong();
		
		// The array is pre-sized to the eight flags written by writeToParcel, because
		// Parcel.readBooleanArray throws when the stored length differs.
		boolean[] isDirtyArr = new boolean[8];
		source.readBooleanArray(isDirtyArr);
		
		jeidDirty = isDirtyArr[0];
		restaurantJeidDirty = isDirtyArr[1];
		productJeidDirty = isDirtyArr[2];
		nameDirty = isDirtyArr[3];
		requiredDirty = isDirtyArr[4];
		priceDirty = isDirtyArr[5];
		selectionIdDirty = isDirtyArr[6];
		createdDirty = isDirtyArr[7];		
	}
	
	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
