/*
 * UI event, with no data, that reports the feedback dialog was shown.
 */
package com.renvalio.home.recentorderfeedback.view

object LogDialogShow : RecentOrderFeedbackUiEvent()
