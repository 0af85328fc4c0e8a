/*
 * UI event, with no data, that reports the feedback dialog was dismissed.
 */
package com.renvalio.home.recentorderfeedback.view

object LogDialogDismiss : RecentOrderFeedbackUiEvent()
