/*
 * Holds one combo choice: a display rank, an accessory flag and a nested list of Product choices,
 * with getters, setters and a ContentValues conversion. Its KEY_ constants name the JSON
 * properties that ProductComboOptionReader matches and ProductComboOptionWriter writes, and they
 * are also the keys handed to putMapped.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class ProductComboOption {
	public static final String KEY_DISPLAYRANK = "DisplayRank";
	public static final String KEY_HASACCESSORY = "HasAccessory";
	public static final String KEY_PRODUCTCHOICE = "ProductChoice";

	
	private boolean hasAccessory;
	
	/**
	 * Stays null until it is set. The writer omits the ProductChoice property while it is null,
	 * and the reader replaces it with a new list whenever the property is present.
	 */
	private List<Product> productChoice;
	
	private int displayRank;

    public int getDisplayRank(){
        return displayRank;
    }

    public boolean hasAccessory(){
        return hasAccessory;
    }

    public List<Product> getProductChoice(){
        return productChoice;
    }

    public void setDisplayRank(int value){
        this.displayRank = value;
    }

    public void setHasAccessory(boolean value){
        this.hasAccessory = value;
    }

    public void setProductChoice(List<Product> value){
        this.productChoice = value;
    }

    public ContentValues toContentValues(){
        return toContentValues(null);
    }

    public ContentValues toContentValues(Map<String, String> fieldMap){
        ContentValues values = new ContentValues();
        ContentValuesUtil.putMapped(KEY_DISPLAYRANK, fieldMap, values, displayRank);
        ContentValuesUtil.putMapped(KEY_HASACCESSORY, fieldMap, values, hasAccessory);
        ContentValuesUtil.putMapped(KEY_PRODUCTCHOICE, fieldMap, values, productChoice);
        return values;
    }
}
