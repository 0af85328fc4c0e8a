/*
 * Contract for an object that reports a price and whether that price should be used.
 */
package com.renvalio.app.ui.wizard;

public interface PriceProvider {
	double getPrice();
	boolean shouldProvidePrice();
}
