/*
 * Lists the payment methods with the string value each is matched by, and maps such a string back
 * to a constant.
 */
package com.renvalio.orders.utils;

public enum PaymentMethod {

    NONE("None"),
    CASH("Cash"),
    CARD("Card"),
    ACCOUNT_CREDIT("AccountCredit"),
    VOUCHER("Voucher"),
    PAYPAL("PayPal"),
    INTERAC("Interac"),
    APPLEPAY("ApplePay");

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case, so cash gives CASH; null throws IllegalArgumentException, and an
     * unmatched string gives NONE.
     */
    public static PaymentMethod fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value cannot be null");
        }
        for(PaymentMethod entry : PaymentMethod.values()) {
            if (value.equalsIgnoreCase(entry.getValue())) {
                return entry;
            }
        }
        return NONE;
    }

    public String getValue() {
        return  value;
    }
}
