/*
 * Wraps an existing Espresso action so it runs unchanged but is checked against a matcher the
 * caller supplies. Description and perform are passed straight to the wrapped action. Instances
 * come only from the companion factory, because the constructor is private.
 */
package com.renvalio.uitesttools.action

import android.view.View
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import org.hamcrest.Matcher

/**
 * [CustomConstraintsAction] allows you to change the constraints of a specific [ViewAction].
 */
internal class CustomConstraintsAction private constructor(
    private val action: ViewAction,
    private val constraints: Matcher<View>
) : ViewAction {

    /**
     * Replaces the wrapped action's own constraints, so Espresso may apply it to views it would
     * otherwise reject.
     */
    override fun getConstraints(): Matcher<View> {
        return constraints
    }

    override fun getDescription(): String {
        return action.description
    }

    override fun perform(uiController: UiController, view: View) {
        action.perform(uiController, view)
    }

    companion object {
        /**
         * Factory method for creating [CustomConstraintsAction] instances
         */
        fun withCustomConstraints(
            action: ViewAction,
            constraints: Matcher<View>
        ): ViewAction {
            return CustomConstraintsAction(
                action,
                constraints
            )
        }
    }
}
