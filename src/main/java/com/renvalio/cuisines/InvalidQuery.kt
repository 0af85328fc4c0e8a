/*
 * Stateless parcelable query; Parcelize generates the CREATOR that lint would flag.
 */
package com.renvalio.cuisines

import android.annotation.SuppressLint

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object InvalidQuery : PopularCuisinesQuery()
