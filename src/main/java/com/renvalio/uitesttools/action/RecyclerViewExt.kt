/*
 * Provides an Espresso action that scrolls a displayed RecyclerView to its last adapter position,
 * then waits for the main thread to settle.
 */
package com.renvalio.uitesttools.action

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher
import org.hamcrest.Matchers

object RecyclerViewExt {
    /**
     * Allows to scroll to the last item of the RecyclerView's adapter
     */
    fun scrollToLastItem(): ViewAction {
        return object : ViewAction {
            override fun getConstraints(): Matcher<View> {
                return Matchers.allOf<View>(
                    ViewMatchers.isAssignableFrom(RecyclerView::class.java),
                    ViewMatchers.isDisplayed()
                )
            }

            override fun getDescription(): String {
                return "scroll RecyclerView to bottom"
            }

            override fun perform(uiController: UiController?, view: View?) {
                val recyclerView = view as RecyclerView
                val itemCount = recyclerView.adapter?.itemCount
                // With 5 items the target is position 4, and with no adapter it falls back to 0.
                // An empty adapter gives -1.
                recyclerView.scrollToPosition(itemCount?.minus(1) ?: 0)
                // Waiting for idle lets the scroll and layout pass finish before the next check
                // runs.
                uiController?.loopMainThreadUntilIdle()
            }
        }
    }
}
