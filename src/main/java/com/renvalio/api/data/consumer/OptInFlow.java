/*
 * Opt-in settings from the server: whether the flow is on for Android and for social login, the
 * control's default value and where the control appears. It has no setters and no constructor that
 * sets these fields.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class OptInFlow {
    @SerializedName("AndroidEnabled")
    private boolean androidEnabled;
    @SerializedName("AndroidSocialLoginEnabled")
    private boolean androidSocialLoginEnabled;
    @SerializedName("ControlDefaultValue")
    private boolean controlDefaultValue;
    @SerializedName("ControlLocation")
    private ControlLocation controlLocation;

    public ControlLocation getControlLocation() {
        return controlLocation;
    }

    public boolean isAndroidEnabled() {
        return androidEnabled;
    }

    public boolean isAndroidSocialLoginEnabled() {
        return androidSocialLoginEnabled;
    }

    public boolean isControlDefaultValue() {
        return controlDefaultValue;
    }

    public enum ControlLocation {
        @SerializedName("None")
        NONE,
        @SerializedName("OptOutRegForm")
        OPT_OUT_REG_FORM,
        @SerializedName("OptInRegForm")
        OPT_IN_REG_FORM,
        @SerializedName("OptOutTermsAndConds")
        OPT_OUT_TERMS_AND_CONDS,
    }
}
