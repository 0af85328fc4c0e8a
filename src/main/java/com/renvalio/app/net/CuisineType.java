/*
 * Plain data holder for one cuisine entry, filled by CuisineTypeReader, serialized by
 * CuisineTypeWriter and converted to ContentValues by toContentValues.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class CuisineType {

	/**
	 * These key strings equal the JSON field names, but the reader and writer spell those names as
	 * literals, so renaming a constant here changes only the ContentValues keys.
	 */
	public static final String KEY_ID = "Id";

	public static final String KEY_NAME = "Name";

	public static final String KEY_SEONAME = "SeoName";

	public static final String KEY_ISTOPCUISINE = "IsTopCuisine";

	private int id;
	
	private String name;
	
	private String seoName;
	
	private boolean topCuisine;
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSeoName() {
		return seoName;
	}
	
	public boolean isTopCuisine() {
		return topCuisine;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * The setter is named setIsTopCuisine while the getter is isTopCuisine; CuisineTypeReader
	 * calls it by this name.
	 */
	public void setIsTopCuisine(boolean topCuisine) {
		this.topCuisine = topCuisine;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSeoName(String seoName) {
		this.seoName = seoName;
	}
	
	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	public ContentValues toContentValues(Map<String,String> keyMap) {
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(KEY_ID, keyMap, values, id);
		ContentValuesUtil.putMapped(KEY_NAME, keyMap, values, name);
		ContentValuesUtil.putMapped(KEY_SEONAME, keyMap, values, seoName);
		ContentValuesUtil.putMapped(KEY_ISTOPCUISINE, keyMap, values, topCuisine);

		return values;
	}
}
