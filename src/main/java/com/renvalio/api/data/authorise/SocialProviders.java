/*
 * Gson wrapper for the Providers array; getProviders returns the stored list itself, not a copy.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocialProviders {
    @SerializedName("Providers")
    private ArrayList<Provider> mProviders;

    public SocialProviders(ArrayList<Provider> providers) {
        mProviders = providers;
    }

    public ArrayList<Provider> getProviders() {
        return mProviders;
    }
}
