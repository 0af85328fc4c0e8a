/*
 * Maps one row of the order-history item taxes content URI to a change-tracking record that can
 * also travel as a Parcelable. Loading through fromCursor or get sets every field through the
 * setters and then clears the dirty flags. Later setter calls mark single fields dirty, and
 * createBuilder copies only those fields. PROJECTION, Indices and the parcel read and write order
 * must agree.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.app.data.RenvaLioContract.OrderHistoryItemTaxes;
import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class OrderHistoryItemTaxesRecord extends ActiveRecord implements Parcelable {
	/**
	 * Gives generic loaders the URI, projection and cursor conversion. create delegates to
	 * fromCursor, so the records it returns start clean.
	 */
	private static ActiveRecordFactory<OrderHistoryItemTaxesRecord> recordFactory = new ActiveRecordFactory<OrderHistoryItemTaxesRecord>() {
	
		@Override
		public Uri getContentUri() {
			return OrderHistoryItemTaxes.CONTENT_URI;
		}
	
		@Override
		public String[] getProjection() {
			return PROJECTION;
		}
	
		@Override
		public OrderHistoryItemTaxesRecord create(Cursor cursor) {
			return fromCursor(cursor);
		}
	};
	
	/**
	 * These are positions in PROJECTION; for example, TAX_RATE is 3 because "tax_rate" is the
	 * fourth entry.
	 */
	public static interface Indices {
		int _ID = 0;
		int BASKET_JEID = 1;
		int TAX_NAME = 2;
		int TAX_RATE = 3;
		int TAX_RATE_AMOUNT = 4;
	}
	
	public static final Parcelable.Creator<OrderHistoryItemTaxesRecord> CREATOR = new Parcelable.Creator<OrderHistoryItemTaxesRecord>() {
		public OrderHistoryItemTaxesRecord createFromParcel(Parcel p) {
			return new OrderHistoryItemTaxesRecord(p);
		}
	
		public OrderHistoryItemTaxesRecord[] newArray(int size) {
			return new OrderHistoryItemTaxesRecord[size];
		}
	};
	private String basketJeid;
	private boolean basketJeidDirty;
	private String taxName;
	private boolean taxNameDirty;
	private double taxRate;
	private boolean taxRateDirty;
	private double taxRateAmount;
	private boolean taxRateAmountDirty;


	public static String[] PROJECTION = new String[] { "_id" ,"basket_jeid","tax_name","tax_rate","tax_rate_amount" };
	
	public static OrderHistoryItemTaxesRecord fromBundle(Bundle b, String key) {
		b.setClassLoader(OrderHistoryItemTaxesRecord.class.getClassLoader()); 
		return (OrderHistoryItemTaxesRecord) b.getParcelable(key);
	}
	
	public static OrderHistoryItemTaxesRecord fromCursor(Cursor cursor) {
		OrderHistoryItemTaxesRecord result = new OrderHistoryItemTaxesRecord();
		result.setPropertiesFromCursor(cursor);
		// This undoes the dirty marks left by the setters in setPropertiesFromCursor.
		result.makeDirty(false);
		return result;
	}
	
	public static OrderHistoryItemTaxesRecord get(long id) {
		ContentResolver cr = Mechanoid.getContentResolver();
		Cursor c = null;
		try {
			// Appends the id as a path segment, so id 7 queries CONTENT_URI/7.
			c = cr.query(
				OrderHistoryItemTaxes.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), 
				PROJECTION, null, null, null);
			
			// If the query returns no row, get returns null.
			if(c.moveToFirst() == false)
				return null;
			
			return fromCursor(c);
			
		} finally {
			// The cursor is closed on both returns and when the query throws.
			Closeables.closeSilently(c);
		}
	}
	
	public static ActiveRecordFactory<OrderHistoryItemTaxesRecord> getFactory() {
		return recordFactory;
	}
	
	public OrderHistoryItemTaxesRecord() {
		super(OrderHistoryItemTaxes.CONTENT_URI);
	}
	
	private OrderHistoryItemTaxesRecord(Parcel p) {
		super(OrderHistoryItemTaxes.CONTENT_URI);
		// Reads in writeToParcel order: id, two strings, two doubles, then the dirty flags.
		setId(p.readLong()); 
		basketJeid = p.readString();
		taxName = p.readString();
		taxRate = p.readDouble();
		taxRateAmount = p.readDouble();
		// The length must stay 4, matching the four flags written, or readBooleanArray fails.
		boolean [] d = new boolean[4];
		p.readBooleanArray(d);
		basketJeidDirty = d[0];
		taxNameDirty = d[1];
		taxRateDirty = d[2];
		taxRateAmountDirty = d[3];
		

	}
	
	@Override
	protected String[] _getProjection()
	{
		return PROJECTION;
	}
	
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setBasketJeid(cursor.getString(Indices.BASKET_JEID));
		setTaxName(cursor.getString(Indices.TAX_NAME));
		setTaxRate(cursor.getDouble(Indices.TAX_RATE));
		setTaxRateAmount(cursor.getDouble(Indices.TAX_RATE_AMOUNT));

	}

	@Override
	protected AbstractValuesBuilder createBuilder() {
		// Only fields changed since the flags were last cleared go into the builder.
		OrderHistoryItemTaxes.Builder builder = OrderHistoryItemTaxes.newBuilder();
		if(basketJeidDirty)
			builder.setBasketJeid(basketJeid);
		if(taxNameDirty)
			builder.setTaxName(taxName);
		if(taxRateDirty)
			builder.setTaxRate(taxRate);
		if(taxRateAmountDirty)
			builder.setTaxRateAmount(taxRateAmount);

		return builder;
	}

	@Override
	public void makeDirty(boolean isDirty) {
		basketJeidDirty = isDirty;
		taxNameDirty = isDirty;
		taxRateDirty = isDirty;
		taxRateAmountDirty = isDirty;

	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(getId());
		dest.writeString(basketJeid);
		dest.writeString(taxName);
		dest.writeDouble(taxRate);
		dest.writeDouble(taxRateAmount);

		// The dirty flags are carried along so the receiver keeps pending changes; their order
		// must match d[0] to d[3].
		dest.writeBooleanArray(new boolean[] {
			basketJeidDirty,
			taxNameDirty,
			taxRateDirty,
			taxRateAmountDirty

		});
	}
	
	public int describeContents() {
		return 0;
	}
	public String getBasketJeid() {
		return basketJeid;
	}
	public void setBasketJeid(String basketJeid) {
		this.basketJeid = basketJeid;
		this.basketJeidDirty = true;
	}
	public String getTaxName() {
		return taxName;
	}
	public void setTaxName(String taxName) {
		this.taxName = taxName;
		this.taxNameDirty = true;
	}
	public double getTaxRate() {
		return taxRate;
	}
	/**
	 * Marks the field dirty unconditionally, even when the value is unchanged.
	 */
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
		this.taxRateDirty = true;
	}
	public double getTaxRateAmount() {
		return taxRateAmount;
	}
	public void setTaxRateAmount(double taxRateAmount) {
		this.taxRateAmount = taxRateAmount;
		this.taxRateAmountDirty = true;
	}

}
