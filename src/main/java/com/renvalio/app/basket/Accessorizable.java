/*
 * Contract for objects holding a list of AccessoryItem that can be grown one entry at a time or
 * replaced whole.
 */
package com.renvalio.app.basket;

import com.renvalio.app.data.actions.AccessoryItem;

import java.util.ArrayList;

public interface Accessorizable {

	void addAccessory(AccessoryItem accessory);

	ArrayList<AccessoryItem> getAccessories();

	void setAccessories(ArrayList<AccessoryItem> accessories);
}
