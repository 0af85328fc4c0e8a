/*
 * Holds a single string value for a product tag; it stays null until set.
 */
package com.renvalio.app.net;

public class ProductTag {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
