/*
 * Gson-mapped description of one social login provider: its name, client id and scopes, as listed
 * inside SocialProviders.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Provider {
    @SerializedName("ClientId")
    private String mClientId;
    @SerializedName("ProviderName")
    private String mProviderName;
    @SerializedName("Scopes")
    private ArrayList<String> mScopes;

    public Provider(String providerName, String clientId, ArrayList<String> scopes) {
        mProviderName = providerName;
        mClientId = clientId;
        mScopes = scopes;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getProviderName() {
        return mProviderName;
    }

    public ArrayList<String> getScopes() {
        return mScopes;
    }

    @Override
    public String toString() {
        // Needs a non-null scope list, because toString() is called on it; the result looks like
        // {ProviderName:x ClientId:y Scopes:[a, b]}, with the list in ArrayList's bracketed form.
        return "{" +
                "ProviderName:" + mProviderName +
                " ClientId:" + mClientId +
                " Scopes:" + getScopes().toString() +
                "}";
    }
}
