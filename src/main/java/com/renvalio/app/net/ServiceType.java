/*
 * Maps the service-type strings "Delivery" and "Collection" to constants.
 */
package com.renvalio.app.net;

public enum ServiceType {
	DELIVERY("Delivery"),
	COLLECTION("Collection");

	private String value;

	ServiceType(String value){
		this.value = value;
	}

	/**
	 * The match ignores case, so "COLLECTION" gives COLLECTION. Null throws
	 * IllegalArgumentException, and any other text throws RuntimeException.
	 */
	public static ServiceType fromValue(String v) { 
		if(v == null){
			throw new IllegalArgumentException("value cannot be null");
		}

		for (ServiceType t : values()) {
			if(v.equalsIgnoreCase(t.value)){
				return t;
			}
		}

		throw new RuntimeException("No constant with value " + v + " found");
	}

	public String getValue(){
		return this.value;
	}
}
