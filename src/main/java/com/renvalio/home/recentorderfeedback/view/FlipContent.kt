/*
 * UI event carrying a feedback content state and the source that raised it.
 */
package com.renvalio.home.recentorderfeedback.view

data class FlipContent(
    val recentOrderFeedbackContent: RecentOrderFeedbackContent,
    val eventSource: UiEventSource
) : RecentOrderFeedbackUiEvent()
