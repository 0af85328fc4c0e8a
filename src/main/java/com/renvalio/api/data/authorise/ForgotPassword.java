/*
 * Gson request body for a forgotten-password request, carrying email and tenant; the constructor
 * always sets the device type to the android constant, so callers cannot choose it.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword {
    @SerializedName("Tenant")
    private final String mTenant;
    @SerializedName("Email")
    private final String mEmail;
    @SerializedName("DeviceType")
    private final String mDeviceType;
    private static final String ANDROID_DEVICE = "android";

    public ForgotPassword(String email, String tenant) {
        mEmail = email;
        mTenant = tenant;
        mDeviceType = ANDROID_DEVICE;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getTenant() {
        return mTenant;
    }
}
