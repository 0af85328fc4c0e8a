/*
 * Carries the scheduling and service details of one order, each bound to its JSON key for Gson.
 * These are dates kept as raw strings, a note to the restaurant, a PromptAsap flag and an integer
 * service type. No date is parsed here, so any formatting or time-zone handling happens in the
 * code that reads these strings.
 */
package com.renvalio.api.data.order;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("DueDate")
    private String mDueDate;

    /**
     * DueDateWithUtcOffset is a separate string from DueDate and the two are never cross-checked.
     * A caller that updates one must also update the other if both are read.
     */
    @SerializedName("DueDateWithUtcOffset")
    private String mDueDateWithUTCOffset;

    @SerializedName("InitialDueDate")
    private String mInitialDueDate;

    @SerializedName("NoteToRestaurant")
    private String mNoteToRestaurant;

    @SerializedName("PlacedDate")
    private String mPlacedDate;

    @SerializedName("PromptAsap")
    private boolean mPromptAsap;

    /**
     * ServiceType is a bare int, and this class maps it to no names.
     */
    @SerializedName("ServiceType")
    private int mServiceType;

    public String getDueDate() {
        return mDueDate;
    }

    public String getDueDateWithUTCOffset() {
        return mDueDateWithUTCOffset;
    }

    public String getInitialDueDate() {
        return mInitialDueDate;
    }

    public String getNoteToRestaurant() {
        return mNoteToRestaurant;
    }

    public String getPlacedDate() {
        return mPlacedDate;
    }

    public boolean getPromptAsap() {
        return mPromptAsap;
    }

    public int getServiceType() {
        return mServiceType;
    }

    public void setDueDate(String dueDate) {
        mDueDate = dueDate;
    }

    public void setDueDateWithUTCOffset(String dueDateWithUTCOffset) {
        mDueDateWithUTCOffset = dueDateWithUTCOffset;
    }

    public void setInitialDueDate(String initialDueDate) {
        mInitialDueDate = initialDueDate;
    }

    public void setNoteToRestaurant(String noteToRestaurant) {
        mNoteToRestaurant = noteToRestaurant;
    }

    public void setPlacedDate(String placedDate) {
        mPlacedDate = placedDate;
    }

    public void setPromptAsap(boolean promptAsap) {
        mPromptAsap = promptAsap;
    }

    public void setServiceType(int serviceType) {
        mServiceType = serviceType;
    }

}
