/*
 * Records which order notifications a user wants, each as a boxed Boolean under its own JSON key,
 * and can only be created through the nested Builder because the constructor is private. The
 * builder methods take primitive booleans, boxed on assignment, so a flag ends up null only when
 * its method is never called; for example new Builder().onItsWay(true).build() gives onItsWay true
 * and the other three null.
 */
package com.renvalio.api.data.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("orderOutcome")
    @Expose
    private Boolean orderOutcome;

    @SerializedName("onItsWay")
    @Expose
    private Boolean onItsWay;

    @SerializedName("anotherReason")
    @Expose
    private Boolean anotherReason;

    @SerializedName("rateYourMeal")
    @Expose
    private Boolean rateYourMeal;

    private Notification(Builder builder) {
        this.orderOutcome = builder.orderOutcome;
        this.onItsWay = builder.onItsWay;
        this.anotherReason = builder.anotherReason;
        this.rateYourMeal = builder.rateYourMeal;
    }

    public Boolean getAnotherReason() {
        return anotherReason;
    }

    public Boolean getOnItsWay() {
        return onItsWay;
    }

    public Boolean getOrderOutcome() {
        return orderOutcome;
    }

    public Boolean getRateYourMeal() {
        return rateYourMeal;
    }

    //Static Builder Class
    public static class Builder {
        private Boolean orderOutcome;
        private Boolean onItsWay;
        private Boolean anotherReason;
        private Boolean rateYourMeal;

        /**
         * Each builder method stores its value and returns the same builder, so calls chain in any
         * order and a repeated call keeps the last value.
         */
        public Builder anotherReason(boolean anotherReason) {
            this.anotherReason = anotherReason;
            return this;
        }

        public Notification build() {
            return new Notification(this);
        }

        public Builder onItsWay(boolean onItsWay) {
            this.onItsWay = onItsWay;
            return this;
        }

        public Builder orderOutcome(boolean orderOutcome) {
            this.orderOutcome = orderOutcome;
            return this;
        }

        public Builder rateYourMeal(boolean rateYourMeal) {
            this.rateYourMeal = rateYourMeal;
            return this;
        }
    }
}
