/*
 * Records which of three channels, SMS, email and push, are switched on, and is built through the
 * nested Builder, whose values the constructor copies across. Each flag is a boxed Boolean, so a
 * channel never set on the builder stays null rather than false.
 */
package com.renvalio.api.data.preferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {
    @SerializedName("sms")
    @Expose
    private Boolean sms;

    @SerializedName("email")
    @Expose
    private Boolean email;

    @SerializedName("push")
    @Expose
    private Boolean push;

    public Channel(Builder builder) {
        sms = builder.sms;
        email = builder.email;
        push = builder.push;
    }

    public Boolean getEmail() {
        return email;
    }

    public Boolean getPush() {
        return push;
    }

    public Boolean getSms() {
        return sms;
    }

    public static class Builder {
        private Boolean sms;
        private Boolean email;
        private Boolean push;

        public Channel build() {
            return new Channel(this);
        }

        public Builder email(Boolean email) {
            this.email = email;
            return this;
        }

        /**
         * Unlike the other two builder methods this one has a set prefix; each returns the same
         * builder so calls can be chained before build.
         */
        public Builder setPush(Boolean push) {
            this.push = push;
            return this;
        }

        public Builder sms(Boolean sms) {
            this.sms = sms;
            return this;
        }
    }
}
