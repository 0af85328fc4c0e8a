/*
 * One account credit entry read by Gson: amount, description, optional order id, paycode,
 * transaction date kept as the raw string, and the transaction type. The type is stored as text
 * and turned into the nested enum on every getType call.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountCreditHistory implements Serializable {
    @SerializedName("Amount")
    private final float amount;
    @SerializedName("Description")
    private final String description;
    /**
     * Boxed Integer, so an entry without an order gives null instead of 0.
     */
    @SerializedName("OrderId")
    private final Integer orderId;
    @SerializedName("Paycode")
    private final String paycode;
    @SerializedName("TransactionDate")
    private final String dateString;
    @SerializedName("TransactionType")
    private final String type;

    /**
     * The parameter order differs from the field order: the date comes first and the order id
     * last.
     */
    public AccountCreditHistory(String dateString, String description, float amount, String type, String paycode, Integer orderId) {
        this.dateString = dateString;
        this.description = description;
        this.amount = amount;
        this.type = type;
        this.paycode = paycode;
        this.orderId = orderId;
    }

    public float getAmount() {
        return amount;
    }

    public String getDate() {
        return dateString;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPaycode() {
        return paycode;
    }

    public TransactionType getType() {
        return TransactionType.getTransactionType(type);
    }

    /**
     * Each constant keeps the exact text the JSON uses for it, and getTransactionType looks
     * constants up by that text.
     */
    public enum TransactionType {
        ORDER("ORDER"),
        PAYCODE("PAYCODE"),
        BADORDER("BADORDER"),
        CREDIT("CREDIT");

        String jsonDescription;

        TransactionType(String jsonDescription) {
            this.jsonDescription = jsonDescription;
        }

        /**
         * Scans the four constants for an exact, case-sensitive match, so "PAYCODE" gives PAYCODE,
         * while null or any other text, such as "order", gives null; getType can therefore return
         * null.
         */
        public static TransactionType getTransactionType(String transactionType) {
            for (TransactionType type : TransactionType.values()) {
                if (type.jsonDescription.equals(transactionType)) {
                    return type;
                }
            }
            return null;
        }
    }
}
