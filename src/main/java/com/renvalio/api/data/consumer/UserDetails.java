/*
 * User profile from the server: name, email, phone number, whether the phone number may be
 * changed, and the newsletter choice. ConsumerStatus alone is non-final and absent from the
 * constructor, so it stays null on objects built through the constructor and is set only when Gson
 * fills the object.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

public class UserDetails {

    @SerializedName("ConsumerStatus")
    private String mConsumerStatus;

    @SerializedName("Name")
    private final String mName;

    @SerializedName("Email")
    private final String mEmail;

    @SerializedName("CanChangePhoneNumber")
    private final boolean mCanChangePhoneNumber;

    @SerializedName("PhoneNumber")
    private final String mPhoneNumber;

    @SerializedName("WantsNewsletter")
    private final boolean mWantsNewsLetter;

    public UserDetails(final String name, final String email, final boolean canChangePhoneNumber,
                       final String phoneNumber, final boolean wantsNewsLetter) {
        mName = name;
        mEmail = email;
        mCanChangePhoneNumber = canChangePhoneNumber;
        mPhoneNumber = phoneNumber;
        mWantsNewsLetter = wantsNewsLetter;
    }

    public String getConsumerStatus() {
        return mConsumerStatus;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public boolean isCanChangePhoneNumber() {
        return mCanChangePhoneNumber;
    }

    public boolean isWantsNewsLetter() {
        return mWantsNewsLetter;
    }
}
