/*
 * Lists four error kinds, each tied to the string used for it on the wire.
 */
package com.renvalio.app.net;

public enum Error {
	
	INVALID_PRODUCT_COUNT ("InvalidProductCount"),
	PRODUCT_MISMATCH ("ProductMismatch"),
	GROUP_ID_MISMATCH ("GroupIdMismatch"),
	INVALID_QUANTITY ("InvalidQuantity");
	
	private String value;
	
	Error(String value) {
		this.value = value;
	}

	/**
	 * Matching ignores case, so "invalidquantity" gives INVALID_QUANTITY. A null value throws
	 * IllegalArgumentException, and an unmatched string throws RuntimeException.
	 */
	public static Error fromValue(String value)
	{
		if (value == null) throw new IllegalArgumentException("value cannot be null");
		Error[] values = values();
		for (Error anum : values)
		{
				if (value.equalsIgnoreCase(anum.value))
				{
					return anum;
				}
		}
		
		throw new RuntimeException("No constant with value " + value + " found");
	}
	
	public String getValue() {
		return this.value;
	}
}
