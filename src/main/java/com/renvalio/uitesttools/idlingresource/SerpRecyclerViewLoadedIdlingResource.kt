/*
 * Reports to Espresso that the RecyclerView with the given id is idle once its first child is a
 * TextView. Each isIdleNow call looks the view up with onView and reads the interaction's private
 * viewFinder field by reflection to reach the live view. When the view qualifies, it notifies the
 * registered callback before returning true. A missing view or a reflection failure returns false,
 * so Espresso keeps polling.
 */
package com.renvalio.uitesttools.idlingresource

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewFinder
import androidx.test.espresso.matcher.ViewMatchers.withId
import java.lang.reflect.Field

class SerpRecyclerViewLoadedIdlingResource(private val recyclerViewId: Int) : IdlingResource {
    private var callback: IdlingResource.ResourceCallback? = null

    override fun getName() = SerpRecyclerViewLoadedIdlingResource::class.java.name

    override fun isIdleNow(): Boolean {
        try {
            val recyclerInteraction = onView(withId(recyclerViewId))
            // Reads the private viewFinder field of the ViewInteraction class by reflection; if
            // that field is absent, NoSuchFieldException is printed and the resource reports busy.
            val f: Field = recyclerInteraction::class.java.getDeclaredField("viewFinder")
            f.isAccessible = true
            val viewFinder: ViewFinder = f.get(recyclerInteraction) as ViewFinder
            // Throws ClassCastException if the matched view is not a RecyclerView; only the two
            // reflection exceptions and NoMatchingViewException are caught.
            val serpRecyclerView: RecyclerView = viewFinder.view as RecyclerView
            // getChildAt returns null for an index past the end, so an empty list stays busy; only
            // a TextView in position 0 counts as loaded.
            val child: View? = serpRecyclerView.getChildAt(0)
            if (child != null && child is TextView) {
                callback?.onTransitionToIdle()
                return true
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoMatchingViewException) {
            // The RecyclerView is not in the hierarchy yet; keep waiting.
        }

        // Reached after any caught exception or when the first child is missing or is not a
        // TextView.
        return false
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
