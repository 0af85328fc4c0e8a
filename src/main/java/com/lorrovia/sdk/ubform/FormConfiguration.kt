/*
 * Holds form display options, now a single flag for whether navigation buttons show, and can be
 * passed through a Parcel. Neither writeToParcel nor the Parcel constructor touches the flag, so
 * an unparceled copy always starts with the default true.
 */
package com.lorrovia.sdk.ubform

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * Created with navigation buttons visible by default.
 */
class FormConfiguration() : Parcelable {
    var areNavigationButtonsVisible = true

    constructor(source: Parcel) : this() {
        // Nothing is read from the parcel
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing is written to the parcel
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormConfiguration> = object : Parcelable.Creator<FormConfiguration> {
            override fun createFromParcel(source: Parcel): FormConfiguration {
                return FormConfiguration(source)
            }

            override fun newArray(size: Int): Array<FormConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
