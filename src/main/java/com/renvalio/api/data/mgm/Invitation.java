/*
 * Holds one referral invitation that Gson reads from or writes to JSON. It carries the referrer
 * id, the referrer name and the invitation code, and each SerializedName ties a field to its
 * capitalised JSON key.
 */
package com.renvalio.api.data.mgm;

import com.google.gson.annotations.SerializedName;

public class Invitation {

    @SerializedName("ReferrerId")
    private String mReferrerId;

    @SerializedName("ReferrerName")
    private String mReferrerName;

    @SerializedName("Code")
    private String mCode;

    public String getCode() {
        return mCode;
    }

    public String getReferrerId() {
        return mReferrerId;
    }

    public String getReferrerName() {
        return mReferrerName;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setReferrerId(String mReferrerId) {
        this.mReferrerId = mReferrerId;
    }

    public void setReferrerName(String mReferrerName) {
        this.mReferrerName = mReferrerName;
    }
}
