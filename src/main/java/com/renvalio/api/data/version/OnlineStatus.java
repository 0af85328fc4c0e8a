/*
 * Immutable online flag plus a free-text reason string, mapped by Gson from the "IsOnline" and
 * "Reason" JSON keys.
 */
package com.renvalio.api.data.version;

import com.google.gson.annotations.SerializedName;

public class OnlineStatus {

    @SerializedName("IsOnline")
    private final boolean mIsOnline;

    @SerializedName("Reason")
    private final String mReason;

    public OnlineStatus(boolean isOnline, String reason) {
        mIsOnline = isOnline;
        mReason = reason;
    }

    public boolean getIsOnline() { return mIsOnline; }

    public String getReason() { return mReason; }
}
