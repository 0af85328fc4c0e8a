/*
 * Holds one commune string; the field stays null until the setter is called.
 */
package com.renvalio.app.net;

public class CommuneAutocomplete {

	private String commune;

	public String getCommune() {
		return commune;
	}

	public void setCommune(String commune) {
		this.commune = commune;
	}
}
