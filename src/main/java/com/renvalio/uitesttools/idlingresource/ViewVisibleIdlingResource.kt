/*
 * Tells Espresso it is idle once the view with viewId is shown, meaning View.isShown is true for
 * it. It reaches the live view the same way the RecyclerView resource does, through reflection on
 * the interaction's viewFinder field. It calls the registered callback before returning true.
 */
package com.renvalio.uitesttools.idlingresource

import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewFinder
import androidx.test.espresso.matcher.ViewMatchers.withId
import java.lang.reflect.Field

class ViewVisibleIdlingResource(val viewId: Int) : IdlingResource {
    private var callback: IdlingResource.ResourceCallback? = null

    override fun getName() = ViewVisibleIdlingResource::class.java.name

    override fun isIdleNow(): Boolean {
        try {
            val viewInteraction = onView(withId(viewId))
            val f: Field = viewInteraction::class.java.getDeclaredField("viewFinder")
            f.isAccessible = true
            val viewFinder: ViewFinder = f.get(viewInteraction) as ViewFinder
            // A view that exists but is INVISIBLE or GONE, or sits under a hidden ancestor, keeps
            // the resource busy.
            val isViewShown: Boolean = viewFinder.view.isShown
            if (isViewShown) {
                callback?.onTransitionToIdle()
                return true
            }

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoMatchingViewException) {
            // The view is not in the hierarchy yet, so the resource stays busy.
        }

        // A missing view, a reflection failure and a hidden view all end here.
        return false
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
