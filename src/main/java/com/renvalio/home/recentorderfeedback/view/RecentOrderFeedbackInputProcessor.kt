/*
 * Wires the feedback dialog's tappable views to their actions. The six answer buttons each send a
 * FlipContent event to the view model; the event pairs the next dialog content with the
 * UiEventSource that names the answer. The two "can't remember" labels, the OK button and the
 * cross button all cancel and then dismiss the dialog. Call it once the view holding every
 * referenced id has been inflated.
 */
package com.renvalio.home.recentorderfeedback.view

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import com.renvalio.home.R
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
object RecentOrderFeedbackInputProcessor {

    /**
     * Defined as an extension on DialogFragment so the close listeners can reach dialog, onCancel
     * and dismiss directly.
     */
    fun DialogFragment.setUpUiEventsStream(
        view: View,
        viewModel: RecentOrderFeedbackViewModel
    ) {
        // Only the early and late answers lead to a second question, and each selects its own
        // follow-up content. On time goes straight to THANK_YOU.
        setSendUiEventClickListener(
            view, R.id.earlyButton, viewModel,
            RecentOrderFeedbackContent.QUESTION_TWO_EARLY, UiEventSource.CLICK_EARLY
        )
        setSendUiEventClickListener(
            view, R.id.onTimeButton, viewModel,
            RecentOrderFeedbackContent.THANK_YOU, UiEventSource.CLICK_ON_TIME
        )
        setSendUiEventClickListener(
            view, R.id.lateButton, viewModel,
            RecentOrderFeedbackContent.QUESTION_TWO_LATE, UiEventSource.CLICK_LATE
        )
        // All three follow-up answers lead to THANK_YOU and differ only in the source they report.
        setSendUiEventClickListener(
            view, R.id.smallDeliveryTimeDifferenceButton, viewModel,
            RecentOrderFeedbackContent.THANK_YOU, UiEventSource.CLICK_UNDER_10
        )
        setSendUiEventClickListener(
            view, R.id.mediumDeliveryTimeDifferenceButton, viewModel,
            RecentOrderFeedbackContent.THANK_YOU, UiEventSource.CLICK_10_TO_20
        )
        setSendUiEventClickListener(
            view, R.id.bigDeliveryTimeDifferenceButton, viewModel,
            RecentOrderFeedbackContent.THANK_YOU, UiEventSource.CLICK_OVER_20
        )
        view.findViewById<View>(R.id.cantRememberLabelFirstQuestion).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // dismiss() alone does not call onCancel, so the cancel callback is run by hand
                // first. If no dialog is attached, that step is skipped and dismiss still runs.
                dialog?.let{ onCancel(it) }
                this@setUpUiEventsStream.dismiss()
            }
        })
        view.findViewById<View>(R.id.cantRememberLabelSecondQuestion).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog?.let{ onCancel(it) }
                this@setUpUiEventsStream.dismiss()
            }
        })
        view.findViewById<View>(R.id.okButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog?.let{ onCancel(it) }
                this@setUpUiEventsStream.dismiss()
            }
        })
        view.findViewById<View>(R.id.crossButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog?.let{ onCancel(it) }
                this@setUpUiEventsStream.dismiss()
            }
        })
    }

    /**
     * Every click builds a new FlipContent. Content is the screen to show next, and data records
     * which button produced it.
     */
    private fun setSendUiEventClickListener(
        view: View, @IdRes id: Int, viewModel: RecentOrderFeedbackViewModel,
        content: RecentOrderFeedbackContent, data: UiEventSource
    ) =
        view.findViewById<View>(id).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.sendUiEvent(FlipContent(content, data))
            }
        })

    private fun <T : View> View.setClickListener(@IdRes id: Int, function: () -> Unit) = findViewById<T>(id).setOnClickListener { function() }
}
