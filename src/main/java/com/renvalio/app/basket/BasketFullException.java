/*
 * Checked exception carrying no message or data, so callers tell it apart only by its type.
 */
package com.renvalio.app.basket;

public class BasketFullException extends Exception {

	private static final long serialVersionUID = 1L;

}
