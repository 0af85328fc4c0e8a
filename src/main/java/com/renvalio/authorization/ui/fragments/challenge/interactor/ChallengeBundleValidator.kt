/*
 * Pulls the challenge extra from fragment arguments and fails fast unless it is present and
 * carries non-blank HTML.
 */
package com.renvalio.authorization.ui.fragments.challenge.interactor

import android.os.Bundle
import com.renvalio.authorization.ui.common.ChallengeRequiredExtra

class ChallengeBundleValidator {

    /**
     * Null arguments or a missing key throw NullPointerException; an extra whose challengeHtml is
     * blank, such as only spaces, throws IllegalArgumentException.
     */
    fun validateBundleAndReturn(arguments: Bundle?): ChallengeRequiredExtra =
        (arguments?.getParcelable<ChallengeRequiredExtra>("CHALLENGE_REQUIRED_EXTRA")
            ?: throw NullPointerException("This information is required. Should never instantiate fragment without this object."))
            .takeIf { it.challengeHtml.isNotBlank() }
            ?: throw IllegalArgumentException("This information is required. Should never instantiate without a valid HTML")

}
