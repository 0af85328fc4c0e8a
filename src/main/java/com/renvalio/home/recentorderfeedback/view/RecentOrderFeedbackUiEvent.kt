/*
 * Declares the sealed base class for feedback UI events, with no members.
 */
package com.renvalio.home.recentorderfeedback.view

sealed class RecentOrderFeedbackUiEvent
