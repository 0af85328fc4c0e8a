/*
 * Wraps a user's marketing and transactional preference groups plus a user id, read from JSON
 * through Gson annotations and passed between Android components as a Parcelable. The constructors
 * set whichever parts they are given and leave the rest null. Only userId goes through the Parcel:
 * writeToParcel writes it and the Parcel constructor reads it back, so a copy rebuilt by CREATOR
 * has null marketing and transactional.
 */
package com.renvalio.api.data.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerPreferenceResponse implements Parcelable {

    @SerializedName("marketing")
    @Expose
    private Marketing marketing;

    @SerializedName("transactional")
    @Expose
    private Transactional transactional;

    @SerializedName("userId")
    @Expose
    private String userId;


    public ConsumerPreferenceResponse() {
    }

    public ConsumerPreferenceResponse(Marketing marketing) {
        this.marketing = marketing;
    }

    public ConsumerPreferenceResponse(Transactional transactional) {
        this.transactional = transactional;
    }

    public ConsumerPreferenceResponse(Marketing marketing, Transactional transactional) {
        this.marketing = marketing;
        this.transactional = transactional;
    }

    public ConsumerPreferenceResponse(Marketing marketing, Transactional transactional, String userId) {
        this.marketing = marketing;
        this.transactional = transactional;
        this.userId = userId;
    }

    public Marketing getMarketing() {
        return marketing;
    }

    public Transactional getTransactional() {
        return transactional;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If more fields are written here, the Parcel constructor below must read them in the same
     * order, since a Parcel is read back sequentially.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
    }

    protected ConsumerPreferenceResponse(Parcel in) {
        this.userId = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to make typed arrays,
     * so it must keep this exact name.
     */
    public static final Creator<ConsumerPreferenceResponse> CREATOR = new Creator<ConsumerPreferenceResponse>() {
        @Override
        public ConsumerPreferenceResponse createFromParcel(Parcel source) {
            return new ConsumerPreferenceResponse(source);
        }

        @Override
        public ConsumerPreferenceResponse[] newArray(int size) {
            return new ConsumerPreferenceResponse[size];
        }
    };
}
