/*
 * Extra keys that ExtensionCardHelper.isTermsCardAllowed uses to decide whether a terms card is
 * shown.
 */
@file:JvmName("TermsAndConditionsCardHelperKt")

package com.renvalio.offers.model

const val AUTH_REQUIRED = "auth_required"

const val SHOW_CARD = "show_card"
