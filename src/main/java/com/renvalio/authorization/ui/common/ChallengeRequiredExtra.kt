/*
 * Packs the email, password, optional name and newsletter choice, challenge reason and challenge
 * HTML into a Parcelable via @Parcelize, so it can travel in an Intent or Bundle. name defaults to
 * an empty string and wantsNewsLetter to false.
 */
package com.renvalio.authorization.ui.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengeRequiredExtra(val email: String,
                                  val password: String,
                                  val name: String = "",
                                  val wantsNewsLetter: Boolean = false,
                                  val challengeReason: ChallengeReason,
                                  val challengeHtml: String) : Parcelable
