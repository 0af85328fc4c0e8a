/*
 * Checked exception ensureBasket throws when the active basket has expired.
 */
package com.renvalio.app.basket;

public class BasketTimedOutException extends Exception {

    private static final long serialVersionUID = 1L;

}
