/*
 * Holds a menu item with its name, menu number and list of FullMenuProduct entries.
 * FullMenuItemReader fills it from JSON, FullMenuItemWriter emits it, and toContentValues copies
 * all three fields.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class FullMenuItem {
	
	public static final String KEY_MENUNUMBER = "MenuNumber";
	public static final String KEY_NAME = "Name";
	public static final String KEY_PRODUCTS = "Products";
	
	
	private String menuNumber;
	private String name;
	/**
	 * products is null until set, which is also its state when the JSON lacks the key or holds
	 * null there. The setter and getter share the list itself rather than a copy.
	 */
	private List<com.renvalio.app.net.FullMenuProduct> products;
	
	public String getMenuNumber() {
		return menuNumber;
	}


	
	public String getName() {
		return name;
	}


	
	public List<com.renvalio.app.net.FullMenuProduct> getProducts() {
		return products;
	}


	
	public void setMenuNumber(String menuNumber) {
		this.menuNumber = menuNumber;
	}


	
	public void setName(String name) {
		this.name = name;
	}


	
	public void setProducts(List<com.renvalio.app.net.FullMenuProduct> products) {
		this.products = products;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	public ContentValues toContentValues(Map<String, String> mapping) {
		ContentValues cv = new ContentValues();
		ContentValuesUtil.putMapped(KEY_NAME, mapping, cv, name);
		ContentValuesUtil.putMapped(KEY_MENUNUMBER, mapping, cv, menuNumber);
		ContentValuesUtil.putMapped(KEY_PRODUCTS, mapping, cv, products);
		return cv;
	}
}
