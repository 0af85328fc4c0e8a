/*
 * Maps special-offer strings to constants; the stored value for NO_OFFER is "NoOffer".
 */
package com.renvalio.app.net;

public enum SpecialOffer {
	NO_OFFER("NoOffer"),
	BOGOF("BOGOF"),
	BOGOH("BOGOH"),
	BTGOF("BTGOF");

	private String value;

	SpecialOffer(String value){
		this.value = value;
	}

	/**
	 * The match ignores case, so "nooffer" gives NO_OFFER. Null throws IllegalArgumentException,
	 * and unknown text throws RuntimeException.
	 */
	public static SpecialOffer fromValue(String v) { 
		if(v == null){
			throw new IllegalArgumentException("value cannot be null");
		}

		for (SpecialOffer t : values()) {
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
