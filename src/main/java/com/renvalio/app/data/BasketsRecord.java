/*
 * Holds one basket row in memory, with a value field and a matching Set flag for each of its
 * sixteen non-id columns. Rows come in through fromCursor or get, which fill every field through
 * the setters and then clear all flags, so a freshly loaded record carries no pending changes.
 * Each public setter stores a value and raises its own flag, and createBuilder copies only the
 * flagged fields into a values builder. The same values and flags also travel across a Parcel,
 * written and read back in one fixed order.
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

public class BasketsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Each constant equals the position of its column name in PROJECTION. Adding or reordering a
	 * column means changing both together, along with the literal indices in
	 * setPropertiesFromCursor.
	 */
	public static interface Indices {
		public static final int _ID = 0;
		public static final int RESTAURANT_JEID = 1;
		public static final int MENU_JEID = 2;
		public static final int BASKET_JEID = 3;
		public static final int DELIVERY_CHARGE = 4;
		public static final int SUB_TOTAL = 5;
		public static final int TO_SPEND = 6;
		public static final int DISCOUNT = 7;
		public static final int MULTIBUY_DISCOUNT = 8;
		public static final int TOTAL = 9;
		public static final int ORDERABLE = 10;
		public static final int USER_PROMPT = 11;
		public static final int STATUS = 12;
		public static final int RESULT = 13;
		public static final int USER_PROMPT_STATUS = 14;
		public static final int TOTAL_TIPS_AMOUNT = 15;
		public static final int REQUIRES_CUSTOMER_ID_UPDATE = 16;
	}

	/**
	 * Lets generic code build records without naming this class. It supplies the basket content
	 * URI and PROJECTION, and turns a cursor row into a record through fromCursor, so rows come
	 * back with no flags raised.
	 */
	private static ActiveRecordFactory<BasketsRecord> factory = new ActiveRecordFactory<BasketsRecord>(){

				@Override
				public Uri getContentUri() {
					return RenvaLioContract.Baskets.CONTENT_URI;
				}

				@Override
				public String[] getProjection() {
					return PROJECTION;
				}

				@Override
				public BasketsRecord create(Cursor cursor) {
					return BasketsRecord.fromCursor(cursor);
				}
			
	};
	
	/**
	 * createFromParcel hands the parcel to the private constructor, which must read the values in
	 * exactly the order writeToParcel wrote them.
	 */
	public static final Creator<BasketsRecord> CREATOR = new Creator<BasketsRecord>() {
		@Override
		public BasketsRecord createFromParcel(Parcel in) {
			return new BasketsRecord(in);
		}

		@Override
		public BasketsRecord[] newArray(int size) {
			return new BasketsRecord[size];
		}
	};
	
	/**
	 * setPropertiesFromCursor depends on this column order: position 0 is read as the id, 1 as
	 * restaurant_jeid, and so on up to 16. Any cursor passed to fromCursor must be queried with
	 * this projection.
	 */
	public static String[] PROJECTION = new String[]{
				"_id",
				"restaurant_jeid",
				"menu_jeid",
				"basket_jeid",
				"delivery_charge",
				"sub_total",
				"to_spend",
				"discount",
				"multibuy_discount",
				"total",
				"orderable",
				"user_prompt",
				"status",
				"result",
				"user_prompt_status",
				"total_tips_amount",
				"requires_customer_id_update"
			};
	
	/**
	 * Returns null when the bundle holds nothing under key, as Bundle.getParcelable does.
	 */
	public static BasketsRecord fromBundle(Bundle b, String key){
		// The bundle's class loader must be able to find this class, so that CREATOR can be
		// located if the bundle still holds raw parcel data.
		b.setClassLoader(BasketsRecord.class.getClassLoader());
		return b.getParcelable(key);
	}
	
	/**
	 * Reads the row the cursor currently points at. The caller positions the cursor and keeps
	 * ownership of it, because this method neither moves nor closes it.
	 */
	public static BasketsRecord fromCursor(Cursor cursor) {
        BasketsRecord instance = new BasketsRecord();
        instance.setPropertiesFromCursor(cursor);
        // setPropertiesFromCursor goes through the setters, which raise every Set flag. Clearing
        // them here means a just-loaded record has nothing to write back until a setter is called
        // again.
        instance.makeDirty(false);
        return instance;
    }
	
	/**
	 * Loads the basket row with the given _id, or returns null when no row matches.
	 */
	public static BasketsRecord get(long id){
		ContentResolver contentResolver = Mechanoid.getContentResolver();
		Cursor cursor = null;
		try{
	    	// The id is appended as an extra path segment to select a single row; for example, id
	    	// 42 turns the basket URI into .../42. Selection, selection arguments and sort order
	    	// are all left null.
	    	cursor = contentResolver.query(RenvaLioContract.Baskets.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);
	    	
	    	// moveToFirst returns false on an empty result, which is how a missing id becomes a
	    	// null return.
	    	if(!cursor.moveToFirst()){
	    		return null;
	    	}
	    	
	    	return BasketsRecord.fromCursor(cursor);
		}finally{
			// Runs on every exit from the try block, including the early null return and any
			// exception from fromCursor, so the cursor is released before the method leaves.
			Closeables.closeSilently(cursor);
		}
	}

	public static ActiveRecordFactory<BasketsRecord> getFactory(){
		return factory;
	}
	
	/**
	 * Each value field is paired with a Set flag that records whether the field has been assigned
	 * since the last makeDirty(false). createBuilder copies only the flagged values.
	 */
	private long restaurantJeid;
	private boolean restaurantJeidSet;
	private long menuJeid;
	private boolean menuJeidSet;
	private String basketJeid;
	private boolean basketJeidSet;
	private double deliveryCharge;
	private boolean deliveryChargeSet;
	private double subTotal;
	private boolean subTotalSet;
	private double toSpend;
	private boolean toSpendSet;
	private double discount;
	private boolean discountSet;
	private double multibuyDiscount;
	private boolean multibuyDiscountSet;
	private double total;
	private boolean totalSet;
	private boolean orderable;
	private boolean orderableSet;
	private String userPrompt;
	private boolean userPromptSet;
	private long status;
	private boolean statusSet;
	private long result;
	private boolean resultSet;
	private String userPromptStatus;
	private boolean userPromptStatusSet;
	private double totalTipsAmount;
	private boolean totalTipsAmountSet;
	private boolean requiresCustomerIdUpdate;
	private boolean requiresCustomerIdUpdateSet;
	
	/**
	 * Starts with every field at its Java default and every flag false, so createBuilder yields an
	 * empty set of values until setters are called.
	 */
	public BasketsRecord(){
		super(RenvaLioContract.Baskets.CONTENT_URI);
	}

	/**
	 * Rebuilds a record from a parcel written by writeToParcel. It reads the id first, then the
	 * sixteen values, then the sixteen flags, each with the same type and in the same order they
	 * were written.
	 */
	private BasketsRecord(Parcel in){
		super(RenvaLioContract.Baskets.CONTENT_URI);
		setId(in.readLong());
		restaurantJeid = in.readLong();
		menuJeid = in.readLong();
		basketJeid = in.readString();
		deliveryCharge = in.readDouble();
		subTotal = in.readDouble();
		toSpend = in.readDouble();
		discount = in.readDouble();
		multibuyDiscount = in.readDouble();
		total = in.readDouble();
		// Booleans travel as ints; any positive value reads back as true.
		orderable = in.readInt() > 0;
		userPrompt = in.readString();
		status = in.readLong();
		result = in.readLong();
		userPromptStatus = in.readString();
		totalTipsAmount = in.readDouble();
		requiresCustomerIdUpdate = in.readInt() > 0;

		// The array length must match the count that writeToParcel writes, because
		// Parcel.readBooleanArray rejects a length mismatch. Entry i lines up with the i-th flag
		// in that written array.
		boolean[] dirtyFlags = new boolean[16];
		in.readBooleanArray(dirtyFlags);
		restaurantJeidSet = dirtyFlags[0];
		menuJeidSet = dirtyFlags[1];
		basketJeidSet = dirtyFlags[2];
		deliveryChargeSet = dirtyFlags[3];
		subTotalSet = dirtyFlags[4];
		toSpendSet = dirtyFlags[5];
		discountSet = dirtyFlags[6];
		multibuyDiscountSet = dirtyFlags[7];
		totalSet = dirtyFlags[8];
		orderableSet = dirtyFlags[9];
		userPromptSet = dirtyFlags[10];
		statusSet = dirtyFlags[11];
		resultSet = dirtyFlags[12];
		userPromptStatusSet = dirtyFlags[13];
		totalTipsAmountSet = dirtyFlags[14];
		requiresCustomerIdUpdateSet = dirtyFlags[15];
	}
	
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	/**
	 * Builds column values from flagged fields only. For example, a record loaded by fromCursor
	 * and then given setTotal(12.5) yields a builder holding just total = 12.5, with every other
	 * column left out. Each check is independent, so their order has no effect.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.Baskets.Builder values = RenvaLioContract.Baskets.newBuilder();

		if(restaurantJeidSet){
			values.setRestaurantJeid(restaurantJeid);
		}
		if(menuJeidSet){
			values.setMenuJeid(menuJeid);
		}
		if(basketJeidSet){
			values.setBasketJeid(basketJeid);
		}
		if(deliveryChargeSet){
			values.setDeliveryCharge(deliveryCharge);
		}
		if(subTotalSet){
			values.setSubTotal(subTotal);
		}
		if(toSpendSet){
			values.setToSpend(toSpend);
		}
		if(discountSet){
			values.setDiscount(discount);
		}
		if(multibuyDiscountSet){
			values.setMultibuyDiscount(multibuyDiscount);
		}
		if(totalSet){
			values.setTotal(total);
		}
		if(orderableSet){
			values.setOrderable(orderable);
		}
		if(userPromptSet){
			values.setUserPrompt(userPrompt);
		}
		if(statusSet){
			values.setStatus(status);
		}
		if(resultSet){
			values.setResult(result);
		}
		if(userPromptStatusSet){
			values.setUserPromptStatus(userPromptStatus);
		}
		if(totalTipsAmountSet){
			values.setTotalTipsAmount(totalTipsAmount);
		}
		if(requiresCustomerIdUpdateSet){
			values.setRequiresCustomerIdUpdate(requiresCustomerIdUpdate);
		}
		
		return values;
	}
	
	public String getBasketJeid(){
		return basketJeid;
	}
	
	public double getDeliveryCharge(){
		return deliveryCharge;
	}
	
	public double getDiscount(){
		return discount;
	}
	
	public long getMenuJeid(){
		return menuJeid;
	}
	
	public double getMultibuyDiscount(){
		return multibuyDiscount;
	}
	
	public boolean getOrderable(){
		return orderable;
	}
	
	public boolean getRequiresCustomerIdUpdate(){
		return requiresCustomerIdUpdate;
	}
	
	public long getRestaurantJeid(){
		return restaurantJeid;
	}
	
	public long getResult(){
		return result;
	}
	
	public long getStatus(){
		return status;
	}
	
	public double getSubTotal(){
		return subTotal;
	}
	
	public double getToSpend(){
		return toSpend;
	}
	
	public double getTotal(){
		return total;
	}
	
	public double getTotalTipsAmount(){
		return totalTipsAmount;
	}
	
	public String getUserPrompt(){
		return userPrompt;
	}
	
	public String getUserPromptStatus(){
		return userPromptStatus;
	}

	/**
	 * Sets all sixteen flags at once. False marks the record as matching its stored row; true
	 * marks every field for inclusion by createBuilder, including fields still at their defaults.
	 */
	@Override
	public void makeDirty(boolean dirty) {
		this.restaurantJeidSet = dirty;
		this.menuJeidSet = dirty;
		this.basketJeidSet = dirty;
		this.deliveryChargeSet = dirty;
		this.subTotalSet = dirty;
		this.toSpendSet = dirty;
		this.discountSet = dirty;
		this.multibuyDiscountSet = dirty;
		this.totalSet = dirty;
		this.orderableSet = dirty;
		this.userPromptSet = dirty;
		this.statusSet = dirty;
		this.resultSet = dirty;
		this.userPromptStatusSet = dirty;
		this.totalTipsAmountSet = dirty;
		this.requiresCustomerIdUpdateSet = dirty;
	}

	/**
	 * Each setter stores the value and raises its flag, even when the new value equals the old
	 * one, so any call puts that column into createBuilder's output.
	 */
	public void setBasketJeid(String basketJeid){
		this.basketJeid = basketJeid;
		this.basketJeidSet = true;
	}
	
	public void setDeliveryCharge(double deliveryCharge){
		this.deliveryCharge = deliveryCharge;
		this.deliveryChargeSet = true;
	}
	
	public void setDiscount(double discount){
		this.discount = discount;
		this.discountSet = true;
	}
	
	public void setMenuJeid(long menuJeid){
		this.menuJeid = menuJeid;
		this.menuJeidSet = true;
	}
	
	public void setMultibuyDiscount(double multibuyDiscount){
		this.multibuyDiscount = multibuyDiscount;
		this.multibuyDiscountSet = true;
	}
	
	public void setOrderable(boolean orderable){
		this.orderable = orderable;
		this.orderableSet = true;
	}
	
	/**
	 * Reads columns by fixed position, so the cursor must use PROJECTION's order. The id goes
	 * through setId and the rest go through the setters, which is why fromCursor clears the flags
	 * afterwards.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		this.setId(cursor.getLong(0));
		this.setRestaurantJeid(cursor.getLong(1));
		this.setMenuJeid(cursor.getLong(2));
		this.setBasketJeid(cursor.getString(3));
		this.setDeliveryCharge(cursor.getDouble(4));
		this.setSubTotal(cursor.getDouble(5));
		this.setToSpend(cursor.getDouble(6));
		this.setDiscount(cursor.getDouble(7));
		this.setMultibuyDiscount(cursor.getDouble(8));
		this.setTotal(cursor.getDouble(9));
		// The column is read as an integer, and any value above zero becomes true. The last column
		// is handled the same way.
		this.setOrderable(cursor.getInt(10) > 0);
		this.setUserPrompt(cursor.getString(11));
		this.setStatus(cursor.getLong(12));
		this.setResult(cursor.getLong(13));
		this.setUserPromptStatus(cursor.getString(14));
		this.setTotalTipsAmount(cursor.getDouble(15));
		this.setRequiresCustomerIdUpdate(cursor.getInt(16) > 0);
	}
	
	public void setRequiresCustomerIdUpdate(boolean requiresCustomerIdUpdate){
		this.requiresCustomerIdUpdate = requiresCustomerIdUpdate;
		this.requiresCustomerIdUpdateSet = true;
	}
	
	public void setRestaurantJeid(long restaurantJeid){
		this.restaurantJeid = restaurantJeid;
		this.restaurantJeidSet = true;
	}
	
	public void setResult(long result){
		this.result = result;
		this.resultSet = true;
	}
	
	public void setStatus(long status){
		this.status = status;
		this.statusSet = true;
	}
	
	public void setSubTotal(double subTotal){
		this.subTotal = subTotal;
		this.subTotalSet = true;
	}
	
	public void setToSpend(double toSpend){
		this.toSpend = toSpend;
		this.toSpendSet = true;
	}
	
	public void setTotal(double total){
		this.total = total;
		this.totalSet = true;
	}
	
	public void setTotalTipsAmount(double totalTipsAmount){
		this.totalTipsAmount = totalTipsAmount;
		this.totalTipsAmountSet = true;
	}
	
	public void setUserPrompt(String userPrompt){
		this.userPrompt = userPrompt;
		this.userPromptSet = true;
	}
	
	public void setUserPromptStatus(String userPromptStatus){
		this.userPromptStatus = userPromptStatus;
		this.userPromptStatusSet = true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order defines the parcel layout the private constructor reads back: the id, then
	 * the sixteen values in PROJECTION order, then one boolean array of the sixteen flags. Adding
	 * a field means extending both methods and the array size in the constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(getId());
		dest.writeLong(this.restaurantJeid);
		dest.writeLong(this.menuJeid);
		dest.writeString(this.basketJeid);
		dest.writeDouble(this.deliveryCharge);
		dest.writeDouble(this.subTotal);
		dest.writeDouble(this.toSpend);
		dest.writeDouble(this.discount);
		dest.writeDouble(this.multibuyDiscount);
		dest.writeDouble(this.total);
		// Booleans are written as 1 or 0 ints to match the readInt() > 0 check on the reading
		// side.
		dest.writeInt(this.orderable ? 1 : 0);
		dest.writeString(this.userPrompt);
		dest.writeLong(this.status);
		dest.writeLong(this.result);
		dest.writeString(this.userPromptStatus);
		dest.writeDouble(this.totalTipsAmount);
		dest.writeInt(this.requiresCustomerIdUpdate ? 1 : 0);

		// The flag order here must match dirtyFlags indices 0 to 15 in the constructor. The
		// trailing comma adds no element.
		dest.writeBooleanArray(new boolean[]{ 
			this.restaurantJeidSet,
			this.menuJeidSet,
			this.basketJeidSet,
			this.deliveryChargeSet,
			this.subTotalSet,
			this.toSpendSet,
			this.discountSet,
			this.multibuyDiscountSet,
			this.totalSet,
			this.orderableSet,
			this.userPromptSet,
			this.statusSet,
			this.resultSet,
			this.userPromptStatusSet,
			this.totalTipsAmountSet,
			this.requiresCustomerIdUpdateSet, 
		});
	}
}
