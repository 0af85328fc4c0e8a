/*
 * Holds the standard-resolution URL string of a logo; the field stays null until the setter is
 * called.
 */
package com.renvalio.app.net;

public class Logo {

	private String standardResolutionURL;

	public String getStandardResolutionURL() {
		return standardResolutionURL;
	}

	public void setStandardResolutionURL(String standardResolutionURL) {
		this.standardResolutionURL = standardResolutionURL;
	}
}
