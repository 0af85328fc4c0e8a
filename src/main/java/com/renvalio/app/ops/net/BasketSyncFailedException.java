/*
 * Checked Throwable subclass with no message or state of its own.
 */
package com.renvalio.app.ops.net;

public class BasketSyncFailedException extends Throwable {
    private static final long serialVersionUID = 1L;
}
