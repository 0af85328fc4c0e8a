/*
 * Holds payment details for an order: a fee text string, a total and a list of payment lines, all
 * read from JSON by Gson.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentInfo {

    @SerializedName("FeeText")
    private String mFeeText;

    @SerializedName("Total")
    private double mTotal;

    @SerializedName("PaymentLines")
    private List<PaymentLine> mPaymentLines = new ArrayList<>();

    public String getFeeText() {
        return mFeeText;
    }

    public List<PaymentLine> getPaymentLines() {
        return mPaymentLines;
    }

    public double getTotal() {
        return mTotal;
    }

    /**
     * Replaces the whole line list. getPaymentLines returns the stored list itself, not a copy.
     */
    public void setPaymentLines(List<PaymentLine> paymentLines) {
        mPaymentLines = paymentLines;
    }
}
