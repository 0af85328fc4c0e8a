/*
 * Immutable pair of required and recommended version strings mapped from JSON by Gson. The
 * versions stay raw strings, and nothing here parses or compares them.
 */
package com.renvalio.api.data.version;

import com.google.gson.annotations.SerializedName;

public class VersionRequirement {

    @SerializedName("RequiredVersion")
    private final String mRequiredVersion;

    @SerializedName("RecommendedVersion")
    private final String mRecommendedVersion;

    public VersionRequirement(String requiredVersion, String recommendedVersion) {
        mRequiredVersion = requiredVersion;
        mRecommendedVersion = recommendedVersion;
    }

    public String getRecommendedVersion() { return mRecommendedVersion; }

    public String getRequiredVersion() { return mRequiredVersion; }
}
