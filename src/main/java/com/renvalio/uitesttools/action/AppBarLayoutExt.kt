package com.renvalio.uitesttools.action

import android.view.View
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import com.google.android.material.appbar.AppBarLayout
import org.hamcrest.Matcher
import org.hamcrest.Matchers

object AppBarLayoutExt {
    /**
     * Allows to hide or show the appBarLayout from code.
     *
     * @param collapse if it is true means the ToolBar is hide, otherwise is showed
     */
    fun toggle(collapse : Boolean): ViewAction {
        return object : ViewAction {
            override fun getConstraints(): Matcher<View> {
                return Matchers.allOf<View>(ViewMatchers.isAssignableFrom(AppBarLayout::class.java))
            }

            override fun getDescription(): String {
                return "toggle AppBarLayout"
            }

            override fun perform(uiController: UiController?, view: View?) {
                (view as AppBarLayout).setExpanded(collapse.not(), false)
                // Lets the layout change settle before the next Espresso step runs.
                uiController?.loopMainThreadUntilIdle()
            }
        }
    }
}
