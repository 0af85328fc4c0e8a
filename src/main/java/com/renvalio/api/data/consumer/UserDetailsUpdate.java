/*
 * Request body for updating profile details, including the preferred language. WantsNewsletter is
 * a boxed Boolean, so it can be null; Gson leaves null fields out of the JSON by default.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class UserDetailsUpdate {
    @SerializedName("Name")
    private final String mName;

    @SerializedName("Email")
    private final String mEmail;

    @SerializedName("PhoneNumber")
    private final String mPhoneNumber;
    
    @SerializedName("WantsNewsletter")
    private final Boolean mWantsNewsLetter;

    @SerializedName("PreferredLanguage")
    private final String mPreferredLanguage;

    public UserDetailsUpdate(final String name, final String email,
                             final String phoneNumber, final Boolean wantsNewsLetter,
                             final String preferredLanguage) {
        mName = name;
        mEmail = email;
        mPhoneNumber = phoneNumber;
        mWantsNewsLetter = wantsNewsLetter;
        mPreferredLanguage = preferredLanguage;
    }
}
