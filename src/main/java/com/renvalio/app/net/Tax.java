/*
 * Holds one tax entry (name, rate and amount) and converts it to ContentValues. The KEY_ constants
 * are the same member names TaxReader and TaxWriter use in JSON, and they are also the keys passed
 * to ContentValuesUtil.putMapped.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class Tax {

    public static final String KEY_TAXNAME = "TaxName";
    public static final String KEY_TAXRATE = "TaxRate";
    public static final String KEY_TAXRATEAMOUNT = "TaxRateAmount";


	private String taxName;
	private double taxRate;
	private double taxRateAmount;

    public String getTaxName() {
		return taxName;
	}
	
	public double getTaxRate() {
		return taxRate;
	}

    public double getTaxRateAmount() {
		return taxRateAmount;
	}

    public void setTaxName(String value) {
        this.taxName = value;
    }

    public void setTaxRate(double value) {
        this.taxRate = value;
    }

    public void setTaxRateAmount(double value) {
        this.taxRateAmount = value;
    }

    public ContentValues toContentValues(){
        // Delegates with a null map.
        return toContentValues(null);
    }

    /**
     * A new ContentValues is built on each call. Each field is passed to
     * ContentValuesUtil.putMapped together with its KEY_ constant and the caller's map.
     */
    public ContentValues toContentValues(Map<String, String> map){
        ContentValues values = new ContentValues();

        String key = KEY_TAXNAME;

        ContentValuesUtil.putMapped(key, map, values, taxName);

        key = KEY_TAXRATE;

        ContentValuesUtil.putMapped(key, map, values, taxRate);

        key = KEY_TAXRATEAMOUNT;

        ContentValuesUtil.putMapped(key, map, values, taxRateAmount);


        return values;
    }
}
