/*
 * Reports taps on an address, or on its edit action, by index.
 */
package com.renvalio.app.widget;

public interface OnAddressClickedListener {
	void addressClicked(int index);
	void editClicked(int index);
}
