/*
 * Espresso action that switches the hosting activity to landscape or portrait by setting its
 * requested orientation. It targets the root view and first lets the main thread go idle. It then
 * finds the activity by unwrapping the root's context chain, falling back to the contexts of the
 * root's direct children.
 */
package com.renvalio.uitesttools.action

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher

class OrientationChangeAction private constructor(private val orientation: Int) :
    ViewAction {

    /**
     * Follows baseContext links until an Activity appears, and returns null once the chain reaches
     * a context that is not a ContextWrapper.
     */
    fun getActivity(ctx: Context): Activity? {
        var context = ctx
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    override fun getConstraints(): Matcher<View> {
        return ViewMatchers.isRoot()
    }

    override fun getDescription(): String {
        return "change orientation to $orientation"
    }

    override fun perform(uiController: UiController, view: View) {
        uiController.loopMainThreadUntilIdle()
        var activity = getActivity(view.context)
        // The root's own context may not lead to an activity, so each direct child's context is
        // tried in order and the first match is kept.
        if (activity == null && view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Iterate through viewgroup of view to find the activity object if it exists
                if (activity == null) {
                    activity = getActivity(view.getChildAt(i).context)
                }
            }
        }

        // Throws a NullPointerException when neither the root nor any child yields an activity.
        activity!!.requestedOrientation = orientation
    }

    companion object {

        fun orientationLandscape(): ViewAction = OrientationChangeAction(
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        )

        fun orientationPortrait(): ViewAction = OrientationChangeAction(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
    }
}
