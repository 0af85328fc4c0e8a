/*
 * Request body for a password change, with tenant, old and new password; the constructor takes the
 * old password before the new one.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {
    @SerializedName("Tenant")
    private final String mTenant;
    @SerializedName("NewPassword")
    private final String mNewPassword;
    @SerializedName("OldPassword")
    private final String mOldPassword;

    public ChangePassword(String tenant, String oldPassword, String newPassword) {
        mTenant = tenant;
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
    }
}
