/*
 * Pairs an OnlineStatus with a VersionRequirement in one immutable result. Gson maps the two
 * nested objects under the "OnlineStatus" and "VersionRequirement" keys, and the constructor
 * stores either argument as given, including null.
 */
package com.renvalio.api.data.version;

import com.google.gson.annotations.SerializedName;

public class ApplicationVersionAndStatusResult {

    @SerializedName("OnlineStatus")
    private final OnlineStatus mOnlineStatus;

    @SerializedName("VersionRequirement")
    private final VersionRequirement mVersionRequirement;

    public ApplicationVersionAndStatusResult(OnlineStatus onlineStatus, VersionRequirement versionRequirement) {
        mOnlineStatus = onlineStatus;
        mVersionRequirement = versionRequirement;
    }

    public OnlineStatus getOnlineStatus() { return mOnlineStatus; }

    public VersionRequirement getVersionRequirement() { return mVersionRequirement; }
}
