/*
 * Log tag for the challenge package, taken from the fragment's class name.
 */
@file:JvmName("ChallengeFragmentKt")

package com.renvalio.authorization.ui.fragments.challenge

internal val TAG: String = ChallengeFragment::class.java.simpleName
