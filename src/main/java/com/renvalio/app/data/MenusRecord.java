/*
 * Represents one menus row as a mutable record that can be loaded from a cursor, passed through a
 * Parcel or Bundle, and turned into a values builder for writing back. Rows arrive through get or
 * the factory, and both go through fromCursor, which fills the fields by fixed column positions
 * and then clears every dirty flag. Each setter raises only its own flag, and createBuilder copies
 * only flagged fields, so the builder holds just the values changed since loading. Parcelling
 * carries the flags along, so a record handed between components still knows which fields are
 * pending.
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

public class MenusRecord extends ActiveRecord implements Parcelable {
	
	//region Indices
	public interface Indices {
		/**
		 * Column positions inside PROJECTION; each constant must equal the index of its column
		 * name there, because setPropertiesFromCursor reads by position, e.g. TITLE = 3 picks
		 * "title", the fourth entry.
		 */
		int _ID = 0;
		int JEID = 1;
		int RESTAURANT_JEID = 2;
		int TITLE = 3;
		int DELIVERY_COST_ABOVE_THRESHOLD = 4;
		int DELIVERY_COST_BELOW_THRESHOLD = 5;
		int DELIVERY_THRESHOLD_ORDER_AMOUNT = 6;
		int IS_DELIVERY = 7;
		int DESCRIPTION = 8;
		int MENU_TYPE = 9;
		int DELIVERY_TIME = 10;
		int DELIVERY_TIME_INFO = 11;
		int WORKING_TIME = 12;
		int IS_BRANDED_DELIVERY = 13;
	}
	//endregion

	private static ActiveRecordFactory<MenusRecord> factory = new ActiveRecordFactory<MenusRecord>() {
		// These three methods let generic query code use the menus URI with PROJECTION and turn
		// each row into a record through fromCursor, so records built this way start with no dirty
		// flags.
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.Menus.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return PROJECTION;
		}

		@Override
		public MenusRecord create(Cursor cursor) {
			return MenusRecord.fromCursor(cursor);
		}
	};

	/**
	 * Android unparcelling looks up this public static field; createFromParcel hands off to the
	 * private Parcel constructor, which must read fields in the exact order writeToParcel writes
	 * them.
	 */
	public static final Parcelable.Creator<MenusRecord> CREATOR = new Parcelable.Creator<MenusRecord>() {
		@Override
		public MenusRecord createFromParcel(Parcel in) {
			return new MenusRecord(in);
		}

		@Override
		public MenusRecord[] newArray(int size) {
			return new MenusRecord[size];
		}
	};
	
	// region Fields
	public static String[] PROJECTION = {
		"_id",
		"jeid",
		"restaurant_jeid",
		"title",
		"delivery_cost_above_threshold",
		"delivery_cost_below_threshold",
		"delivery_threshold_order_amount",
		"is_delivery",
		"description",
		"menu_type",
		"delivery_time",
		"delivery_time_info",
		"working_time",
		"is_branded_delivery"
	};
	
	/**
	 * Column values; each has a matching dirty flag below that records whether it was set since
	 * the last makeDirty(false).
	 */
	private long jeid;
	private long restaurantJeid;
	private String title;
	private double deliveryCostAboveThreshold;
	private double deliveryCostBelowThreshold;
	private double deliveryThresholdOrderAmount;
	private boolean isDelivery;
	private String description;
	private String menuType;
	private String deliveryTime;
	private long deliveryTimeInfo;
	private long workingTime;
	private boolean isBrandedDelivery;

	/**
	 * One flag per field, in column order; a true flag is what makes createBuilder include that
	 * field.
	 */
	private boolean jeidDirty;
	private boolean restaurantJeidDirty;
	private boolean titleDirty;
	private boolean deliveryCostAboveThresholdDirty;
	private boolean deliveryCostBelowThresholdDirty;
	private boolean deliveryThresholdOrderAmountDirty;
	private boolean isDeliveryDirty;
	private boolean descriptionDirty;
	private boolean menuTypeDirty;
	private boolean deliveryTimeDirty;
	private boolean deliveryTimeInfoDirty;
	private boolean workingTimeDirty;
	private boolean isBrandedDeliveryDirty;
	// endregion

	// region Constructors
	public MenusRecord() {
		// Fields start at Java defaults and every flag is false, so a record created here
		// contributes only the fields later set through setters.
		super(RenvaLioContract.Menus.CONTENT_URI);
	}
	
	/**
	 * Reads the id first, then the thirteen values in writeToParcel order; changing the order or
	 * type on one side without the other shifts every later read onto the wrong bytes.
	 */
	private MenusRecord(Parcel in) {
		super(RenvaLioContract.Menus.CONTENT_URI);
		setId(in.readLong());
    	jeid = in.readLong();
		restaurantJeid = in.readLong();
		title = in.readString();
		deliveryCostAboveThreshold = in.readDouble();
		deliveryCostBelowThreshold = in.readDouble();
		deliveryThresholdOrderAmount = in.readDouble();
		// Booleans travel as ints, 1 or 0, so any positive value comes back as true.
		isDelivery = in.readInt() > 0;
		description = in.readString();
		menuType = in.readString();
		deliveryTime = in.readString();
		deliveryTimeInfo = in.readLong();
		workingTime = in.readLong();
		isBrandedDelivery = in.readInt() > 0;

    	// The array size must match the thirteen flags writeToParcel writes, and the indices
    	// follow that array, e.g. dirty[2] is titleDirty.
    	boolean[] dirty = new boolean[13];
    	in.readBooleanArray(dirty);
    	
		jeidDirty = dirty[0];
		restaurantJeidDirty = dirty[1];
		titleDirty = dirty[2];
		deliveryCostAboveThresholdDirty = dirty[3];
		deliveryCostBelowThresholdDirty = dirty[4];
		deliveryThresholdOrderAmountDirty = dirty[5];
		isDeliveryDirty = dirty[6];
		descriptionDirty = dirty[7];
		menuTypeDirty = dirty[8];
		deliveryTimeDirty = dirty[9];
		deliveryTimeInfoDirty = dirty[10];
		workingTimeDirty = dirty[11];
		isBrandedDeliveryDirty = dirty[12];
	}
	// endregion
	
	// region Static Methods
	public static MenusRecord fromBundle(Bundle bundle, String key) {
		// Setting the class loader lets the Bundle rebuild this class after it has itself been
		// unparcelled; getParcelable returns null when the key is absent.
		bundle.setClassLoader(MenusRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
		
	/**
	 * The cursor must already sit on a row whose columns follow PROJECTION order.
	 */
	public static MenusRecord fromCursor(Cursor cursor) {
		MenusRecord result = new MenusRecord();
		result.setPropertiesFromCursor(cursor);
    	// setPropertiesFromCursor goes through the setters, which flag every field; clearing them
    	// here keeps a freshly loaded record from producing a builder that rewrites all thirteen
    	// columns.
    	result.makeDirty(false);
		return result;
	}
	
	/**
	 * Queries the single-row URI formed by appending the id to the menus content URI, e.g. id 42
	 * adds a "42" path segment, and returns the first row or null when no row matches.
	 */
	public static MenusRecord get(long id) {
		Cursor cursor = null;
		
		ContentResolver resolver = Mechanoid.getContentResolver();
		
		try {
			cursor = resolver.query(RenvaLioContract.Menus.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), 
					PROJECTION,
					null, 
					null, 
					null);
			if(cursor.moveToFirst()) {
				return MenusRecord.fromCursor(cursor);
			}
			
			return null;
		} finally {
			// Runs on both return paths and also when fromCursor throws, so the cursor is closed
			// in every case.
			Closeables.closeSilently(cursor);
		}
	}
	
	public static ActiveRecordFactory<MenusRecord> getFactory() {
		return factory;
	}
	// endregion	
	
	//region Interface Implementations
	@Override
	public int describeContents() {
		// Zero tells Android the parcel carries no file descriptors.
		return 0;
	}
	// endregion
//region Implementation
	public double getDeliveryCostAboveThreshold() {
		return deliveryCostAboveThreshold;
	}
	public double getDeliveryCostBelowThreshold() {
		return deliveryCostBelowThreshold;
	}
	public double getDeliveryThresholdOrderAmount() {
		return deliveryThresholdOrderAmount;
	}
	public String getDeliveryTime() {
		return deliveryTime;
	}
	public long getDeliveryTimeInfo() {
		return deliveryTimeInfo;
	}
	public String getDescription() {
		return description;
	}
	public boolean getIsBrandedDelivery() {
		return isBrandedDelivery;
	}
	public boolean getIsDelivery() {
		return isDelivery;
	}
	public long getJeid() {
		return jeid;
	}
	public String getMenuType() {
		return menuType;
	}
	public long getRestaurantJeid() {
		return restaurantJeid;
	}
	public String getTitle() {
		return title;
	}
	public long getWorkingTime() {
		return workingTime;
	}
	/**
	 * Gives the base class the same column list that get and the factory use, so cursors queried
	 * with it line up with Indices.
	 */
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	/**
	 * Sets all thirteen flags together: false after loading so nothing is pending, true to force
	 * createBuilder to include every field.
	 */
	@Override
	public void makeDirty(boolean value) {
		jeidDirty = value;
		restaurantJeidDirty = value;
		titleDirty = value;
		deliveryCostAboveThresholdDirty = value;
		deliveryCostBelowThresholdDirty = value;
		deliveryThresholdOrderAmountDirty = value;
		isDeliveryDirty = value;
		descriptionDirty = value;
		menuTypeDirty = value;
		deliveryTimeDirty = value;
		deliveryTimeInfoDirty = value;
		workingTimeDirty = value;
		isBrandedDeliveryDirty = value;
	}
	/**
	 * Each setter stores the value and raises its flag even when the value is unchanged, so a
	 * repeated set still reaches createBuilder.
	 */
	public void setDeliveryCostAboveThreshold(double value) {
		deliveryCostAboveThreshold = value;
		deliveryCostAboveThresholdDirty = true;
	}
	public void setDeliveryCostBelowThreshold(double value) {
		deliveryCostBelowThreshold = value;
		deliveryCostBelowThresholdDirty = true;
	}
	public void setDeliveryThresholdOrderAmount(double value) {
		deliveryThresholdOrderAmount = value;
		deliveryThresholdOrderAmountDirty = true;
	}
	public void setDeliveryTime(String value) {
		deliveryTime = value;
		deliveryTimeDirty = true;
	}
	public void setDeliveryTimeInfo(long value) {
		deliveryTimeInfo = value;
		deliveryTimeInfoDirty = true;
	}
	public void setDescription(String value) {
		description = value;
		descriptionDirty = true;
	}
	public void setIsBrandedDelivery(boolean value) {
		isBrandedDelivery = value;
		isBrandedDeliveryDirty = true;
	}
	public void setIsDelivery(boolean value) {
		isDelivery = value;
		isDeliveryDirty = true;
	}
	public void setJeid(long value) {
		jeid = value;
		jeidDirty = true;
	}
	public void setMenuType(String value) {
		menuType = value;
		menuTypeDirty = true;
	}
	/**
	 * Reads by fixed position, so the cursor must use PROJECTION's column order; because it calls
	 * the setters, every field ends up dirty and fromCursor clears the flags afterwards.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
	
		setJeid(cursor.getLong(Indices.JEID));
		setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
			
		setTitle(cursor.getString(Indices.TITLE));
		setDeliveryCostAboveThreshold(cursor.getDouble(Indices.DELIVERY_COST_ABOVE_THRESHOLD));
		setDeliveryCostBelowThreshold(cursor.getDouble(Indices.DELIVERY_COST_BELOW_THRESHOLD));
		setDeliveryThresholdOrderAmount(cursor.getDouble(Indices.DELIVERY_THRESHOLD_ORDER_AMOUNT));
			
		// Any positive stored int, such as 1 or 2, becomes true; 0 or a negative value becomes
		// false.
		setIsDelivery(cursor.getInt(Indices.IS_DELIVERY) > 0 ? true : false);
		setDescription(cursor.getString(Indices.DESCRIPTION));
		setMenuType(cursor.getString(Indices.MENU_TYPE));
		setDeliveryTime(cursor.getString(Indices.DELIVERY_TIME));
		setDeliveryTimeInfo(cursor.getLong(Indices.DELIVERY_TIME_INFO));
		setWorkingTime(cursor.getLong(Indices.WORKING_TIME));
		setIsBrandedDelivery(cursor.getInt(Indices.IS_BRANDED_DELIVERY) > 0 ? true : false);
	}	
	public void setRestaurantJeid(long value) {
		restaurantJeid = value;
		restaurantJeidDirty = true;
	}
	public void setTitle(String value) {
		title = value;
		titleDirty = true;
	}
	public void setWorkingTime(long value) {
		workingTime = value;
		workingTimeDirty = true;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is id, the thirteen values, then the flag array, matching the Parcel constructor
		// read for read.
		dest.writeLong(getId());
		dest.writeLong(jeid);
		dest.writeLong(restaurantJeid);
		dest.writeString(title);
		dest.writeDouble(deliveryCostAboveThreshold);
		dest.writeDouble(deliveryCostBelowThreshold);
		dest.writeDouble(deliveryThresholdOrderAmount);
		dest.writeInt(isDelivery ? 1 : 0);
		dest.writeString(description);
		dest.writeString(menuType);
		dest.writeString(deliveryTime);
		dest.writeLong(deliveryTimeInfo);
		dest.writeLong(workingTime);
		dest.writeInt(isBrandedDelivery ? 1 : 0);

		// Flag order here fixes the indices used when the Parcel constructor unpacks them.
		dest.writeBooleanArray(new boolean[] {
			jeidDirty,
			restaurantJeidDirty,
			titleDirty,
			deliveryCostAboveThresholdDirty,
			deliveryCostBelowThresholdDirty,
			deliveryThresholdOrderAmountDirty,
			isDeliveryDirty,
			descriptionDirty,
			menuTypeDirty,
			deliveryTimeDirty,
			deliveryTimeInfoDirty,
			workingTimeDirty,
			isBrandedDeliveryDirty
		});
	}
	// endregion
	
	@Override
	protected AbstractValuesBuilder createBuilder() {
		// Builds a new builder holding only flagged fields, e.g. after fromCursor followed by
		// setTitle the builder carries just the title; a record with no flags set yields an empty
		// builder.
		RenvaLioContract.Menus.Builder builder = RenvaLioContract.Menus.newBuilder();
		
		if (jeidDirty) {
			builder.setJeid(jeid);
		}
		if (restaurantJeidDirty) {
			builder.setRestaurantJeid(restaurantJeid);
		}
		if (titleDirty) {
			builder.setTitle(title);
		}
		if (deliveryCostAboveThresholdDirty) {
			builder.setDeliveryCostAboveThreshold(deliveryCostAboveThreshold);
		}
		if (deliveryCostBelowThresholdDirty) {
			builder.setDeliveryCostBelowThreshold(deliveryCostBelowThreshold);
		}
		if (deliveryThresholdOrderAmountDirty) {
			builder.setDeliveryThresholdOrderAmount(deliveryThresholdOrderAmount);
		}
		if (isDeliveryDirty) {
			builder.setIsDelivery(isDelivery);
		}
		if (descriptionDirty) {
			builder.setDescription(description);
		}
		if (menuTypeDirty) {
			builder.setMenuType(menuType);
		}
		if (deliveryTimeDirty) {
			builder.setDeliveryTime(deliveryTime);
		}
		if (deliveryTimeInfoDirty) {
			builder.setDeliveryTimeInfo(deliveryTimeInfo);
		}
		if (workingTimeDirty) {
			builder.setWorkingTime(workingTime);
		}
		if (isBrandedDeliveryDirty) {
			builder.setIsBrandedDelivery(isBrandedDelivery);
		}
		
		return builder;
	}
}
