/*
 * Feedback dialog states, each with a screen and subscreen number; both QUESTION_TWO variants
 * share (1, 1).
 */
package com.renvalio.home.recentorderfeedback.view

enum class RecentOrderFeedbackContent(val screenNumber: Int, val subscreenNumber: Int) {
    LOADING(0, 0),
    QUESTION_ONE(1, 0),
    QUESTION_TWO_EARLY(1, 1),
    QUESTION_TWO_LATE(1, 1),
    THANK_YOU(2, 0)
}
