/*
 * Holds the log tag, the simple name ChallengeViewModel, for this module.
 */
@file:JvmName("ChallengeViewModelKt")

package com.renvalio.authorization.ui.fragments.challenge.viewmodel

internal val TAG = ChallengeViewModel::class.java.simpleName
