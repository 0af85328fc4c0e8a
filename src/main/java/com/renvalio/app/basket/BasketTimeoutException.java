/*
 * Checked exception declaring no fields or constructors of its own.
 */
package com.renvalio.app.basket;

public class BasketTimeoutException extends Exception {

    private static final long serialVersionUID = 1L;

}
