/*
 * Gson request body that pairs a new password with its tenant; both values are fixed at
 * construction and cannot change.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

public class ResetPassword {
    @SerializedName("Password")
    private final String mPassword;
    @SerializedName("Tenant")
    private final String mTenant;

    public ResetPassword(String password, String tenant) {
        mPassword = password;
        mTenant = tenant;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getTenant() {
        return mTenant;
    }
}
