/*
 * Holds one payment line from JSON, exposing only its card fee, a double, through a getter and a
 * setter.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class PaymentLine {

    @SerializedName("CardFee")
    private double mCardFee;

    public double getCardFee() {
        return mCardFee;
    }

    public void setCardFee(double cardFee) {
        mCardFee = cardFee;
    }
}
