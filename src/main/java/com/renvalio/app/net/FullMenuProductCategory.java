/*
 * Holds a menu category with its id, name, description, special offer and list of FullMenuItem
 * entries, and can be converted to Android ContentValues. FullMenuProductCategoryReader fills it
 * through the setters and FullMenuProductCategoryWriter serializes it through the getters.
 * toContentValues passes all five fields to ContentValuesUtil.putMapped under the KEY_ constants.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

public class FullMenuProductCategory {

	public static final String KEY_ID = "Id";
	public static final String KEY_NAME = "Name";
	public static final String KEY_DESCRIPTION = "Description";
	public static final String KEY_OFFER = "Offer";
	public static final String KEY_MENUITEMS = "MenuItems";

	private java.lang.String description;
	private long id;
	/**
	 * Null when the JSON had no MenuItems key or had it as null; the writer then leaves the key
	 * out.
	 */
	private java.util.List<FullMenuItem> menuItems;
	private java.lang.String name;
	/**
	 * Typed as SpecialOffer, not a string. The reader builds it with SpecialOffer.fromValue and
	 * the writer emits its toString(), so a round trip relies on those two agreeing.
	 */
	private SpecialOffer offer;

	public java.lang.String getDescription() {
		return description;
	}

	public long getId() {
		return id;
	}

	public java.util.List<FullMenuItem> getMenuItems() {
		return menuItems;
	}

	public java.lang.String getName() {
		return name;
	}

	public SpecialOffer getOffer() {
		return offer;
	}

	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMenuItems(java.util.List<FullMenuItem> menuItems) {
		this.menuItems = menuItems;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public void setOffer(SpecialOffer offer) {
		this.offer = offer;
	}

	/**
	 * Convenience form that passes a null key map to the full overload.
	 */
	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * The offer and the menu item list are passed to putMapped as objects, so their stored form
	 * depends on the putMapped overloads that accept them.
	 */
	public ContentValues toContentValues(java.util.Map<String, String> keyMap) {
		ContentValues values = new ContentValues();

		ContentValuesUtil.putMapped(KEY_ID, keyMap, values, id);

		ContentValuesUtil.putMapped(KEY_NAME, keyMap, values, name);

		ContentValuesUtil.putMapped(KEY_DESCRIPTION, keyMap, values, description);

		ContentValuesUtil.putMapped(KEY_OFFER, keyMap, values, offer);

		ContentValuesUtil.putMapped(KEY_MENUITEMS, keyMap, values, menuItems);

		return values;
	}
}
