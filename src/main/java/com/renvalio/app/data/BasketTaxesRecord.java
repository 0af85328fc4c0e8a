/*
 * Maps one row of the basket taxes table to an object. fromCursor and get load a row, the setters
 * record which columns changed, and createBuilder writes only those changed columns back. A record
 * can also be passed through a Parcel or Bundle, keeping its id, values and dirty flags.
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

public class BasketTaxesRecord extends ActiveRecord implements Parcelable {

    /**
     * The column order here fixes the cursor positions that Indices names, so the two must be
     * changed together.
     */
    public static String[] PROJECTION = { "_id", "basket_jeid", "tax_name", "tax_rate", "tax_rate_amount" };

    /**
     * Each constant is a position in PROJECTION; for example, TAX_NAME is 2, which reads
     * "tax_name".
     */
    public interface Indices {
        int BASKET_JEID = 1;
        int TAX_NAME = 2;
        int TAX_RATE = 3;
        int TAX_RATE_AMOUNT = 4;
        int _ID = 0;
	}

    /**
     * Lets generic queries build BasketTaxesRecord objects from cursors, using this table's URI
     * and projection.
     */
    private static ActiveRecordFactory<BasketTaxesRecord> factory = new ActiveRecordFactory<BasketTaxesRecord>() {
	    @Override
	    public Uri getContentUri() {
		    return RenvaLioContract.BasketTaxes.CONTENT_URI;
	    }
	
	    @Override
	    public String[] getProjection() {
		    return BasketTaxesRecord.PROJECTION;
	    }
	
	    @Override
	    public BasketTaxesRecord create(Cursor cursor) {
		    return BasketTaxesRecord.fromCursor(cursor);
	    }	
    };
    
    /**
     * Queries the row whose id is appended as the last URI path segment. Returns null when the
     * cursor has no row, and closes the cursor in every case.
     */
    public static BasketTaxesRecord get(long id) {
        ContentResolver contentResolver = Mechanoid.getContentResolver();
        Cursor cursor = null;

        try {
            cursor = contentResolver.query(RenvaLioContract.BasketTaxes.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

            if(!cursor.moveToFirst()) {
                return null;
            }

            return BasketTaxesRecord.fromCursor(cursor);

        } finally {
            Closeables.closeSilently(cursor);
        }       
    }
    
    /**
     * setPropertiesFromCursor goes through the setters, which mark every column dirty, so the
     * flags are cleared afterwards. A freshly loaded record then writes nothing until a setter
     * changes it.
     */
    public static BasketTaxesRecord fromCursor(Cursor cursor) {
	    BasketTaxesRecord record = new BasketTaxesRecord();
	    record.setPropertiesFromCursor(cursor);
        record.makeDirty(false);
	    return record;
    }
    
    public static ActiveRecordFactory<BasketTaxesRecord> getFactory() {
	    return factory;
    }
    
    /**
     * Sets the class loader on the Bundle so this class can be found when the parcelable is
     * unpacked.
     */
    public static BasketTaxesRecord fromBundle(Bundle b, String key) {
	    b.setClassLoader(BasketTaxesRecord.class.getClassLoader());
	    return (BasketTaxesRecord) b.getParcelable(key);
    }
    
	
    private java.lang.String basketJeid;
    
    private java.lang.String taxName;
    
    private double taxRate;
    
    private double taxRateAmount;


	/**
	 * One flag per column except _id; a true flag means createBuilder will include that column.
	 */
	private boolean basketJeidDirty;
	private boolean taxNameDirty;
	private boolean taxRateDirty;
	private boolean taxRateAmountDirty;
	

	/**
	 * Get the value of basket jeid
	 */
    public String getBasketJeid() {
        return basketJeid;
    }

	
	/**
	 * Get the value of tax name
	 */
    public String getTaxName() {
        return taxName;
    }

	
	/**
	 * Get the value of tax rate
	 */
    public double getTaxRate() {
        return taxRate;
    }

	
	/**
	 * Get the value of tax rate amount
	 */
    public double getTaxRateAmount() {
        return taxRateAmount;
    }

	
	/**
	 * Set the flag to dirty for all columns
	 */
    @Override
    public void makeDirty(boolean dirty) {
        basketJeidDirty = dirty;
        taxNameDirty = dirty;
        taxRateDirty = dirty;
        taxRateAmountDirty = dirty;
    }

	
	/**
	 * Set the value of basket jeid
	 */
    public void setBasketJeid(java.lang.String basketJeid) {
        this.basketJeid = basketJeid;
        basketJeidDirty = true;
    }

 	public BasketTaxesRecord() {
        super(RenvaLioContract.BasketTaxes.CONTENT_URI);
	}
	
	@Override
	protected String[] _getProjection() {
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
	
	/**
	 * Set the value of tax name
	 */
	public void setTaxName(java.lang.String taxName) {
	    this.taxName = taxName;
	    this.taxNameDirty = true;
	}
	
	/**
	 * Set the value of tax rate
	 */
	public void setTaxRate(double taxRate) {
	    this.taxRate = taxRate;
	    this.taxRateDirty = true;
	}
	
	/**
	 * Set the value of tax rate amount
	 */
	public void setTaxRateAmount(double taxRateAmount) {
	    this.taxRateAmount = taxRateAmount;
	    this.taxRateAmountDirty = true;
	}
	
	/**
	 * Only columns whose dirty flag is set go into the builder, so saving a loaded record after
	 * one setter call updates just that column.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder () {
		RenvaLioContract.BasketTaxes.Builder builder = RenvaLioContract.BasketTaxes.newBuilder();
		
		if(this.basketJeidDirty) {
			builder.setBasketJeid(this.basketJeid);
		}
		
		if(this.taxNameDirty) {
			builder.setTaxName(this.taxName);
		}
		
		if(this.taxRateDirty) {
			builder.setTaxRate(this.taxRate);
		}
		
		if(this.taxRateAmountDirty) {
			builder.setTaxRateAmount(this.taxRateAmount);
		}
		
		return builder;
	}
	
	/** Parcelable implementation */

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the private Parcel constructor exactly: id, two strings, two
		// doubles, then the four dirty flags.
		dest.writeLong(getId());
		
		dest.writeString(basketJeid);
		dest.writeString(taxName);
		dest.writeDouble(taxRate);
		dest.writeDouble(taxRateAmount);
		
		dest.writeBooleanArray(new boolean[] {
			basketJeidDirty,
			taxNameDirty,
			taxRateDirty,
			taxRateAmountDirty
		});
	}
	
	public static final Parcelable.Creator<BasketTaxesRecord> CREATOR = new Parcelable.Creator<BasketTaxesRecord>() {
	    @Override
	    public BasketTaxesRecord createFromParcel(Parcel in) {
	        return new BasketTaxesRecord(in);
	    }
	
	    @Override
	    public BasketTaxesRecord[] newArray(int size) {
	        return new BasketTaxesRecord[size];
	    }
	};
	
	private BasketTaxesRecord(Parcel in) {	    
		 super(RenvaLioContract.BasketTaxes.CONTENT_URI);
	     setId(in.readLong());
	     
	     basketJeid = in.readString();
	     taxName = in.readString();
	     taxRate = in.readDouble();
	     taxRateAmount = in.readDouble();
		
		// The array length of 4 must equal the number of flags written in writeToParcel.
		boolean[] dirtyFlags = new boolean[4];
	    in.readBooleanArray(dirtyFlags);
	      
		basketJeidDirty = dirtyFlags[0];
		taxNameDirty = dirtyFlags[1];
		taxRateDirty = dirtyFlags[2];
		taxRateAmountDirty = dirtyFlags[3];
	    
	}


}
