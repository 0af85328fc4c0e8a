/*
 * Draws the feedback dialog from the view model's LiveData. On each emission it switches two
 * nested ViewFlippers to the content's screen and subscreen, and sets the second-question text for
 * early or late answers. It also refreshes the restaurant logo, the restaurant name, the order-age
 * line and the greeting. When the content is THANK_YOU, it schedules the dialog to close itself
 * after a short delay.
 */
package com.renvalio.home.recentorderfeedback.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.renvalio.home.R
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackData
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay

object RecentOrderFeedbackRenderer {

    @ExperimentalCoroutinesApi
    fun DialogFragment.render(
        view: View,
        recentOrderFeedbackViewModel: RecentOrderFeedbackViewModel,
        picasso: Picasso
    ) {
        // The fragment itself is the lifecycle owner. Every field is rewritten on each emission,
        // not only the ones that changed.
        recentOrderFeedbackViewModel.recentOrderFeedbackData.observe(this, object : Observer<RecentOrderFeedbackData> {
            override fun onChanged(it: RecentOrderFeedbackData) {
                setDialogContent(this@render, it, view)
                setRestaurantLogo(it.restaurantLogoUrl, picasso, view)
                setRestaurantName(it.restaurantName, view)
                setOrderDate(this@render, it.daysSinceOrderPlaced.toInt(), view)
                setFirstQuestionMessage(this@render, it.customerName, view)
            }
        })
    }

    /**
     * Calling .let {} on the result makes the when an expression, so the compiler requires a
     * branch for every RecentOrderFeedbackContent value.
     */
    private fun setDialogContent(fragment: DialogFragment, data: RecentOrderFeedbackData, view: View) =
        when (data.recentOrderFeedbackContent) {
            RecentOrderFeedbackContent.LOADING -> setDisplayedChildren(
                view,
                RecentOrderFeedbackContent.LOADING.screenNumber,
                RecentOrderFeedbackContent.LOADING.subscreenNumber
            )
            RecentOrderFeedbackContent.QUESTION_ONE -> setDisplayedChildren(
                view,
                RecentOrderFeedbackContent.QUESTION_ONE.screenNumber,
                RecentOrderFeedbackContent.QUESTION_ONE.subscreenNumber
            )
            // The early and late branches write the same secondQuestionLabel. Each flip therefore
            // resets its text to match the chosen path.
            RecentOrderFeedbackContent.QUESTION_TWO_EARLY -> {
                setDisplayedChildren(
                    view,
                    RecentOrderFeedbackContent.QUESTION_TWO_EARLY.screenNumber, RecentOrderFeedbackContent.QUESTION_TWO_EARLY.subscreenNumber
                )
                (view.findViewById<TextView>(R.id.secondQuestionLabel)).text =
                    fragment.getString(R.string.second_question_early_message)
            }
            RecentOrderFeedbackContent.QUESTION_TWO_LATE -> {
                setDisplayedChildren(
                    view,
                    RecentOrderFeedbackContent.QUESTION_TWO_LATE.screenNumber, RecentOrderFeedbackContent.QUESTION_TWO_LATE.subscreenNumber
                )
                (view.findViewById<TextView>(R.id.secondQuestionLabel)).text =
                    fragment.getString(R.string.second_question_late_message)
            }
            RecentOrderFeedbackContent.THANK_YOU -> {
                setDisplayedChildren(
                    view,
                    RecentOrderFeedbackContent.THANK_YOU.screenNumber,
                    RecentOrderFeedbackContent.THANK_YOU.subscreenNumber
                )
                // Each THANK_YOU emission launches its own delayed dismissal.
                dismissDialogAfterDelay(fragment)
            }
        }.let {}

    private fun setRestaurantLogo(logoUrl: String, picasso: Picasso, view: View) {
        // An empty URL skips loading entirely. A failed or pending load shows default_logo.
        if (logoUrl.isNotEmpty()) {
            picasso.load(logoUrl)
                .noFade()
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into((view.findViewById<ImageView>(R.id.restaurantLogo)))
        }
    }

    fun setRestaurantName(restaurantName: String, view: View) {
        (view.findViewById<TextView>(R.id.restaurantName)).text = restaurantName
    }

    private fun setOrderDate(fragment: Fragment, daysSinceOrderPlaced: Int, view: View) {
        (view.findViewById<TextView>(R.id.orderDate)).text =
            if (daysSinceOrderPlaced != 0) {
                // A nonzero count selects the plural form and is also formatted into it. For
                // example, 3 uses the quantity form matching 3 and inserts 3, while 0 uses the
                // separate "today" string.
                fragment.resources.getQuantityString(
                    R.plurals.order_date_message,
                    daysSinceOrderPlaced,
                    daysSinceOrderPlaced
                )
            } else fragment.getString(R.string.order_date_today_message)
    }

    private fun setFirstQuestionMessage(fragment: Fragment, customerName: String, view: View) {
        (view.findViewById<TextView>(R.id.firstQuestionLabel)).text =
            if (customerName.isBlank()) {
                // A blank name, whether empty or only whitespace, uses the message without a name.
                fragment.getString(R.string.first_question_no_customer_name_message)
            } else {
                fragment.getString(R.string.first_question_message, customerName)
            }
    }

    /**
     * The outer flipper picks the screen, and the inner question flipper picks the subscreen.
     */
    private fun setDisplayedChildren(view: View, screenNumber: Int, subscreenNumber: Int) {
        val dialogViewFlipper = view.findViewById<ViewFlipper>(R.id.dialogViewFlipper)
        val questionLayoutViewFlipper = view.findViewById<ViewFlipper>(R.id.questionLayoutViewFlipper)
        // A flipper changes only when its current child differs, so a repeated emission of the
        // same content leaves the displayed screen untouched.
        if (dialogViewFlipper.displayedChild != screenNumber) dialogViewFlipper.displayedChild = screenNumber
        if (questionLayoutViewFlipper.displayedChild != subscreenNumber) questionLayoutViewFlipper.displayedChild = subscreenNumber
    }

    private fun dismissDialogAfterDelay(fragment: DialogFragment) {
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed. It also pauses whenever the view is not resumed, which can stretch the 2000
        // ms wait.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(2000)
            // This is the same cancel-then-dismiss order the input listeners use, so onCancel runs
            // before the dialog goes away.
            fragment.dialog?.let { fragment.onCancel(it) }
            fragment.dismiss()
        }
    }
}
